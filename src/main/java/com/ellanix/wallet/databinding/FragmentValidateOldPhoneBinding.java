/*
 * Declares the typed binding for the fragment_validate_old_phone layout, holding the back icon,
 * the auth-code view, the next-step button and the ModifyPhoneViewModel that the layout reads. The
 * static inflate and bind overloads pass that layout id to DataBindingUtil, which creates the
 * concrete binding. When no DataBindingComponent is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import com.ellanix.wallet.app.modifyphone.ModifyPhoneViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public abstract class FragmentValidateOldPhoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    @NonNull
    public final AppCompatTextView tvNextStep;
    /**
     * notifyPropertyChanged(BR.viewModel) from a subclass's setViewModel announces changes to this field.
     */
    @Bindable
    protected ModifyPhoneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three final
     * view references come from the subclass's bindings array.
     */
    protected FragmentValidateOldPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, GetAuthCodeTextView tvGetAuthCode, AppCompatTextView tvNextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvNextStep = tvNextStep;
    }

    /**
     * Subclasses store the model and schedule a rebind so the layout reads from it.
     */
    public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentValidateOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentValidateOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return DataBindingUtil.<FragmentValidateOldPhoneBinding>inflate(inflater, R.layout.fragment_validate_old_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentValidateOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentValidateOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return DataBindingUtil.<FragmentValidateOldPhoneBinding>inflate(inflater, R.layout.fragment_validate_old_phone, null, false, bindingComponent);
    }

    public static FragmentValidateOldPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentValidateOldPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_validate_old_phone; the result is cast to this
        // binding type.
        return (FragmentValidateOldPhoneBinding)bind(bindingComponent, view, R.layout.fragment_validate_old_phone);
    }
}
