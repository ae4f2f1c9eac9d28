/*
 * Keeps the profile screen's views in step with a MineViewModel. It maps the inflated layout into
 * fourteen view slots, observes four LiveData fields of the view model, and rewrites only the
 * views whose inputs changed. Setters and LiveData callbacks just OR bits into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads the affected LiveData, refreshes the observer registrations in slots 0 to 3, and pushes
 * text, the avatar drawable, visibility and clickability onto the views. The local ids that
 * onFieldChange switches on must match the slot numbers passed to updateLiveDataRegistration.
 */
package com.ellanix.wallet.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.BR;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.home.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; each value is a slot in the
        // bindings array, so 7 to 13 follow the root at 0 and the tagged views 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 7);
        sViewsWithIds.put(R.id.iv_header, 8);
        sViewsWithIds.put(R.id.tv_trade_list, 9);
        sViewsWithIds.put(R.id.tv_my_cards, 10);
        sViewsWithIds.put(R.id.tv_vip, 11);
        sViewsWithIds.put(R.id.rl_help, 12);
        sViewsWithIds.put(R.id.rl_settings, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 4 to 6 carry expressions but no id, so they are held here rather than in the base
     * class; only 4 gets text, while all three get visibility.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView6;

    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count, indexes 0 to 13, covering tagged views 0 to 6 and id views 7
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one for each LiveData the layout reads
        // (userName, phone, isLogin, sex); each base-class view is taken from its fixed slot.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlUserInfo.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before a view model is
        // set; with no view model the screen shows its logged-out state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside all three masks tested in executeBindings (0x33, 0x34, 0x38),
                // so it alone forces every view group to be recomputed; this also overwrites the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known; any other id returns false so the caller can
            // tell it was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((com.ellanix.wallet.app.home.MineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellanix.wallet.app.home.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in every group mask, so a new view model causes all LiveData to be
            // re-read and all four observer slots to be re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration, so 0 to 3 map
        // to userName, phone, isLogin and sex; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-value change (BR._all) dirties the name; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as the name; flag 0x2 feeds the text group (mask 0x33).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Flag 0x4 feeds only the visibility group (mask 0x34).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSex, int fieldId) {
        // Flag 0x8 feeds only the avatar group (mask 0x38).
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
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelUserNameViewModelPhoneGetValue = null;
        Drawable viewModelSexAvatarDrawable = null;
        int viewModelIsLoginGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsLoginGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoginGetValue = false;
        boolean viewModelUserNameGetValueIsNull = false;

        // 0x3f covers flags 0 to 5, which is every input; each of the three inner masks adds flags
        // 4 and 5 to its own LiveData bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs when the name or phone LiveData, the view model or invalidateAll changed; the
            // two are read together because they build a single string.
            if ((dirtyFlags & 0x33L) != 0) {
                MutableLiveData<java.lang.String> viewModelUserName = null;
                MutableLiveData<java.lang.String> viewModelPhone = null;

                // With no view model both LiveData stay null, which leaves both values null below.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Registering in slots 0 and 1 moves the observers onto the current LiveData;
                // passing null drops the observer on the previous one.
                updateLiveDataRegistration(0, viewModelUserName);
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }


                // read viewModel.userName.getValue() == null
                viewModelUserNameGetValueIsNull = (viewModelUserNameGetValue) == (null);
                if(viewModelUserNameGetValueIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Login group: flag 0x4, the view model or invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsLogin = null;

                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin;
                }
                // Slot 2 must match case 2 in onFieldChange; safeUnbox below turns a missing view
                // model or a null value into false, which means logged out.
                updateLiveDataRegistration(2, viewModelIsLogin);


                // read viewModel.isLogin.getValue()
                viewModelIsLoginGetValue = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.getValue() : null);
                if(viewModelIsLoginGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }


                // read viewModel.isLogin.getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoginGetValueViewGONEViewVISIBLE = ((viewModelIsLoginGetValue) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isLogin.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoginGetValueViewVISIBLEViewGONE = ((viewModelIsLoginGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // Avatar group: sex flag 0x8, the view model or invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelSex = null;

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                // Slot 3 matches case 3 in onFieldChange; safeUnbox gives 0 for a missing view
                // model or a null value, so only exactly 2 selects the female drawable, while 0,
                // 1, null or any other number gives the male one.
                updateLiveDataRegistration(3, viewModelSex);


                // read viewModel.sex.getValue() == 2
                boolean viewModelSexIsFemale = ViewDataBinding.safeUnbox(viewModelSex != null ? viewModelSex.getValue() : null) == 2;
                if(viewModelSexIsFemale) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read viewModel.sex.getValue() == 2 ? icon_avatar_female : icon_avatar_male
                viewModelSexAvatarDrawable = ((viewModelSexIsFemale) ? (getDrawableFromResource(ivAvatar, R.drawable.icon_avatar_female)) : (getDrawableFromResource(ivAvatar, R.drawable.icon_avatar_male)));
            }
        }


        // The label is the name followed by the phone in parentheses: name "Ann" with phone "555"
        // gives "Ann (555)", and a null name becomes an empty prefix, giving " (555)".
        if ((dirtyFlags & 0x33L) != 0) {
            // read (((viewModel.userName.getValue() ?? "") + (" (")) + (viewModel.phone.getValue())) + (")")
            viewModelUserNameViewModelPhoneGetValue = ((((viewModelUserNameGetValueIsNull) ? ("") : (viewModelUserNameGetValue)) + (" (")) + (viewModelPhoneGetValue)) + (")");
        }
        // The drawable is applied only when the avatar group ran, so a change in login state
        // leaves the current image in place.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, viewModelSexAvatarDrawable);
        }
        // One boolean drives six views: true shows the avatar, texts 4 and 5 and image 6 and makes
        // the user row clickable, and false hides them and makes the row not clickable.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivAvatar.setVisibility(viewModelIsLoginGetValueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsLoginGetValueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsLoginGetValueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoginGetValueViewVISIBLEViewGONE);
            this.rlUserInfo.setClickable(viewModelIsLoginGetValue);
            // tvLogin uses the opposite mapping, so exactly one of the login prompt and the user
            // details is visible.
            this.tvLogin.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
        }
        // Only mboundView4 receives text; mboundView5 and mboundView6 change solely through
        // visibility.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameViewModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.isLogin
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.isLogin.getValue()
        flags 10-11 (0x400L, 0x800L): branches of viewModel.sex.getValue() == 2
        flags 12-13 (0x1000L, 0x2000L): branches of viewModel.userName.getValue() == null
    flag mapping end*/
}
