/*
 * Hosts the two-step phone change. It binds the layout to ModifyPhoneViewModel and, on a fresh
 * start, places ValidateOldPhoneFragment in frag_container. The fragments fetch the
 * activity-scoped view model themselves and move the flow on from there, so this activity holds no
 * flow logic of its own.
 */
package com.ellanix.wallet.app.modifyphone;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityModifyPhoneBinding;

public class ModifyPhoneActivity extends BaseActivity {

    ActivityModifyPhoneBinding dataBinding;
    ModifyPhoneViewModel viewModel;
    ValidateOldPhoneFragment validateOldPhoneFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        viewModel = obtainViewModel(ModifyPhoneViewModel.class);
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(this);
        // A recreated screen gets its fragments back with the saved state.
        if (savedInstanceState == null) {
            setupFragment();
        }
    }

    private void setupFragment() {
        // This field is only set on a fresh start; after recreation it stays null.
        validateOldPhoneFragment = new ValidateOldPhoneFragment();
        addFragment(R.id.frag_container, validateOldPhoneFragment);
    }
}
