/*
 * Declares the typed handle for the fragment_my_credit_cards layout: three public view references,
 * a bindable CreditCardViewModel field and static helpers that inflate or bind that layout.
 * Callers obtain an instance through inflate or bind, and the concrete subclass fills the view
 * fields and implements setViewModel.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanix.wallet.app.mycards.CreditCardViewModel;

public abstract class FragmentMyCreditCardsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView rvCredit;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAddCreditCard;
    // variables
    @Bindable
    protected CreditCardViewModel mViewModel;

    /**
     * Views arrive already resolved and stay fixed for the binding's life; _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected FragmentMyCreditCardsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCredit
        , SwipeRefreshLayout srlRefresh
        , android.support.v7.widget.AppCompatTextView tvAddCreditCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCredit = rvCredit;
        this.srlRefresh = srlRefresh;
        this.tvAddCreditCard = tvAddCreditCard;
    }
    /**
     * Abstract so that the concrete binding decides whether storing a view model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CreditCardViewModel vm);
    @Nullable
    public CreditCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates fragment_my_credit_cards under root, attaching it only when attachToRoot is true,
     * with the default binding component.
     */
    @NonNull
    public static FragmentMyCreditCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because DataBindingUtil.inflate is generic; it relies on this layout
     * mapping to this binding type.
     */
    @NonNull
    public static FragmentMyCreditCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyCreditCardsBinding)android.databinding.DataBindingUtil.<FragmentMyCreditCardsBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_my_credit_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCreditCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root has no parent and the caller must add
     * it.
     */
    @NonNull
    public static FragmentMyCreditCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyCreditCardsBinding)android.databinding.DataBindingUtil.<FragmentMyCreditCardsBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_my_credit_cards, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMyCreditCardsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding for the view by layout id with the given component, then casts it to
     * this type.
     */
    public static FragmentMyCreditCardsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyCreditCardsBinding)bind(bindingComponent, view, com.ellanix.wallet.R.layout.fragment_my_credit_cards);
    }
}
