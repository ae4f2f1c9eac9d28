package com.ellanix.wallet.app.common;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: the in-app card camera, started with its intent (nothing in the app starts it). */
public class OcrBankCardActivityTest extends WalletTest {


    @Test
    public void takeACardPictureThatTheServerCannotRead() {
        signUp(newPhone(), "secret123");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);

        OcrBankCardActivity ocr = launch(OcrBankCardActivity.class);
        SurfaceView preview = ocr.findViewById(R.id.sv_camera);
        // the preview's surface appears, as on a device
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        }
        Camera camera = camera(preview);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        click(ocr, R.id.iv_take_picture);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        waitUntil(() -> "识别失败".equals(lastToast()));
        assertTrue(shadowOf(camera).isPreviewing());
        assertFalse(ocr.isFinishing());
    }

    private static Camera camera(SurfaceView preview) {
        try {
            Field camera = preview.getClass().getDeclaredField("camera");
            camera.setAccessible(true);
            return (Camera) camera.get(preview);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
