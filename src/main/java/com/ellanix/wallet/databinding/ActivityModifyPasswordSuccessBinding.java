/*
 * Exposes the close view of activity_modify_password_success through static factories that inflate
 * the layout or return the binding for an already inflated root. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent to the full versions. All
 * inflation therefore ends in DataBindingUtil.inflate with this layout id.
 */
package com.ellanix.wallet.databinding;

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

/**
 * View references for activity_modify_password_success. The layout declares no variables, so
 * there is no setter.
 */
public abstract class ActivityModifyPasswordSuccessBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass finds through the tv_close id
     * map.
     */
    @NonNull
    public final AppCompatTextView tvClose;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
     * observes nothing.
     */
    protected ActivityModifyPasswordSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
    }

    @NonNull
    public static ActivityModifyPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, and may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivityModifyPasswordSuccessBinding>inflate(inflater, R.layout.activity_modify_password_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityModifyPasswordSuccessBinding>inflate(inflater, R.layout.activity_modify_password_success, null, false, bindingComponent);
    }

    /**
     * For a root already inflated from this layout. If a binding is already tagged on that root,
     * it is returned instead of a new one.
     */
    public static ActivityModifyPasswordSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_modify_password_success, or the cast fails.
        return (ActivityModifyPasswordSuccessBinding)bind(bindingComponent, view, R.layout.activity_modify_password_success);
    }
}
