/*
 * Gives typed access to the views of the activity_trade_detail layout and holds a
 * TradeDetailViewModel for it. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding's bind with that layout id, and the library builds the concrete subclass from
 * the layout. That subclass finds the views, passes them to the protected constructor and
 * implements setViewModel. The view fields are fixed once built, while mViewModel stays null until
 * setViewModel is called, so set the view model right after inflating.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.tradedetail.TradeDetailViewModel;

/**
 * Base binding for the trade detail layout: header, toolbar, refresh layout and the two card
 * labels.
 */
public abstract class ActivityTradeDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so the views are looked up
     * once per binding and stay the same for its lifetime.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final LinearLayout llGetMoneyAmount;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final AppCompatTextView tvCreditCard;
    @NonNull
    public final AppCompatTextView tvDebitCard;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected TradeDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The eight views arrive in alphabetical
     * order of field name, so a subclass that swaps two arguments of the same type, such as ivBack
     * and ivHeader, compiles but wires the wrong view.
     */
    protected ActivityTradeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivBackground, AppCompatImageView ivHeader, LinearLayout llGetMoneyAmount, RelativeLayout rlToolbar, SwipeRefreshLayout srlRefresh, AppCompatTextView tvCreditCard, AppCompatTextView tvDebitCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivHeader = ivHeader;
        this.llGetMoneyAmount = llGetMoneyAmount;
        this.rlToolbar = rlToolbar;
        this.srlRefresh = srlRefresh;
        this.tvCreditCard = tvCreditCard;
        this.tvDebitCard = tvDebitCard;
    }

    /**
     * The subclass implements this; null is accepted and leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable TradeDetailViewModel viewModel);

    @Nullable
    public TradeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<ActivityTradeDetailBinding>inflate(inflater, R.layout.activity_trade_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityTradeDetailBinding>inflate(inflater, R.layout.activity_trade_detail, null, false, bindingComponent);
    }

    /**
     * For a view that already holds this layout, such as an activity's content view; it uses the
     * default component.
     */
    public static ActivityTradeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTradeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_trade_detail, or the cast fails.
        return (ActivityTradeDetailBinding)bind(bindingComponent, view, R.layout.activity_trade_detail);
    }
}
