/*
 * First step of the reset flow, where the user enters a phone number and a verification code.
 * Clicks call the view model's getAuthCode or checkCode, and the results come back only through
 * LiveData observers. authCodeState drives the look of the get-code button. checkState shows a
 * loading dialog while the check runs, and on success pushes SetUpNewPasswordFragment onto the
 * back stack in the same container. The phone and code the user types stay in the view model for
 * the next step.
 */
package com.ellanix.wallet.app.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.databinding.FragmentForgetPasswordBinding;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;

public class ForgetPasswordFragment extends BaseFragment implements View.OnClickListener {

    ForgetPasswordViewModel viewModel;

    FragmentForgetPasswordBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, container, false);
        viewModel = ((BaseActivity) getActivity()).obtainViewModel(ForgetPasswordViewModel.class);
        // The button widget takes the view model's SENDING, SENDED or NOMAL value straight
        // through.
        viewModel.authCodeState.observe(this, state -> binding.tvGetAuthCode.setState(state));
        viewModel.checkState.observe(this, state -> {
            // REQUESTING comes from onSubscribe, so the dialog opens as soon as the call starts;
            // SUCCESS and ERROR both close it.
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                ((BaseActivity) getActivity()).addFragmentWithBackStack(R.id.frag_container, new SetUpNewPasswordFragment());
                // Handled once: a recreated view gets FINISH, not this SUCCESS again.
                viewModel.checkState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.tvNextStep.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                // Sends the code and phone now held in the view model; the outcome arrives through
                // the checkState observer above, not here.
                viewModel.checkCode();
                break;
            case R.id.iv_back:
                // This is the first step, so back closes the whole activity instead of popping a
                // fragment.
                getActivity().finish();
                break;
            case R.id.tv_get_auth_code:
                // Only emptiness is checked, for example "" or null; any non-empty text is sent,
                // even though the toast asks for a correct phone number.
                if (TextUtils.isEmpty(viewModel.phone.getValue())) {
                    ToastUtil.showShort("请填写正确的手机号");
                    return;
                }
                viewModel.getAuthCode();
                break;
        }
    }
}
