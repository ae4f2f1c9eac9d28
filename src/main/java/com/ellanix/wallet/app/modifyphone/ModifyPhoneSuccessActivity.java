/*
 * Shows the result of a phone change. The new number arrives as the AppConfig.NEW_PHONE intent
 * extra and is stored in ModifyPhoneSuccessViewModel for the layout to display; the close button
 * finishes the screen.
 */
package com.ellanix.wallet.app.modifyphone;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityModifyPhoneSuccessBinding;

public class ModifyPhoneSuccessActivity extends BaseActivity implements View.OnClickListener {

    ActivityModifyPhoneSuccessBinding dataBinding;
    ModifyPhoneSuccessViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_modify_phone_success);
        dataBinding.tvClose.setOnClickListener(this);
        viewModel = obtainViewModel(ModifyPhoneSuccessViewModel.class);
        // ValidateNewPhoneFragment puts this extra; if the activity is started without it,
        // getStringExtra yields null and newPhone holds null.
        viewModel.newPhone.setValue(getIntent().getStringExtra(AppConfig.NEW_PHONE));
        dataBinding.setViewModel(viewModel);
        // Lets the bound view follow newPhone as LiveData.
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            default:
                break;
        }
    }
}
