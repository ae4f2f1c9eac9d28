/*
 * Turns seven LiveData string fields of a SelectCreditCardViewModel into the texts of four labels
 * and the enabled state of tvNextStep. A change arrives through onFieldChange, which sets that
 * field's dirty bit. setViewModel sets the view model bit and invalidateAll sets the full-rebind
 * bit, and each of these asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, recomputes only the groups whose mask meets them, re-registers the LiveData observers
 * of those groups, and writes just their views. mDirtyFlags is the shared state, and every read
 * and write of it happens inside synchronized(this).
 */
package com.ellanix.wallet.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardViewModel;
import com.ellanix.wallet.util.BankCardUtil;

/**
 * Binds the select-credit-card layout to a SelectCreditCardViewModel: the amount, the debit card
 * as bank name plus last four digits, its owner, and the rate with the fee. tvNextStep is enabled
 * by buttonEnabled of the selected card number.
 */
public class ActivitySelectCreditCardBindingImpl extends ActivitySelectCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no expression; mapBindings places each
     * view it finds at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views; the id-only views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 reach the superclass as its public view fields, so these numbers must stay
        // in step with the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_add_credit_card, 7);
        sViewsWithIds.put(R.id.srl_refresh, 8);
        sViewsWithIds.put(R.id.rv_credit, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bound labels have no id and are reached only through their slot; executeBindings writes
     * the amount, debit card, owner and rate texts to views 1 to 4 in that order.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public ActivitySelectCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields: amount 0, debitBankName 1, debitCardNo 2, debitCardOwner 3, rate 4,
        // fee 5 and cardNo 6, as routed in onFieldChange.
        super(bindingComponent, root, 7
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // The binding tags from the layout have done their job in mapBindings and are cleared once
        // each slot is filled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvNextStep is slot 5, which goes to the superclass, so its tag is cleared through the
        // inherited field.
        this.tvNextStep.setTag(null);
        // Tags the root with this binding, so a later lookup by root view returns this object.
        setRootTag(root);
        // Schedules the first pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because the full-rebind bit alone already
     * selects every group and other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask below, so the first pass fills every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True after any field change, setViewModel or invalidateAll, until executeBindings clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of another type under the viewModel id fails the cast with a ClassCastException;
     * null is stored as a null view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.selectcreditcard.SelectCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass reads no fields and registers null in every slot, the amount
     * and owner texts become null, and tvNextStep is disabled.
     */
    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.selectcreditcard.SelectCreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model re-reads and re-registers all fields.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that viewModel changed before the rebind runs the pass
        // selected by 0x80.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers here are the ones passed to updateLiveDataRegistration in executeBindings,
     * so the two must change together.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDebitBankName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDebitCardNo((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebitCardOwner((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRate((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFee((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNo((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change and sets no bit.
        return false;
    }
    /**
     * Only BR._all counts as a change; any other field id returns false, no bit is set, and this
     * field causes no pass.
     */
    private boolean onChangeViewModelAmount(MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitBankName(MutableLiveData<java.lang.String> ViewModelDebitBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitCardNo(MutableLiveData<java.lang.String> ViewModelDebitCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitCardOwner(MutableLiveData<java.lang.String> ViewModelDebitCardOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(MutableLiveData<java.lang.String> ViewModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: only amount changed, so dirtyFlags is 0x1. 0x1 & 0x181 is nonzero, but 0x1 masked
     * with 0x186, 0x188, 0x1b0 or 0x1c0 is zero. Only amount is re-read, and only mboundView1 gets
     * new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change that lands during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        SelectCreditCardViewModel viewModel = mViewModel;
        // Results start as null or false. A skipped group leaves them that way, but its view is
        // skipped too, because each write below uses the same mask as its compute block.
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelDebitBankNameGetValue = null;
        java.lang.String viewModelDebitCardNoGetValue = null;
        java.lang.String debitCardText = null;
        java.lang.String viewModelDebitCardOwnerGetValue = null;
        java.lang.String viewModelRateGetValue = null;
        java.lang.String viewModelFeeGetValue = null;
        java.lang.String rateAndFeeText = null;
        java.lang.String viewModelCardNoGetValue = null;
        boolean tvNextStepEnabled = false;
        MutableLiveData<java.lang.String> viewModelAmount = null;
        MutableLiveData<java.lang.String> viewModelDebitBankName = null;
        MutableLiveData<java.lang.String> viewModelDebitCardNo = null;
        MutableLiveData<java.lang.String> viewModelDebitCardOwner = null;
        MutableLiveData<java.lang.String> viewModelRate = null;
        MutableLiveData<java.lang.String> viewModelFee = null;
        MutableLiveData<java.lang.String> viewModelCardNo = null;

        // 0x1ff covers every field bit, the view model bit and the full rebind bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // Registering null drops the observer of a replaced view model.
                    updateLiveDataRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            // 0x186 joins debitBankName (0x2) and debitCardNo (0x4), which feed one label.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitBankName
                        viewModelDebitBankName = viewModel.debitBankName;
                        // read viewModel.debitCardNo
                        viewModelDebitCardNo = viewModel.debitCardNo;
                    }
                    // Both fields of the card label are registered in one group, so a change in
                    // either one re-reads both and rebuilds the whole text.
                    updateLiveDataRegistration(1, viewModelDebitBankName);
                    updateLiveDataRegistration(2, viewModelDebitCardNo);


                    // A null LiveData or value is passed on as null; string concatenation writes a
                    // null bank name as the text null.
                    if (viewModelDebitBankName != null) {
                        // read viewModel.debitBankName.getValue()
                        viewModelDebitBankNameGetValue = viewModelDebitBankName.getValue();
                    }
                    if (viewModelDebitCardNo != null) {
                        // read viewModel.debitCardNo.getValue()
                        viewModelDebitCardNoGetValue = viewModelDebitCardNo.getValue();
                    }


                    // read ((viewModel.debitBankName.getValue() + "(") + BankCardUtil.getLast4(viewModel.debitCardNo.getValue())) + ")"
                    debitCardText = ((viewModelDebitBankNameGetValue + "(") + BankCardUtil.getLast4(viewModelDebitCardNoGetValue)) + ")";
            }
            if ((dirtyFlags & 0x188L) != 0) {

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
            // 0x1b0 joins rate (0x10) and fee (0x20), which feed one label.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateLiveDataRegistration(4, viewModelRate);
                    updateLiveDataRegistration(5, viewModelFee);


                    // Example: rate 0.6 and fee 2 give the fixed prefix followed by 0.6%+2. With
                    // fee null the plus part is dropped, leaving the prefix then 0.6%. A null rate
                    // is still written, as null%.
                    if (viewModelRate != null) {
                        // read viewModel.rate.getValue()
                        viewModelRateGetValue = viewModelRate.getValue();
                    }
                    if (viewModelFee != null) {
                        // read viewModel.fee.getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }


                    // read (("当前费率" + viewModel.rate.getValue()) + "%") + ((viewModel.fee.getValue() != null) ? ("+" + viewModel.fee.getValue()) : (""))
                    rateAndFeeText = (("当前费率" + viewModelRateGetValue) + "%") + ((viewModelFeeGetValue != null) ? ("+" + viewModelFeeGetValue) : (""));
            }
            // cardNo is a field separate from debitCardNo; its value is handed to
            // viewModel.buttonEnabled, and the view model decides the result.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.cardNo;
                    }
                    updateLiveDataRegistration(6, viewModelCardNo);


                    if (viewModelCardNo != null) {
                        // read viewModel.cardNo.getValue()
                        viewModelCardNoGetValue = viewModelCardNo.getValue();
                    }


                    // Defaults to disabled when there is no view model.
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled(viewModel.cardNo.getValue())
                        tvNextStepEnabled = viewModel.buttonEnabled(viewModelCardNoGetValue);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rewriting every label on a full pass is cheap.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, debitCardText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDebitCardOwnerGetValue);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, rateAndFeeText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Written only when cardNo or the view model changed, or on a full pass; without a
            // view model the value is false.
            this.tvNextStep.setEnabled(tvNextStepEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.debitBankName
        flag 2 (0x4L): viewModel.debitCardNo
        flag 3 (0x8L): viewModel.debitCardOwner
        flag 4 (0x10L): viewModel.rate
        flag 5 (0x20L): viewModel.fee
        flag 6 (0x40L): viewModel.cardNo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
