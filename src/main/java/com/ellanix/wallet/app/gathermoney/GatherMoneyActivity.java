/*
 * Screen for taking a payment by credit card into the user's debit card. It builds one pager page
 * per GatherItem, shows the debit card loaded by the view model, and limits the amount field with
 * DecimalDigitsInputFilter. The debit card list is loaded on create and again on every resume; the
 * rate and fee are loaded once. Next step requires an amount of at least 10, then hands the card,
 * amount, rate and fee to SelectCreditCardActivity as intent extras. An event with code 162 closes
 * this screen.
 */
package com.ellanix.wallet.app.gathermoney;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.common.WebViewActivity;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardActivity;
import com.ellanix.wallet.bean.Event;
import com.ellanix.wallet.bean.GatherItem;
import com.ellanix.wallet.databinding.ActivityGatherMoneyBinding;
import com.ellanix.wallet.util.BigDecimalUtils;
import com.ellanix.wallet.util.DecimalDigitsInputFilter;
import com.ellanix.wallet.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GatherMoneyActivity extends BaseActivity implements View.OnClickListener {

    ActivityGatherMoneyBinding binding;

    GatherMoneyViewModel viewModel;

    GatherPagerAdapter adapter;

    List<View> list = new ArrayList<>();

    List<GatherItem> dataList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void handleEvent(Event event) {
        // Only an event with code 162 acts here; any other code leaves the screen open.
        if (event.getCode() == 162) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gather_money);
        viewModel = obtainViewModel(GatherMoneyViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The list has a single item, so the pager shows one page.
        dataList.add(new GatherItem(R.drawable.bg_gather_credit_card,
                R.drawable.icon_doubt_credit_card,
                R.drawable.icon_gather_credit_card,
                "信用卡收款",
                "收款立即到账 第三方支付公司提供收单服务"));

        for (GatherItem item : dataList) {
            // Passing the root as parent but false for attach gives the page layout params without
            // adding it; GatherPagerAdapter attaches it when the pager asks for it.
            View view = LayoutInflater.from(this).inflate(R.layout.vp_item_gather, (ViewGroup) binding.getRoot(), false);
            ((ImageView) view.findViewById(R.id.iv_gather)).setImageResource(item.getGatherRes());
            ((ImageView) view.findViewById(R.id.iv_doubt)).setImageResource(item.getDoubtRes());
            ((ImageView) view.findViewById(R.id.iv_type)).setImageResource(item.getTypeRes());
            ((TextView) view.findViewById(R.id.tv_message)).setText(item.getMessage());
            ((TextView) view.findViewById(R.id.tv_description)).setText(item.getDescription());
            // The help icon on each page opens a fixed web page in WebViewActivity through the
            // "url" extra.
            view.findViewById(R.id.iv_doubt).setOnClickListener(v -> {
                Intent intent = new Intent(GatherMoneyActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://pay.example/app/#/about");
                startActivity(intent);
            });
            list.add(view);
        }

        // The adapter keeps this same list object, so the views built above are the pages it adds
        // and removes.
        binding.vpGather.setAdapter(adapter = new GatherPagerAdapter(list));

        binding.ivBack.setOnClickListener(this);

        binding.tvNextStep.setOnClickListener(this);

        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {

            } else if (state == BaseViewModel.State.SUCCESS) {

            } else if (state == BaseViewModel.State.ERROR) {
            }
        });

        binding.llModifyDebit.setOnClickListener(this);

        binding.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        viewModel.getDebitCardList();
        viewModel.getRate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a card changed in AddDebitCardActivity shows
        // once the user comes back; on first open it follows the request made in onCreate.
        viewModel.getDebitCardList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_modify_debit:
                Intent intent = new Intent(this, AddDebitCardActivity.class);
                intent.putExtra("modify", "modify");
                // cardInfo is set only after a non-empty card list arrives, so before that this
                // extra is null.
                intent.putExtra("cardInfo", viewModel.cardInfo.getValue());
                startActivity(intent);
                break;
            case R.id.tv_next_step:
                // A lone point is the one text the amount filter lets through that is no number.
                if (TextUtils.isEmpty(viewModel.amount.getValue()) || TextUtils.equals(viewModel.amount.getValue(), ".")
                        || Double.valueOf(viewModel.amount.getValue()) < 10) {
                    ToastUtil.showShort("交易金额不能低于10元");
                    return;
                }

                Intent intent1 = new Intent(GatherMoneyActivity.this, SelectCreditCardActivity.class);
                intent1.putExtra(AppConfig.DEBIT_CARD_ID, viewModel.cardId.getValue());
                intent1.putExtra(AppConfig.DEBIT_CARD_NO, viewModel.cardNo.getValue());
                intent1.putExtra(AppConfig.DEBIT_BANK_NAME, viewModel.bankName.getValue());
                intent1.putExtra(AppConfig.DEBIT_CARD_OWNER, viewModel.bankCardOwner.getValue());
                intent1.putExtra(AppConfig.AMOUNT, viewModel.amount.getValue());
                intent1.putExtra(AppConfig.RATE, viewModel.rate.getValue());
                intent1.putExtra(AppConfig.FEE, viewModel.fee.getValue());
                intent1.putExtra(AppConfig.DEBIT_CARD_ICON, viewModel.bankIcon.getValue());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Computes the total charge as a share of the amount, (amount × rate/100 + fee) / amount, and
     * returns BigDecimalUtils.compare of it with "0.005". With amount "1000", rate "0.6" and fee
     * "2": 0.6/100 = 0.006, × 1000 = 6, + 2 = 8, 8/1000 = 0.008, which is then compared with
     * 0.005.
     */
    public boolean checkRate() {
        return BigDecimalUtils.compare(
                BigDecimalUtils.div(BigDecimalUtils.add
                        (BigDecimalUtils.mul(viewModel.amount.getValue(), BigDecimalUtils.div(viewModel.rate.getValue(), "100", 3)), viewModel.fee.getValue()), viewModel.amount.getValue(), 3), "0.005");
    }
}
