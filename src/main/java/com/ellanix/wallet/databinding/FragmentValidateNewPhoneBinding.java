/*
 * Declares the typed binding for the fragment_validate_new_phone layout, holding the back icon,
 * the complete button, the auth-code view and the ModifyPhoneViewModel that the layout reads. The
 * static inflate and bind methods pass that layout id to DataBindingUtil, which builds the
 * concrete binding. Variants without a DataBindingComponent use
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

public abstract class FragmentValidateNewPhoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvComplete;
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    /**
     * notifyPropertyChanged(BR.viewModel) from setViewModel in the subclass announces changes to this field.
     */
    @Bindable
    protected ModifyPhoneViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The three views come
     * from the subclass's bindings array and, being final, never change for this binding.
     */
    protected FragmentValidateNewPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatTextView tvComplete, GetAuthCodeTextView tvGetAuthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvComplete = tvComplete;
        this.tvGetAuthCode = tvGetAuthCode;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the fields and
     * button refresh from the new model.
     */
    public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

    @Nullable
    public ModifyPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentValidateNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentValidateNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return DataBindingUtil.<FragmentValidateNewPhoneBinding>inflate(inflater, R.layout.fragment_validate_new_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentValidateNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentValidateNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<FragmentValidateNewPhoneBinding>inflate(inflater, R.layout.fragment_validate_new_phone, null, false, bindingComponent);
    }

    public static FragmentValidateNewPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentValidateNewPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_validate_new_phone; the result is cast to this
        // binding type.
        return (FragmentValidateNewPhoneBinding)bind(bindingComponent, view, R.layout.fragment_validate_new_phone);
    }
}
