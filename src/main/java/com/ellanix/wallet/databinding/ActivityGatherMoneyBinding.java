/*
 * Holds typed references to the views of the activity_gather_money layout and its
 * GatherMoneyViewModel variable, and offers static factories that inflate that layout or get the
 * binding for a view already inflated from it. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent and then call the full version. So every inflate call
 * reaches DataBindingUtil.inflate with R.layout.activity_gather_money. A concrete subclass finds
 * the views, passes them to the protected constructor and supplies setViewModel.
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
import android.widget.LinearLayout;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.gathermoney.GatherMoneyViewModel;
import com.ellanix.wallet.widget.MyCompatEditText;
import com.ellanix.wallet.widget.ViewPagerCompat;

/**
 * Base binding for the gather-money layout: amount input, debit card row, pager and next step.
 */
public abstract class ActivityGatherMoneyBinding extends ViewDataBinding {
    /**
     * The amount input. Like the other view fields it is final and assigned once in the
     * constructor, so it refers to the same view for the life of the binding.
     */
    @NonNull
    public final MyCompatEditText etAmount;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llModifyDebit;
    @NonNull
    public final AppCompatTextView tvNextStep;
    @NonNull
    public final ViewPagerCompat vpGather;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected GatherMoneyViewModel mViewModel;

    /**
     * The views come in already found and cast by the subclass. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass will register.
     */
    protected ActivityGatherMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MyCompatEditText etAmount, AppCompatImageView ivBack, LinearLayout llModifyDebit, AppCompatTextView tvNextStep, ViewPagerCompat vpGather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.llModifyDebit = llModifyDebit;
        this.tvNextStep = tvNextStep;
        this.vpGather = vpGather;
    }

    /**
     * Abstract, so each concrete binding decides whether storing a model also marks flags and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GatherMoneyViewModel viewModel);

    @Nullable
    public GatherMoneyViewModel getViewModel() {
        // Null until setViewModel is called with a model, and null again after a call with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityGatherMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGatherMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivityGatherMoneyBinding>inflate(inflater, R.layout.activity_gather_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGatherMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGatherMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityGatherMoneyBinding>inflate(inflater, R.layout.activity_gather_money, null, false, bindingComponent);
    }

    /**
     * For a root that was inflated by other means, such as setContentView. If a binding is already
     * tagged on the root, that binding is returned.
     */
    public static ActivityGatherMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGatherMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_gather_money, or the cast fails.
        return (ActivityGatherMoneyBinding)bind(bindingComponent, view, R.layout.activity_gather_money);
    }
}
