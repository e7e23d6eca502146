package com.bumptech.glide;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * The app's torch controller, which R8 put under a Glide name (it is not Glide's). It switches the
 * torch of the first camera that has a flash: w turns it on, v off, and k tells whether it is on.
 */
public final class d_2 {
    public static boolean k;

    private d_2() {
    }

    public static void w(Context context) {
        setTorch(context, true);
    }

    public static void v(Context context) {
        setTorch(context, false);
    }

    private static void setTorch(Context context, boolean on) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(cameraId, on);
                    k = on;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.d("FlashlightManager", "setTorch: " + e.getMessage());
        }
    }
}
