/*
 * Keeps the user-info screen's text and avatar views in step with the LiveData fields of a
 * UserInfoViewModel. It records which inputs changed as bits in mDirtyFlags and redraws only the
 * views that depend on those inputs. setViewModel, invalidateAll and the LiveData observers
 * reached through onFieldChange set bits under a lock and ask for a rebind. executeBindings later
 * takes and clears the mask, re-registers observers on the current model's LiveData, reads their
 * values and pushes them to mboundView1 to mboundView5. The constructor assigns every view before
 * invalidateAll, so the first pass fills every bound view.
 */
package com.ellanix.wallet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 0 to 5 hold the tagged views
        // that receive values, and slots 6 to 12 hold the views exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.srl_refresh, 7);
        sViewsWithIds.put(R.id.rl_select_avatar, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.rl_modify_phone, 10);
        sViewsWithIds.put(R.id.rl_modify_password, 11);
        sViewsWithIds.put(R.id.rl_add_face, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;

    public ActivityUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: every recompute mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70) contains it, so one pass refreshes all five bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id is reported as not set
        // and ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellanix.wallet.app.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every recompute mask, so a new model refreshes all five views
            // and re-registers observers on its LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of the binding itself learn that the viewModel property changed, separate
        // from the view refresh that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 level, 1 userName, 2
        // phone, 3 idcardNo, 4 sex. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdcardNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSex((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLevel, int fieldId) {
        // A LiveData change reports BR._all; only then is bit 0x1 set, which selects the level
        // text for recompute. Any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Same pattern for userName: bit 0x2 selects mboundView1 through the 0x62 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x4 feeds the 0x64 mask, which refreshes the phone text in mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdcardNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelIdcardNo, int fieldId) {
        // Bit 0x8 feeds the 0x68 mask, which refreshes the idcardNo text in mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSex, int fieldId) {
        // Bit 0x10 feeds the 0x70 mask, which refreshes the avatar drawable in mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLevel = null;
        java.lang.Integer viewModelLevelGetValue = null;
        int viewModelLevelGetValueInt = 0;
        boolean viewModelLevelGetValueBoolean = false;
        com.ellanix.wallet.app.userinfo.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGetValue = null;
        boolean viewModelSexGetValueBoolean = false;
        android.graphics.drawable.Drawable viewModelSexAvatar = null;
        java.lang.Integer viewModelSexGetValue = null;
        int viewModelSexGetValueInt = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelIdcardNo = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSex = null;
        java.lang.String viewModelIdcardNoGetValue = null;
        java.lang.String viewModelLevelText = null;
        java.lang.String viewModelPhoneGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

        // 0x7f covers bits 0 to 6; inside it only the level work runs, gated by 0x61 (level 0x1,
        // model 0x20, invalidate-all 0x40).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.level;
                }
                // Called even when the model is null: passing null drops the observer on the
                // previous level LiveData, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLevel);


                // A null model, null LiveData or null value all leave the Integer null, and
                // safeUnbox turns null into 0; for example, an unset level gives 0, not 2, so the
                // plain_user text is chosen.
                if (viewModelLevel != null) {
                    // read viewModel.level.getValue()
                    viewModelLevelGetValue = viewModelLevel.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.level.getValue())
                viewModelLevelGetValueInt = ViewDataBinding.safeUnbox(viewModelLevelGetValue);


                // read ((android.databinding.ViewDataBinding.safeUnbox(viewModel.level.getValue())) == (2))
                viewModelLevelGetValueBoolean = ((viewModelLevelGetValueInt) == (2));
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLevelGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                // Re-registers slot 4 on the current sex LiveData, or drops the observer when
                // there is none.
                updateLiveDataRegistration(4, viewModelSex);


                // A null sex or null value unboxes to 0; only a value of exactly 2 selects
                // icon_avatar_female, so 0, 1 or any other number gives icon_avatar_male.
                if (viewModelSex != null) {
                    // read viewModel.sex.getValue()
                    viewModelSexGetValue = viewModelSex.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.getValue())
                viewModelSexGetValueInt = ViewDataBinding.safeUnbox(viewModelSexGetValue);


                // read ((android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.getValue())) == (2))
                viewModelSexGetValueBoolean = ((viewModelSexGetValueInt) == (2));
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelSexGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ((android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.getValue())) == (2)) ? @drawable/icon_avatar_female : @drawable/icon_avatar_male
                viewModelSexAvatar = viewModelSexGetValueBoolean ? getDrawableFromResource(mboundView3, R.drawable.icon_avatar_female) : getDrawableFromResource(mboundView3, R.drawable.icon_avatar_male);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Slot 1 observes userName; a null value is passed on as is, so setText receives
                // null.
                updateLiveDataRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Slot 2 observes phone; its value goes unchanged to mboundView5.
                updateLiveDataRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idcardNo
                    viewModelIdcardNo = viewModel.idcardNo;
                }
                // Slot 3 observes idcardNo; its value goes unchanged to mboundView2.
                updateLiveDataRegistration(3, viewModelIdcardNo);


                if (viewModelIdcardNo != null) {
                    // read viewModel.idcardNo.getValue()
                    viewModelIdcardNoGetValue = viewModelIdcardNo.getValue();
                }
        }
        // Resolves the level text from mboundView4's resources, reusing the comparison made in the
        // level block; both use the 0x61 mask, so the boolean was computed in this same pass.
        if ((dirtyFlags & 0x61L) != 0) {

                // read ((android.databinding.ViewDataBinding.safeUnbox(viewModel.level.getValue())) == (2)) ? @string/vip_user : @string/plain_user
                viewModelLevelText = ((viewModelLevelGetValueBoolean) ? (mboundView4.getResources().getString(R.string.vip_user)) : (mboundView4.getResources().getString(R.string.plain_user)));
        }
        // The view writes come last, and each uses the same mask as the block that read its value,
        // so a view is written only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelIdcardNoGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelSexAvatar);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLevelText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.idcardNo
        flag 4 (0x10L): viewModel.sex
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): android.databinding.ViewDataBinding.safeUnbox(viewModel.level.getValue()) == 2 ? @string/vip_user : @string/plain_user
        flag 8 (0x100L): android.databinding.ViewDataBinding.safeUnbox(viewModel.level.getValue()) == 2 ? @string/vip_user : @string/plain_user
        flag 9 (0x200L): android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.getValue()) == 2 ? @drawable/icon_avatar_female : @drawable/icon_avatar_male
        flag 10 (0x400L): android.databinding.ViewDataBinding.safeUnbox(viewModel.sex.getValue()) == 2 ? @drawable/icon_avatar_female : @drawable/icon_avatar_male
    flag mapping end*/
}
