/*
 * Concrete binding that pushes eleven LiveData string fields of ConfirmGatherViewModel into the
 * confirm-gather screen and writes the auth-code input back. Each LiveData has an observer slot
 * from 0 to 10 and a dirty bit with the same number. Bit 11 marks a new view model and bit 12
 * marks a full invalidation. Change callbacks and setViewModel only set bits under the object lock
 * and request a rebind. Later, executeBindings takes and clears the bits, re-reads the LiveData
 * whose bits or bits 11–12 are set, re-registers them, and applies the results to the views.
 */
package com.ellanix.wallet.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.confirmgather.ConfirmGatherViewModel;
import com.ellanix.wallet.util.BankCardUtil;
import com.ellanix.wallet.util.BindingUtil;
import com.ellanix.wallet.widget.GetAuthCodeTextView;
import com.ellanix.wallet.widget.MyCompatEditText;

public class ActivityConfirmGatherBindingImpl extends ActivityConfirmGatherBinding {

    /**
     * There are no included layouts. Views that have ids but no expressions go to slots 11–14 of
     * the array that mapBindings fills, after the tagged bound views at 0–10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 11);
        sViewsWithIds.put(R.id.rl_toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_get_auth_code, 14);
    }
    /**
     * The root plus the tagged views that receive values: 1 amount, 2 total-amount text, 3 debit
     * card icon, 4 debit bank and card text, 5 debit card owner, 6 credit card icon, 7 credit bank
     * and card text, 8 phone text, 9 the auth-code edit text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final MyCompatEditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes and copies the text into viewModel.authCode
        // with setValue. LiveData requires the main thread for setValue, and text-change callbacks
        // run there. If the view model or its authCode is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            ConfirmGatherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode
            MutableLiveData<String> viewModelAuthCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    // Setting authCode marks slot 0 dirty. The next pass therefore reruns
                    // buttonEnabled and writes the same text back into the edit text.
                    viewModelAuthCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates, one bit for each flag listed at the end of the class. It starts
     * at -1, meaning everything is pending, until the constructor's invalidateAll replaces it with
     * bit 12. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmGatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 15 views. Tagged views land at indexes 0–10 and id-only
        // views at the indexes set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmGatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, one for each onFieldChange case. Index 10
        // is the confirm button, and 13, 11, 12 and 14 are the id-only views.
        super(bindingComponent, root, 11
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (GetAuthCodeTextView) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.btnConfirmGather.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MyCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which also attaches the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 12 alone is enough, because every block in executeBindings tests a
                // mask that includes 0x1000. So all values are recomputed and all views are
                // updated.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmGatherViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmGatherViewModel ViewModel) {
        // The field is written before the lock is taken, and then bit 11 is set. A null model is
        // accepted: on the next pass every LiveData read yields null, the texts get null and the
        // button is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged informs listeners of the viewModel property. requestRebind
        // schedules executeBindings rather than running it right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so this switch must match
        // those calls (for example, slot 9 is amount and slot 10 is debitCardNo). The casts hold
        // because every slot is registered with a MutableLiveData<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreditCardIcon((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebitCardOwner((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreditCardNo((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDebitBankName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCreditBankName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCreditPhone((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDebitCardIcon((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDebitCardNo((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelAuthCode(MutableLiveData<String> ViewModelAuthCode, int fieldId) {
        // LiveData observers report changes with BR._all, so only that id sets the slot's bit.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardIcon(MutableLiveData<String> ViewModelCreditCardIcon, int fieldId) {
        // Each slot follows the same pattern: slot n sets bit n, which for slot 1 is 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(MutableLiveData<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitCardOwner(MutableLiveData<String> ViewModelDebitCardOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardNo(MutableLiveData<String> ViewModelCreditCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitBankName(MutableLiveData<String> ViewModelDebitBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditBankName(MutableLiveData<String> ViewModelCreditBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditPhone(MutableLiveData<String> ViewModelCreditPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitCardIcon(MutableLiveData<String> ViewModelDebitCardIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitCardNo(MutableLiveData<String> ViewModelDebitCardNo, int fieldId) {
        // Slot 10 uses 0x400, the highest LiveData bit. Bits 11 and 12 are reserved for the model
        // and for full invalidation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock before any work starts. A change that
            // arrives during this pass then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When the view model or a LiveData is missing, these
        // defaults are what reach the views.
        MutableLiveData<String> viewModelAuthCode = null;
        String viewModelDebitBankNameGetValue = null;
        ConfirmGatherViewModel viewModel = mViewModel;
        String viewModelDebitCardNoGetValue = null;
        MutableLiveData<String> viewModelAmount = null;
        String viewModelCreditPhoneGetValue = null;
        String debitCardLast4 = null;
        MutableLiveData<String> viewModelCreditCardNo = null;
        boolean viewModelButtonEnabledViewModelAuthCodeGetValue = false;
        String viewModelCreditCardNoGetValue = null;
        MutableLiveData<String> viewModelCreditCardIcon = null;
        String creditCardLast4 = null;
        MutableLiveData<String> viewModelTotalAmount = null;
        String totalAmountText = null;
        String viewModelDebitCardOwnerGetValue = null;
        MutableLiveData<String> viewModelDebitCardOwner = null;
        String creditCardText = null;
        MutableLiveData<String> viewModelCreditPhone = null;
        MutableLiveData<String> viewModelDebitCardIcon = null;
        String viewModelDebitCardIconGetValue = null;
        MutableLiveData<String> viewModelDebitBankName = null;
        String viewModelCreditBankNameGetValue = null;
        MutableLiveData<String> viewModelDebitCardNo = null;
        String viewModelAmountGetValue = null;
        String viewModelCreditCardIconGetValue = null;
        MutableLiveData<String> viewModelCreditBankName = null;
        String viewModelTotalAmountGetValue = null;
        String viewModelAuthCodeGetValue = null;

        // 0x1fff covers bits 0–12, and with no bit set nothing is read. Each block below tests its
        // own LiveData bit plus 0x1800, which means the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (authCode) plus bits 11 and 12.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                    }
                    // Slot 0 now observes whichever authCode LiveData the current model holds.
                    // When the model changes, the observer moves to the new instance.
                    updateLiveDataRegistration(0, viewModelAuthCode);


                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.getValue()
                        viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                    }
                    // buttonEnabled receives the raw auth code, which may be null. With no view
                    // model the flag stays false and the button is disabled.
                    if(viewModel != null) {
                        // read viewModel.buttonEnabled(viewModel.authCode.getValue())
                        viewModelButtonEnabledViewModelAuthCodeGetValue = viewModel.buttonEnabled(viewModelAuthCodeGetValue);
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardIcon
                        viewModelCreditCardIcon = viewModel.creditCardIcon;
                    }
                    updateLiveDataRegistration(1, viewModelCreditCardIcon);


                    if (viewModelCreditCardIcon != null) {
                        // read viewModel.creditCardIcon.getValue()
                        viewModelCreditCardIconGetValue = viewModelCreditCardIcon.getValue();
                    }
            }
            // 0x1804 is bit 2 (totalAmount). The resulting text is a fixed label followed by the
            // total amount value.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(2, viewModelTotalAmount);


                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                    }


                    // read ("到账金额 ") + (viewModel.totalAmount.getValue())
                    totalAmountText = ("到账金额 ") + (viewModelTotalAmountGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitCardOwner
                        viewModelDebitCardOwner = viewModel.debitCardOwner;
                    }
                    updateLiveDataRegistration(3, viewModelDebitCardOwner);


                    if (viewModelDebitCardOwner != null) {
                        // read viewModel.debitCardOwner.getValue()
                        viewModelDebitCardOwnerGetValue = viewModelDebitCardOwner.getValue();
                    }
            }
            // 0x1850 combines bits 4 (creditCardNo) and 6 (creditBankName) because both feed one
            // text, so a change to either rebuilds it. For example, bank name B with a getLast4
            // result of 1234 gives B(1234).
            if ((dirtyFlags & 0x1850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditCardNo
                        viewModelCreditCardNo = viewModel.creditCardNo;
                        // read viewModel.creditBankName
                        viewModelCreditBankName = viewModel.creditBankName;
                    }
                    // Both slots are registered in the same block, so each stays observed whenever
                    // either one changes.
                    updateLiveDataRegistration(4, viewModelCreditCardNo);
                    updateLiveDataRegistration(6, viewModelCreditBankName);


                    if (viewModelCreditCardNo != null) {
                        // read viewModel.creditCardNo.getValue()
                        viewModelCreditCardNoGetValue = viewModelCreditCardNo.getValue();
                    }
                    if (viewModelCreditBankName != null) {
                        // read viewModel.creditBankName.getValue()
                        viewModelCreditBankNameGetValue = viewModelCreditBankName.getValue();
                    }


                    // read BankCardUtil.getLast4(viewModel.creditCardNo.getValue())
                    creditCardLast4 = BankCardUtil.getLast4(viewModelCreditCardNoGetValue);
                    // read (viewModel.creditBankName.getValue()) + ("(")
                    creditCardText = (viewModelCreditBankNameGetValue) + ("(");
                    // read ((viewModel.creditBankName.getValue()) + ("(")) + (BankCardUtil.getLast4(viewModel.creditCardNo.getValue()))
                    creditCardText += creditCardLast4;
                    // read (((viewModel.creditBankName.getValue()) + ("(")) + (BankCardUtil.getLast4(viewModel.creditCardNo.getValue()))) + (")")
                    creditCardText += (")");
            }
            // 0x1c20 combines bits 5 (debitBankName) and 10 (debitCardNo). The composed text
            // reuses viewModelDebitBankNameGetValue, so after this block it holds name(last4), not
            // the raw name.
            if ((dirtyFlags & 0x1c20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitBankName
                        viewModelDebitBankName = viewModel.debitBankName;
                        // read viewModel.debitCardNo
                        viewModelDebitCardNo = viewModel.debitCardNo;
                    }
                    updateLiveDataRegistration(5, viewModelDebitBankName);
                    updateLiveDataRegistration(10, viewModelDebitCardNo);


                    if (viewModelDebitBankName != null) {
                        // read viewModel.debitBankName.getValue()
                        viewModelDebitBankNameGetValue = viewModelDebitBankName.getValue();
                    }
                    if (viewModelDebitCardNo != null) {
                        // read viewModel.debitCardNo.getValue()
                        viewModelDebitCardNoGetValue = viewModelDebitCardNo.getValue();
                    }


                    // read (viewModel.debitBankName.getValue()) + ("(")
                    viewModelDebitBankNameGetValue = (viewModelDebitBankNameGetValue) + ("(");
                    // read BankCardUtil.getLast4(viewModel.debitCardNo.getValue())
                    debitCardLast4 = BankCardUtil.getLast4(viewModelDebitCardNoGetValue);
                    // read ((viewModel.debitBankName.getValue()) + ("(")) + (BankCardUtil.getLast4(viewModel.debitCardNo.getValue()))
                    viewModelDebitBankNameGetValue += debitCardLast4;
                    // read (((viewModel.debitBankName.getValue()) + ("(")) + (BankCardUtil.getLast4(viewModel.debitCardNo.getValue()))) + (")")
                    viewModelDebitBankNameGetValue += (")");
            }
            // 0x1880 is bit 7 (creditPhone). The phone value is placed between two string
            // resources read through mboundView8's resources.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditPhone
                        viewModelCreditPhone = viewModel.creditPhone;
                    }
                    updateLiveDataRegistration(7, viewModelCreditPhone);


                    if (viewModelCreditPhone != null) {
                        // read viewModel.creditPhone.getValue()
                        viewModelCreditPhoneGetValue = viewModelCreditPhone.getValue();
                    }


                    // read (mboundView8.getResources().getString(R.string.confirm_gather1)) + (viewModel.creditPhone.getValue())
                    viewModelCreditPhoneGetValue = (mboundView8.getResources().getString(R.string.confirm_gather1)) + (viewModelCreditPhoneGetValue);
                    // read ((mboundView8.getResources().getString(R.string.confirm_gather1)) + (viewModel.creditPhone.getValue())) + (mboundView8.getResources().getString(R.string.confirm_gather2))
                    viewModelCreditPhoneGetValue += mboundView8.getResources().getString(R.string.confirm_gather2);
            }
            // 0x1900 is bit 8 (debitCardIcon). Its value is passed to loadimage unchanged.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitCardIcon
                        viewModelDebitCardIcon = viewModel.debitCardIcon;
                    }
                    updateLiveDataRegistration(8, viewModelDebitCardIcon);


                    if (viewModelDebitCardIcon != null) {
                        // read viewModel.debitCardIcon.getValue()
                        viewModelDebitCardIconGetValue = viewModelDebitCardIcon.getValue();
                    }
            }
            // 0x1a00 is bit 9 (amount). The value is shown as is in mboundView1.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(9, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
        }
        // Each view is written only under the same mask that computed its value, so a view never
        // receives a default that was not recomputed. If a mask changes in one phase, it must
        // change in the other as well.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.btnConfirmGather.setEnabled(viewModelButtonEnabledViewModelAuthCodeGetValue);
            // Writing the edit text here can fire its watcher, whose listener writes back to
            // authCode. TextViewBindingAdapter.setText skips text that equals the current content.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, totalAmountText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Both card icons go through BindingUtil.loadimage with the raw LiveData value.
            BindingUtil.loadimage(this.mboundView3, viewModelDebitCardIconGetValue);
        }
        if ((dirtyFlags & 0x1c20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelDebitBankNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelDebitCardOwnerGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            BindingUtil.loadimage(this.mboundView6, viewModelCreditCardIconGetValue);
        }
        if ((dirtyFlags & 0x1850L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, creditCardText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCreditPhoneGetValue);
        }
        // Only bit 12 is tested here. The watcher with the inverse listener is therefore attached
        // on the first pass and after each invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            // All three plain text callbacks are null, so only the inverse listener reacts to
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel.creditCardIcon
        flag 2 (0x4L): viewModel.totalAmount
        flag 3 (0x8L): viewModel.debitCardOwner
        flag 4 (0x10L): viewModel.creditCardNo
        flag 5 (0x20L): viewModel.debitBankName
        flag 6 (0x40L): viewModel.creditBankName
        flag 7 (0x80L): viewModel.creditPhone
        flag 8 (0x100L): viewModel.debitCardIcon
        flag 9 (0x200L): viewModel.amount
        flag 10 (0x400L): viewModel.debitCardNo
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
