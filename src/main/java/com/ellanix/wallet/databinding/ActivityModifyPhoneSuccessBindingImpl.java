/*
 * Binds the modify-phone-success layout to a ModifyPhoneSuccessViewModel so that the text view in
 * binding slot 1 shows the new_phone string resource followed by the view model's newPhone value
 * after PhoneUtil.addStar. Setting the view model, or a change in the observed newPhone LiveData,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock, re-registers the LiveData observer and rewrites the text. The
 * close view is only located by id and passed to the parent class; no expression is bound to it.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.util.PhoneUtil;

public class ActivityModifyPhoneSuccessBindingImpl extends ActivityModifyPhoneSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings find the close view by its id and store it in slot 2; slots 0 and 1,
        // the root and the text view, are filled without this table.
        sViewsWithIds.put(R.id.tv_close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ActivityModifyPhoneSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: root, bound text view and close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields. Slot 0 is the newPhone LiveData,
        // the same id used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the text is written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. On its own, 0x4 still passes the 0x7 mask in
                // executeBindings, so the text is recomputed.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.modifyphone.ModifyPhoneSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.modifyphone.ModifyPhoneSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is enough to pass the 0x7 mask, so the next pass re-reads newPhone from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPhone, int fieldId) {
        // Only a BR._all notification from the LiveData marks bit 0x1 and returns true. Any other
        // fieldId is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clears the flags inside the lock, so a change that arrives while binding sets fresh
            // bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ellanix.wallet.app.modifyphone.ModifyPhoneSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPhoneGetValue = null;
        java.lang.String mboundView1AndroidStringNewPhoneJavaLangStringViewModelGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;

        // The mask 0x7 covers newPhone (0x1), viewModel (0x2) and full invalidation (0x4). Any one
        // of them recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPhone
                    viewModelNewPhone = viewModel.newPhone;
                }
                // Runs even when viewModel is null. Slot 0 is re-pointed at the current LiveData,
                // or at null, so an observer left over from an earlier view model is replaced.
                updateLiveDataRegistration(0, viewModelNewPhone);


                if (viewModelNewPhone != null) {
                    // read viewModel.newPhone.getValue()
                    viewModelNewPhoneGetValue = viewModelNewPhone.getValue();
                }
            // read @string/new_phone + PhoneUtil.addStar(viewModel.newPhone.getValue())
            mboundView1AndroidStringNewPhoneJavaLangStringViewModelGetValue = mboundView1.getResources().getString(R.string.new_phone) + PhoneUtil.addStar(viewModelNewPhoneGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringNewPhoneJavaLangStringViewModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPhone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
