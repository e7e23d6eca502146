/*
 * Both public switches go through setTorch, which walks the camera list in order and drives the
 * first camera that reports a flash; LoopRunnable and PeriodicTask read the shared static flashOn
 * to choose on or off.
 */
package flash;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * The app's torch controller. It switches the torch of the first camera that has a flash, and
 * flashOn tells whether it is on.
 */
public final class FlashSupport {
    public static boolean flashOn;

    private FlashSupport() {
    }

    public static void turnOnFlashlight(Context context) {
        setTorch(context, true);
    }

    public static void turnOffFlashlight(Context context) {
        setTorch(context, false);
    }

    private static void setTorch(Context context, boolean on) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals counts a missing value as no flash.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(cameraId, on);
                    // Set only after setTorchMode returns, so an access failure or a device with
                    // no flash camera leaves the previous value.
                    flashOn = on;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.d("FlashlightManager", "setTorch: " + e.getMessage());
        }
    }
}
