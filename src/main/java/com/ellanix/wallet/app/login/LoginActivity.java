/*
 * Signs the user in with a phone number plus either a password or an SMS auth code, and both modes
 * share one input field. LoginViewModel sends the requests, and this activity reacts to its state.
 * The loading dialog follows requestState, and on success the user is saved, the push alias is set
 * to the phone, and the home screen opens. The radio group switches between modes by updating
 * loginType, clearing the shared field and changing how it masks input.
 */
package com.ellanix.wallet.app.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.forgetpassword.ForgetPasswordActivity;
import com.ellanix.wallet.app.home.HomeActivity;
import com.ellanix.wallet.app.register.RegisterActivity;
import com.ellanix.wallet.databinding.ActivityLoginBinding;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class LoginActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private ActivityLoginBinding binding;
    private LoginViewModel       viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setStatusBarColor(R.color.colorWhite);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = obtainViewModel(LoginViewModel.class);
        // login() reads loginType, so it is set to password mode before any tap can reach the
        // login button.
        viewModel.loginType.setValue(AppConfig.LOGIN_TYPE_PWD);
        // The auth-code button view takes the send state directly from getAuthCode's callbacks.
        viewModel.authCodeState.observe(this, state -> binding.tvGetAuthCode.setState(state));
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(LoginActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // The user is saved before HomeActivity starts, so screens that call
                // UserUtil.isLogin or getUserInfo see the new session.
                UserUtil.saveUserInfo(viewModel.loginResponse.getValue());
                // The push alias is the phone number as typed in the form, not a value taken from
                // the login response.
                JPushInterface.setAlias(LoginActivity.this, AppConfig.PUSH_TAG, viewModel.phone.getValue());
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                // Finishing removes the login screen from the back stack once home is open.
                finish();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.rgLoginType.setOnCheckedChangeListener(this);
        binding.ivFinish.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_login:
                viewModel.login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_get_auth_code:
                // A phone number that fails the format check gets a toast, and no code request is
                // sent.
                if (!RegularExpressionUtil.isPhone(viewModel.phone.getValue())) {
                    ToastUtil.showShort("请填写手机号");
                    return;
                }
                viewModel.getAuthCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both buttons are first reset to the regular font, and then the checked one is set to
        // medium, so only one ever looks selected. getFont on resources needs API 26 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.rbLoginPwd.setTypeface(getResources().getFont(R.font.pingfang_regular));
            binding.rbLoginAuthcode.setTypeface(getResources().getFont(R.font.pingfang_regular));
        }
        // The field holds either a password or a code, so switching modes clears whatever was
        // typed for the other mode.
        binding.etPassword.setText("");
        switch (checkedId) {
            case R.id.rb_login_pwd:
                viewModel.loginType.setValue(AppConfig.LOGIN_TYPE_PWD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.rbLoginPwd.setTypeface(getResources().getFont(R.font.pingfang_medium));
                }
                // In password mode the input type is text and each character is masked.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.rb_login_authcode:
                viewModel.loginType.setValue(AppConfig.LOGIN_TYPE_AUTHCODE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.rbLoginAuthcode.setTypeface(getResources().getFont(R.font.pingfang_medium));
                }
                // In code mode only digits are allowed, and they stay visible.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
        }
    }
}
