/*
 * Lets the user pick a credit card to pair with a debit card and amount passed in by the caller.
 * The debit card, amount, rate and fee arrive as intent extras and are copied into
 * SelectCreditCardViewModel. The user then picks one card from a list loaded by getCreditCardList,
 * and the next step runs checkAmount. The check's result decides the route: AddFaceActivity when
 * imgStatus is 0, otherwise ConfirmGatherActivity, which receives the debit and credit fields
 * gathered here. Two states are watched separately, requestState for the list load and
 * checkAmountState for the check. An event with code 161 closes the screen.
 */
package com.ellanix.wallet.app.selectcreditcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseRecyclerViewAdapter;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.addcreditcard.AddCreditCardTempActivity;
import com.ellanix.wallet.app.adddebitcard.AddFaceActivity;
import com.ellanix.wallet.app.confirmgather.ConfirmGatherActivity;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.Event;
import com.ellanix.wallet.databinding.ActivitySelectCreditCardBinding;
import com.ellanix.wallet.util.BankCardUtil;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.GlideApp;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;
import com.ellanix.wallet.widget.RecyclerViewDecorationWithMargin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择信用卡Activity
 */
public class SelectCreditCardActivity extends BaseActivity implements View.OnClickListener {

    private SelectCreditCardViewModel viewModel;
    private BaseRecyclerViewAdapter<BankCardInfo> adapter;
    private List<BankCardInfo> list = new ArrayList<>();
    private ActivitySelectCreditCardBinding binding;

    /**
     * Runs on the main thread. An event whose code is 161 finishes this screen; other codes only
     * reach the base handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        if (event.getCode() == 161) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_credit_card);
        viewModel = obtainViewModel(SelectCreditCardViewModel.class);
        viewModel.debitBankName.setValue(getIntent().getStringExtra(AppConfig.DEBIT_BANK_NAME));
        viewModel.debitCardNo.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_NO));
        // Defaults to 0 when the extra is absent.
        viewModel.debitCardId.setValue(getIntent().getIntExtra(AppConfig.DEBIT_CARD_ID, 0));
        viewModel.debitCardOwner.setValue(getIntent().getStringExtra(AppConfig.DEBIT_CARD_OWNER));
        viewModel.rate.setValue(getIntent().getStringExtra(AppConfig.RATE));
        viewModel.fee.setValue(getIntent().getStringExtra(AppConfig.FEE));
        viewModel.amount.setValue(getIntent().getStringExtra(AppConfig.AMOUNT));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.tvNextStep.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.rvCredit.setLayoutManager(new LinearLayoutManager(this));
        // The item spacing values are given in dp and converted to pixels for this device.
        binding.rvCredit.addItemDecoration(new RecyclerViewDecorationWithMargin(this, DensityUtils.dp2px(this, 1), DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 15)));
        binding.rvCredit.setAdapter(adapter = new BaseRecyclerViewAdapter<BankCardInfo>(this, list, R.layout.item_rv_select_credit_card) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                // Only the card chosen in the view model shows the check mark.
                if (Integer.valueOf(dataList.get(position).getId()).equals(viewModel.cardId.getValue())) {
                    // A row matches only when its id equals cardId. Integer.equals(null) is false,
                    // so before any card is picked every row takes the GONE branch.
                    holder.getViewById(R.id.iv_status).setVisibility(View.VISIBLE);
                } else {
                    holder.getViewById(R.id.iv_status).setVisibility(View.GONE);
                }
                ((TextView) holder.getViewById(R.id.tv_card_info)).setText(SelectCreditCardActivity.this.getString(R.string.credit_card_info, dataList.get(position).getBankName(), BankCardUtil.getLast4(dataList.get(position).getAccountNo())));
                // Glide loads the logo URL into this row's ImageView, replacing any earlier load
                // made for that recycled view.
                GlideApp.with(binding.rvCredit).load(list.get(position).getLogoUrl()).into((ImageView) holder.getViewById(R.id.iv_bank_icon));
            }
        });
        adapter.setOnItemClickListener((holder, position) -> {
            // only the attached item views can be reached here
            for (int i = 0; i < binding.rvCredit.getChildCount(); i++) {
                // Off-screen rows are not cleared here. They rebind through setValueForItem, which
                // compares against the cardId set below, so they come back unchecked.
                binding.rvCredit.getChildAt(i).findViewById(R.id.iv_status).setVisibility(View.GONE);
            }
            holder.getViewById(R.id.iv_status).setVisibility(View.VISIBLE);
            // The picked card's fields are stored in the view model, and the ConfirmGatherActivity
            // extras later read them from there.
            viewModel.bankName.setValue(list.get(position).getBankName());
            viewModel.cardNo.setValue(list.get(position).getAccountNo());
            viewModel.cardId.setValue(list.get(position).getId());
            viewModel.creditCardIcon.setValue(list.get(position).getLogoUrl());
            viewModel.creditBankId.setValue(list.get(position).getBankId());
            viewModel.creditPhone.setValue(list.get(position).getPhone());
        });
        binding.tvAddCreditCard.setOnClickListener(this);
        // Tracks only the credit card list load; the pull-to-refresh spinner stands in for a
        // loading dialog.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS) {
                binding.srlRefresh.setRefreshing(false);
                // An empty result shows tvEmpty. The list is still cleared below, so stale cards
                // disappear.
                if (viewModel.creditCardList.getValue().size() == 0) {
                    //没有支持的消费类银行卡信息
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }
                // list is the object handed to the adapter's constructor, so it is emptied and
                // refilled in place rather than replaced. A previously chosen cardId is kept
                // across reloads.
                list.clear();
                list.addAll(viewModel.creditCardList.getValue());
                adapter.notifyDataSetChanged();
            } else if (state == BaseViewModel.State.ERROR) {
                binding.srlRefresh.setRefreshing(false);
            }
        });
        // Shows a loading dialog while checkAmount runs; on SUCCESS the response chooses the next
        // screen.
        viewModel.checkAmountState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(SelectCreditCardActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // An imgStatus of 0 sends the user to AddFaceActivity, tagged with
                // FROM_SELECT_CREDIT_CARD as the origin; any other value continues to
                // ConfirmGatherActivity.
                if (viewModel.checkAmountResponse.getValue().getImgStatus() == 0) {
                    Intent intent = new Intent(SelectCreditCardActivity.this, AddFaceActivity.class);
                    intent.putExtra(AppConfig.FROM_WHERE, AppConfig.FROM_SELECT_CREDIT_CARD);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SelectCreditCardActivity.this, ConfirmGatherActivity.class);
                    intent.putExtra(AppConfig.DEBIT_CARD_OWNER, viewModel.debitCardOwner.getValue());
                    intent.putExtra(AppConfig.DEBIT_CARD_ID, viewModel.debitCardId.getValue());
                    intent.putExtra(AppConfig.DEBIT_CARD_NO, viewModel.debitCardNo.getValue());
                    intent.putExtra(AppConfig.DEBIT_BANK_NAME, viewModel.debitBankName.getValue());
                    intent.putExtra(AppConfig.CREDIT_CARD_ID, viewModel.cardId.getValue());
                    intent.putExtra(AppConfig.CREDIT_CARD_NO, viewModel.cardNo.getValue());
                    intent.putExtra(AppConfig.CREDIT_BANK_NAME, viewModel.bankName.getValue());
                    intent.putExtra(AppConfig.AMOUNT, viewModel.amount.getValue());
                    intent.putExtra(AppConfig.RATE, viewModel.rate.getValue());
                    intent.putExtra(AppConfig.FEE, viewModel.fee.getValue());
                    intent.putExtra(AppConfig.CREDIT_CARD_ICON, viewModel.creditCardIcon.getValue());
                    // The debit card icon is passed straight through from this screen's own
                    // intent; it is never stored in the view model.
                    intent.putExtra(AppConfig.DEBIT_CARD_ICON, getIntent().getStringExtra(AppConfig.DEBIT_CARD_ICON));
                    intent.putExtra(AppConfig.CREDIT_PHONE, viewModel.creditPhone.getValue());
                    startActivity(intent);
                }
                // Handled once: a recreated screen gets FINISH, not this SUCCESS again.
                viewModel.checkAmountState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                // On error only the dialog closes; the selection stays, so the user can try again.
                CommonGrayDialog.closeDialog();
            }
        });
        // A pull-to-refresh reloads the list with the same call used on create and resume.
        binding.srlRefresh.setOnRefreshListener(() -> viewModel.getCreditCardList());
        viewModel.getCreditCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a first open requests the list twice. It
        // also reloads whenever the screen returns to the foreground, such as coming back from
        // AddCreditCardTempActivity.
        viewModel.getCreditCardList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_credit_card:
                // Opens the add-card screen; the list is reloaded by onResume when this screen
                // returns.
                startActivity(new Intent(SelectCreditCardActivity.this, AddCreditCardTempActivity.class));
                break;
            case R.id.tv_next_step:
                // A null cardId means no card has been tapped yet; checkAmount only runs once one
                // is chosen.
                if (viewModel.cardId.getValue() == null) {
                    ToastUtil.showShort("请选择支付信用卡");
                } else {
                    viewModel.checkAmount();
                }
                break;
        }
    }
}
