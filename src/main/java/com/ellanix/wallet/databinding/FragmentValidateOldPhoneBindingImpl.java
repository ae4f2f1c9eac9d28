/*
 * Generated data binding for the old-phone form, driven by a dirty-flag bitmask. setViewModel,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind. executeBindings
 * then reads and clears the mask and pushes values into the views for each set bit. The code field
 * also writes back into oldAuthCode through a text watcher, and that write triggers another
 * rebind. oldAuthCode and oldPhone are observed under local ids 0 and 1, and onFieldChange routes
 * their changes by those ids.
 */
package com.ellanix.wallet.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.modifyphone.ModifyPhoneViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

/**
 * Binds the old-phone form: oldPhone is shown, oldAuthCode is two-way bound to the code field,
 * and tvNextStep is enabled from both.
 */
public class FragmentValidateOldPhoneBindingImpl extends FragmentValidateOldPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions; mapBindings places them at indices 4
        // and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_get_auth_code, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldAuthCode.getValue()
            //         is viewModel.oldAuthCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.oldAuthCode != null
            boolean viewModelOldAuthCodeJavaLangObjectNull = false;
            // viewModel
            ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If no view model or no oldAuthCode LiveData is set yet, the typed text is dropped
            // rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldAuthCodeJavaLangObjectNull = (viewModel.oldAuthCode) != (null);
                if (viewModelOldAuthCodeJavaLangObjectNull) {

                    // This setValue reaches onChangeViewModelOldAuthCode, which sets bit 0x1, so
                    // the next pass recomputes tvNextStep's enabled state from the new code.
                    viewModel.oldAuthCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentValidateOldPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValidateOldPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: oldAuthCode at id 0 and oldPhone at id 1; bindings[3] is tvNextStep.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (GetAuthCodeTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on each bound view is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here; mDirtyFlags starts as all ones and is narrowed to
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes everything, because every mask below includes
                // it; the watcher attaches only under this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xf, 0xe and 0xd, so a new view model refreshes the LiveData
            // registrations, both texts and tvNextStep. It is not in 0x8, so the text watcher is
            // not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
        // oldAuthCode, 1 for oldPhone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldAuthCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPhone((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldAuthCode(MutableLiveData<java.lang.String> ViewModelOldAuthCode, int fieldId) {
        // LiveData changes arrive with BR._all; any other fieldId returns false, and no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPhone(MutableLiveData<java.lang.String> ViewModelOldPhone, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldAuthCodeGetValue = null;
        java.lang.String viewModelOldPhoneGetValue = null;
        MutableLiveData<java.lang.String> viewModelOldAuthCode = null;
        boolean tvNextStepEnabled = false;
        MutableLiveData<java.lang.String> viewModelOldPhone = null;
        ModifyPhoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldAuthCode
                    viewModelOldAuthCode = viewModel.oldAuthCode;
                    // read viewModel.oldPhone
                    viewModelOldPhone = viewModel.oldPhone;
                }
                // This runs even with a null view model, and passing null drops the previous
                // registration so an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelOldAuthCode);
                updateLiveDataRegistration(1, viewModelOldPhone);

                if (viewModelOldAuthCode != null) {
                    // read viewModel.oldAuthCode.getValue()
                    viewModelOldAuthCodeGetValue = viewModelOldAuthCode.getValue();
                }
                if (viewModelOldPhone != null) {
                    // read viewModel.oldPhone.getValue()
                    viewModelOldPhoneGetValue = viewModelOldPhone.getValue();
                }

                // nextButtonEnabled may get null for either value when a LiveData has none;
                // without a view model tvNextStepEnabled stays false.
                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled(viewModelOldPhoneGetValue, viewModelOldAuthCodeGetValue)
                    tvNextStepEnabled = viewModel.nextButtonEnabled(viewModelOldPhoneGetValue, viewModelOldAuthCodeGetValue);
                }
        }
        // 0xe leaves out the oldAuthCode bit, so typing a code does not rewrite the phone text.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPhoneGetValue);
        }
        // Trace for setViewModel, which leaves only 0x4 dirty: 0x4 & 0x8 is 0, so the watcher
        // added on the first pass from invalidateAll stays as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0xd leaves out the oldPhone bit, for the same reason.
        if ((dirtyFlags & 0xdL) != 0) {

            // Trace for typing a code, which sets only 0x1: the 0xf, 0xd and final 0xf checks
            // match, while 0xe and 0x8 do not. So the code text and the enabled state are
            // refreshed, and the phone text and watcher are left untouched.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOldAuthCodeGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Enabled state is applied on every pass, since every dirty bit is inside 0xf and a
            // change to either value or to the view model can flip it.
            this.tvNextStep.setEnabled(tvNextStepEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldAuthCode
        flag 1 (0x2L): viewModel.oldPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
