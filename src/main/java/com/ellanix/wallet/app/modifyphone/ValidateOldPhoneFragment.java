/*
 * First step of the phone change: it shows the logged-in number, requests a code for it and checks
 * that code through the activity-shared ModifyPhoneViewModel. When checkState reports success, it
 * closes the loading dialog and adds ValidateNewPhoneFragment to frag_container with a back-stack
 * entry. oldAuthCodeState drives the code button, and back finishes the whole activity.
 */
package com.ellanix.wallet.app.modifyphone;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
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
import com.ellanix.wallet.databinding.FragmentValidateOldPhoneBinding;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public class ValidateOldPhoneFragment extends BaseFragment implements View.OnClickListener {

    FragmentValidateOldPhoneBinding binding;
    ModifyPhoneViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validate_old_phone,
                container, false);
        // Taken from the activity's ViewModelProvider, so ValidateNewPhoneFragment later reads the
        // same oldPhone, newPhone and codes.
        viewModel = ViewModelProviders.of(getActivity()).get(ModifyPhoneViewModel.class);
        // Reset to the login name whenever this view is created; getOldAuthCode and
        // validateOldPhone both read it.
        viewModel.oldPhone.setValue(UserUtil.getUserInfo().getLoginName());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNextStep.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        viewModel.oldAuthCodeState.observe(this, new Observer<GetAuthCodeTextView.State>() {
            @Override
            public void onChanged(@Nullable GetAuthCodeTextView.State state) {
                binding.tvGetAuthCode.setState(state);
            }
        });

        // One value drives the dialog: REQUESTING opens it, SUCCESS and ERROR close it, and FINISH
        // matches no branch.
        viewModel.checkState.observe(this, new Observer<BaseViewModel.State>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.State state) {
                if (state == BaseViewModel.State.REQUESTING) {
                    CommonGrayDialog.createLoadingDialog(getActivity(), "");
                } else if (state == BaseViewModel.State.SUCCESS) {
                    CommonGrayDialog.closeDialog();
                    ((BaseActivity) getActivity()).addFragmentWithBackStack(R.id.frag_container,
                            new ValidateNewPhoneFragment());
                    // Handled once: a recreated view gets FINISH, not this SUCCESS again.
                    viewModel.checkState.setValue(BaseViewModel.State.FINISH);
                } else if (state == BaseViewModel.State.ERROR) {
                    CommonGrayDialog.closeDialog();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // This is the first step, so back leaves the activity rather than popping a
                // fragment.
                getActivity().finish();
                break;
            case R.id.tv_get_auth_code:
                // Checked here before any request: a number that isPhone rejects shows a short
                // toast and returns without calling getOldAuthCode, so oldAuthCodeState stays
                // unchanged.
                if (!RegularExpressionUtil.isPhone(viewModel.oldPhone.getValue())) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                viewModel.getOldAuthCode();
                break;
            case R.id.tv_next_step:
                // The result arrives through checkState, observed above.
                viewModel.validateOldPhone();
                break;
            default:
                break;
        }
    }
}
