/*
 * Builds the account tab and sends its taps either straight to other screens or through a card
 * check in MineViewModel. The user-info row, "my cards" and the trade list each ask the view model
 * for the user's bound debit-card count. Each observer shows a loading dialog on REQUESTING and
 * closes it on SUCCESS or ERROR. On SUCCESS it opens the requested screen if the count is above
 * zero, or the add-card screen if it is not, then writes FINISH to the state. onResume refreshes
 * the login flag and reloads the profile for a logged-in user.
 */
package com.ellanix.wallet.app.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.common.WebViewActivity;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.app.mycards.MyCardsActivity;
import com.ellanix.wallet.app.orderlist.TradeListActivity;
import com.ellanix.wallet.app.settings.SettingsActivity;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;
import com.ellanix.wallet.databinding.FragmentMineBinding;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    FragmentMineBinding binding;
    MineViewModel       viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        viewModel = obtainViewModel(MineViewModel.class);
        // The count is read inside this observer only after SUCCESS. The view model writes the
        // count before it writes SUCCESS, so the value read here belongs to the same response.
        viewModel.myCardCheckBindState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // The value is unboxed to int. With a count of 0, or any negative count, the
                // add-debit-card screen opens instead of the card list.
                if (viewModel.myCardBindCardCount.getValue() > 0) {
                    startActivity(new Intent(getActivity(), MyCardsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddDebitCardActivity.class));
                }
                // Handled once: a recreated view gets FINISH, not this SUCCESS again.
                viewModel.myCardCheckBindState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        // Follows the same pattern as the card check above, but with its own state and count pair,
        // so a trade-list tap never triggers the card-list route.
        viewModel.tradeListState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                if (viewModel.tradeListBindCardCount.getValue() > 0) {
                    startActivity(new Intent(getActivity(), TradeListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddDebitCardActivity.class));
                }
                // Moves the state off SUCCESS, as the card-check observer does, so the navigation
                // runs once per request.
                viewModel.tradeListState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        // The user-info row goes through the card-count check too. The profile screen opens only
        // when at least one debit card is bound.
        viewModel.userInfoState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                if (viewModel.userInfoBindCardCount.getValue() > 0) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddDebitCardActivity.class));
                }
                viewModel.userInfoState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        // getUserInfo sets this state to SUCCESS. Profile text reaches the layout through the
        // bound LiveData fields, not through this observer.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {

            } else if (state == BaseViewModel.State.SUCCESS) {

            } else if (state == BaseViewModel.State.ERROR) {

            }
        });
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's LiveData expressions such as isLogin, userName
        // and phone would not refresh when those values change.
        binding.setLifecycleOwner(this);

        binding.rlUserInfo.setOnClickListener(this);
        binding.rlSettings.setOnClickListener(this);
        binding.tvMyCards.setOnClickListener(this);
        binding.tvTradeList.setOnClickListener(this);
        binding.tvVip.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, so the layout shows the new login state when the user comes
        // back from LoginActivity.
        viewModel.isLogin.setValue(UserUtil.isLogin());
        if (UserUtil.isLogin()) {
            // The profile request runs only for a logged-in user, because it reads the stored
            // user's id.
            viewModel.getUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_info:
                // The row starts the card-count request and does not open the profile screen
                // directly. The userInfoState observer picks the screen.
                viewModel.userInfoBindCard();
                break;
            case R.id.rl_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.tv_my_cards:
                // A logged-out user goes to LoginActivity and no count request is made. A
                // logged-in user gets the count check and the routing done by the observer.
                if (UserUtil.isLogin()) {
                    viewModel.myCardCheckBindCard();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_trade_list:
                if (UserUtil.isLogin()) {
                    viewModel.tradeListBindCard();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_vip:
                // The VIP entry only shows a short toast and opens nothing.
                ToastUtil.showShort("此功能暂未开通");
                break;
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.rl_help:
                // The help page opens in WebViewActivity, which receives its address under the
                // "url" extra key.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://app.example/wallet/#/help");
                startActivity(intent);
                break;
        }
    }
}
