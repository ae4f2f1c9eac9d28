/*
 * Declares the binding for the date filter layout: it keeps the two date labels and the cancel and
 * submit views, holds the FilterDateViewModel, and offers static inflate and bind factories. Each
 * overload without a component passes DataBindingUtil's default component to its sibling, and the
 * inflate overloads all end in DataBindingUtil.inflate with R.layout.activity_filter_date. The
 * concrete subclass, ActivityFilterDateBindingImpl, supplies setViewModel and fills the view
 * fields from its bindings array.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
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
import com.ellanix.wallet.app.orderlist.FilterDateViewModel;

/**
 * Base binding for the date filter layout: the two date labels, cancel and submit.
 */
public abstract class ActivityFilterDateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvEndDate;
    @NonNull
    public final AppCompatTextView tvStartDate;
    @NonNull
    public final AppCompatTextView tvSubmit;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected FilterDateViewModel mViewModel;

    /**
     * Called by the subclass with the views already cast from its bindings array; _localFieldCount
     * is how many observed fields the subclass tracks, 2 in ActivityFilterDateBindingImpl.
     */
    protected ActivityFilterDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvEndDate, AppCompatTextView tvStartDate, AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; passing null gives
     * both labels null text on the next pass.
     */
    public abstract void setViewModel(@Nullable FilterDateViewModel viewModel);

    @Nullable
    public FilterDateViewModel getViewModel() {
        // Returns the field directly, so it is null until setViewModel runs.
        return mViewModel;
    }

    @NonNull
    public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivityFilterDateBinding>inflate(inflater, R.layout.activity_filter_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityFilterDateBinding>inflate(inflater, R.layout.activity_filter_date, null, false, bindingComponent);
    }

    public static ActivityFilterDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_filter_date, or the cast fails.
        return (ActivityFilterDateBinding)bind(bindingComponent, view, R.layout.activity_filter_date);
    }
}
