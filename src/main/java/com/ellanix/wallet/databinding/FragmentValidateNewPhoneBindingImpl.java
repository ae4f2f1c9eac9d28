/*
 * Binds the new-phone and auth-code fields and the complete button of the validate-new-phone
 * layout to a ModifyPhoneViewModel, in both directions. Edits flow from the fields through inverse
 * listeners into the newPhone and newAuthCode LiveData. Their change notices return through
 * onFieldChange as dirty bits, and executeBindings then rewrites the fields and recomputes the
 * button state from completeButtonEnabled. The mDirtyFlags bit set is the shared state, and it is
 * touched only under the instance lock.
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

public class FragmentValidateNewPhoneBindingImpl extends FragmentValidateNewPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id and not by binding tag: iv_back takes slot 4 and tv_get_auth_code
        // takes slot 5, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_get_auth_code, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the first field's text into viewModel.newPhone. When the view model or that
        // LiveData is null, the typed text is kept only by the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.getValue()
            //         is viewModel.newPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;
            // viewModel
            ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPhoneJavaLangObjectNull = (viewModel.newPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {

                    // Setting the LiveData fires the observer registered in executeBindings, which
                    // sets bit 0x2 and schedules a rebind.
                    viewModel.newPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the second field: its text goes into viewModel.newAuthCode and comes back as
     * bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newAuthCode.getValue()
            //         is viewModel.newAuthCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.newAuthCode != null
            boolean viewModelNewAuthCodeJavaLangObjectNull = false;
            // viewModel
            ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewAuthCodeJavaLangObjectNull = (viewModel.newAuthCode) != (null);
                if (viewModelNewAuthCodeJavaLangObjectNull) {

                    viewModel.newAuthCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentValidateNewPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots in total: four tagged views plus the two id-based views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValidateNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for newAuthCode and 1 for newPhone. Slot 4 is the back
        // icon, slot 3 the complete button and slot 5 the auth-code view.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (GetAuthCodeTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        // The complete button is a tagged view, so its binding tag is cleared like the fields';
        // the two id-based views carry no binding tag.
        this.tvComplete.setTag(null);
        setRootTag(root);
        // The first pass is needed to attach the text watchers (bit 0x8) and fill both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, since that bit passes all masks used in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.viewModel returns false and leaves the binding as it was.
        boolean variableSet = true;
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
        // Bit 0x4 makes the next pass re-read both LiveData fields and move the observers to the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one given to updateLiveDataRegistration; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewAuthCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPhone((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewAuthCode(MutableLiveData<java.lang.String> ViewModelNewAuthCode, int fieldId) {
        // Only BR._all counts as a change; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPhone(MutableLiveData<java.lang.String> ViewModelNewPhone, int fieldId) {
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
            // The snapshot is cleared inside the lock, so a change that arrives mid-pass leaves
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewAuthCodeGetValue = null;
        java.lang.String viewModelNewPhoneGetValue = null;
        MutableLiveData<java.lang.String> viewModelNewAuthCode = null;
        boolean tvCompleteEnabled = false;
        MutableLiveData<java.lang.String> viewModelNewPhone = null;
        ModifyPhoneViewModel viewModel = mViewModel;

        // Example: an auth-code edit sets only 0x1. Then 0x1 & 0xf reruns completeButtonEnabled
        // and the button state, 0x1 & 0xd rewrites the second field, and 0x1 & 0xe is 0, so the
        // phone field is untouched.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newAuthCode
                    viewModelNewAuthCode = viewModel.newAuthCode;
                    // read viewModel.newPhone
                    viewModelNewPhone = viewModel.newPhone;
                }
                // With a null view model both LiveData values are null, which drops the earlier
                // observers. The fields then get null text and the button is disabled.
                updateLiveDataRegistration(0, viewModelNewAuthCode);
                updateLiveDataRegistration(1, viewModelNewPhone);

                if (viewModelNewAuthCode != null) {
                    // read viewModel.newAuthCode.getValue()
                    viewModelNewAuthCodeGetValue = viewModelNewAuthCode.getValue();
                }
                if (viewModelNewPhone != null) {
                    // read viewModel.newPhone.getValue()
                    viewModelNewPhoneGetValue = viewModelNewPhone.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.completeButtonEnabled(viewModelNewPhoneGetValue, viewModelNewAuthCodeGetValue)
                    tvCompleteEnabled = viewModel.completeButtonEnabled(viewModelNewPhoneGetValue, viewModelNewAuthCodeGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNewPhoneGetValue);
        }
        // Only invalidateAll sets 0x8, so a view model swap does not attach the watchers a second
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewAuthCodeGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvComplete.setEnabled(tvCompleteEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newAuthCode
        flag 1 (0x2L): viewModel.newPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
