/*
 * Shows the user's debit cards in a pull-to-refresh list, where each row has a modify action that
 * opens AddDebitCardActivity for that card. It observes DebitCardViewModel's requestState to
 * toggle the spinner and, on SUCCESS, copies debitCardList into the list the adapter reads. Cards
 * are fetched in onResume and again on every pull to refresh.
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
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.databinding.FragmentMyDebitCardsBinding;
import com.ellanix.wallet.util.BankCardUtil;
import com.ellanix.wallet.util.GlideApp;
import com.ellanix.wallet.widget.CardDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyDebitCardsFragment extends BaseFragment {
    FragmentMyDebitCardsBinding binding;
    /**
     * Backing list shared with the adapter; it is refilled in place, never reassigned.
     */
    List<BankCardInfo> list = new ArrayList<>();
    DebitCardViewModel viewModel;
    BaseRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //数据绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_debit_cards, container, false);
        viewModel = obtainViewModel(DebitCardViewModel.class);
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                binding.srlRefresh.setRefreshing(true);
            } else if (state == BaseViewModel.State.SUCCESS) {
                binding.srlRefresh.setRefreshing(false);
                list.clear();
                // Read with getValue because DebitCardViewModel sets debitCardList before it
                // signals SUCCESS.
                list.addAll(viewModel.debitCardList.getValue());
                adapter.notifyDataSetChanged();
            } else if (state == BaseViewModel.State.ERROR) {
                binding.srlRefresh.setRefreshing(false);
            }
        });
        // Also passes the view model to the layout binding so layout expressions can reach it.
        binding.setViewModel(viewModel);

        //设置数据
        binding.rvCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCredit.addItemDecoration(new CardDecoration(getActivity()));
        adapter = new BaseRecyclerViewAdapter<BankCardInfo>(getActivity(), list, R.layout.item_rv_debit_cards) {
            // Binds one row the same way as the credit list and adds the account holder's name;
            // cardType 0 picks the first label and any other value the second.
            @Override
            public void setValueForItem(ViewHolder holder, int position) {

                ((TextView) holder.getViewById(R.id.tv_bank_name)).setText(list.get(position).getBankName());
                ((TextView) holder.getViewById(R.id.tv_card_type)).setText(list.get(position).getCardType() == AppConfig.CARD_TYPE_DEBIT ? "储蓄卡" : "信用卡");
                ((TextView) holder.getViewById(R.id.tv_card_no)).setText(BankCardUtil.addStar(list.get(position).getAccountNo()));
                ((TextView) holder.getViewById(R.id.tv_card_owner)).setText(list.get(position).getAccountName());
                GlideApp.with(binding.rvCredit).load(list.get(position).getLogoUrl()).into((ImageView) holder.getViewById(R.id.iv_bank_icon));
                // Opens AddDebitCardActivity with a "modify" extra and the tapped card under
                // "cardInfo".
                holder.getViewById(R.id.iv_modify_card).setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), AddDebitCardActivity.class);
                    intent.putExtra("modify", "modify");
                    intent.putExtra("cardInfo", list.get(position));
                    startActivity(intent);
                });
            }
        };
        binding.rvCredit.setAdapter(adapter);

        binding.srlRefresh.setOnRefreshListener(() -> viewModel.getDebitCardList());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows changes made in AddDebitCardActivity once it closes.
        viewModel.getDebitCardList();
    }
}
