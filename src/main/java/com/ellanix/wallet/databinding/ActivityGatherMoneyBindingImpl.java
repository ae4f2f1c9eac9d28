/*
 * Binds the gather-money screen's views to a GatherMoneyViewModel through eight MutableLiveData
 * fields: bankIcon, fee, cardNo, rate, bankName, bankCardOwner, amount and msg. Setting the view
 * model, or a change in one of those fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, rereads only the affected fields, re-registers
 * their observers and pushes the results into the views. The amount edit text is two-way:
 * etAmountandroidTextAttrChanged writes typed text into viewModel.amount, and that change returns
 * as flag 0x40 to refresh the field and the enabled state of tvNextStep. Every read or write of
 * mDirtyFlags happens under synchronized(this).
 */
package com.ellanix.wallet.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.gathermoney.GatherMoneyViewModel;
import com.ellanix.wallet.util.BankCardUtil;
import com.ellanix.wallet.util.BindingUtil;

public class ActivityGatherMoneyBindingImpl extends ActivityGatherMoneyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions. They take slots 8 to 10 of the bindings array,
        // after the bound views 0 to 7, which is why mapBindings is asked for 11 entries.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.vp_gather, 9);
        sViewsWithIds.put(R.id.ll_modify_debit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;

    /**
     * Inverse half of the two-way binding on etAmount. It is installed as a text watcher only when
     * flag 0x200 is set, and it copies the current text into viewModel.amount.
     */
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            com.ellanix.wallet.app.gathermoney.GatherMoneyViewModel viewModel = mViewModel;
            // viewModel.amount
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            // If there is no view model, or its amount field is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the value notifies the LiveData observer, which comes back through
                    // onChangeViewModelAmount as flag 0x40. The following rebind writes the amount
                    // into etAmount and re-evaluates whether tvNextStep is enabled.
                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public ActivityGatherMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and collects the 11 views into an array indexed by
        // binding slot, using sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGatherMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, 0 to 7, one per LiveData field, and matches
        // the ids used by updateLiveDataRegistration and onFieldChange. The base class receives
        // the views at indexes 4, 8, 10, 7 and 9, so etAmount is slot 4 and tvNextStep is slot 7.
        super(bindingComponent, root, 8
            , (com.ellanix.wallet.widget.MyCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (com.ellanix.wallet.widget.ViewPagerCompat) bindings[9]
            );
        // Clearing the tags removes the markers used to locate bound views during mapping, so they
        // do not linger on the live views.
        this.etAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Every group mask in executeBindings
                // contains 0x200, so one pass refreshes all views. 0x200 is also the only flag
                // that installs the amount text watcher.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set, that is, executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted. Any other id returns false so the caller
            // can tell nothing was set.
            if (BR.viewModel == variableId) {
                setViewModel((com.ellanix.wallet.app.gathermoney.GatherMoneyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.gathermoney.GatherMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask (0x301, 0x30a, 0x314, 0x320, 0x340 and 0x380). A
            // new view model therefore rereads all eight fields and moves each LiveData
            // registration to the new object's fields. It does not set 0x200, so the text watcher
            // is not installed again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind, while unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankIcon((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFee((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankCardOwner((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMsg((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankIcon(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBankIcon, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in the 0x301 group, so an icon change reloads just the image
                    // view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Fee shares the 0x30a group with rate. A fee change therefore rebuilds the
                    // whole combined rate-and-fee text, not just the fee part.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // cardNo shares the 0x314 group with bankName, because both feed the single
                    // bank-card label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardOwner(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCardOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 selects the 0x340 group, which updates both the edit text and the
                    // enabled state of tvNextStep.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 only refreshes the message view mboundView6.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeeValue = null;
        java.lang.String viewModelRateValue = null;
        java.lang.String rateText = null;
        java.lang.String feeText = null;
        java.lang.String viewModelAmountValue = null;
        java.lang.String viewModelBankCardOwnerValue = null;
        java.lang.String viewModelBankIconValue = null;
        GatherMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelMsgValue = null;
        MutableLiveData<java.lang.String> viewModelBankIcon = null;
        MutableLiveData<java.lang.String> viewModelFee = null;
        MutableLiveData<java.lang.String> viewModelCardNo = null;
        MutableLiveData<java.lang.String> viewModelRate = null;
        MutableLiveData<java.lang.String> viewModelMsg = null;
        MutableLiveData<java.lang.String> viewModelBankName = null;
        MutableLiveData<java.lang.String> viewModelBankCardOwner = null;
        MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelCardNoValue = null;
        java.lang.String viewModelBankNameValue = null;
        java.lang.String cardLast4 = null;
        java.lang.String bankCardText = null;
        boolean viewModelFeeJavaLangObjectNull = false;
        boolean amountNotEmpty = false;

        // 0x3ff covers flags 0 to 9, which are the only ones stored in mDirtyFlags. 0x400 and
        // 0x800 are only ever set on the local copy further down.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a bankIcon change sets 0x1, and 0x1 & 0x301 is non-zero, so only this block
            // and the image update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankIcon
                        viewModelBankIcon = viewModel.bankIcon;
                    }
                    // Registration runs even when the field is null. This drops the observer on
                    // the previous view model's field after the view model is swapped.
                    updateLiveDataRegistration(0, viewModelBankIcon);


                    if (viewModelBankIcon != null) {
                        // read viewModel.bankIcon.getValue()
                        viewModelBankIconValue = viewModelBankIcon.getValue();
                    }
            }
            // 0x30a is fee (0x2) plus rate (0x8), together with the view-model and full-invalidate
            // bits.
            if ((dirtyFlags & 0x30aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                    }
                    updateLiveDataRegistration(1, viewModelFee);
                    updateLiveDataRegistration(3, viewModelRate);


                    if (viewModelFee != null) {
                        // read viewModel.fee.getValue()
                        viewModelFeeValue = viewModelFee.getValue();
                    }
                    if (viewModelRate != null) {
                        // read viewModel.rate.getValue()
                        viewModelRateValue = viewModelRate.getValue();
                    }


                // read viewModel.fee.getValue() != null
                viewModelFeeJavaLangObjectNull = (viewModelFeeValue) != (null);
                // Picks 0x800 when fee has a value and 0x400 otherwise. Only 0x800 is read later,
                // to decide whether feeText is built.
                if((dirtyFlags & 0x30aL) != 0) {
                    if(viewModelFeeJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read ("当前费率" + viewModel.rate.getValue()) + "%"
                        rateText = ("当前费率" + viewModelRateValue) + "%";
            }
            // 0x314 is cardNo (0x4) plus bankName (0x10). The label is the bank name followed by
            // the BankCardUtil.getLast4 result in parentheses, for example "Bank" and "1234" give
            // "Bank(1234)".
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.cardNo;
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    updateLiveDataRegistration(2, viewModelCardNo);
                    updateLiveDataRegistration(4, viewModelBankName);


                    if (viewModelCardNo != null) {
                        // read viewModel.cardNo.getValue()
                        viewModelCardNoValue = viewModelCardNo.getValue();
                    }
                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameValue = viewModelBankName.getValue();
                    }


                        // read com.ellanix.wallet.util.BankCardUtil.getLast4(viewModel.cardNo.getValue())
                        cardLast4 = BankCardUtil.getLast4(viewModelCardNoValue);
                        // read ((viewModel.bankName.getValue() + "(") + BankCardUtil.getLast4(viewModel.cardNo.getValue())) + ")"
                        bankCardText = ((viewModelBankNameValue + "(") + cardLast4) + ")";
            }
            // 0x320 re-reads only bankCardOwner, which is shown unchanged in mboundView3.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardOwner
                        viewModelBankCardOwner = viewModel.bankCardOwner;
                    }
                    updateLiveDataRegistration(5, viewModelBankCardOwner);


                    if (viewModelBankCardOwner != null) {
                        // read viewModel.bankCardOwner.getValue()
                        viewModelBankCardOwnerValue = viewModelBankCardOwner.getValue();
                    }
            }
            // 0x340 covers amount. TextUtils.isEmpty is true for both null and "", so tvNextStep
            // stays disabled until the amount holds at least one character.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }


                        // read !android.text.TextUtils.isEmpty(viewModel.amount.getValue())
                        amountNotEmpty = !TextUtils.isEmpty(viewModelAmountValue);
            }
            // 0x380 covers msg, which is shown as-is in mboundView6.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msg
                        viewModelMsg = viewModel.msg;
                    }
                    updateLiveDataRegistration(7, viewModelMsg);


                    if (viewModelMsg != null) {
                        // read viewModel.msg.getValue()
                        viewModelMsgValue = viewModelMsg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read ("+") + (viewModel.fee.getValue())
                feeText = ("+") + (viewModelFeeValue);
        }
        // batch finished
        java.lang.String rateAndFeeText = null;
        // The fixed prefix, the rate and a "%" come first, and "+fee" is appended only when fee is
        // non-null. For example, rate "0.6" with fee "2" yields prefix + "0.6%+2", while with fee
        // null it yields prefix + "0.6%".
        if ((dirtyFlags & 0x30aL) != 0) {

                // read (("当前费率" + viewModel.rate.getValue()) + "%") + ((viewModel.fee.getValue() != null) ? ("+" + viewModel.fee.getValue()) : (""))
                rateAndFeeText = (rateText) + ((viewModelFeeJavaLangObjectNull) ? (feeText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etAmount, viewModelAmountValue);
            // Reached on any amount change, view-model swap or full invalidate, so the button
            // state always follows the latest amount value.
            this.tvNextStep.setEnabled(amountNotEmpty);
        }
        // Only a full invalidate installs the watcher. Setting a new view model does not reattach
        // it, but the listener reads mViewModel at call time, so it still writes to the current
        // one.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        // The icon value is handed to BindingUtil.loadimage together with mboundView1 whenever the
        // bankIcon group is dirty.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            BindingUtil.loadimage(this.mboundView1, viewModelBankIconValue);
        }
        // mboundView2 shows the bank-name-and-card label built in the 0x314 block.
        if ((dirtyFlags & 0x314L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, bankCardText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelBankCardOwnerValue);
        }
        // mboundView5 receives the combined rate and fee text, so a fee-only change still rewrites
        // the whole string.
        if ((dirtyFlags & 0x30aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, rateAndFeeText);
        }
        // mboundView6 is written only when msg, the view model, or everything is invalidated.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMsgValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bankIcon
        flag 1 (0x2L): viewModel.fee
        flag 2 (0x4L): viewModel.cardNo
        flag 3 (0x8L): viewModel.rate
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.bankCardOwner
        flag 6 (0x40L): viewModel.amount
        flag 7 (0x80L): viewModel.msg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.fee.getValue() != null ? ("+" + viewModel.fee.getValue()) : ("")
        flag 11 (0x800L): viewModel.fee.getValue() != null ? ("+" + viewModel.fee.getValue()) : ("")
    flag mapping end*/
    //end
}
