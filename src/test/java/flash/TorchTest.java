/*
 * Registers two fake cameras, of which only "1" has a flash. It then checks that
 * FlashSupport.turnOnFlashlight sets that camera's torch on and sets the static flashOn flag, and
 * that turnOffFlashlight clears both.
 */
package flash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The app's torch controller FlashSupport. */
@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    @Test
    public void switchesTheTorchOfTheFirstCameraWithAFlashAndKeepsItsState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" has no flash and is registered first, so the torch turning on for "1" shows
        // that cameras without a flash are passed over.
        shadowOf(cameraManager).addCamera("0", camera(false));
        shadowOf(cameraManager).addCamera("1", camera(true));

        FlashSupport.turnOnFlashlight(context);
        assertTrue(shadowOf(cameraManager).getTorchMode("1"));
        // flashOn is static, so its value outlives this test.
        assertTrue(FlashSupport.flashOn);

        FlashSupport.turnOffFlashlight(context);
        assertFalse(shadowOf(cameraManager).getTorchMode("1"));
        assertFalse(FlashSupport.flashOn);
    }

    /**
     * Builds empty camera characteristics whose only set key is FLASH_INFO_AVAILABLE.
     */
    private static CameraCharacteristics camera(boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return characteristics;
    }
}
