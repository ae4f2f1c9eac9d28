/*
 * Abstract binding for the confirm-gather screen layout. It holds five views (confirm button, back
 * and header images, toolbar, auth-code text view) and the current ConfirmGatherViewModel. Its
 * static inflate and bind helpers all go through DataBindingUtil with
 * R.layout.activity_confirm_gather. A concrete subclass implements setViewModel and does the
 * actual data binding. Callers get an instance from these factories and then set the view model.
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
import com.ellanix.wallet.app.confirmgather.ConfirmGatherViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public abstract class ActivityConfirmGatherBinding extends ViewDataBinding {
    /**
     * The view references are assigned once in the constructor and are final, so they stay valid
     * for the life of the binding. They come from the layout, not from the view model.
     */
    @NonNull
    public final AppCompatTextView btnConfirmGather;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    /**
     * Marked bindable so notifyPropertyChanged(BR.viewModel) from setViewModel reaches listeners; read it
     * through getViewModel, which may return null before a model is set.
     */
    @Bindable
    protected ConfirmGatherViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * implementation in this package passes 11, one for each LiveData it observes.
     */
    protected ActivityConfirmGatherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnConfirmGather, AppCompatImageView ivBack, AppCompatImageView ivHeader, RelativeLayout rlToolbar, GetAuthCodeTextView tvGetAuthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmGather = btnConfirmGather;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.rlToolbar = rlToolbar;
        this.tvGetAuthCode = tvGetAuthCode;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted, and
     * the next pass then binds default values.
     */
    public abstract void setViewModel(@Nullable ConfirmGatherViewModel viewModel);

    @Nullable
    public ConfirmGatherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityConfirmGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConfirmGatherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_gather, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the tree is inflated unattached, and no parent layout params are applied
        // to its root.
        return (ActivityConfirmGatherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_gather, null, false, bindingComponent);
    }

    public static ActivityConfirmGatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmGatherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use this for a view tree already inflated from activity_confirm_gather. The layout id
        // passed here selects which binding is created for it.
        return (ActivityConfirmGatherBinding) bind(bindingComponent, view, R.layout.activity_confirm_gather);
    }
}
