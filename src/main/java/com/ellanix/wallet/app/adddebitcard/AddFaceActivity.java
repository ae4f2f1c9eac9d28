/*
 * Lets the signed-in user see and replace a face photo. On start it asks the view model for the
 * current face, and when that request succeeds it draws the face URL into the add-face image.
 * Tapping the image opens a sheet with a gallery choice and a camera choice. Each choice first
 * asks for its runtime permission through RxPermissions and then starts an external activity for a
 * result. onActivityResult finds a file path for either source, compresses it, saves it under a
 * fixed name and uploads it as multipart data with the user id; on success it redraws the image
 * from that local file. The camera output path is kept in a field between starting the camera and
 * getting its result.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.Manifest;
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
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.userinfo.AddFaceViewModel;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.UploadFaceResponse;
import com.ellanix.wallet.databinding.ActivityAddFaceBinding;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.FileUtils;
import com.ellanix.wallet.util.GlideApp;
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

public class AddFaceActivity extends BaseActivity implements View.OnClickListener {
    ActivityAddFaceBinding binding;
    AddFaceViewModel viewModel;
    /**
     * The two request codes only tell the gallery result from the camera result in
     * onActivityResult, so the two values must stay distinct.
     */
    private static final int REQUEST_TAKE_PHOTO = 243;
    private static final int REQUEST_SELECT_PHOTO = 244;
    /**
     * Set just before the camera is started and read back in onActivityResult for
     * REQUEST_TAKE_PHOTO, because the camera result intent is not used to learn where the photo
     * was written.
     */
    private String photoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_face);
        viewModel = obtainViewModel(AddFaceViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.ivAddFace.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // When the face request succeeds, faceUrl is loaded with the memory and disk caches both
        // skipped, so a photo replaced behind the same URL is fetched again. The image is cropped
        // to the view and its corners are rounded by 4dp converted to pixels.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.SUCCESS) {
                GlideApp.with(binding.ivAddFace).load(viewModel.faceUrl.getValue())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .placeholder(R.drawable.icon_add_face)
                        .into(binding.ivAddFace);
            }
        });
        // TextUtils.equals treats a missing extra as no match, so the icon back button is the
        // default. Only a caller that passes "selectCreditCard" gets the text back button.
        String extraStr = getIntent().getStringExtra(AppConfig.FROM_WHERE);
        if (TextUtils.equals(extraStr, AppConfig.FROM_SELECT_CREDIT_CARD)) {
            binding.ivBack.setVisibility(View.GONE);
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvBack.setVisibility(View.GONE);
        }
        // The current face arrives later through the requestState observer registered above.
        viewModel.getFace();
    }

    /**
     * Keeps photoPath when the system recreates this screen while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_face:
                showPhotoTypeDialog();
                break;
            case R.id.iv_back:
            // Both back views close the screen the same way.
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void showPhotoTypeDialog() {
        new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    new RxPermissions(this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, REQUEST_SELECT_PHOTO);
                                } else {
                                    // shouldShowRequestPermissionRationale separates a plain
                                    // denial, where asking again is possible, from a denial where
                                    // the user must turn the permission on in settings. Each case
                                    // shows its own message with a do-nothing button.
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (dialog, which1) -> {

                                                })
                                                .create()
                                                .show();
                                    } else {
                                        new AlertDialog
                                                .Builder(this)
                                                .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (dialog, which1) -> {

                                                })
                                                .create()
                                                .show();
                                    }
                                }
                            });
                })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, which -> requestCameraPermission())
                .show();
    }

    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * check about it.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // A millisecond timestamp such as 1234567890123 names the file
                        // 1234567890123.jpg, so each capture gets a new file.
                        String fileName = System.currentTimeMillis() + "";
                        // Without external storage the method shows a toast and stops before any
                        // intent is built.
                        if (!FileUtils.existSDCard()) {
                            ToastUtil.showShort("未检测到存储卡");
                            return;
                        }
                        File imageFile = new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                        if (!imageFile.exists()) {
                            // The cache image directory is created so the camera app has somewhere
                            // to write the file.
                            imageFile.getParentFile().mkdirs();
                        }
                        photoPath = imageFile.getAbsolutePath();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                        } else {
                            Uri uri = FileProvider.getUriForFile(this, AppConfig.FILE_PROVIDER_AUTHORITY, new File(photoPath));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else {
                        // The same rationale split as the gallery path, applied to the camera
                        // permission. These dialogs stay cancelable.
                        if (permission.shouldShowRequestPermissionRationale) {
                            new AlertDialog
                                    .Builder(this)
                                    .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                    .setPositiveButton("确定", (dialog, which) -> {

                                    })
                                    .create()
                                    .show();
                        } else {
                            new AlertDialog
                                    .Builder(this)
                                    .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                    .setPositiveButton("确定", (dialog, which) -> {

                                    })
                                    .create()
                                    .show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture leaves the screen unchanged.
        if (resultCode != RESULT_OK)
            return;
        // A local path, so the field keeps the camera path unchanged.
        String imagePath = "";
        if (requestCode == REQUEST_TAKE_PHOTO) {
            imagePath = photoPath;
        } else if (requestCode == REQUEST_SELECT_PHOTO) {
            // The picker returns a content Uri in data, and ImageTool turns it into a file path
            // that the compressor can read.
            imagePath = ImageTool.getImageAbsolutePath(this, data.getData());
        }
        Bitmap bitmap = FileUtils.compressImage(this, imagePath, 500);
        // The compressed image is always saved as userFace.jpg, so every upload reuses the same
        // file name.
        imagePath = FileUtils.saveCompressedImage(bitmap, "userFace.jpg");
        File file = new File(imagePath);
        // The upload sends one multipart part named "file" with type image/jpg. The signed-in
        // user's id goes as a separate argument.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), file));

        RxRetrofit.getInstance().getService().uploadFace(filePart, UserUtil.getUserInfo().getId())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UploadFaceResponse>>(viewModel) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog opens when the request subscribes. It is closed both
                        // in onNext and in onFinish, so it does not stay on screen after the
                        // request ends.
                        CommonGrayDialog.createLoadingDialog(AddFaceActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<UploadFaceResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog();
                        // The view is redrawn from the local file rather than from the server.
                        // Caches are skipped because the file name never changes, so a cached
                        // bitmap would show the previous photo.
                        GlideApp.with(binding.ivAddFace).load(file)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(AddFaceActivity.this, 4))))
                                .into(binding.ivAddFace);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog();
                    }
                });
    }
}
