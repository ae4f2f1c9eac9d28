/*
 * Keeps the registration screen's phone, auth code and password fields in two-way sync with a
 * RegisterViewModel, and enables the register button only when the view model's buttonEnabled
 * check passes and the agreement checkbox is ticked. Each source of change sets a bit in
 * mDirtyFlags and requests a rebind: the LiveData observers, setViewModel, the checkbox listener
 * and invalidateAll. executeBindings later consumes those bits to decide what to re-read and
 * re-apply. Typing flows back through the text listeners into the view model's LiveData, which
 * then marks its own bit and triggers another pass.
 */
package com.ellanix.wallet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id go to slots 5 to 8 of the array built by mapBindings. Slots 0 to 4
     * hold the root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_get_auth_code, 6);
        sViewsWithIds.put(R.id.cb_agree_protocol, 7);
        sViewsWithIds.put(R.id.tv_register_protocol, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ellanix.wallet.widget.MyCompatEditText mboundView1;
    @NonNull
    private final com.ellanix.wallet.widget.MyCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbAgreeProtocolandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Bit 0x10 falls inside the 0x3f mask in executeBindings, so ticking or unticking
        // recomputes the register button's enabled state without writing anything to the view
        // model.
        @Override
        public void onChange() {
            // the checked state is read directly from the view, so only mark it dirty and rebind
            synchronized(ActivityRegisterBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    /**
     * Pushes the password text into viewModel.passWord. When the view model or its passWord
     * LiveData is null, the typed text is dropped. setValue makes the LiveData notify its
     * observer, which sets bit 0x4 and leads to a rebind of etPassword.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.get()
            //         is viewModel.passWord.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.passWord
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassWord = null;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellanix.wallet.app.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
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
     * Same write-back as the password listener, for the first edit text and viewModel.phone. It
     * runs on every text change, so the LiveData sees each keystroke.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.phone
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellanix.wallet.app.register.RegisterViewModel viewModel = mViewModel;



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
     * Same write-back as the password listener, for the second edit text and viewModel.authCode.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            com.ellanix.wallet.app.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    viewModelAuthCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General Methods
    private long mDirtyFlags = -1;
    /**
     * Maps the 9 views of the inflated layout into an array and hands it to the private
     * constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields: slot 0 authCode, 1 phone, 2 passWord,
        // matching updateLiveDataRegistration and onFieldChange. Array slots 3 and 4 are
        // etPassword and tvRegister, while slots 1 and 2 are the phone and auth code edit texts
        // kept as private fields.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
            , (com.ellanix.wallet.widget.MyCompatEditText) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (com.ellanix.wallet.widget.GetAuthCodeTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        // Once these views are held in fields, the layout tags that let mapBindings find them are
        // cleared.
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellanix.wallet.widget.MyCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ellanix.wallet.widget.MyCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // This only requests the first full pass; the views show view model values after
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20, the full-refresh bit. 0x20 is inside every mask
     * executeBindings tests, so the next pass re-reads all values and also installs the four
     * change listeners, which happens only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the constructor's invalidateAll
     * replaces it.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is inside the masks for all three text fields and the button, so swapping the view
     * model rebinds every value and moves the observers to the new model's LiveData. Passing null
     * writes null into the three fields and disables tvRegister, since buttonEnabled stays false.
     */
    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.register.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassWord((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets bit 0x1 and returns true, which lets the caller
     * request a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelAuthCode(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewModelAuthCode, with bit 0x2 for phone.
     */
    private boolean onChangeViewModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeViewModelAuthCode, with bit 0x4 for passWord.
     */
    private boolean onChangeViewModelPassWord(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next one. Bit map: 0x1 authCode, 0x2 phone, 0x4 passWord, 0x8 view
     * model, 0x10 checkbox, 0x20 full refresh. 0x40 and 0x80 are set locally to record which
     * branch of the button condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCodeGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
        com.ellanix.wallet.app.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelPassWordGet = null;
        java.lang.String viewModelPhoneGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPassWord = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        boolean viewModelButtonEnabled = false;
        boolean cbAgreeProtocolChecked = false;
        boolean viewModelButtonEnabledCbAgreeProtocolChecked = false;

        // 0x3f covers every input bit, so any change recomputes the button state, because
        // buttonEnabled takes all three field values.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.authCode
                    viewModelAuthCode = viewModel.authCode;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                    // read viewModel.passWord
                    viewModelPassWord = viewModel.passWord;
                }
                // Registration runs on every pass through this block, so the observers follow
                // whichever LiveData objects the current view model holds, or none when it is
                // null.
                updateLiveDataRegistration(0, viewModelAuthCode);
                updateLiveDataRegistration(1, viewModelPhone);
                updateLiveDataRegistration(2, viewModelPassWord);


                if (viewModelAuthCode != null) {
                    // read viewModel.authCode.get()
                    viewModelAuthCodeGet = viewModelAuthCode.getValue();
                }
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
                if (viewModelPassWord != null) {
                    // read viewModel.passWord.get()
                    viewModelPassWordGet = viewModelPassWord.getValue();
                }

                // buttonEnabled may receive null for any field whose LiveData is null or unset.
                // With no view model, the result stays false.
                if (viewModel != null) {
                    // read viewModel.buttonEnabled(viewModelPhoneGet, viewModelAuthCodeGet, viewModelPassWordGet)
                    viewModelButtonEnabled = viewModel.buttonEnabled(viewModelPhoneGet, viewModelAuthCodeGet, viewModelPassWordGet);
                }
            // 0x80 marks the enabled branch, where the checkbox must be read. 0x40 marks the other
            // branch, which needs nothing more.
            if((dirtyFlags & 0x3fL) != 0) {
                if(viewModelButtonEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The checkbox is read only when the view model allows the button. Example: if
        // buttonEnabled is false, 0x40 is set, the box is skipped and tvRegister ends up disabled
        // even when ticked. If buttonEnabled is true and the box is ticked, the result is true.
        if ((dirtyFlags & 0x80L) != 0) {

                // read cbAgreeProtocol.isChecked()
                cbAgreeProtocolChecked = this.cbAgreeProtocol.isChecked();
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel.buttonEnabled(...) ? cbAgreeProtocol.isChecked() : false
                viewModelButtonEnabledCbAgreeProtocolChecked = ((viewModelButtonEnabled) ? (cbAgreeProtocolChecked) : (false));
        }
        // Listeners are attached only on the full-refresh bit, so after the constructor's
        // invalidateAll they stay in place and are not re-added on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreeProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeProtocolandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0x2c is full refresh, view model or passWord, so a phone or auth code change alone
        // leaves the password field untouched.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPassWordGet);
        }
        // 0x2a is full refresh, view model or phone.
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // 0x29 is full refresh, view model or authCode.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            this.tvRegister.setEnabled(viewModelButtonEnabledCbAgreeProtocolChecked);
        }
    }
}
