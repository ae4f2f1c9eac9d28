/*
 * A full-screen camera screen that photographs a bank card, uploads the picture for recognition
 * and returns the card number to its caller. The shutter button captures through CameraView,
 * rotates the frame to the display orientation, saves it, and passes the path to OcrViewModel. The
 * view model's requestState then drives the screen. While the request runs the preview is frozen.
 * When recognition succeeds the activity finishes with RESULT_OK and a cardNo extra. When it fails
 * the preview restarts so the user can try again.
 */
package com.ellanix.wallet.app.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.bean.FileInfoWithBankCardResponseBody;
import com.ellanix.wallet.databinding.ActivityOcrBankCardBinding;
import com.ellanix.wallet.util.BitmapUtil;
import com.ellanix.wallet.util.CameraUtil;
import com.ellanix.wallet.util.FileUtils;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.widget.CameraView;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class OcrBankCardActivity extends BaseActivity implements View.OnClickListener {
    ActivityOcrBankCardBinding binding;
    OcrViewModel viewModel;
    private CameraView svCamera;
    /**
     * Assigned only in the takePicture callback, before ocrBankCard starts the request. It is null
     * when a recreated screen gets the last state again, and the observer then leaves the preview.
     */
    Camera camera;
    private static final int REQUEST_CODE_SELECT_PHOTO = 0xa1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocr_bank_card);
        viewModel = obtainViewModel(OcrViewModel.class);
        // The observer is registered before anything can start a request, so every state change
        // from ocrBankCard reaches it.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(this, "");
                if (camera != null) {
                    camera.stopPreview();
                }
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                FileInfoWithBankCardResponseBody fileInfo = viewModel.fileInfo.getValue();
                // getOcrData is read only when the success flag is 0, so a failed recognition
                // never reaches the card number.
                if (fileInfo.getOcrSuccess() == 0) {//识别成功
                    Intent data = new Intent();
                    data.putExtra("cardNo", fileInfo.getOcrData().getCard_num());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtil.showShort("识别失败");
                    // Camera.takePicture halts the live preview. Stopping and starting it again
                    // brings the preview back for another try.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.startPreview();
                    }
                }
            } else if (state == BaseViewModel.State.ERROR) {
                // A network or server error closes the loading dialog and also restarts the
                // preview, without a toast from this screen.
                CommonGrayDialog.closeDialog();
                if (camera != null) {
                    camera.stopPreview();
                    camera.startPreview();
                }
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.ibBack.setOnClickListener(this);
        svCamera = findViewById(R.id.sv_camera);
        binding.ivTakePicture.setOnClickListener(this);
        adapteToolbar(findViewById(R.id.ll_title));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_take_picture:
                svCamera.takePicture((data, camera) -> {
                    this.camera = camera;
                    camera.cancelAutoFocus();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // The JPEG bytes are rotated by the display's proper degree so the uploaded
                    // card is upright. The unrotated bitmap is recycled at once because only the
                    // corrected copy is used after this.
                    Bitmap correctBitmap = BitmapUtil.rotate(bitmap, CameraUtil.getProperDegree(this));
                    bitmap.recycle();
                    String path = FileUtils.saveCompressedImage(correctBitmap, AppConfig.BANK_CARD_FILE_NAME);
                    viewModel.ocrBankCard(camera, path);
                });
                break;
        }
    }
}
