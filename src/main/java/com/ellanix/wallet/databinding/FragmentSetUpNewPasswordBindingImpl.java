/*
 * Keeps the two password fields and the confirm button of the set-up-new-password layout in step
 * with a ForgetPasswordViewModel, in both directions. When the user edits a field, an inverse
 * listener writes the text into the matching LiveData. That LiveData then reports back through
 * onFieldChange as a dirty bit, and executeBindings rewrites the field text and recomputes the
 * button's enabled state from confirmEnabled. The only state shared across calls is the
 * mDirtyFlags bit set, which is read and written under the instance lock; the bit meanings are
 * listed at the end of the class.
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
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.forgetpassword.ForgetPasswordViewModel;

public class FragmentSetUpNewPasswordBindingImpl extends FragmentSetUpNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: iv_back goes into slot 4 of the bindings
        // array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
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
        // Runs when the first field's text changes and copies it into viewModel.passWord. If the
        // view model or that LiveData is null, the text is not stored anywhere but the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.getValue()
            //         is viewModel.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassWordJavaLangObjectNull = (viewModel.passWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {

                    // This setValue makes the observer registered in executeBindings fire, which
                    // sets bit 0x2 and schedules a rebind that reruns confirmEnabled.
                    viewModel.passWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for the second field: text goes into viewModel.confirmPwd,
     * which comes back as bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.getValue()
            //         is viewModel.confirmPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPwdJavaLangObjectNull = (viewModel.confirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {

                    viewModel.confirmPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSetUpNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots in total: the four tagged views at 0 to 3, plus iv_back at 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetUpNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the ids used with updateLiveDataRegistration and
        // onFieldChange: 0 for confirmPwd and 1 for passWord. Slot 3 becomes btnConfirm and slot 4
        // becomes the back ImageView.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass must run so that bit 0x8 installs the text watchers and fills both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes every mask checked in
                // executeBindings (0xf, 0xe, 0xd and 0x8), so a full pass follows anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
        // The field is written outside the lock. Bit 0x4 then makes the next pass re-read both
        // LiveData fields and move the observers to the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwd((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassWord((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(MutableLiveData<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        // Only a whole-value change (BR._all) marks confirmPwd dirty. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(MutableLiveData<java.lang.String> ViewModelPassWord, int fieldId) {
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
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPwdGetValue = null;
        java.lang.String viewModelPassWordGetValue = null;
        MutableLiveData<java.lang.String> viewModelConfirmPwd = null;
        boolean btnConfirmEnabled = false;
        MutableLiveData<java.lang.String> viewModelPassWord = null;
        ForgetPasswordViewModel viewModel = mViewModel;

        // 0xf covers every bit, so values are re-read after any change. Example: typing a password
        // sets only 0x2. Then 0x2 & 0xf reruns confirmEnabled, 0x2 & 0xe rewrites the first field,
        // and 0x2 & 0xd is 0, so the second field is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPwd
                    viewModelConfirmPwd = viewModel.confirmPwd;
                    // read viewModel.passWord
                    viewModelPassWord = viewModel.passWord;
                }
                // Re-pointing the observers here handles a model swap. With a null model both
                // values are null, so the old observers are dropped, both texts are set to null
                // and the button stays disabled.
                updateLiveDataRegistration(0, viewModelConfirmPwd);
                updateLiveDataRegistration(1, viewModelPassWord);

                if (viewModelConfirmPwd != null) {
                    // read viewModel.confirmPwd.getValue()
                    viewModelConfirmPwdGetValue = viewModelConfirmPwd.getValue();
                }
                if (viewModelPassWord != null) {
                    // read viewModel.passWord.getValue()
                    viewModelPassWordGetValue = viewModelPassWord.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.confirmEnabled(viewModelPassWordGetValue, viewModelConfirmPwdGetValue)
                    btnConfirmEnabled = viewModel.confirmEnabled(viewModelPassWordGetValue, viewModelConfirmPwdGetValue);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.btnConfirm.setEnabled(btnConfirmEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPassWordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are added only on bit 0x8, which invalidateAll sets, so swapping the view
            // model does not add them again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelConfirmPwdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwd
        flag 1 (0x2L): viewModel.passWord
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
