/*
 * Shows the user's profile screen and routes taps to the phone, password, avatar and face screens.
 * The layout binds directly to UserInfoViewModel's LiveData fields. requestState drives the
 * swipe-refresh spinner. onResume, or a manual pull, calls getUserInfo, which moves the state
 * through REQUESTING to SUCCESS or ERROR. Every clickable row shares the one onClick, which
 * switches on the view id.
 */
package com.ellanix.wallet.app.userinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.adddebitcard.AddFaceActivity;
import com.ellanix.wallet.app.modifypassword.ModifyPasswordActivity;
import com.ellanix.wallet.app.modifyphone.ModifyPhoneActivity;
import com.ellanix.wallet.app.selectavatar.SelectAvatarActivity;
import com.ellanix.wallet.databinding.ActivityUserInfoBinding;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserInfoBinding binding;
    UserInfoViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        viewModel = obtainViewModel(UserInfoViewModel.class);
        // Maps each request state to the spinner. REQUESTING shows it, and both SUCCESS and ERROR
        // hide it, so a failed load never leaves it spinning.
        viewModel.requestState.observe(this,state ->{
            if (state == BaseViewModel.State.REQUESTING){
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS){
                binding.srlRefresh.setRefreshing(false);
            } else if (state == BaseViewModel.State.ERROR){
                binding.srlRefresh.setRefreshing(false);
            }
        });
        // The lifecycle owner must be set, or the layout's bindings to the view model's LiveData
        // fields would not refresh when the values change.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.ivBack.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
        binding.rlModifyPassword.setOnClickListener(this);
        binding.rlSelectAvatar.setOnClickListener(this);
        // A pull-to-refresh runs the same reload as onResume, and its spinner is driven by the
        // requestState observer above.
        binding.srlRefresh.setOnRefreshListener(() -> viewModel.getUserInfo());
        binding.rlAddFace.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just in onCreate, so edits made on the child screens are
        // shown on return.
        viewModel.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_modify_phone:
                startActivity(new Intent(this, ModifyPhoneActivity.class));
                break;
            case R.id.rl_modify_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.rl_select_avatar:
                Intent intent = new Intent(this, SelectAvatarActivity.class);
                // sex is a LiveData<Integer>, so this extra is null until getUserInfo has
                // succeeded at least once.
                intent.putExtra("sex", viewModel.sex.getValue());
                startActivity(intent);
                break;
            case R.id.rl_add_face:
                Intent intent1 = new Intent(this, AddFaceActivity.class);
                // Marks the entry point so AddFaceActivity can tell that it was opened from this
                // screen.
                intent1.putExtra(AppConfig.FROM_WHERE, AppConfig.FROM_USER_INFO);
                startActivity(intent1);
                break;
            default:
        }
    }
}
