/*
 * Registration screen: the user fills in phone, auth code and password through data binding to
 * RegisterViewModel, and onClick handles the buttons. Requests run in the view model. This
 * activity only reacts to the view model's LiveData: requestState becomes a loading dialog, a
 * toast or closing the screen, and authCodeState is forwarded to the get-code widget.
 */
package com.ellanix.wallet.app.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.common.WebViewActivity;
import com.ellanix.wallet.databinding.ActivityRegisterBinding;
import com.ellanix.wallet.util.NoSpaceFilter;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    RegisterViewModel viewModel;
    ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setStatusBarColor(R.color.colorWhite);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_register);
        viewModel= obtainViewModel(RegisterViewModel.class);
        // REQUESTING opens a loading dialog. SUCCESS closes it and finishes the screen. ERROR
        // closes it and toasts errorMsg, which the view model sets before it switches to ERROR.
        viewModel.requestState.observe(this,state->{
            if(state== BaseViewModel.State.REQUESTING){
                CommonGrayDialog.createLoadingDialog(RegisterActivity.this,"").show();
            }else if(state== BaseViewModel.State.SUCCESS){
                CommonGrayDialog.closeDialog();
                finish();
            }else if(state== BaseViewModel.State.ERROR){
                CommonGrayDialog.closeDialog();
                ToastUtil.showShort(viewModel.errorMsg.getValue());
            }
        });
        viewModel.authCodeState.observe(this,state->{
            binding.tvGetAuthCode.setState(state);
        });
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the LiveData bound in the layout would not push its updates
        // to the views.
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        binding.tvRegisterProtocol.setOnClickListener(this);
        // setFilters replaces any filters already on the password field with this single
        // NoSpaceFilter.
        binding.etPassword.setFilters(new InputFilter[]{new NoSpaceFilter()});

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                viewModel.register();
                break;
            case R.id.tv_get_auth_code:
                // Only emptiness is checked here, meaning null or an empty string; the phone
                // format is not validated before the code request is sent.
                if(TextUtils.isEmpty(viewModel.phone.getValue())){
                    ToastUtil.showShort("请输入手机号");
                }else{
                    viewModel.getAuthCode();
                }
                break;
            case R.id.tv_register_protocol:
                Intent intent=new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://app.example/wallet/#/protocol");
                startActivity(intent);
                break;
        }
    }
}
