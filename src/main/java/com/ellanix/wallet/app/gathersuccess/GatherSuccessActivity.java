/*
 * Shows the outcome of a collection: the card number, bank name, amount, cardholder name and trade
 * status arrive as intent extras, are copied once into the view model's live data, and the layout
 * reads them through data binding.
 */
package com.ellanix.wallet.app.gathersuccess;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ellanix.wallet.AppConfig;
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
        viewModel.bankCardNo.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_NO));
        viewModel.bankName.setValue(getIntent().getStringExtra(AppConfig.DEBIT_BANK_NAME));
        viewModel.amount.setValue(getIntent().getStringExtra(AppConfig.AMOUNT));
        viewModel.name.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_OWNER));
        // A missing status extra falls back to AppConfig.TRADE_STATUS_NOT_PAY; a missing string
        // extra leaves its live data holding null.
        viewModel.tradeStatus.setValue(getIntent().getIntExtra(AppConfig.TRADE_STATUS,AppConfig.TRADE_STATUS_NOT_PAY));
        dataBinding.setViewModel(viewModel);
        // Without a lifecycle owner the bound layout would not observe the live data, so the
        // values set above would not appear in the views.
        dataBinding.setLifecycleOwner(this);

    }
}
