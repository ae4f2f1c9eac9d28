/*
 * Declares the typed handle for the fragment_my_debit_cards layout: a list view kept as rvCredit,
 * a refresh container, a bindable DebitCardViewModel field and static helpers that inflate or bind
 * that layout. Callers obtain an instance through inflate or bind, and the concrete subclass
 * supplies the views and implements setViewModel.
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

public abstract class FragmentMyDebitCardsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView rvCredit;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    // variables
    @Bindable
    protected com.ellanix.wallet.app.mycards.DebitCardViewModel mViewModel;

    /**
     * Both views arrive already resolved and never change afterwards; _localFieldCount is the
     * number of observable fields the base class will track.
     */
    protected FragmentMyDebitCardsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCredit
        , SwipeRefreshLayout srlRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCredit = rvCredit;
        this.srlRefresh = srlRefresh;
    }
    /**
     * Abstract so that the concrete binding decides what storing a view model triggers.
     */
    public abstract void setViewModel(@Nullable com.ellanix.wallet.app.mycards.DebitCardViewModel vm);
    @Nullable
    public com.ellanix.wallet.app.mycards.DebitCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates fragment_my_debit_cards under root, attaching it only when attachToRoot is true,
     * with the default binding component.
     */
    @NonNull
    public static FragmentMyDebitCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because DataBindingUtil.inflate is generic; it relies on this layout
     * producing this binding type.
     */
    @NonNull
    public static FragmentMyDebitCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDebitCardsBinding)android.databinding.DataBindingUtil.<FragmentMyDebitCardsBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_my_debit_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyDebitCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the root comes back detached and the caller must place it.
     */
    @NonNull
    public static FragmentMyDebitCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDebitCardsBinding)android.databinding.DataBindingUtil.<FragmentMyDebitCardsBinding>inflate(inflater, com.ellanix.wallet.R.layout.fragment_my_debit_cards, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static FragmentMyDebitCardsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding by layout id with the given component and casts it to this type.
     */
    public static FragmentMyDebitCardsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDebitCardsBinding)bind(bindingComponent, view, com.ellanix.wallet.R.layout.fragment_my_debit_cards);
    }
}
