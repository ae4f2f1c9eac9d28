/*
 * Shows a live camera preview in a SurfaceView whose height is its width divided by 1.6,
 * truncated, with corners clipped to a 6dp radius. The SurfaceHolder callbacks drive the camera:
 * surfaceCreated opens and configures it, surfaceChanged starts the preview, and surfaceDestroyed
 * releases it and sets the field back to null so the next surface reopens it. A tap runs an
 * autofocus pass, and takePicture shoots only after autofocus reports success.
 */
package com.ellanix.wallet.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.ellanix.wallet.util.CameraUtil;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.ToastUtil;

import java.io.IOException;
import java.util.List;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;
    private Context context;
    /**
     * Last laid-out size, set in onSizeChanged; initCamera reads it to pick the preview and
     * picture sizes.
     */
    int width, height;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows width only, whatever height the parent offered; e.g. a 1000px-wide
        // measure gives a 625px-tall view.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), (int) (View.MeasureSpec.getSize(widthMeasureSpec) / (1.6)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void doDraw(Canvas canvas) {
        RectF rectF = new RectF(0f, 0f, width, height);
        Path clippedPath = new Path();
        clippedPath.addRoundRect(rectF, DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 6), Path.Direction.CCW);
        // REPLACE discards any earlier clip, so drawing is confined to a rounded rectangle the
        // size of the view.
        canvas.clipPath(clippedPath, Region.Op.REPLACE);
    }

    public void draw(Canvas canvas) {
        doDraw(canvas);
        super.draw(canvas);
    }

    //初始化相机设置
    private void init() {
        holder = getHolder();
        holder.addCallback(this);
        setOnClickListener(v -> {
            if (camera != null) {
                camera.autoFocus((success, camera1) -> {
                    camera.cancelAutoFocus();
                    camera.startPreview();
                });
            }
        });
    }

    //初始化相机参数
    private void initCamera() {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        Camera.Size previewSize = getProperSize(previewSizes, (float) height / width);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        Camera.Size pictureSize = getProperSize(pictureSizes, (float) height / width);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        //判断支不支持自动对焦
        List<String> supportedModes = parameters.getSupportedFocusModes();
        if (supportedModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        //设置照片的JPEG格式质量
        parameters.setJpegQuality(100);
        camera.setParameters(parameters);
        //设置旋转角度
        camera.setDisplayOrientation(CameraUtil.getProperDegree((Activity) context));
    }

    // 通过循环取出一个比例相差最小的尺寸
    private Camera.Size getProperSize(List<Camera.Size> sizes, float screenRatio) {
        // Keeps the size whose width/height ratio is closest to screenRatio; strict < keeps the
        // first of equal matches, and an empty list yields null. E.g. for screenRatio 1.6,
        // 1280x960 (1.333, delta 0.267) loses to 1920x1080 (1.778, delta 0.178).
        Camera.Size result = null;
        float minDelta = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float currentRatio = ((float) size.width) / size.height;
            float deltaRatio = currentRatio - screenRatio;
            if (Math.abs(deltaRatio) < minDelta) {
                minDelta = Math.abs(deltaRatio);
                result = size;
            }
        }
        return result;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // SurfaceView skips draw() by default; enabling it lets draw() apply the rounded clip.
        setWillNotDraw(false);
        if (camera == null) {
            camera = Camera.open();
        }
        try {
            // The preview display is bound before initCamera applies the parameters; an
            // IOException is only logged and leaves the camera unconfigured.
            camera.setPreviewDisplay(holder);
            initCamera();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            camera = Camera.open();
        }
        camera.startPreview();
        camera.autoFocus((success, camera) -> camera.cancelAutoFocus());
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //销毁的时候，释放回调与资源
        if (camera != null) {
            // After release the field is nulled so the next surfaceCreated opens a new camera, and
            // takePicture shows its waiting toast in between.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    //拍照
    public void takePicture(Camera.PictureCallback pictureCallback) {
        if (camera == null) {
            ToastUtil.showShort("等待初始化相机");
            return;
        }
        camera.autoFocus((success, camera1) -> {
            // When focusing fails, no picture is taken and pictureCallback is never called, so the
            // caller gets no result for that attempt.
            if (success) {
                camera1.takePicture(null, null, pictureCallback);
            }
        });
    }
}
