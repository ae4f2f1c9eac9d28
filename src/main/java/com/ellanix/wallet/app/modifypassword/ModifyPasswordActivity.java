/*
 * Drives the password-change screen. It fills the view model's phone from the logged-in user's
 * login name, binds the layout to ModifyPasswordViewModel, and forwards taps on back, get-code and
 * complete to it. Two LiveData observers turn the view model's results into UI. authCodeState sets
 * the code button's look. requestState shows a loading dialog while the change is in flight, then
 * on success opens ModifyPasswordSuccessActivity and closes this screen.
 */
package com.ellanix.wallet.app.modifypassword;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityModifyPasswordBinding;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    ActivityModifyPasswordBinding binding;
    ModifyPasswordViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(ModifyPasswordActivity.this, R.layout.activity_modify_password);
        viewModel = obtainViewModel(ModifyPasswordViewModel.class);
        // Set on every onCreate, so getAuthCode requests the code for the account's login name.
        viewModel.phone.setValue(UserUtil.getUserInfo().getLoginName());
        viewModel.requestState.observe(this, new Observer<BaseViewModel.State>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.State state) {
                if (state == BaseViewModel.State.REQUESTING) {
                    // REQUESTING is set in the view model's onSubscribe, before any response, so
                    // the dialog opens as soon as the request starts.
                    CommonGrayDialog.createLoadingDialog(ModifyPasswordActivity.this, "");
                } else if (state == BaseViewModel.State.SUCCESS) {
                    CommonGrayDialog.closeDialog();
                    startActivity(new Intent(ModifyPasswordActivity.this, ModifyPasswordSuccessActivity.class));
                    // Finishing here takes the form off the back stack, so back on the success
                    // screen does not return to it.
                    finish();
                } else if (state == BaseViewModel.State.ERROR) {
                    CommonGrayDialog.closeDialog();
                }
            }
        });

        viewModel.authCodeState.observe(this, new Observer<GetAuthCodeTextView.State>() {
            @Override
            public void onChanged(@Nullable GetAuthCodeTextView.State state) {
                binding.tvGetAuthCode.setState(state);
            }
        });
        binding.setViewModel(viewModel);
        // Needed for the layout's LiveData expressions to follow value changes; without an owner
        // the bound views would not update.
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                viewModel.getAuthCode();
                break;
            case R.id.tv_complete:
                viewModel.modifyPassword();
                break;
            default:
                break;
        }
    }
}
