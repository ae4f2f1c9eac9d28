/*
 * Declares the binding type for the gather-success layout. It holds the GatherSuccessViewModel in
 * a @Bindable field, leaves setViewModel to a subclass, and offers static inflate and bind entry
 * points. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_gather_success, supplying the default DataBindingComponent, or a null parent
 * with no attach, when the caller leaves them out. The bind overloads likewise resolve an existing
 * view against that same layout.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellanix.wallet.app.gathersuccess.GatherSuccessViewModel;

public abstract class ActivityGatherSuccessBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns it as-is.
     */
    @Bindable
    protected GatherSuccessViewModel mViewModel;
  
  
    protected ActivityGatherSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
  
    @Nullable
    public GatherSuccessViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable GatherSuccessViewModel viewModel);
  
    @NonNull
    public static ActivityGatherSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGatherSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGatherSuccessBinding>inflate(inflater, com.ellanix.wallet.R.layout.activity_gather_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGatherSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGatherSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned unattached, and the
        // caller must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityGatherSuccessBinding>inflate(inflater, com.ellanix.wallet.R.layout.activity_gather_success, null, false, bindingComponent);
    }

    public static ActivityGatherSuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGatherSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from activity_gather_success. The base
        // bind call looks up the binding for that layout id.
        return (ActivityGatherSuccessBinding)bind(bindingComponent, view,com.ellanix.wallet.R.layout.activity_gather_success);
    }
}
