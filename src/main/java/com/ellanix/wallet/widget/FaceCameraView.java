/*
 * Shows a front-camera preview and paints a filled green rectangle over each face the camera's
 * face detector reports. surfaceCreated opens the front camera, registers the face listener and
 * applies the parameters; surfaceChanged starts the preview and face detection; surfaceDestroyed
 * releases the camera and nulls the field. The detection listener stores the latest faces array
 * and invalidates the view, and draw() maps each face rectangle from camera coordinates into view
 * pixels through createFaceMatrix. A tap or an autofocus move restarts face detection, and
 * takePicture shoots only after a successful autofocus.
 */
package com.ellanix.wallet.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ellanix.wallet.util.CameraUtil;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.ToastUtil;

import java.io.IOException;
import java.util.List;

/**
 * 识别人脸相机
 */


public class FaceCameraView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;
    private Context context;
    int width, height;
    /**
     * Latest detection result, written by the face listener and read by draw(); null until the
     * first callback.
     */
    private Camera.Face[] faces;
    private Paint paint;

    public FaceCameraView(Context context) {
        this(context, null);
    }

    public FaceCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
        init();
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
        canvas.clipPath(clippedPath, Region.Op.REPLACE);
    }

    @Override
    public void draw(Canvas canvas) {
        // Faces are painted after super.draw so they sit on top of whatever the view itself draws.
        super.draw(canvas);
        if (faces != null) {
            Matrix matrix = createFaceMatrix();
            for (Camera.Face face : faces) {
                RectF rect = new RectF(face.rect);
                matrix.mapRect(rect);
                canvas.drawRect(rect, paint);
                Log.i("TAG", face.score + "");
            }
        }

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
                    // After a tap-focus pass, the preview is restarted and face detection is
                    // stopped and started again.
                    camera.stopFaceDetection();
                    camera.startFaceDetection();
                });
            }
        });
    }

    //初始化相机参数
    private void initCamera() {


        camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
            @Override
            public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                FaceCameraView.this.faces = faces;
                // invalidate() leads to draw(), which paints the new faces; this works only
                // because surfaceCreated enabled drawing.
                FaceCameraView.this.invalidate();
            }
        });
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
        // Each time continuous autofocus starts or stops moving, face detection is stopped and
        // started again and the preview restarted.
        camera.setAutoFocusMoveCallback((start, camera) -> {
            camera.stopFaceDetection();
            camera.startFaceDetection();
            camera.startPreview();
        });
    }

    // Maps camera face coordinates (-1000..1000) to view coordinates.
    private Matrix createFaceMatrix() {
        // Mirroring is decided from the front camera's CameraInfo, not from the camera object that
        // is currently open.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
        Matrix matrix = new Matrix();
        boolean mirror = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Need mirror for front camera.
        matrix.setScale(mirror ? -1 : 1, 1);
        // This is the value for android.hardware.Camera.setDisplayOrientation.
        matrix.postRotate(90);

        // Steps apply in order: mirror, rotate 90°, scale, translate. For a 1000x2000 view, camera
        // point (1000,0) becomes (-1000,0), then (0,-1000), stays (0,-1000) after scaling by 0.5
        // and 1, and ends at (500,0), the top centre; camera (0,0) lands at the view centre.
        matrix.postScale(getWidth() / 2000f, getHeight() / 2000f);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        return matrix;
    }


    // 通过循环取出一个比例相差最小的尺寸
    private Camera.Size getProperSize(List<Camera.Size> sizes, float screenRatio) {
        // Keeps the size whose width/height ratio is nearest screenRatio; strict < keeps the first
        // on ties, and an empty list returns null. E.g. for 1.6, 1920x1080 (1.778) beats 1280x960
        // (1.333).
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
        setWillNotDraw(false);
        if (camera == null) {
            // Only the front camera is opened here; if setPreviewDisplay throws, the error is
            // logged and initCamera does not run, so no face listener is set.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        try {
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
        // Face detection runs only on a started preview; a second surface change restarts it.
        camera.stopFaceDetection();
        camera.startFaceDetection();
        camera.autoFocus((success, camera) -> camera.cancelAutoFocus());
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //销毁的时候，释放回调与资源
        if (camera != null) {
            // Nulling the field after release lets the next surfaceCreated reopen the camera, and
            // makes takePicture show its waiting toast in between.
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
        // When focusing fails, no picture is taken and pictureCallback is not called.
        camera.autoFocus((success, camera1) -> {
            if (success) {
                camera1.takePicture(null, null, pictureCallback);
            }
        });
    }
}
