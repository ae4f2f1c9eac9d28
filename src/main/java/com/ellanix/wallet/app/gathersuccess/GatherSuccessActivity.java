package com.ellanix.wallet.app.gathersuccess;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityGatherSuccessBinding;

public class GatherSuccessActivity extends BaseActivity {

    GatherSuccessViewModel viewModel;
    ActivityGatherSuccessBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_gather_success);
        viewModel  = obtainViewModel(GatherSuccessViewModel.class);
        viewModel.bankCardNo.setValue(getIntent().getStringExtra("debitCardNo"));
        viewModel.bankName.setValue(getIntent().getStringExtra("debitBankName"));
        viewModel.amount.setValue(getIntent().getStringExtra("amount"));
        viewModel.name.setValue(getIntent().getStringExtra("debitCardOwner"));
        viewModel.tradeStatus.setValue(getIntent().getIntExtra("tradeStatus",0));
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(this);

    }
}
