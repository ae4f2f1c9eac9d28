/*
 * Shows the male or female avatar image according to an integer sex value held in the view model's
 * LiveData. A value of 1 shows the male image, 2 shows the female image, and any other value,
 * including null, hides both while keeping their space. setViewModel, the LiveData observer and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then re-reads
 * the value and sets both images' visibility.
 */
package com.ellanix.wallet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivitySelectAvatarBindingImpl extends ActivitySelectAvatarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are mapped by id to slots 3 to 6. Slots 0 to 2 are the
     * root and the two avatar images.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cv_avatar_male, 4);
        sViewsWithIds.put(R.id.cv_avatar_female, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Methods
    private long mDirtyFlags = -1;
    public ActivitySelectAvatarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * One observed field, slot 0, for viewModel.sex. The arguments run female card, male card,
     * female image, male image, so slot 1 is the male image and slot 2 the female image.
     */
    private ActivitySelectAvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        this.ivAvatarFemale.setTag(null);
        this.ivAvatarMale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit. It falls within the 0x7 mask, so the next pass re-reads the
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.selectavatar.SelectAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-register the observer on the new model's sex LiveData. With
     * null, both images become INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.selectavatar.SelectAvatarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSex((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets bit 0x1 and returns true, so a rebind is requested.
     */
    private boolean onChangeViewModelSex(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 sex changed, 0x2 view model, 0x4 full refresh. 0x8 to 0x40 record which branch
     * each comparison took and are not read afterward in this method.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSex = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSexGetValue = 0;
        int viewModelSexInt2ViewVISIBLEViewINVISIBLE = 0;
        com.ellanix.wallet.app.selectavatar.SelectAvatarViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSexGet = null;
        int viewModelSexInt1ViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelSexInt2 = false;
        boolean viewModelSexInt1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateLiveDataRegistration(0, viewModelSex);


                // safeUnbox below turns a null value into 0, so an unset sex matches neither 1 nor
                // 2. Example: a value of 2 gives the female image VISIBLE and the male image
                // INVISIBLE, while null gives both INVISIBLE.
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelSexGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelSexGet);
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()) == 0x1
                viewModelSexInt1 = (androidDatabindingViewDataBindingSafeUnboxViewModelSexGetValue) == (1);
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()) == 0x2
                viewModelSexInt2 = (androidDatabindingViewDataBindingSafeUnboxViewModelSexGetValue) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSexInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()) == 0x2 ? View.VISIBLE : View.INVISIBLE
                viewModelSexInt2ViewVISIBLEViewINVISIBLE = ((viewModelSexInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()) == 0x1 ? View.VISIBLE : View.INVISIBLE
                viewModelSexInt1ViewVISIBLEViewINVISIBLE = ((viewModelSexInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x7 covers all input bits, so both visibilities are set on every pass that has any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivAvatarFemale.setVisibility(viewModelSexInt2ViewVISIBLEViewINVISIBLE);
            this.ivAvatarMale.setVisibility(viewModelSexInt1ViewVISIBLEViewINVISIBLE);
        }
    }
}
