/*
 * Binds the add-debit-card screen's views to an AddDebitCardViewModel in both directions. Six text
 * views each get an inverse listener that copies the view's text into the model's matching
 * MutableLiveData. executeBindings pushes the LiveData values back into the views, recomputes
 * whether the submit button is enabled, and switches the focus and colour of two fields on
 * operationType. All work runs through the shared mask mDirtyFlags: setViewModel, invalidateAll
 * and the handlers for observed LiveData set bits under the object lock, then executeBindings
 * takes and clears the mask and updates only the views whose bits are set.
 */
package com.ellanix.wallet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityAddDebitCardBindingImpl extends ActivityAddDebitCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_ocr_card, 10);
        sViewsWithIds.put(R.id.iv_bank_list, 11);
        sViewsWithIds.put(R.id.tv_get_auth_code, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 take cardOwner and idcardNo. They are also the two fields whose
     * focus and colour follow operationType, so they are kept as typed fields rather than looked
     * up again.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView6;
    // listeners
    private android.databinding.InverseBindingListener etBankCardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of etBankCard once executeBindings has installed it, and copies
        // the view's text into viewModel.cardNo. mViewModel is read once into a local, so a model
        // swapped during the call is not half-used. When the model or its cardNo is null the text
        // is dropped without an exception.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo.getValue()
            //         is viewModel.cardNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCard);
            // localize variables for thread safety
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNo
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo = null;
            // viewModel.cardNo != null
            boolean viewModelCardNoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNo = viewModel.cardNo;

                viewModelCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
                if (viewModelCardNoJavaLangObjectNull) {


                    // If cardNo is registered as local field 2, this setValue comes back through
                    // onFieldChange and sets bit 0x4. The next executeBindings then offers the
                    // same text to the view, which the adapter leaves as it is because nothing
                    // differs.
                    viewModelCardNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the card-number listener, for mboundView1 and viewModel.cardOwner, which is
     * observed as field 3 with bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardOwner.getValue()
            //         is viewModel.cardOwner.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardOwner
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardOwner = null;
            // viewModel.cardOwner != null
            boolean viewModelCardOwnerJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardOwner = viewModel.cardOwner;

                viewModelCardOwnerJavaLangObjectNull = (viewModelCardOwner) != (null);
                if (viewModelCardOwnerJavaLangObjectNull) {


                    viewModelCardOwner.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 and viewModel.idcardNo (field 1, bit 0x2). The watcher fires on
     * any text change, so text still flows to the model even while operationType has made the view
     * unfocusable.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idcardNo.getValue()
            //         is viewModel.idcardNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.idcardNo != null
            boolean viewModelIdcardNoJavaLangObjectNull = false;
            // viewModel.idcardNo
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIdcardNo = null;
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdcardNo = viewModel.idcardNo;

                viewModelIdcardNoJavaLangObjectNull = (viewModelIdcardNo) != (null);
                if (viewModelIdcardNoJavaLangObjectNull) {


                    viewModelIdcardNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 and viewModel.bankName (field 4, bit 0x10). mboundView4 is a
     * plain text view, so any change to its text is copied into bankName, including text set from
     * code.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.getValue()
            //         is viewModel.bankName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.bankName
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;



            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {


                    viewModelBankName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and viewModel.phoneNo (field 5, bit 0x20).
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.getValue()
            //         is viewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;
            // viewModel.phoneNo
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);

                if (viewModelPhoneNoJavaLangObjectNull) {

                    viewModelPhoneNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 and viewModel.authCode (field 0, bit 0x1).
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.getValue()
            //         is viewModel.authCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.authCode
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
            // viewModel
            com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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

    /**
     * Pending-change mask, with bit meanings listed in the flag mapping at the end of the class.
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry used when the layout is created. mapBindings walks the view tree and fills a 13-slot
     * array: slots 0 to 7 come from the layout's binding tags and slots 8 to 12 from
     * sViewsWithIds.
     */
    public ActivityAddDebitCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable local fields, matching ids 0 to 6 in
     * onFieldChange. Slots 3 and 7 become the superclass fields etBankCard and btnSubmit, and the
     * other tagged slots are kept here. setTag(null) removes the binding tags from the views once
     * they have been found.
     */
    private ActivityAddDebitCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (com.example.library.BandCardEditText) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (com.ellanix.wallet.widget.GetAuthCodeTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            );
        this.btnSubmit.setTag(null);
        this.etBankCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings fills every view and
        // installs the six text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 instead of OR-ing into it. 0x100 is inside every mask tested in
     * executeBindings, so this one bit redoes every view update. It is also the only bit that
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which lasts until executeBindings has taken and cleared the mask.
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
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged,
     * so a caller that sets variables by id can tell this layout does not use it. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x80, so the rebind reads the new one. 0x80 is in every
     * update mask except the watcher one, so all texts, the button state and the operationType
     * styling are recomputed. The existing watchers stay and reach the new model through
     * mViewModel on their next call. A null model is allowed: the text fields receive null, the
     * button is disabled and the two fields get the operationType 0 style.
     */
    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base binding when a LiveData registered through updateLiveDataRegistration
     * changes, with localFieldId the id it was registered under (0 to 6). A true result means a
     * dirty bit was set and lets the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdcardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardOwner((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOperationType((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these seven handlers reacts only to BR._all, the id for a change of the whole value,
     * and sets the single bit for its field. Any other fieldId returns false and schedules
     * nothing.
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
    private boolean onChangeViewModelIdcardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelIdcardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardOwner(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCardOwner, int fieldId) {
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
    private boolean onChangeViewModelPhoneNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperationType(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOperationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then works from the local copy. A change that
     * arrives while views are being updated therefore sets a fresh bit for a later pass instead of
     * being lost. Example: typing in the phone field gives dirtyFlags 0x20. 0x20 & 0x1bf is
     * non-zero, so all six strings are re-read and buttonEnabled is recomputed. 0x20 & 0x1c0 is
     * zero, so operationType is not touched. Of the setText masks only 0x1a0 matches, so only
     * mboundView5 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.operationType.getValue()
        int viewModelOperationTypeGetValueInt = 0;
        // viewModel.operationType.getValue()
        java.lang.Integer viewModelOperationTypeGetValue = null;
        // viewModel.authCode
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
        // viewModel.idcardNo.getValue()
        java.lang.String viewModelIdcardNoGetValue = null;
        // viewModel.bankName
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        // viewModel.cardNo
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo = null;
        // viewModel.cardOwner
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCardOwner = null;
        // viewModel.phoneNo.getValue()
        java.lang.String viewModelPhoneNoGetValue = null;
        // viewModel.operationType
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelOperationType = null;
        // viewModel.phoneNo
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
        // viewModel.bankName.getValue()
        java.lang.String viewModelBankNameGetValue = null;
        // viewModel.cardNo.getValue()
        java.lang.String viewModelCardNoGetValue = null;
        // viewModel.cardOwner.getValue()
        java.lang.String viewModelCardOwnerGetValue = null;
        // viewModel
        com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel viewModel = mViewModel;
        // viewModel.idcardNo
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIdcardNo = null;
        // viewModel.authCode.getValue()
        java.lang.String viewModelAuthCodeGetValue = null;
        // viewModel.operationType.getValue() == 0
        boolean viewModelOperationTypeGetValueInt0 = false;
        // viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
        int mboundView2TextColor = 0;
        // viewModel.buttonEnabled
        boolean viewModelButtonEnabled = false;
        // viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
        int mboundView1TextColor = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1bf is every real bit except 0x40, so a change of operationType alone skips
            // re-reading the six strings and leaves the button as it was.
            if ((dirtyFlags & 0x1bfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                        // read viewModel.idcardNo
                        viewModelIdcardNo = viewModel.idcardNo;
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.cardNo;
                        // read viewModel.cardOwner
                        viewModelCardOwner = viewModel.cardOwner;
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                        // read viewModel.phoneNo
                        viewModelPhoneNo = viewModel.phoneNo;
                    }

                    // Re-registers the six LiveData under ids 0 to 5 on each such pass, so after a
                    // model swap the observers follow the new objects. A null argument, which
                    // comes from a null model, drops the registration for that id.
                    updateLiveDataRegistration(0, viewModelAuthCode);
                    updateLiveDataRegistration(1, viewModelIdcardNo);
                    updateLiveDataRegistration(2, viewModelCardNo);
                    updateLiveDataRegistration(3, viewModelCardOwner);
                    updateLiveDataRegistration(4, viewModelBankName);
                    updateLiveDataRegistration(5, viewModelPhoneNo);


                    // Each value is read only when its LiveData exists; otherwise the string stays
                    // null and is passed on as null.
                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.getValue()
                        viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                    }
                    if (viewModelIdcardNo != null) {
                        // read viewModel.idcardNo.getValue()
                        viewModelIdcardNoGetValue = viewModelIdcardNo.getValue();
                    }
                    if (viewModelCardNo != null) {
                        // read viewModel.cardNo.getValue()
                        viewModelCardNoGetValue = viewModelCardNo.getValue();
                    }
                    if (viewModelCardOwner != null) {
                        // read viewModel.cardOwner.getValue()
                        viewModelCardOwnerGetValue = viewModelCardOwner.getValue();
                    }
                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.getValue()
                        viewModelPhoneNoGetValue = viewModelPhoneNo.getValue();
                    }

                // buttonEnabled receives the six current strings in the order owner, id card, card
                // number, bank name, phone, auth code, which is not the field-id order. With no
                // model, viewModelButtonEnabled keeps its default of false.
                if((dirtyFlags & 0x1bfL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.buttonEnabled(viewModelCardOwnerGetValue, viewModelIdcardNoGetValue, viewModelCardNoGetValue, viewModelBankNameGetValue, viewModelPhoneNoGetValue, viewModelAuthCodeGetValue);
                    }
                }
            }


            // 0x1c0 means operationType changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.operationType
                        viewModelOperationType = viewModel.operationType;
                    }

                    // operationType is observed as field 6, whose handler sets bit 0x40.
                    updateLiveDataRegistration(6, viewModelOperationType);


                    // safeUnbox below turns a null Integer into 0, whether it comes from a null
                    // model, a null LiveData or a null value. So the missing case takes the
                    // "equals 0" branch: operationType null or 0 gives true, while 1 gives false.
                    if (viewModelOperationType != null) {
                        // read viewModel.operationType.getValue()
                        viewModelOperationTypeGetValue = viewModelOperationType.getValue();
                    }


                    // read viewModel.operationType.getValue()
                    viewModelOperationTypeGetValueInt = android.databinding.ViewDataBinding.safeUnbox(viewModelOperationTypeGetValue);
                    // read viewModel.operationType.getValue() == 0
                    viewModelOperationTypeGetValueInt0 = (viewModelOperationTypeGetValueInt) == (0);

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelOperationTypeGetValueInt0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
                    mboundView2TextColor = ((viewModelOperationTypeGetValueInt0) ? (getColorFromResource(mboundView2, R.color.colorTextPrimary)) : (getColorFromResource(mboundView2, R.color.colorTextSecondary)));
                    // read viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
                    mboundView1TextColor = ((viewModelOperationTypeGetValueInt0) ? (getColorFromResource(mboundView1, R.color.colorTextPrimary)) : (getColorFromResource(mboundView1, R.color.colorTextSecondary)));
            }
        }

        // The button is updated only when one of its six inputs, the model or the whole binding
        // may have changed.
        if ((dirtyFlags & 0x1bfL) != 0) {

            this.btnSubmit.setEnabled(viewModelButtonEnabled);
        }
        // Each setText below runs for its own field bit, a model swap (0x80) or a full
        // invalidation (0x100); for example 0x184 is cardNo, model or invalidate. The adapter
        // leaves the view alone when the new text equals the current text, so a value that came
        // from typing is not written back over itself.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCard, viewModelCardNoGetValue);
        }
        // Watchers are installed only on a full invalidation, never on a model swap. The adapter
        // replaces any watcher it attached to the same view earlier, so repeated invalidation does
        // not stack listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // When operationType is 0, both identity fields become focusable with colorTextPrimary;
        // any other value makes them unfocusable with colorTextSecondary. Their text still follows
        // the model either way.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView1.setFocusable(viewModelOperationTypeGetValueInt0);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setFocusable(viewModelOperationTypeGetValueInt0);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCardOwnerGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdcardNoGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneNoGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAuthCodeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel.idcardNo
        flag 2 (0x4L): viewModel.cardNo
        flag 3 (0x8L): viewModel.cardOwner
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.phoneNo
        flag 6 (0x40L): viewModel.operationType
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
        flag 10 (0x400L): viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
        flag 11 (0x800L): viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
        flag 12 (0x1000L): viewModel.operationType.getValue() == 0 ? @color/colorTextPrimary : @color/colorTextSecondary
    flag mapping end*/
}
