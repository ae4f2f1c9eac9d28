/*
 * Binds the gather-success screen to a GatherSuccessViewModel through five LiveData fields: name,
 * bankCardNo, bankName, the Integer tradeStatus and amount. They feed four TextViews inside a
 * FlexboxLayout root. Setting the view model or a field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, rereads just the affected
 * fields, re-registers their observers and writes the results. The trade status is turned into one
 * of two string resources, and the bank name and card number are joined into one label.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.gathersuccess.GatherSuccessViewModel;

public class ActivityGatherSuccessBindingImpl extends ActivityGatherSuccessBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // state
    private long mDirtyFlags = -1L;

    public ActivityGatherSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGatherSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, 0 to 4, matching the ids used in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every group mask (0x61, 0x66, 0x68 and 0x70), so a full
                // invalidate refreshes all four text views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.ellanix.wallet.app.gathersuccess.GatherSuccessViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GatherSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every group mask. A new view model rereads all five fields and moves
            // every registration to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 is the only Integer-typed field, and its cast differs from the other String
        // casts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankCardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTradeStatus((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAmount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks the field dirty; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // bankCardNo and bankName share the 0x66 group, so either one rebuilds the
                    // combined label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeStatus(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTradeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 selects the 0x68 group, which re-evaluates the status text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 refreshes only the amount view mboundView2.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellanix.wallet.app.gathersuccess.GatherSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelTradeStatus = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNo = null;
        java.lang.String bankCardText = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelNameValue = null;
        int viewModelTradeStatusGetValue = 0;
        boolean viewModelTradeStatusInt1 = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankCardNoValue = null;
        java.lang.String tradeStatusViewModelTradeStatusGetValueMboundView1GetResourcesGetStringR_stringGather_successMboundView1GetResourcesGetStringR_stringGathering = null;
        java.lang.String viewModelBankNameValue = null;


        // 0x7f covers flags 0 to 6, the only ones stored in mDirtyFlags. 0x80 and 0x100 are set
        // only on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registering a null field drops the observer left on a previous view model.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            // The label joins bankName and the full bankCardNo, for example "Bank" and "6222" give
            // "Bank(6222)".
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNo
                        viewModelBankCardNo = viewModel.bankCardNo;
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    updateLiveDataRegistration(1, viewModelBankCardNo);
                    updateLiveDataRegistration(2, viewModelBankName);


                    if (viewModelBankCardNo != null) {
                        // read viewModel.bankCardNo.getValue()
                        viewModelBankCardNoValue = viewModelBankCardNo.getValue();
                    }
                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameValue = viewModelBankName.getValue();
                    }


                        // read (((viewModel.bankName.getValue()) + "(") + (viewModel.bankCardNo.getValue())) + ")"
                        bankCardText = (((viewModelBankNameValue) + "(") + (viewModelBankCardNoValue)) + ")";
            }
            // safeUnbox turns a null Integer into 0, so a missing status is treated the same as
            // any value other than 1.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeStatus
                        viewModelTradeStatus = viewModel.tradeStatus;
                    }
                    updateLiveDataRegistration(3, viewModelTradeStatus);


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.tradeStatus.getValue())
                        viewModelTradeStatusGetValue = ViewDataBinding.safeUnbox(viewModelTradeStatus != null ? viewModelTradeStatus.getValue() : null);


                // For example, a status of 1 selects R.string.gather_success, while 0, 2 or null
                // selects R.string.gathering.
                viewModelTradeStatusInt1 = (viewModelTradeStatusGetValue == (1));
                // Records which branch was taken, 0x100 for status 1 and 0x80 otherwise. These
                // bits are not read again in this method.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTradeStatusInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read (viewModel.tradeStatus.getValue() == (1)) ? (mboundView1.getResources().getString(R.string.gather_success)) : (mboundView1.getResources().getString(R.string.gathering))
                        tradeStatusViewModelTradeStatusGetValueMboundView1GetResourcesGetStringR_stringGather_successMboundView1GetResourcesGetStringR_stringGathering = ((viewModelTradeStatusInt1) ? (mboundView1.getResources().getString(R.string.gather_success)) : (mboundView1.getResources().getString(R.string.gathering)));
            }
            // 0x70 re-reads amount, which is shown as-is in mboundView2.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(4, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, tradeStatusViewModelTradeStatusGetValueMboundView1GetResourcesGetStringR_stringGather_successMboundView1GetResourcesGetStringR_stringGathering);
        }
        // The amount text is written only when amount, the view model, or everything changed.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountValue);
        }
        // mboundView3 shows the name value with no formatting.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameValue);
        }
        // mboundView4 gets the bank label from the 0x66 block.
        if ((dirtyFlags & 0x66L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, bankCardText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.bankCardNo
        flag 2 (0x4L): viewModel.bankName
        flag 3 (0x8L): viewModel.tradeStatus
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.tradeStatus.getValue() == (1) ? mboundView1.getResources().getString(R.string.gather_success) : mboundView1.getResources().getString(R.string.gathering)
        flag 8 (0x100L): viewModel.tradeStatus.getValue() == (1) ? mboundView1.getResources().getString(R.string.gather_success) : mboundView1.getResources().getString(R.string.gathering)
    flag mapping end*/
    //end
}
