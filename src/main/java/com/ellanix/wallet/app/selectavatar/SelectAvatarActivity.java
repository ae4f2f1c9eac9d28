/*
 * Screen where the user picks the male or female avatar and submits it. The starting choice comes
 * from the "sex" intent extra. Tapping either avatar only updates the view model's sex LiveData,
 * which the bound layout reflects. Nothing is sent until submit calls setSex. The request state
 * drives the loading dialog and closes the screen on success.
 */
package com.ellanix.wallet.app.selectavatar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivitySelectAvatarBinding;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class SelectAvatarActivity extends BaseActivity implements View.OnClickListener {

    SelectAvatarViewModel viewModel;
    ActivitySelectAvatarBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_avatar);
        viewModel = obtainViewModel(SelectAvatarViewModel.class);
        // Falls back to AppConfig.SEX_MALE when the caller passes no "sex" extra.
        viewModel.sex.setValue(getIntent().getIntExtra("sex", AppConfig.SEX_MALE));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // On ERROR only the dialog is closed; the screen stays open with the current choice, so
        // submit can be tapped again.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(SelectAvatarActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                finish();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.cvAvatarMale.setOnClickListener(this);
        binding.cvAvatarFemale.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_avatar_male:
                // This is a local selection only; the server is updated on tv_submit.
                viewModel.sex.setValue(AppConfig.SEX_MALE);
                break;
            case R.id.cv_avatar_female:
                viewModel.sex.setValue(AppConfig.SEX_FEMALE);
                break;
            case R.id.tv_submit:
                // Sends whatever sex value is current, including the untouched initial one.
                viewModel.setSex();
                break;
            default:
                break;
        }
    }


}
