/*
 * Wires the credit card layout to AddCreditCardTempViewModel: the card number goes into
 * etBankCard, the card owner into an unnamed text view, and the submit button is enabled from
 * viewModel.buttonEnabled. Two LiveData fields of the model are observed, and each change sets one
 * bit in mDirtyFlags (0x1 card number, 0x2 owner, 0x4 model replaced, 0x8 full refresh) before a
 * rebind is requested. executeBindings reads and clears those bits under the lock, then updates
 * only the views whose mask intersects them. Edits typed into etBankCard flow back into
 * viewModel.cardNo through etBankCardandroidTextAttrChanged, so the number is bound both ways.
 */
package com.ellanix.wallet.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityAddCreditCardTempBindingImpl extends ActivityAddCreditCardTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.srl_refresh, 5);
        sViewsWithIds.put(R.id.iv_ocr_card, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    /**
     * Starts as every bit set, although the constructor's invalidateAll immediately replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCreditCardTempBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditCardTempBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves ids 0 and 1 for the cardNo and cardOwner LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.example.library.BandCardEditText) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]

            );
        // Clears the tags that the expression-bound views carried for mapping, once their
        // references are held.
        this.etBankCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including installing the text
        // watcher that only a full refresh performs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.addcreditcard.AddCreditCardTempViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellanix.wallet.app.addcreditcard.AddCreditCardTempViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd, 0xe and 0xf masks, so swapping the model refreshes both
            // texts and the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots given to cardNo and cardOwner by updateLiveDataRegistration;
        // an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardOwner((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        // A LiveData signals changes only as BR._all; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardOwner(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCardOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNoGetValue = null;
        java.lang.String viewModelCardOwnerGetValue = null;
        com.ellanix.wallet.app.addcreditcard.AddCreditCardTempViewModel viewModel = mViewModel;
        boolean viewModelButtonEnabledViewModelCardOwnerViewModelCardNo = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardOwner = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both LiveData stay null, so the texts below become null and
                // the button is disabled.
                if (viewModel != null) {
                    // read viewModel.cardNo
                    viewModelCardNo = viewModel.cardNo;
                    // read viewModel.cardOwner
                    viewModelCardOwner = viewModel.cardOwner;
                }
                // Registering the current objects replaces the observers on whatever LiveData were
                // registered before, so a replaced model stops driving this binding.
                updateLiveDataRegistration(0, viewModelCardNo);
                updateLiveDataRegistration(1, viewModelCardOwner);


                if (viewModelCardNo != null) {
                    // read viewModel.cardNo.getValue()
                    viewModelCardNoGetValue = viewModelCardNo.getValue();
                }
                if (viewModelCardOwner != null) {
                    // read viewModel.cardOwner.getValue()
                    viewModelCardOwnerGetValue = viewModelCardOwner.getValue();
                }


                // Called on every pass, with the owner first and the card number second; the
                // result is applied only under mask 0xf, which any bit meets.
                if (viewModel != null) {
                    // read viewModel.buttonEnabled(viewModelCardOwnerGetValue, viewModelCardNoGetValue)
                    viewModelButtonEnabledViewModelCardOwnerViewModelCardNo = viewModel.buttonEnabled(viewModelCardOwnerGetValue, viewModelCardNoGetValue);
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8; for example, an owner-only change gives 0x2 & 0xd = 0, so the
        // card field, and any cursor position in it, is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etBankCard, viewModelCardNoGetValue);
        }
        // The watcher is attached only on a full refresh, so setViewModel alone does not attach
        // another one.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBankCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankCardandroidTextAttrChanged);
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a card-number-only change (0x1) skips the owner text.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelCardOwnerGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvSubmit.setEnabled(viewModelButtonEnabledViewModelCardOwnerViewModelCardNo);
        }
    }

    /**
     * Runs when etBankCard's text changes; it pushes the new string into viewModel.cardNo, but
     * does nothing if the model or its cardNo is null.
     */
    private InverseBindingListener etBankCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo.getValue()
            //         is viewModel.cardNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankCard);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNo != null
            boolean viewModelCardNoJavaLangObjectNull = false;
            // viewModel.cardNo
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo = null;
            // viewModel
            com.ellanix.wallet.app.addcreditcard.AddCreditCardTempViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNo = viewModel.cardNo;

                viewModelCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
                if (viewModelCardNoJavaLangObjectNull) {




                    // setValue fires the cardNo observer, which sets bit 0x1 and schedules a
                    // rebind that writes the value back into etBankCard; LiveData requires this
                    // call on the main thread.
                    viewModelCardNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
