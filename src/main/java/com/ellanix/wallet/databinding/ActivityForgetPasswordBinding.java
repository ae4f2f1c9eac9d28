/*
 * Declares the abstract data binding for the activity_forget_password layout, which holds the
 * fragment container view and a ForgetPasswordViewModel variable. The static inflate and bind
 * factories create instances through DataBindingUtil. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 * ActivityForgetPasswordBindingImpl maps the layout's views into this constructor and implements
 * setViewModel.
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
import com.ellanix.wallet.app.forgetpassword.ForgetPasswordViewModel;

/**
 * Base binding for the forget-password shell; it only holds the container of the step fragments.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragContainer;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * The local field count is how many observable fields the subclass tracks;
     * ActivityForgetPasswordBindingImpl passes 0 and the container from its slot 1.
     */
    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
    }

    /**
     * ActivityForgetPasswordBindingImpl only stores the value, as no layout expression reads it.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_forget_password, such as one set with
     * setContentView.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_forget_password, or the cast fails.
        return (ActivityForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_forget_password);
    }
}
