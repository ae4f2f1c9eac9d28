/*
 * Declares the three id-only views of fragment_forget_password and a ForgetPasswordViewModel slot.
 * The inflate and bind overloads all pass that layout id for the library to create the concrete
 * binding. FragmentForgetPasswordBindingImpl takes these views from its bindings array at indexes
 * 3 to 5 and calls the protected constructor with a local field count of 2. Its setViewModel
 * stores mViewModel, marks both text fields dirty and requests a rebind, so the edit texts show
 * the view model's values only after that call.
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

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.forgetpassword.ForgetPasswordViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

/**
 * Base binding for the first forget-password step: phone and code inputs are bound by the
 * subclass.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    @NonNull
    public final AppCompatTextView tvNextStep;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * The Impl passes bindings[3], [4] and [5] in field order, plus a count of 2 for the phone and
     * authCode LiveData slots.
     */
    protected FragmentForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, GetAuthCodeTextView tvGetAuthCode, AppCompatTextView tvNextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvNextStep = tvNextStep;
    }

    /**
     * Call this after inflating. Until then mViewModel is null, and the Impl's inverse listeners
     * drop typed text instead of writing it back.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<FragmentForgetPasswordBinding>inflate(inflater, R.layout.fragment_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<FragmentForgetPasswordBinding>inflate(inflater, R.layout.fragment_forget_password, null, false, bindingComponent);
    }

    public static FragmentForgetPasswordBinding bind(@NonNull View view) {
        // Uses the default component; the view must already hold this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_forget_password, or the cast fails.
        return (FragmentForgetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forget_password);
    }
}
