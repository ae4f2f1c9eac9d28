/*
 * Handles the first step of adding a credit card. It loads the user's details into
 * AddCreditCardTempViewModel and lets the user type or scan the card number. It then asks the view
 * model for the card's bank and forwards everything to AddCreditCardActivity. Scanning uses an
 * action sheet to choose gallery or camera, each gated by a runtime permission request.
 * onActivityResult compresses the chosen image, uploads it for recognition, and writes the
 * recognized number back into the view model. When the next screen returns RESULT_OK, this one
 * finishes too, so both close together.
 */
package com.ellanix.wallet.app.addcreditcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.FileInfoWithBankCardResponseBody;
import com.ellanix.wallet.databinding.ActivityAddCreditCardTempBinding;
import com.ellanix.wallet.util.FileUtils;
import com.ellanix.wallet.util.ImageTool;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.ActionSheetDialog;
import com.ellanix.wallet.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCreditCardTempActivity extends BaseActivity implements View.OnClickListener {

    AddCreditCardTempViewModel viewModel;
    ActivityAddCreditCardTempBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_credit_card_temp);
        viewModel = obtainViewModel(AddCreditCardTempViewModel.class);

        // requestState drives only the pull-to-refresh spinner, which covers the user info load
        // started in onCreate and on every pull.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS) {
                binding.srlRefresh.setRefreshing(false);
            } else if (state == BaseViewModel.State.ERROR) {
                binding.srlRefresh.setRefreshing(false);
            }
        });

        // getBankInfoState tracks the bank lookup started by tv_submit. On SUCCESS, the form
        // values are forwarded as extras under the keys AddCreditCardActivity reads.
        viewModel.getBankInfoState.observe(this, state -> {
            if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                Intent intent = new Intent(AddCreditCardTempActivity.this, AddCreditCardActivity.class);
                // Spaces are stripped from the card number before forwarding, so "1234 5678" is
                // passed as "12345678".
                intent.putExtra("cardNo", viewModel.cardNo.getValue().replace(" ", ""));
                intent.putExtra("cardOwner", viewModel.cardOwner.getValue());
                intent.putExtra("idcardNo", viewModel.idcardNo.getValue());
                intent.putExtra("bankId", viewModel.bankId.getValue());
                intent.putExtra("bankName", viewModel.bankName.getValue());
                startActivityForResult(intent, REQUEST_CODE_ADD_CREDIT);
                // Handled once: a recreated screen gets FINISH, not this SUCCESS again.
                viewModel.getBankInfoState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(AddCreditCardTempActivity.this, "");
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.ivOcrCard.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.srlRefresh.setOnRefreshListener(() -> {
            viewModel.getUserInfo();
        });
        binding.ivBack.setOnClickListener(this);

        viewModel.getUserInfo();
    }

    /**
     * Offers gallery or camera as the image source for card recognition.
     */
    private void showPhotoTypeDialog() {
        new ActionSheetDialog(this).builder()
                .setCanceledOnTouchOutside(true).setTitle("请选择上传方式").setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, whichButton -> {

                    RxPermissions rxPermissions = new RxPermissions(AddCreditCardTempActivity.this);
                    // Gallery picking first requests storage permission. When it is granted,
                    // ACTION_PICK is started for any image type, and the result returns under
                    // REQUEST_SELECT_PHOTO.
                    rxPermissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, REQUEST_SELECT_PHOTO);
                                } else {
                                    // A true rationale flag means the user denied without choosing
                                    // never-ask-again, so a different message is shown than for a
                                    // lasting denial. Both dialogs only close on OK and take no
                                    // further action.
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        AlertDialog dialog = new AlertDialog.Builder(AddCreditCardTempActivity.this)
                                                .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (dialog1, which) -> {

                                                })
                                                .create();
                                        dialog.show();
                                    } else {
                                        AlertDialog dialog = new AlertDialog.Builder(AddCreditCardTempActivity.this)
                                                .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (dialog1, which) -> {

                                                })
                                                .create();
                                        dialog.show();
                                    }
                                }
                            });

                }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, whichButton -> {
            requestCameraPermission();
        }).show();
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(AddCreditCardTempActivity.this);
        rxPermissions.requestEach(android.Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //以当前系统时间作为文件名
                        String filename = System.currentTimeMillis() + "";
                        // The capture is saved to external storage; if it is absent, a toast is
                        // shown and the camera is not started.
                        if (!FileUtils.existSDCard()) {
                            ToastUtil.showShort("未检测到存储卡");
                            return;
                        }
                        // 创建文件，保存拍照选择的图片
                        File imageFile = new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG, filename + ".jpg");
                        if (!imageFile.exists()) {
                            // Only the parent folders are created here; the camera app writes the
                            // image file itself.
                            imageFile.getParentFile().mkdirs();
                        }
                        // Kept in a field because the camera result intent does not carry the
                        // output path; onActivityResult reads it back for REQUEST_TAKE_PHOTO.
                        photoPath = imageFile.getAbsolutePath();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//版本兼容
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                        } else {
                            Uri uri = FileProvider.getUriForFile(AddCreditCardTempActivity.this, AppConfig.FILE_PROVIDER_AUTHORITY, new File(photoPath));//通过FileProvider创建一个content类型的Uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else {
                        // Same two-way split as the gallery branch: one message when the request
                        // may be asked again, another when the user must enable the permission
                        // manually.
                        if (permission.shouldShowRequestPermissionRationale) {
                            AlertDialog dialog = new AlertDialog.Builder(AddCreditCardTempActivity.this)
                                    .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                    .setPositiveButton("确定", (dialog1, which) -> {

                                    })
                                    .create();
                            dialog.show();
                        } else {
                            AlertDialog dialog = new AlertDialog.Builder(AddCreditCardTempActivity.this)
                                    .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                    .setPositiveButton("确定", (dialog1, which) -> {

                                    })
                                    .create();
                            dialog.show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Only starts the bank lookup; moving to the next screen happens in the
                // getBankInfoState observer.
                viewModel.getBankInfo();
                break;
            case R.id.iv_ocr_card:
                showPhotoTypeDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private String photoPath;

    /**
     * Keeps photoPath when the system recreates this screen while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    /**
     * The three request codes let onActivityResult tell which launched activity is returning.
     */
    private static final int REQUEST_SELECT_PHOTO = 244;
    private static final int REQUEST_TAKE_PHOTO = 243;
    private static final int REQUEST_CODE_ADD_CREDIT = 242;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or add-card screen returns here with nothing done.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ADD_CREDIT) {
            // The add-card screen succeeded, so this screen closes too instead of processing an
            // image.
            finish();
            return;
        }
        String imgPath = "";
        if (requestCode == REQUEST_TAKE_PHOTO) {
            imgPath = photoPath;
        } else if (requestCode == REQUEST_SELECT_PHOTO) {
            Uri selectedImage = data.getData();
            // The gallery returns a Uri, which ImageTool turns into a file path, so both sources
            // end up as a path.
            imgPath = ImageTool.getImageAbsolutePath(this, selectedImage);
        }
        // The image goes through FileUtils.compressImage and is saved as creditCard.jpg before it
        // is uploaded.
        Bitmap bitmap = FileUtils.compressImage(this, imgPath, 500);
        String imagePath = FileUtils.saveCompressedImage(bitmap, "creditCard.jpg");
        File file = new File(imagePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Sends the compressed image as a multipart part named file, together with the logged-in
        // user's id.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RxRetrofit.getInstance().getService().ocrBankCard(part, UserUtil.getUserInfo().getId())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FileInfoWithBankCardResponseBody>>(viewModel) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog opens at subscription, before any response arrives.
                        CommonGrayDialog.createLoadingDialog(AddCreditCardTempActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<FileInfoWithBankCardResponseBody> bankResponse) {
                        super.onNext(bankResponse);
                        CommonGrayDialog.closeDialog();
                        // When getOcrSuccess is 0, the recognized number fills cardNo and appears
                        // in the bound field; any other value shows the response's message
                        // instead.
                        if (bankResponse.getData().getOcrSuccess() == 0) {
                            viewModel.cardNo.setValue(bankResponse.getData().getOcrData().getCard_num());
                        } else {
                            ToastUtil.showShort(bankResponse.getData().getMessage());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog();
                    }
                });
    }
}
