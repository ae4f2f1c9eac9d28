/*
 * Shows the credit card form, prefilled from the previous screen's intent extras and bound two-way
 * to AddCreditCardViewModel. Clicks route through one onClick switch: submit asks the view model
 * to add the card, the auth code link validates the form first, and the bank icon opens a
 * searchable bank picker dialog. Observers on the view model's LiveData states do four jobs. They
 * show or close the loading dialog, update the auth code view, and refill the bank list. When the
 * card is added, they return RESULT_OK and close the screen.
 */
package com.ellanix.wallet.app.addcreditcard;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ellanix.wallet.BaseActivity;
import com.ellanix.wallet.BaseRecyclerViewAdapter;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.bean.BankListResponse;
import com.ellanix.wallet.databinding.ActivityAddCreditCardBinding;
import com.ellanix.wallet.util.DensityUtils;
import com.ellanix.wallet.util.RegularExpressionUtil;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.widget.CommonGrayDialog;
import com.ellanix.wallet.widget.DialogWithSingleImageAndClose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddCreditCardActivity extends BaseActivity implements View.OnClickListener {

    AddCreditCardViewModel viewModel;
    ActivityAddCreditCardBinding binding;

    BaseRecyclerViewAdapter<BankListResponse> adapter;
    /**
     * Backing list shared with the picker adapter; its contents are replaced in place so the
     * adapter keeps the same reference.
     */
    private List<BankListResponse> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorWhite);
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_credit_card);
        viewModel = obtainViewModel(AddCreditCardViewModel.class);
        // Extras missing from the intent give null strings and a bankId of 0, leaving those form
        // fields empty.
        viewModel.bankNo.setValue(getIntent().getStringExtra("cardNo"));
        viewModel.idcardNo.setValue(getIntent().getStringExtra("idcardNo"));
        viewModel.cardOwner.setValue(getIntent().getStringExtra("cardOwner"));
        viewModel.bankId.setValue(getIntent().getIntExtra("bankId", 0));
        viewModel.bankName.setValue(getIntent().getStringExtra("bankName"));

        viewModel.authCodeState.observe(this, state -> {
            binding.tvGetAuthCode.setState(state);
        });

        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(AddCreditCardActivity.this, "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // RESULT_OK tells the opening screen that the card was added, and that screen then
                // finishes as well.
                setResult(RESULT_OK);
                finish();
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });

        viewModel.dialogState.observe(this, state -> {
            if (state == BaseViewModel.State.SUCCESS) {
                // Runs each time a getBankList call succeeds; it notifies whichever adapter the
                // most recently opened picker created.
                list.clear();
                list.addAll(viewModel.bankList.getValue());
                adapter.notifyDataSetChanged();
            }
        });

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivExpiryDate.setOnClickListener(this);
        binding.ivSecurityCode.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.ivBankList.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        // The card number comes from the previous screen and cannot be edited here.
        binding.etBankCard.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:

                viewModel.addCreditCard();

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bank_list:
                // Loads the unfiltered list with an empty keyword while the dialog is built; the
                // results arrive later through dialogState.
                viewModel.getBankList("");
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                // The picker is sized to 285 by 440 dp after it is shown, and the empty
                // ColorDrawable replaces the default window background.
                layoutParams.width = DensityUtils.dp2px(this,285);
                layoutParams.height = DensityUtils.dp2px(this,440);
                dialog.getWindow().setAttributes(layoutParams);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the search field
                // inside an AlertDialog.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_bank_list, null);
                EditText editText = view.findViewById(R.id.et_search);
                // Waits for 500 ms without edits before reloading, so fast typing leads to a
                // single request. afterTextChangeEvents also emits once on subscription, so an
                // empty search reload follows 500 ms after opening.
                compositeDisposable.add(RxTextView.afterTextChangeEvents(editText)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(textViewAfterTextChangeEvent -> {
                            String keyword = editText.getText().toString();
                            viewModel.getBankList(keyword);
                        }));
                RecyclerView recyclerView = view.findViewById(R.id.rv_bank_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new BaseRecyclerViewAdapter<BankListResponse>(this, list, R.layout.item_bank_list) {
                    @Override
                    public void setValueForItem(ViewHolder holder, int position) {
                        TextView textView = holder.getViewById(R.id.tv_bank_name);
                        textView.setText(dataList.get(position).getBankName());
                    }
                };
                // Picking a row copies its bank name and id into the view model, which the bound
                // form displays, and then closes the picker.
                adapter.setOnItemClickListener((holder, position) -> {
                    viewModel.bankName.setValue(list.get(position).getBankName());
                    viewModel.bankId.setValue(list.get(position).getId());
                    dialog.dismiss();
                });
                recyclerView.setAdapter(adapter);
                dialog.setContentView(view);
                break;
            case R.id.iv_expiry_date:
                new DialogWithSingleImageAndClose(this, R.drawable.bg_dialog_expiry_date).show();
                break;
            case R.id.iv_security_code:
                new DialogWithSingleImageAndClose(this, R.drawable.bg_dialog_security_code).show();
                break;
            case R.id.tv_get_auth_code:
                // An auth code is requested only after every field that checkForm covers passes.
                if (checkForm()) {
                    viewModel.getBankAuthCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast for it.
     * Empty or null text fails the first four checks. The phone number must also pass
     * RegularExpressionUtil.isPhone, so a missing or malformed number returns false.
     */
    public boolean checkForm() {
        if (TextUtils.isEmpty(viewModel.cardOwner.getValue())) {
            ToastUtil.showShort("请填写持卡人姓名");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.idcardNo.getValue())) {
            ToastUtil.showShort("请填写持卡人身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.bankNo.getValue())) {
            ToastUtil.showShort("请填写银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.bankName.getValue())) {
            ToastUtil.showShort("请填写银行卡所属银行");
            return false;
        }
        if (!RegularExpressionUtil.isPhone(viewModel.phoneNo.getValue())) {
            ToastUtil.showShort("请填写银行预留手机号码");
            return false;
        }
        return true;
    }

    private static final int REQUEST_CODE_OCR = 241;

}
