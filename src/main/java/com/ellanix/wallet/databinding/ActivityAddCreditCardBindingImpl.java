/*
 * Connects the add-credit-card screen's eight text fields to eight string LiveData fields of the
 * view model in both directions, and keeps the submit button's enabled state in step with them.
 * Model-to-view changes arrive through onFieldChange, which sets one bit per changed field in
 * mDirtyFlags; executeBindings then clears the flags, re-reads every field and writes only the
 * views whose own bit, the view model bit or the full-refresh bit is set. View-to-model changes go
 * through one InverseBindingListener per field, which copies the view's text into the matching
 * LiveData and so starts the first path. mDirtyFlags is the state shared between these paths and
 * is changed and read under the instance lock.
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

import com.example.library.BandCardEditText;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.addcreditcard.AddCreditCardViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public class ActivityAddCreditCardBindingImpl extends ActivityAddCreditCardBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 14 for views that carry an id but no binding
        // expression; slots 0 to 9 come from views tagged for binding, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_bank_list, 11);
        sViewsWithIds.put(R.id.iv_expiry_date, 12);
        sViewsWithIds.put(R.id.iv_security_code, 13);
        sViewsWithIds.put(R.id.tv_get_auth_code, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 4 to 8 hold the fields bound to cardOwner, idcardNo, bankName, expiryDate,
     * securityCode, phoneNo and authCode in that order; slot 3 is etBankCard and slot 9 btnSubmit,
     * both held by the base class.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final BandCardEditText mboundView5;
    @NonNull
    private final AppCompatEditText mboundView6;
    @NonNull
    private final AppCompatEditText mboundView7;
    @NonNull
    private final AppCompatEditText mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBankCardandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse path for the bank card field: each text change is copied into viewModel.bankNo,
        // whose observer then sets that field's dirty bit so the submit button state is
        // recomputed.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankNo.getValue()
            //         is viewModel.bankNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankCard);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankNo != null
            boolean viewModelBankNoJavaLangObjectNull = false;
            // viewModel.bankNo
            MutableLiveData<java.lang.String> viewModelBankNo = null;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;


            // mViewModel is read at each change rather than captured, so after setViewModel the
            // same listener writes into the new model; with no model set, or a null field, the
            // typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankNo = viewModel.bankNo;

                viewModelBankNoJavaLangObjectNull = (viewModelBankNo) != (null);
                if (viewModelBankNoJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there.
                    viewModelBankNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the bank card listener, copying the text of slot 1 into
        // viewModel.cardOwner.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardOwner.getValue()
            //         is viewModel.cardOwner.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardOwner != null
            boolean viewModelCardOwnerJavaLangObjectNull = false;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.cardOwner
            MutableLiveData<java.lang.String> viewModelCardOwner = null;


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
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 2 into viewModel.idcardNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.idcardNo.getValue()
            //         is viewModel.idcardNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idcardNo != null
            boolean viewModelIdcardNoJavaLangObjectNull = false;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.idcardNo
            MutableLiveData<java.lang.String> viewModelIdcardNo = null;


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
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 4 into viewModel.bankName.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.getValue()
            //         is viewModel.bankName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName
            MutableLiveData<java.lang.String> viewModelBankName = null;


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
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 5, the second BandCardEditText, into
        // viewModel.expiryDate.
        @Override
        public void onChange() {
            // Inverse of viewModel.expiryDate.getValue()
            //         is viewModel.expiryDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.expiryDate != null
            boolean viewModelExpiryDateJavaLangObjectNull = false;
            // viewModel.expiryDate
            MutableLiveData<java.lang.String> viewModelExpiryDate = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpiryDate = viewModel.expiryDate;

                viewModelExpiryDateJavaLangObjectNull = (viewModelExpiryDate) != (null);
                if (viewModelExpiryDateJavaLangObjectNull) {




                    viewModelExpiryDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 6 into viewModel.securityCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.securityCode.getValue()
            //         is viewModel.securityCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.securityCode
            MutableLiveData<java.lang.String> viewModelSecurityCode = null;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.securityCode != null
            boolean viewModelSecurityCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecurityCode = viewModel.securityCode;

                viewModelSecurityCodeJavaLangObjectNull = (viewModelSecurityCode) != (null);
                if (viewModelSecurityCodeJavaLangObjectNull) {




                    viewModelSecurityCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 7 into viewModel.phoneNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.getValue()
            //         is viewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNo
            MutableLiveData<java.lang.String> viewModelPhoneNo = null;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;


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
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying the text of slot 8 into viewModel.authCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.getValue()
            //         is viewModel.authCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            AddCreditCardViewModel viewModel = mViewModel;
            // viewModel.authCode
            MutableLiveData<java.lang.String> viewModelAuthCode = null;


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
    // OnDirtyFlags
    private long mDirtyFlags = -1;
    /**
     * Public entry used when inflating: mapBindings walks the root view once and returns 15 views
     * indexed by binding slot.
     */
    public ActivityAddCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count matches the eight LiveData slots 0 to 7 registered in
        // executeBindings; slot 9 becomes btnSubmit, slot 3 etBankCard and slots 10 to 14 the
        // id-only image and auth code views.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[9]
            , (BandCardEditText) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (GetAuthCodeTextView) bindings[14]
            );
        // Binding tags are cleared once the views are mapped, so the views can hold ordinary tags
        // again; setRootTag below ties this binding to the root view.
        this.btnSubmit.setTag(null);
        this.etBankCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BandCardEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Leaves only the 0x200 bit set, so the first executeBindings installs every text watcher
        // and writes all fields; the -1 in the field declaration is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone matches every mask in executeBindings
                // (0x3ff, 0x200 and each 0x3xx), so this one bit forces a full pass and any finer
                // bits are redundant.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; executeBindings resets the flags to 0 at its start, so
        // this turns false as soon as a pass begins.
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
        // Only the viewModel variable is known here; any other id returns false, and an object of
        // the wrong type for that id fails the cast with ClassCastException.
        if (com.ellanix.wallet.BR.viewModel == variableId) {
            setViewModel((AddCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCreditCardViewModel ViewModel) {
        // The field is written before the flag so the scheduled pass sees the new model; 0x100 is
        // in every value mask, so all fields and the button are rewritten, but text watchers are
        // not reinstalled because 0x200 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding's own viewModel property, separate from the rebind of
        // its views.
        notifyPropertyChanged(com.ellanix.wallet.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 bankNo, 1 authCode, 2
        // securityCode, 3 expiryDate, 4 idcardNo, 5 cardOwner, 6 bankName, 7 phoneNo; each handler
        // sets bit 1 << slot, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankNo((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecurityCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExpiryDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdcardNo((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardOwner((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankName((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNo((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelBankNo(MutableLiveData<java.lang.String> ViewModelBankNo, int fieldId) {
        // Only whole-object changes (BR._all) mark the field dirty; a change reported under any
        // other field id is ignored and returns false, the same rule every handler below keeps.
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(MutableLiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityCode(MutableLiveData<java.lang.String> ViewModelSecurityCode, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryDate(MutableLiveData<java.lang.String> ViewModelExpiryDate, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdcardNo(MutableLiveData<java.lang.String> ViewModelIdcardNo, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardOwner(MutableLiveData<java.lang.String> ViewModelCardOwner, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == com.ellanix.wallet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddCreditCardViewModel viewModel = mViewModel;
        // viewModel.bankNo
        MutableLiveData<java.lang.String> viewModelBankNo = null;
        // viewModel.authCode
        MutableLiveData<java.lang.String> viewModelAuthCode = null;
        // viewModel.securityCode
        MutableLiveData<java.lang.String> viewModelSecurityCode = null;
        // viewModel.expiryDate
        MutableLiveData<java.lang.String> viewModelExpiryDate = null;
        // viewModel.idcardNo
        MutableLiveData<java.lang.String> viewModelIdcardNo = null;
        // viewModel.cardOwner
        MutableLiveData<java.lang.String> viewModelCardOwner = null;
        // viewModel.bankName
        MutableLiveData<java.lang.String> viewModelBankName = null;
        // viewModel.phoneNo
        MutableLiveData<java.lang.String> viewModelPhoneNo = null;
        // viewModel.bankNo.getValue()
        java.lang.String viewModelBankNoGetValue = null;
        // viewModel.authCode.getValue()
        java.lang.String viewModelAuthCodeGetValue = null;
        // viewModel.securityCode.getValue()
        java.lang.String viewModelSecurityCodeGetValue = null;
        // viewModel.expiryDate.getValue()
        java.lang.String viewModelExpiryDateGetValue = null;
        // viewModel.idcardNo.getValue()
        java.lang.String viewModelIdcardNoGetValue = null;
        // viewModel.cardOwner.getValue()
        java.lang.String viewModelCardOwnerGetValue = null;
        // viewModel.bankName.getValue()
        java.lang.String viewModelBankNameGetValue = null;
        // viewModel.phoneNo.getValue()
        java.lang.String viewModelPhoneNoGetValue = null;
        // viewModel.buttonEnabled(cardOwner, idcardNo, bankNo, bankName, expiryDate, securityCode, phoneNo, authCode)
        boolean viewModelButtonEnabled = false;

        // 0x3ff covers all ten bits, so any change re-reads all eight fields and recomputes the
        // button state; the per-view masks below then limit which views are written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // With no view model every local stays null, so each slot is registered as null, every
            // bound view receives null text and the button is disabled.
            if (viewModel != null) {
                // read viewModel.bankNo
                viewModelBankNo = viewModel.bankNo;
                // read viewModel.authCode
                viewModelAuthCode = viewModel.authCode;
                // read viewModel.securityCode
                viewModelSecurityCode = viewModel.securityCode;
                // read viewModel.expiryDate
                viewModelExpiryDate = viewModel.expiryDate;
                // read viewModel.idcardNo
                viewModelIdcardNo = viewModel.idcardNo;
                // read viewModel.cardOwner
                viewModelCardOwner = viewModel.cardOwner;
                // read viewModel.bankName
                viewModelBankName = viewModel.bankName;
                // read viewModel.phoneNo
                viewModelPhoneNo = viewModel.phoneNo;
            }
            // Registering slot by slot moves each observer onto the current LiveData instance;
            // passing null drops the slot's observer, so a replaced or removed model no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, viewModelBankNo);
            updateLiveDataRegistration(1, viewModelAuthCode);
            updateLiveDataRegistration(2, viewModelSecurityCode);
            updateLiveDataRegistration(3, viewModelExpiryDate);
            updateLiveDataRegistration(4, viewModelIdcardNo);
            updateLiveDataRegistration(5, viewModelCardOwner);
            updateLiveDataRegistration(6, viewModelBankName);
            updateLiveDataRegistration(7, viewModelPhoneNo);

            // A field whose LiveData object is null yields a null value here, not an exception.
            if (viewModelBankNo != null) {
                viewModelBankNoGetValue = viewModelBankNo.getValue();
            }
            if (viewModelAuthCode != null) {
                viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
            }
            if (viewModelSecurityCode != null) {
                viewModelSecurityCodeGetValue = viewModelSecurityCode.getValue();
            }
            if (viewModelExpiryDate != null) {
                viewModelExpiryDateGetValue = viewModelExpiryDate.getValue();
            }
            if (viewModelIdcardNo != null) {
                viewModelIdcardNoGetValue = viewModelIdcardNo.getValue();
            }
            if (viewModelCardOwner != null) {
                viewModelCardOwnerGetValue = viewModelCardOwner.getValue();
            }
            if (viewModelBankName != null) {
                viewModelBankNameGetValue = viewModelBankName.getValue();
            }
            if (viewModelPhoneNo != null) {
                viewModelPhoneNoGetValue = viewModelPhoneNo.getValue();
            }
            if (viewModel != null) {
                // The button state comes from the model's buttonEnabled over all eight current
                // values, passed in the order cardOwner, idcardNo, bankNo, bankName, expiryDate,
                // securityCode, phoneNo, authCode, which differs from the slot order.
                viewModelButtonEnabled = viewModel.buttonEnabled(viewModelCardOwnerGetValue, viewModelIdcardNoGetValue, viewModelBankNoGetValue, viewModelBankNameGetValue, viewModelExpiryDateGetValue, viewModelSecurityCodeGetValue, viewModelPhoneNoGetValue, viewModelAuthCodeGetValue);
            }
        }
        if ((dirtyFlags & 0x3ffL) != 0) {
            this.btnSubmit.setEnabled(viewModelButtonEnabled);
        }
        // Each view mask is its own field bit plus 0x100 and 0x200; for example typing a phone
        // number sets 0x80, so 0x80 & 0x380 writes the phone field while 0x80 & 0x301 is 0 and the
        // bank card field is left alone.
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches the new value, which stops the round trip from an inverse listener feeding
            // back into the field being typed in.
            TextViewBindingAdapter.setText(this.etBankCard, viewModelBankNoGetValue);
        }
        // Watchers are installed only on the full-refresh bit, that is after invalidateAll, and
        // remain valid across setViewModel because each listener reads mViewModel on every change.
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the inverse listener is passed; the null before, on and after callbacks leave
            // the watcher doing nothing but reporting text changes.
            TextViewBindingAdapter.setTextWatcher(this.etBankCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCardOwnerGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIdcardNoGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBankNameGetValue);
        }
        // The expiry field is the second BandCardEditText and is bound to expiryDate, not bankNo,
        // through mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSecurityCodeGetValue);
        }
        // phoneNo uses slot 7 and bit 0x80, the highest field bit.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneNoGetValue);
        }
        // authCode, slot 1 with bit 0x2, goes to the last field, slot 8.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAuthCodeGetValue);
        }
    }
}
