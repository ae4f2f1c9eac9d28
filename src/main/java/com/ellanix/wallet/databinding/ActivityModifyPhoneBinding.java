/*
 * Gives the modify-phone layout a typed binding holding its single container view and a
 * ModifyPhoneViewModel variable. Reads of the variable go straight to the mViewModel field, while
 * writes go through the abstract setViewModel that the concrete subclass supplies. The inflate and
 * bind overloads all reach DataBindingUtil with R.layout.activity_modify_phone, substituting the
 * default component when none is passed.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.modifyphone.ModifyPhoneViewModel;

/**
 * Base binding for the modify-phone shell; it only holds the container of the two step fragments.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
    /**
     * The only view this base exposes; the step fragments are placed inside it.
     */
    @NonNull
    public final FrameLayout fragContainer;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ModifyPhoneViewModel mViewModel;

    /**
     * The subclass casts its mapped views to these exact types before calling; a mismatch in the
     * layout fails with a ClassCastException there, not here.
     */
    protected ActivityModifyPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
    }

    /**
     * Null is accepted; setVariable with BR.viewModel also lands here after casting its Object
     * argument.
     */
    public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToRoot false with a non-null root keeps the root's layout params without
        // adding the view to it.
        return DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, null, false, bindingComponent);
    }

    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated elsewhere, so an activity that already called
     * setContentView can still get typed access.
     */
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_modify_phone, or the cast fails.
        return (ActivityModifyPhoneBinding)bind(bindingComponent, view, R.layout.activity_modify_phone);
    }
}
