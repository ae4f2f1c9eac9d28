/*
 * Gives the modify-phone success layout a typed binding with its close text view and a
 * ModifyPhoneSuccessViewModel variable. The view field is filled once by the subclass constructor.
 * The view model is read through the getter and written through the abstract setter that the
 * subclass implements. Each static factory delegates to DataBindingUtil with
 * R.layout.activity_modify_phone_success, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.modifyphone.ModifyPhoneSuccessViewModel;

/**
 * Base binding for the modify-phone success layout; the new phone text is bound by the subclass.
 */
public abstract class ActivityModifyPhoneSuccessBinding extends ViewDataBinding {
    /**
     * Exposed so the screen can attach its own click handling to the close text.
     */
    @NonNull
    public final AppCompatTextView tvClose;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ModifyPhoneSuccessViewModel mViewModel;

    /**
     * Called only from a subclass, which passes its observed-field count through to
     * ViewDataBinding unchanged and the view it found for tvClose.
     */
    protected ActivityModifyPhoneSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
    }

    /**
     * Null is allowed, for example to detach the view model when the screen is torn down.
     */
    public abstract void setViewModel(@Nullable ModifyPhoneSuccessViewModel viewModel);

    /**
     * Plain field read with no synchronization; it returns whatever the last setViewModel call
     * stored, or null before the first one.
     */
    @Nullable
    public ModifyPhoneSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityModifyPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only to build layout
        // params.
        return DataBindingUtil.<ActivityModifyPhoneSuccessBinding>inflate(inflater, R.layout.activity_modify_phone_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Useful where the parent is unknown at inflation time, such as building the view before
     * choosing its container.
     */
    @NonNull
    public static ActivityModifyPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityModifyPhoneSuccessBinding>inflate(inflater, R.layout.activity_modify_phone_success, null, false, bindingComponent);
    }

    public static ActivityModifyPhoneSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already hold the activity_modify_phone_success hierarchy; the cast assumes the
     * returned binding is of this type.
     */
    public static ActivityModifyPhoneSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_modify_phone_success, or the cast fails.
        return (ActivityModifyPhoneSuccessBinding)bind(bindingComponent, view, R.layout.activity_modify_phone_success);
    }
}
