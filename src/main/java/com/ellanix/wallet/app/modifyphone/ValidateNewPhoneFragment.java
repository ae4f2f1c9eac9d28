/*
 * Second step of the phone change: the user requests a code for a new number and submits it
 * through the activity-shared ModifyPhoneViewModel. The requestState observer shows a loading
 * dialog while modifyPhone runs, and on success opens ModifyPhoneSuccessActivity with the new
 * number and finishes the host activity. newAuthCodeState drives the code button, and back pops
 * the fragment back stack.
 */
package com.ellanix.wallet.app.modifyphone;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.FragmentValidateNewPhoneBinding;
import com.ellanix.wallet.widget.CommonGrayDialog;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public class ValidateNewPhoneFragment extends BaseFragment implements View.OnClickListener {

    FragmentValidateNewPhoneBinding dataBinding;
    ModifyPhoneViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_validate_new_phone,
                container, false);
        // Scoped to the activity, so this is the same instance ValidateOldPhoneFragment used,
        // still holding its old phone and code.
        viewModel = ViewModelProviders.of(getActivity()).get(ModifyPhoneViewModel.class);
        // Observed with the fragment as owner, so the dialog and navigation stop reacting once
        // this fragment is destroyed.
        viewModel.requestState.observe(this, new Observer<BaseViewModel.State>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.State state) {
                if (state == BaseViewModel.State.REQUESTING) {
                    CommonGrayDialog.createLoadingDialog(getActivity(), "");
                } else if (state == BaseViewModel.State.SUCCESS) {
                    CommonGrayDialog.closeDialog();
                    Intent intent = new Intent(getActivity(), ModifyPhoneSuccessActivity.class);
                    // Read before the activity finishes, then sent as AppConfig.NEW_PHONE for
                    // ModifyPhoneSuccessActivity to show.
                    intent.putExtra(AppConfig.NEW_PHONE, viewModel.newPhone.getValue());
                    startActivity(intent);
                    // Ends the whole flow, both fragments included, so back from the success
                    // screen does not return here.
                    getActivity().finish();
                } else if (state == BaseViewModel.State.ERROR) {
                    CommonGrayDialog.closeDialog();
                }
            }
        });
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(this);
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvComplete.setOnClickListener(this);
        dataBinding.tvGetAuthCode.setOnClickListener(this);

        viewModel.newAuthCodeState.observe(this, new Observer<GetAuthCodeTextView.State>() {
            @Override
            public void onChanged(@Nullable GetAuthCodeTextView.State state) {
                dataBinding.tvGetAuthCode.setState(state);
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_auth_code:
                viewModel.getNewAuthCode();
                break;
            case R.id.tv_complete:
                viewModel.modifyPhone();
                break;
            case R.id.iv_back:
                // Pops the top entry of the activity's fragment back stack instead of finishing
                // the activity, so the flow stays open.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            default:
                break;
        }
    }
}
