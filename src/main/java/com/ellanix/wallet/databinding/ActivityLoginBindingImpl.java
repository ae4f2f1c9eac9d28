/*
 * Two-way binds the login layout to a LoginViewModel: the phone and passWord LiveData fill two
 * edit texts and typed text is written back, loginType switches hints, labels and which links
 * show, and buttonEnabled decides whether tvLogin is enabled. Changes arrive through setViewModel,
 * LiveData observers routed by onFieldChange, and checked-state listeners on the two radio
 * buttons; each one only ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the mask and recomputes and applies only the values whose
 * bits are set. The 0x40 bit, set by invalidateAll, forces everything, including installing the
 * listeners.
 */
package com.ellanix.wallet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group and the close image need an id lookup; the other bound views are
        // reached through their slots in the 12-entry array.
        sViewsWithIds.put(R.id.rg_login_type, 10);
        sViewsWithIds.put(R.id.iv_finish, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ellanix.wallet.widget.MyCompatEditText mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.getValue()
            //         is viewModel.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.passWord
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassWord = null;
            // viewModel
            com.ellanix.wallet.app.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null model or a null passWord LiveData drops the edit silently, so text typed
            // before setViewModel is not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelPassWord = viewModel.passWord;

                viewModelPassWordJavaLangObjectNull = (viewModelPassWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {




                    viewModelPassWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the phone edit text in slot 3, writing into viewModel.phone, whose observer is
     * local field 0.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.phone
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.ellanix.wallet.app.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes nothing back to the model; the 0x20 bit makes the next pass re-read isChecked() on
     * the button itself, under the same lock every other writer of mDirtyFlags uses.
     */
    private android.databinding.InverseBindingListener rbLoginAuthcodeandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // rbLoginAuthcode.checked changed; rebind its bottom drawable
            synchronized(ActivityLoginBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };
    /**
     * Counterpart for rbLoginPwd, raising bit 0x10 instead.
     */
    private android.databinding.InverseBindingListener rbLoginPwdandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // rbLoginPwd.checked changed; rebind its bottom drawable
            synchronized(ActivityLoginBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11 as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots: 0 phone, 1 passWord, 2 loginType,
        // matching both the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.ellanix.wallet.widget.MyCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (com.ellanix.wallet.widget.GetAuthCodeTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        // Views in slots 0 to 9 get their tags cleared; rgLoginType and ivFinish, found by id, are
        // left alone.
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ellanix.wallet.widget.MyCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbLoginAuthcode.setTag(null);
        this.rbLoginPwd.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvGetAuthCode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with only 0x40 set, which is the pass that installs the
        // text watchers and checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings, so one full pass recomputes
                // and applies all values; replacing the mask instead of ORing loses nothing
                // because 0x40 already covers every other bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // non-null value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellanix.wallet.app.login.LoginViewModel ViewModel) {
        // The field is assigned before 0x8 is raised so the pass reads the new model; 0x8 is part
        // of masks 0x4b and 0x4c, so phone, password, loginType and button state are all re-read
        // and the LiveData registrations move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassWord((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginType((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and sets
        // no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for loginType, with bit 0x4 feeding the 0x4c branch.
     */
    private boolean onChangeViewModelLoginType(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means bits raised by listeners during
            // this pass land in mDirtyFlags and schedule a later pass.
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null texts, loginType 0, and false from
        // the missing buttonEnabled call.
        int safeUnboxViewModelLoginType = 0;
        java.lang.String viewModelPhoneValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoginType = null;
        java.lang.String viewModelPassWordValue = null;
        java.lang.String valueEtPasswordAndroidStringPwdStringValueEtPasswordAndroidStringAuthcode = null;
        android.graphics.drawable.Drawable rbLoginAuthcodeIsCheckedDrawable = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassWord = null;
        boolean viewModelLoginTypeEqual1 = false;
        boolean viewModelLoginTypeEqual2 = false;
        int pwdLoginVisibility = 0;
        int authCodeLoginVisibility = 0;
        com.ellanix.wallet.app.login.LoginViewModel viewModel = mViewModel;
        java.lang.String stringValueMboundView5AndroidStringPwdStringValueMboundView5AndroidStringAuthcode = null;
        android.graphics.drawable.Drawable rbLoginPwdIsCheckedDrawable = null;
        boolean rbLoginPwdIsChecked = false;
        boolean rbLoginAuthcodeIsChecked = false;
        java.lang.Integer viewModelLoginTypeValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        boolean viewModelButtonEnabledViewModelPhoneGetValueViewModelPassWordGetValue = false;

        // 0x50 is 0x40 or rbLoginPwd.checked (0x10); the drawable follows the button's own checked
        // state, not the model.
        if ((dirtyFlags & 0x50L) != 0) {

                // read rbLoginPwd.isChecked()
                rbLoginPwdIsChecked = rbLoginPwd.isChecked();
            if((dirtyFlags & 0x50L) != 0) {
                if(rbLoginPwdIsChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read rbLoginPwd.isChecked() ? @drawable/shape_login_radio_button_bottom_line : null
                rbLoginPwdIsCheckedDrawable = ((rbLoginPwdIsChecked) ? (getDrawableFromResource(rbLoginPwd, R.drawable.shape_login_radio_button_bottom_line)) : (null));
        }
        // 0x60 is 0x40 or rbLoginAuthcode.checked (0x20); a checked button gets
        // shape_login_radio_button_bottom_line as its bottom drawable and an unchecked one gets
        // null.
        if ((dirtyFlags & 0x60L) != 0) {

                // read rbLoginAuthcode.isChecked()
                rbLoginAuthcodeIsChecked = rbLoginAuthcode.isChecked();
            if((dirtyFlags & 0x60L) != 0) {
                if(rbLoginAuthcodeIsChecked) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read rbLoginAuthcode.isChecked() ? @drawable/shape_login_radio_button_bottom_line : null
                rbLoginAuthcodeIsCheckedDrawable = ((rbLoginAuthcodeIsChecked) ? (getDrawableFromResource(rbLoginAuthcode, R.drawable.shape_login_radio_button_bottom_line)) : (null));
        }
        // 0x4f gathers all model-derived work: 0x4b covers 0x40, viewModel, phone and passWord,
        // and 0x4c covers 0x40, viewModel and loginType.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x4bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                        // read viewModel.passWord
                        viewModelPassWord = viewModel.passWord;
                    }
                    // Registration runs even when the LiveData is null, which leaves slot 0 or 1
                    // observing nothing once the model is gone; the slot numbers must stay in step
                    // with onFieldChange.
                    updateLiveDataRegistration(0, viewModelPhone);
                    updateLiveDataRegistration(1, viewModelPassWord);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
                    if (viewModelPassWord != null) {
                        // read viewModel.passWord.getValue()
                        viewModelPassWordValue = viewModelPassWord.getValue();
                    }


                    // buttonEnabled receives the current phone and password values, either of
                    // which may be null; with no model the result stays false and tvLogin is
                    // disabled.
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled(viewModelPhoneValue, viewModelPassWordValue)
                        viewModelButtonEnabledViewModelPhoneGetValueViewModelPassWordGetValue = viewModel.buttonEnabled(viewModelPhoneValue, viewModelPassWordValue);
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginType
                        viewModelLoginType = viewModel.loginType;
                    }
                    updateLiveDataRegistration(2, viewModelLoginType);


                    if (viewModelLoginType != null) {
                        // read viewModel.loginType.getValue()
                        viewModelLoginTypeValue = viewModelLoginType.getValue();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeValue)
                    safeUnboxViewModelLoginType = android.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeValue);
                // Worked example: loginType 1 gives pwdLoginVisibility VISIBLE,
                // authCodeLoginVisibility GONE, hint_pwd and label pwd; 2 gives the reverse
                // visibilities with hint_authcode and authcode; 0 or any other value hides both
                // groups while still using the authcode strings.
                viewModelLoginTypeEqual2 = (safeUnboxViewModelLoginType) == (2);
                viewModelLoginTypeEqual1 = (safeUnboxViewModelLoginType) == (1);
                	if((dirtyFlags & 0x4cL) != 0) {
                		if(viewModelLoginTypeEqual2) {
                			dirtyFlags |= 0x10000L;
                		} else {
                			dirtyFlags |= 0x8000L;
                		}
                	}
                	if((dirtyFlags & 0x4cL) != 0) {
                		if(viewModelLoginTypeEqual1) {
                			dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                		} else {
                			dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                		}
                	}
                authCodeLoginVisibility = ((viewModelLoginTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pwdLoginVisibility = ((viewModelLoginTypeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loginType == 1 ? @string/hint_pwd : @string/hint_authcode
                valueEtPasswordAndroidStringPwdStringValueEtPasswordAndroidStringAuthcode = ((viewModelLoginTypeEqual1) ? (etPassword.getResources().getString(R.string.hint_pwd)) : (etPassword.getResources().getString(R.string.hint_authcode)));
                // read viewModel.loginType == 1 ? @string/pwd : @string/authcode
                stringValueMboundView5AndroidStringPwdStringValueMboundView5AndroidStringAuthcode = ((viewModelLoginTypeEqual1) ? (mboundView5.getResources().getString(R.string.pwd)) : (mboundView5.getResources().getString(R.string.authcode)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // tvForgetPassword and tvRegister share pwdLoginVisibility, so they appear only in
            // mode 1, while tvGetAuthCode appears only in mode 2.
            this.etPassword.setHint(valueEtPasswordAndroidStringPwdStringValueEtPasswordAndroidStringAuthcode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueMboundView5AndroidStringPwdStringValueMboundView5AndroidStringAuthcode);
            this.tvForgetPassword.setVisibility(pwdLoginVisibility);
            this.tvGetAuthCode.setVisibility(authCodeLoginVisibility);
            this.tvRegister.setVisibility(pwdLoginVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Pushed on 0x4a only, so a phone-only change (0x1) does not rewrite the password
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPassWordValue);
        }
        // Only a full invalidation installs the watchers and checked listeners; setViewModel alone
        // (0x8) does not reach this branch, so the same listeners stay attached across model
        // swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            // The last argument is the inverse listener, so user edits flow back into
            // viewModel.passWord.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The OnCheckedChangeListener is null, so each radio button gets only its inverse
            // listener that raises a dirty bit.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbLoginAuthcode, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbLoginAuthcodeandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbLoginPwd, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbLoginPwdandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // 0x49 is 0x40, viewModel or phone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.rbLoginAuthcode, rbLoginAuthcodeIsCheckedDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.rbLoginPwd, rbLoginPwdIsCheckedDrawable);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // Re-evaluated under 0x4b because buttonEnabled depends on both phone and password as
            // well as on the model.
            this.tvLogin.setEnabled(viewModelButtonEnabledViewModelPhoneGetValueViewModelPassWordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.passWord
        flag 2 (0x4L): viewModel.loginType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rbLoginPwd.checked
        flag 5 (0x20L): rbLoginAuthcode.checked
        flag 6 (0x40L): null
    flag mapping end*/
}
