/*
 * Second step of the reset flow, where the user types and confirms the new password. It shares the
 * activity's ForgetPasswordViewModel, so forgetPwd sends the phone entered in the first step.
 * forgetState shows a loading dialog while the request runs and, on success, closes the host
 * activity, which ends the whole flow. Back returns to the code step instead.
 */
package com.ellanix.wallet.app.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.FragmentSetUpNewPasswordBinding;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class SetUpNewPasswordFragment extends BaseFragment implements View.OnClickListener {


    FragmentSetUpNewPasswordBinding binding;
    ForgetPasswordViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_up_new_password, container, false);
        viewModel = ((BaseActivity) getActivity()).obtainViewModel(ForgetPasswordViewModel.class);

        viewModel.forgetState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // Finishing the activity ends the flow here, so no state reset is needed the way
                // the first step needs one.
                getActivity().finish();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                viewModel.forgetPwd();
                break;
            case R.id.iv_back:
                // This step was added with a back-stack entry, so popping it shows the code step
                // again with its fields still held in the view model.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
