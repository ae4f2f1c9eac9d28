/*
 * Declares the typed handle for the fragment_set_up_new_password layout: a confirm text view, a
 * back image view and a bindable ForgetPasswordViewModel field, plus static helpers that inflate
 * or bind that layout. Callers get an instance through inflate or bind, and a concrete subclass
 * fills the view fields and implements setViewModel.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.app.forgetpassword.ForgetPasswordViewModel;

public abstract class FragmentSetUpNewPasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnConfirm;
    @NonNull
    public final android.widget.ImageView ivBack;
    // variables
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * Both views arrive already resolved and never change afterwards; _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected FragmentSetUpNewPasswordBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView btnConfirm
        , android.widget.ImageView ivBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
    }
    /**
     * Abstract so that the concrete binding decides what storing a view model triggers.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel vm);
    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates fragment_set_up_new_password under root, attaching it only when attachToRoot is
     * true, with the default binding component.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because DataBindingUtil.inflate is generic; it relies on this layout
     * producing this binding type.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetUpNewPasswordBinding)android.databinding.DataBindingUtil.<FragmentSetUpNewPasswordBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_set_up_new_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the root comes back detached and the caller must add it.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetUpNewPasswordBinding)android.databinding.DataBindingUtil.<FragmentSetUpNewPasswordBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_set_up_new_password, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSetUpNewPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding by layout id with the given component and casts it to this type.
     */
    public static FragmentSetUpNewPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetUpNewPasswordBinding)bind(bindingComponent, view, com.ellanix.wallet.R.layout.fragment_set_up_new_password);
    }
}
