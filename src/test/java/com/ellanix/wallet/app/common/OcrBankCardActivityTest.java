/*
 * Exercises the in-app card camera: a fake back camera and preview surface are set up, a picture
 * is taken once autofocus reports success, and a failed upload is shown while the preview keeps
 * running. startPreview runs after launch because it drives the activity's SurfaceHolder
 * callbacks, which start the preview.
 */
package com.ellanix.wallet.app.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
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
        OcrBankCardActivity ocr = launch(OcrBankCardActivity.class);
        Camera camera = startPreview(ocr);
        // A display orientation of 90 matches the back camera registered at 90 degrees.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        click(ocr, R.id.iv_take_picture);
        // The shutter press waits for autofocus; reporting success lets the capture and upload go
        // on.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        waitUntil(() -> "识别失败".equals(lastToast()));
        // After the failure the preview is running again and the screen stays open, so the user
        // can retry.
        assertTrue(shadowOf(camera).isPreviewing());
        assertFalse(ocr.isFinishing());

        // turned: the new screen, with no picture of its own yet, gets the last answer again
        OcrBankCardActivity turned = recreate(ocr);
        assertFalse(turned.isFinishing());
    }

    @Test
    public void aFailedUploadClosesTheLoadingDialogAndRestartsThePreview() {
        signUp(newPhone(), "secret123");
        OcrBankCardActivity ocr = launch(OcrBankCardActivity.class);
        Camera camera = startPreview(ocr);
        ConnectivityManager manager = (ConnectivityManager) ocr.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the upload fails with the app's network message.
        shadowOf(manager).setActiveNetworkInfo(null);

        click(ocr, R.id.iv_take_picture);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        waitUntil(() -> "网络异常,请检查网络连接!".equals(lastToast()));
        // The loading dialog shown during the upload is dismissed on failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(camera).isPreviewing());
    }

    /** A back camera at 90 degrees whose preview surface appears, as on a device; returns the camera. */
    private static Camera startPreview(OcrBankCardActivity ocr) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Registered as camera id 0 so the activity finds a back camera when it opens one.
        ShadowCamera.addCameraInfo(0, back);
        SurfaceView preview = ocr.findViewById(R.id.sv_camera);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Each callback gets surfaceCreated and then surfaceChanged with the view's size, the
        // order a device reports them in.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        }
        Camera camera = camera(preview);
        assertTrue(shadowOf(camera).isPreviewing());
        return camera;
    }

    /**
     * Reads the field named camera declared on the preview view's own class; getDeclaredField
     * ignores superclass fields, and any reflection failure fails the test as an AssertionError.
     */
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
