/*
 * Keeps the modify-password form in step with a ModifyPasswordViewModel whose four inputs are
 * MutableLiveData strings. setViewModel and LiveData changes set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes the bits under the lock, reads only the values those bits
 * touch, and writes the texts and the enabled state of tvComplete. Edits typed into the three
 * input fields flow back through the inverse listeners into the same LiveData objects.
 * Model-to-view and view-to-model updates therefore meet in one set of values.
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
import com.ellanix.wallet.app.modifypassword.ModifyPasswordViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

/**
 * Binds the modify-password form: phone is shown, authCode, newPassword and confirmPassword are
 * two-way bound to the three text fields, and tvComplete is enabled by buttonEnabled of the three.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the bound views; the two id-only views follow.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_get_auth_code, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the auth code field. The text is read first; if viewModel or
        // authCode is null, the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.getValue()
            //         is viewModel.authCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAuthCodeJavaLangObjectNull = (viewModel.authCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {

                    // Setting the value makes the LiveData notify onChangeViewModelAuthCode. That
                    // marks 0x2, and the next pass writes the same text back into this field.
                    viewModel.authCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the new password field into newPassword under the same null guards.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the auth code listener, for the new password field and newPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPasswordJavaLangObjectNull = (viewModel.newPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModel.newPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the repeated password field into confirmPassword under the same null guards.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same flow again, for the repeat field and confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPasswordJavaLangObjectNull = (viewModel.confirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModel.confirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and returns the views indexed by slot; the private
     * constructor only casts them.
     */
    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indexes 0 to 5 for the root and bound views, 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     */
    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: phone 0, authCode 1, newPassword 2 and confirmPassword 3.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (GetAuthCodeTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvComplete.setTag(null);
        // setRootTag stores this binding on the root, which is how a later bind on the same root
        // finds it.
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing is enough, because 0x20 alone passes every mask in
        // executeBindings. For example, 0x20 & 0x31 = 0x20, which is nonzero.
        synchronized(this) {
                // 0x20 is in every mask below; the text watchers attach only under this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPasswordViewModel viewModel) {
        // The field is written before the flag is set, so the pass this schedules reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding that viewModel changed.
        // requestRebind then schedules executeBindings instead of running it at once, so several
        // changes can share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that bits were set and a rebind is needed. Any
        // other slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so the bit is set only then. Example: a
        // new phone value sets 0x1, which passes only the 0x31 masks, so only the phone text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(MutableLiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        // Bit 0x2 passes the 0x32 and 0x3e masks, so it refreshes the auth code field and
        // tvComplete and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Bit 0x4 passes 0x34 and 0x3e, so it refreshes the new password field and tvComplete.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Bit 0x8 passes 0x38 and 0x3e, so it refreshes the repeat field and tvComplete.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A change that lands during this
        // pass sets fresh bits and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelAuthCodeGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        MutableLiveData<java.lang.String> viewModelPhone = null;
        MutableLiveData<java.lang.String> viewModelAuthCode = null;
        MutableLiveData<java.lang.String> viewModelNewPassword = null;
        MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        boolean tvCompleteEnabled = false;
        // Read once; every read below uses this snapshot even if setViewModel runs in the
        // meantime.
        ModifyPasswordViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so nothing is read unless some bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is phone, the view model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // This runs even when viewModel is null. Registering null drops the observer
                    // on the old phone LiveData, so a replaced model no longer drives this view.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0x3e is any of the three inputs, the view model or a full rebind. They are read in
            // one block because buttonEnabled needs all three values.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // The slot numbers must match the onFieldChange switch, or a change would set
                    // the wrong bit.
                    updateLiveDataRegistration(1, viewModelAuthCode);
                    updateLiveDataRegistration(2, viewModelNewPassword);
                    updateLiveDataRegistration(3, viewModelConfirmPassword);


                    // A missing LiveData or a null value leaves the string null, which setText
                    // shows as an empty field.
                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.getValue()
                        viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                    }
                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }


                    // Defaults to disabled when there is no view model.
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled(authCode, newPassword, confirmPassword)
                        tvCompleteEnabled = viewModel.buttonEnabled(viewModelAuthCodeGetValue, viewModelNewPasswordGetValue, viewModelConfirmPasswordGetValue);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: a phone change alone (0x1) passes this mask but not 0x32, 0x34, 0x38 or
            // 0x3e, so this is the only write in that pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When the write comes back from the field's own listener, the text is equal to what
            // the field holds. TextViewBindingAdapter.setText skips equal text, so the field is
            // not reset and the loop ends here.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind, because they never change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Example: a change to newPassword alone (0x4) passes this mask and 0x3e, so the field and
        // tvComplete update together.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmPasswordGetValue);
        }
        // Any input change reruns buttonEnabled with all three current values. With a null model,
        // a 0x10 pass writes false and tvComplete is disabled.
        if ((dirtyFlags & 0x3eL) != 0) {

            this.tvComplete.setEnabled(tvCompleteEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.authCode
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
