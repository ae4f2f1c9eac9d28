/*
 * Shows the user's credit cards in a pull-to-refresh list, with a delete action on each card and a
 * link to add a card. It observes two LiveData fields of CreditCardViewModel. requestState drives
 * the refresh spinner and, on SUCCESS, copies creditCardList into the adapter's backing list.
 * deleteState drives a loading dialog and reloads the list after a successful delete. Cards are
 * fetched in onResume, so the list refreshes on first display and when the user returns from the
 * add-card screen.
 */
package com.ellanix.wallet.app.mycards;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseRecyclerViewAdapter;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.addcreditcard.AddCreditCardTempActivity;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.databinding.FragmentMyCreditCardsBinding;
import com.ellanix.wallet.util.BankCardUtil;
import com.ellanix.wallet.util.GlideApp;
import com.ellanix.wallet.widget.BaseDialog;
import com.ellanix.wallet.widget.CardDecoration;
import com.ellanix.wallet.widget.CommonGrayDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCreditCardsFragment extends BaseFragment implements View.OnClickListener {
    FragmentMyCreditCardsBinding binding;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    List<BankCardInfo> list = new ArrayList<>();
    CreditCardViewModel viewModel;
    BaseRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //数据绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_credit_cards, container, false);
        viewModel = obtainViewModel(CreditCardViewModel.class);
        // Both observers are bound to this fragment's lifecycle, so a state set while it is
        // inactive is delivered once it becomes active again.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS) {
                binding.srlRefresh.setRefreshing(false);
                list.clear();
                list.addAll(viewModel.creditCardList.getValue());
                // A full notifyDataSetChanged rebinds every row, because the whole list was
                // replaced.
                adapter.notifyDataSetChanged();
            } else if (state == BaseViewModel.State.ERROR) {
                binding.srlRefresh.setRefreshing(false);
            }
        });
        viewModel.deleteState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // A successful delete starts a full reload, which then flows through requestState
                // to refresh the rows.
                viewModel.getCreditCardList();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        //设置数据
        binding.rvCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCredit.addItemDecoration(new CardDecoration(getActivity()));
        adapter = new BaseRecyclerViewAdapter<BankCardInfo>(getActivity(), list, R.layout.item_rv_credit_cards) {
            // Binds one row: the bank name, a type label chosen by cardType (0 gives the first
            // label, any other value the second), the account number passed through
            // BankCardUtil.addStar, and the logo loaded by Glide into the icon.
            @Override
            public void setValueForItem(ViewHolder holder, int position) {

                ((TextView) holder.getViewById(R.id.tv_bank_name)).setText(list.get(position).getBankName());
                ((TextView) holder.getViewById(R.id.tv_card_type)).setText(list.get(position).getCardType() == AppConfig.CARD_TYPE_DEBIT ? "储蓄卡" : "信用卡");
                ((TextView) holder.getViewById(R.id.tv_card_no)).setText(BankCardUtil.addStar(list.get(position).getAccountNo()));
                GlideApp.with(binding.rvCredit).load(list.get(position).getLogoUrl()).into((ImageView) holder.getViewById(R.id.iv_bank_icon));
                // Deleting asks for confirmation first. Only the positive button calls
                // deleteCredit with this row's card id; the negative button just dismisses the
                // dialog.
                holder.getViewById(R.id.iv_delete_card).setOnClickListener(v -> {
                    BaseDialog baseDialog = new BaseDialog(getActivity(), "确定删除此卡吗");
                    baseDialog.setPostiveButton("确定", v1 -> {
                        baseDialog.dismiss();
                        viewModel.deleteCredit(list.get(position).getId());
                    });
                    baseDialog.setNegtiveButton("暂不", v1 -> baseDialog.dismiss());
                    baseDialog.show();
                });
            }
        };
        binding.rvCredit.setAdapter(adapter);

        binding.tvAddCreditCard.setOnClickListener(this);
        // Pull-to-refresh repeats the same request that onResume makes.
        binding.srlRefresh.setOnRefreshListener(() -> viewModel.getCreditCardList());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here, rather than once in onCreateView, reloads the cards every time the
        // fragment resumes, including after the add-card activity closes.
        viewModel.getCreditCardList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_credit_card:
                startActivity(new Intent(getActivity(), AddCreditCardTempActivity.class));
                break;
            default:
                break;
        }
    }
}
