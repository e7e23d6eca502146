/*
 * Drives CameraViewActivity through its binding: primaryView is the CameraView, tertiaryView the
 * flash icon and secondaryView the close icon. The icon's state is checked by the drawable
 * resource it was created from.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.cyrerex.flashlight_sos.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The camera light. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewActivityTest {

    @Test
    public void opensWithTheTorchOnTheFlashIconTogglesItAndCloseCloses() {
        ActivityController<CameraViewActivity> controller = Robolectric.buildActivity(CameraViewActivity.class).setup();
        CameraViewActivity activity = controller.get();
        CameraView camera = (CameraView) activity.getBinding().primaryView;
        ImageView flash = (ImageView) activity.getBinding().tertiaryView;
        assertEquals(Flash.TORCH, camera.getFlash());
        assertEquals(R.drawable.camera_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // One click changes both the camera's flash mode and the icon.
        flash.performClick();
        assertEquals(Flash.OFF, camera.getFlash());
        assertEquals(R.drawable.camera_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());

        ((ImageView) activity.getBinding().secondaryView).performClick();
        assertTrue(activity.isFinishing());
        // Takes the finished activity through the rest of its lifecycle, so its teardown also runs
        // in the test.
        controller.pause().stop().destroy();
    }
}
