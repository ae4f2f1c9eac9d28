package com.ellanix.wallet.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Camera orientation helpers for the back camera that Camera.open() returns.
 */
public class CameraUtil {

    private CameraUtil() {
    }

    /**
     * The camera preview's rotation: the value for Camera.setDisplayOrientation that shows the back camera's
     * image upright for the current window rotation (90 in portrait on most devices).
     */
    public static int getProperDegree(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Back camera sensors are almost always mounted at 90 degrees; the real value is read from
        // the first back-facing camera when there is one.
        int orientation = 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                orientation = info.orientation;
                break;
            }
        }
        return (orientation - degrees + 360) % 360;
    }
}
