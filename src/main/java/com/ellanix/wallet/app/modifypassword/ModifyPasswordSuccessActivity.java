/*
 * Shows the confirmation screen opened after a password change and closes it when the close button
 * is tapped; it holds no state beyond the binding.
 */
package com.ellanix.wallet.app.modifypassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityModifyPasswordSuccessBinding;

public class ModifyPasswordSuccessActivity extends BaseActivity implements View.OnClickListener {

    ActivityModifyPasswordSuccessBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(ModifyPasswordSuccessActivity.this,
                R.layout.activity_modify_password_success);
        dataBinding.tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                // Only this activity is finished here; ModifyPasswordActivity already finished
                // itself before starting this one.
                finish();
                break;
            default:
                break;
        }
    }

}
