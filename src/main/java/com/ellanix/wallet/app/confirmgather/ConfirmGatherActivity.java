/*
 * Shows a confirmation screen for moving money from a credit card to a debit card. It copies the
 * details passed in the launching intent into ConfirmGatherViewModel and works out the net amount.
 * It then drives a three-step flow through LiveData observers. The auth-code button calls
 * getAuthCode, and the confirm button calls trade. When trade succeeds,
 * ConfirmGatherWebViewActivity opens the payment URL. When that page returns RESULT_OK, queryOrder
 * checks the order, and a paid status opens TradeDetailActivity and closes this screen.
 */
package com.ellanix.wallet.app.confirmgather;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.tradedetail.TradeDetailActivity;
import com.ellanix.wallet.bean.Event;
import com.ellanix.wallet.databinding.ActivityConfirmGatherBinding;
import com.ellanix.wallet.util.BigDecimalUtils;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;

import org.greenrobot.eventbus.EventBus;

public class ConfirmGatherActivity extends BaseActivity implements View.OnClickListener {

    ActivityConfirmGatherBinding binding;

    ConfirmGatherViewModel viewModel;

    /**
     * Request code that onActivityResult uses to tell the payment page's result apart from any
     * other result.
     */
    private static final int REQUEST_TRADE_H5 = 0xf3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_gather);
        viewModel = obtainViewModel(ConfirmGatherViewModel.class);
        viewModel.phone.setValue(UserUtil.getUserInfo().getLoginName());
        viewModel.rate.setValue(getIntent().getStringExtra(AppConfig.RATE));
        viewModel.fee.setValue(getIntent().getStringExtra(AppConfig.FEE));
        viewModel.amount.setValue(getIntent().getStringExtra(AppConfig.AMOUNT));
        viewModel.debitCardOwner.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_OWNER));
        // Card ids default to 0 when the extra is absent, so the view model never holds a null id
        // from this path.
        viewModel.debitCardId.setValue(getIntent().getIntExtra(AppConfig.DEBIT_CARD_ID, 0));
        viewModel.debitBankName.setValue(getIntent().getStringExtra(AppConfig.DEBIT_BANK_NAME));
        viewModel.debitCardNo.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_NO));
        viewModel.creditCardId.setValue(getIntent().getIntExtra(AppConfig.CREDIT_CARD_ID, 0));
        viewModel.creditBankName.setValue(getIntent().getStringExtra(AppConfig.CREDIT_BANK_NAME));
        viewModel.creditCardNo.setValue(getIntent().getStringExtra(AppConfig.CREDIT_CARD_NO));
        viewModel.creditPhone.setValue(getIntent().getStringExtra(AppConfig.CREDIT_PHONE));
        // The rate extra is a percentage, so it is divided by 100 before multiplying. For example,
        // amount "1000" and rate "0.6" give 1000 × 0.006 = 6.00. Adding fee "2" gives a total
        // charge of 8.00, and totalAmount becomes 1000 − 8.00 = 992.00. Every step uses scale 2. A
        // missing or non-numeric rate makes Double.valueOf throw here.
        String rateCharge = BigDecimalUtils.mul(viewModel.amount.getValue(), String.valueOf(Double.valueOf(viewModel.rate.getValue()) / 100), 2);
        String totalCharge = BigDecimalUtils.add(rateCharge, viewModel.fee.getValue(), 2);
        String totalAmount = BigDecimalUtils.sub(viewModel.amount.getValue(), totalCharge, 2);
        viewModel.totalAmount.setValue(totalAmount);
        viewModel.debitCardIcon.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_ICON));
        viewModel.creditCardIcon.setValue(getIntent().getStringExtra(AppConfig.CREDIT_CARD_ICON));
        // Mirrors the SENDING, SENDED and NOMAL states that getAuthCode sets onto the auth-code
        // text view.
        viewModel.authCodeState.observe(this, state -> {
            binding.tvGetAuthCode.setState(state);
        });

        // Follows the trade call. A loading dialog shows while it runs, and on success the payment
        // page opens for a result. Its RESULT_OK then triggers the order query in
        // onActivityResult.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                Intent intent = new Intent(this, ConfirmGatherWebViewActivity.class);
                // payUrl is set before requestState changes to SUCCESS, so it is already filled
                // when this observer runs.
                intent.putExtra("url", viewModel.payUrl.getValue());
                intent.putExtra(AppConfig.ORDER_NO, viewModel.orderNo.getValue());
                startActivityForResult(intent, REQUEST_TRADE_H5);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        // Follows queryOrder. The dialog closes on both success and error, but only a paid order
        // moves on; any other status shows the server's message and keeps this screen open.
        viewModel.queryState.observe(this, new Observer<BaseViewModel.State>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.State state) {
                if (state == BaseViewModel.State.REQUESTING) {
                    CommonGrayDialog.createLoadingDialog(ConfirmGatherActivity.this, "");
                } else if (state == BaseViewModel.State.SUCCESS) {
                    CommonGrayDialog.closeDialog();
                    if (viewModel.queryOrderResponse.getValue().getStatus() == AppConfig.TRADE_STATUS_SUCCESS) {//订单支付成功
                        Intent intent = new Intent(ConfirmGatherActivity.this, TradeDetailActivity.class);
                        intent.putExtra(AppConfig.ORDER_NO, viewModel.orderNo.getValue());
                        startActivity(intent);
                        // These events are posted after TradeDetailActivity starts and before
                        // finish, so listeners elsewhere learn of the completed payment.
                        EventBus.getDefault().post(new Event(162));
                        EventBus.getDefault().post(new Event(161));
                        finish();
                    } else {
                        ToastUtil.showShort(viewModel.queryOrderResponse.getValue().getMsg());
                    }
                } else if (state == BaseViewModel.State.ERROR) {
                    CommonGrayDialog.closeDialog();
                }

            }
        });
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's bindings to the LiveData fields would not update
        // when their values change.
        binding.setLifecycleOwner(this);
        adapteToolbar(binding.rlToolbar);
        binding.ivBack.setOnClickListener(this);
        binding.btnConfirmGather.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm_gather:
                viewModel.trade();
                break;
            case R.id.tv_get_auth_code:
                viewModel.getAuthCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment page sets RESULT_OK on both back and close. Any other result, such as the
        // page being removed by the system, skips the query.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TRADE_H5) {
            viewModel.queryOrder();
        }
    }
}
