/*
 * Lets the user enter a debit card's holder, ID number, card number, bank and reserved phone,
 * request an SMS code, and then either add the card or, when started with a "modify" extra, update
 * an existing one. The activity binds the layout to AddDebitCardViewModel, forwards clicks to its
 * request methods, and reacts to its LiveData states by showing or closing the shared loading
 * dialog and finishing. The card number can be typed, in which case a debounced watcher triggers a
 * bank lookup. It can also be filled by OCR: a gallery or camera image is compressed and uploaded,
 * and the recognized number is written into cardNo. The bank can also be picked from a searchable
 * list dialog, which shares the list field and adapter with the dialogState observer.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseRecyclerViewAdapter;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankListResponse;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.FileInfoWithBankCardResponseBody;
import com.ellanix.wallet.databinding.ActivityAddDebitCardBinding;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.FileUtils;
import com.ellanix.wallet.util.ImageTool;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseObserver;
import com.ellanix.wallet.util.http.RxRetrofit;
import com.ellanix.wallet.widget.ActionSheetDialog;
import com.ellanix.wallet.widget.CommonGrayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDebitCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture; they only
     * need to differ from each other.
     */
    private static final int REQUEST_SELECT_PHOTO = 0xf2;
    private static final int REQUEST_TAKE_PHOTO = 0xf3;

    ActivityAddDebitCardBinding binding;
    AddDebitCardViewModel viewModel;
    /**
     * Backing list for the bank-list dialog. The dialogState observer mutates it in place, so the
     * adapter, which was built on this same list, sees new results.
     */
    List<BankListResponse> list = new ArrayList<>();
    BaseRecyclerViewAdapter<BankListResponse> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_debit_card);
        viewModel = obtainViewModel(AddDebitCardViewModel.class);
        // Mode flag: 0 adds a new card and 1 modifies one. Any non-null "modify" extra selects 1,
        // and the title, the submit action and the navigation after success all branch on it.
        viewModel.operationType.setValue(getIntent().getStringExtra("modify") == null ? 0 : 1);
        if (viewModel.operationType.getValue() == 1) {
            // In modify mode the caller must also pass a "cardInfo" parcelable. Its id, ID number
            // and account name pre-fill the form, while the card number, bank and phone are
            // entered again.
            BankCardInfo cardInfo = getIntent().getParcelableExtra("cardInfo");
            viewModel.cardId.setValue(cardInfo.getId());
            viewModel.idcardNo.setValue(cardInfo.getIdNumber());
            viewModel.cardOwner.setValue(cardInfo.getAccountName());
            binding.tvTitle.setText("修改到账储蓄卡");
        }
        // Binding the view model with this activity as lifecycle owner lets the layout observe the
        // LiveData fields.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.btnSubmit.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        binding.ivBankList.setOnClickListener(this);
        binding.ivOcrCard.setOnClickListener(this);

        viewModel.authCodeState.observe(this, binding.tvGetAuthCode::setState);

        // Bank search results arrive here once the bank-list click branch has created adapter; a
        // recreated screen gets the last state again before any dialog is open.
        viewModel.dialogState.observe(this, state -> {
            if (state == BaseViewModel.State.SUCCESS && adapter != null) {
                list.clear();
                list.addAll(viewModel.bankList.getValue());
                adapter.notifyDataSetChanged();
            }
        });

        // Drives the add flow: a loading dialog while requesting, and on success an added card
        // leads on to GatherMoneyActivity before this screen closes, while modify mode simply
        // closes. On error only the dialog is dismissed.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(AddDebitCardActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                if (viewModel.operationType.getValue() == 1) {
                    finish();
                } else {
                    startActivity(new Intent(AddDebitCardActivity.this, GatherMoneyActivity.class));
                    finish();
                }
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });

        // Tracks updateDebitCard in modify mode; success closes the screen and returns to the
        // caller.
        viewModel.updateState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(AddDebitCardActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                finish();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });

        // Waits one second after the last edit before acting, so a lookup is not fired on every
        // keystroke. The subscription is held in compositeDisposable.
        compositeDisposable.add(RxTextView.afterTextChangeEvents(binding.etBankCard)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (viewModel.cardNo.getValue() == null) return;
                    // Spaces are stripped before counting. For example, "1234 5678 1234 5678" is
                    // 19 characters but 16 digits, which reaches the threshold and calls
                    // getBankInfo to fill the bank name and id.
                    if (viewModel.cardNo.getValue().replace(" ", "").length() >= 16) {
                        viewModel.getBankInfo();
                    }
                }));
    }


    /**
     * 请求验证码前进行表单字段验证
     *
     * @return 是否通过
     */
    public boolean checkForm() {
        if (TextUtils.isEmpty(viewModel.cardOwner.getValue())) {
            ToastUtil.showShort("请填写持卡人姓名");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.idcardNo.getValue())) {
            ToastUtil.showShort("请填写持卡人身份证号码");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.cardNo.getValue())) {
            ToastUtil.showShort("请填写银行卡号");
            return false;
        }

        // Only the phone number is checked for format, through RegularExpressionUtil.isPhone; the
        // other fields just need to be non-empty. The first failing check shows its own toast and
        // stops.
        if (!RegularExpressionUtil.isPhone(viewModel.phoneNo.getValue())) {
            ToastUtil.showShort("请填写银行预留手机号码");
            return false;
        }
        return true;
    }


    /**
     * Absolute path of the file the camera app is told to write into. It is set just before
     * capture is launched and read back in onActivityResult for REQUEST_TAKE_PHOTO.
     */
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
     * Offers the gallery or the camera as the source of the card image; both routes end in
     * onActivityResult, which uploads the image for OCR.
     */
    private void showPhotoTypeDialog() {
        new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        which -> new RxPermissions(this)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    // The gallery route needs storage write permission first. A
                                    // denial starts nothing and shows one of two dialogs,
                                    // depending on whether the system may still ask again.
                                    if (permission.granted) {
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        new AlertDialog.Builder(AddDebitCardActivity.this)
                                                .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (d, w) -> {
                                                })
                                                .create()
                                                .show();
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        new AlertDialog.Builder(AddDebitCardActivity.this)
                                                .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", (d, w) -> {
                                                }).create()
                                                .show();
                                    }
                                }))
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        which -> requestCameraPermission())
                .show();
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        new RxPermissions(AddDebitCardActivity.this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe((permission) -> {
                    if (permission.granted) {
                        // The current time in milliseconds names the capture file, so repeated
                        // captures get distinct files.
                        String photoName = System.currentTimeMillis() + "";
                        // Without external storage there is nowhere to write the photo, so the
                        // capture is abandoned with a toast.
                        if (!FileUtils.existSDCard()) {
                            ToastUtil.showShort("未检测到存储卡");
                            return;
                        }
                        File tempFile = new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG, photoName
                                + ".jpg");
                        if (!tempFile.exists()) {
                            // Creates the cache directory so the camera app can write the new file
                            // into it.
                            tempFile.getParentFile().mkdirs();
                        }
                        photoPath = tempFile.getAbsolutePath();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Before Android M a plain file URI is passed. From M on, the file is
                        // exposed through FileProvider and the intent carries a read grant.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(AddDebitCardActivity.this, AppConfig.FILE_PROVIDER_AUTHORITY, new File(photoPath)));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        new AlertDialog.Builder(AddDebitCardActivity.this)
                                .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (d, w) -> {
                                })
                                .create()
                                .show();
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        new AlertDialog.Builder(AddDebitCardActivity.this)
                                .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (d, w) -> {
                                }).create()
                                .show();
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_ocr_card:
                showPhotoTypeDialog();
                break;
            case R.id.tv_get_auth_code:
                if (checkForm()) {
                    viewModel.getBankAuthCode();
                }
                break;
            // Fetches the full list with an empty keyword and builds a fixed 285 by 440 dp dialog
            // with a transparent background. Clearing FLAG_ALT_FOCUSABLE_IM lets the search field
            // bring up the soft keyboard.
            case R.id.iv_bank_list: {
                viewModel.getBankList("");
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = DensityUtils.dp2px(this, 285);
                params.height = DensityUtils.dp2px(this, 440);
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_bank_list, null);
                EditText etSearch = view1.findViewById(R.id.et_search);
                // After 500 ms without further edits, each search re-queries with the typed
                // keyword; results come back through dialogState into list.
                compositeDisposable.add(RxTextView.afterTextChangeEvents(etSearch)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            viewModel.getBankList(etSearch.getText().toString());
                        }));
                RecyclerView rvBankList = view1.findViewById(R.id.rv_bank_list);
                rvBankList.setLayoutManager(new LinearLayoutManager(this));
                adapter = new BaseRecyclerViewAdapter<BankListResponse>(this, list, R.layout.item_bank_list) {
                    @Override
                    public void setValueForItem(ViewHolder holder, int position) {
                        TextView tvBankName = holder.getViewById(R.id.tv_bank_name);
                        tvBankName.setText(dataList.get(position).getBankName());
                    }
                };
                // Picking a row copies that bank's name and id into the view model, replacing any
                // value from the automatic card-number lookup, and closes the dialog.
                adapter.setOnItemClickListener((holder, index) -> {
                    viewModel.bankName.setValue(list.get(index).getBankName());
                    viewModel.bankId.setValue(list.get(index).getId());
                    dialog.dismiss();
                });
                rvBankList.setAdapter(adapter);
                dialog.setContentView(view1);
                break;
            }
            case R.id.btn_submit:
                // Submit branches on the mode. No checkForm runs here, so the request uses
                // whatever the fields currently hold.
                if(viewModel.operationType.getValue()==1){
                    viewModel.updateDebitCard();
                }else{
                    viewModel.addDebitCard();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = "";
        // A cancelled or failed pick or capture returns without uploading. Otherwise the image
        // path comes from photoPath for the camera, or is resolved from the returned content URI
        // for the gallery.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                imagePath = photoPath;
            } else if (requestCode == REQUEST_SELECT_PHOTO) {
                imagePath = ImageTool.getImageAbsolutePath(this, data.getData());
            }
        } else {
            return;
        }

        // The image is compressed, saved under the fixed name "debitCard.jpg", and sent as
        // multipart part "file" together with the user's id.
        Bitmap bitmap = FileUtils.compressImage(this, imagePath, 500);
        String compressedPath = FileUtils.saveCompressedImage(bitmap, "debitCard.jpg");
        File file = new File(compressedPath);
        RxRetrofit.getInstance()
                .getService()
                .ocrBankCard(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file)), UserUtil.getUserInfo().getId())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FileInfoWithBankCardResponseBody>>(viewModel) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        CommonGrayDialog.createLoadingDialog(AddDebitCardActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<FileInfoWithBankCardResponseBody> returnObj) {
                        super.onNext(returnObj);
                        CommonGrayDialog.closeDialog();
                        // A getOcrSuccess() value of 0 puts the recognized number into cardNo; any
                        // other value shows the server's message instead.
                        if (returnObj.getData().getOcrSuccess() == 0) {
                            viewModel.cardNo.setValue(returnObj.getData().getOcrData().getCard_num());
                        } else {
                            ToastUtil.showShort(returnObj.getData().getMessage());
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
