/*
 * Shows a single trade: reads the order number from the launching intent and asks the view model
 * to load its details. requestState drives the pull-to-refresh spinner, and a pull triggers a
 * reload.
 */
package com.ellanix.wallet.app.tradedetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.ActivityTradeDetailBinding;

public class TradeDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityTradeDetailBinding binding;
    TradeDetailViewModel viewModel;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_detail);
        adapteToolbar(binding.rlToolbar);
        viewModel = obtainViewModel(TradeDetailViewModel.class);
        // tradeNo has to be set before getTradeDetail, because the request is built from it.
        viewModel.tradeNo.setValue(getIntent().getStringExtra(AppConfig.ORDER_NO));
        // Registered before the first request, so the REQUESTING state from the initial load
        // already shows the spinner; success and error both hide it.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS) {
                binding.srlRefresh.setRefreshing(false);
            } else if (state == BaseViewModel.State.ERROR) {
                binding.srlRefresh.setRefreshing(false);
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(this);
        binding.srlRefresh.setOnRefreshListener(() -> {
            viewModel.getTradeDetail();
        });
        // Initial load; later loads come only from the pull-to-refresh listener.
        viewModel.getTradeDetail();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
