/*
 * Exposes the five id-only views of the settings layout as final fields, along with the factories
 * that produce a binding for that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and defers to the overload that takes one. That overload
 * passes R.layout.activity_settings to DataBindingUtil or ViewDataBinding.bind to get the layout's
 * binding.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.settings.SettingsViewModel;

/**
 * Base binding for the settings layout: back, the update and rating rows, and logout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor and never null; the subclass resolves each one from its slot
     * in the mapped view array.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RelativeLayout rlCheckUpdate;
    @NonNull
    public final RelativeLayout rlGoodComment;
    @NonNull
    public final AppCompatTextView tvLogout;
    @NonNull
    public final AppCompatTextView tvUpdate;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Views arrive sorted by field name, not in layout order, and the subclass passes slots 1, 2,
     * 4, 5, 3 to match, so renaming a view changes this order.
     */
    protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, RelativeLayout rlCheckUpdate, RelativeLayout rlGoodComment, AppCompatTextView tvLogout, AppCompatTextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlCheckUpdate = rlCheckUpdate;
        this.rlGoodComment = rlGoodComment;
        this.tvLogout = tvLogout;
        this.tvUpdate = tvUpdate;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    /**
     * Null until a view model is set; returns the stored value as is.
     */
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form with the default component.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated root without inflating anything new.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_settings, or the cast fails.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
