/*
 * Hosts the forgotten-password flow. It binds a ForgetPasswordViewModel to its layout and, on
 * first creation only, puts the code-entry step into frag_container. Both step fragments ask this
 * activity's obtainViewModel for the same class, which is how they reach the phone, code and state
 * values this screen binds.
 */
package com.ellanix.wallet.app.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityForgetPasswordBinding;

public class ForgetPasswordActivity extends BaseActivity {


    private ForgetPasswordFragment forgetPasswordFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        ActivityForgetPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        ForgetPasswordViewModel viewModel = obtainViewModel(ForgetPasswordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // A recreated screen gets its fragments back with the saved state.
        if (savedInstanceState == null) {
            setupFragment();
        }
    }

    /**
     * Only the first step is added here; the new-password step is pushed by ForgetPasswordFragment
     * once the code check succeeds.
     */
    private void setupFragment() {
        forgetPasswordFragment = new ForgetPasswordFragment();
        addFragment(R.id.frag_container, forgetPasswordFragment);
    }

}
