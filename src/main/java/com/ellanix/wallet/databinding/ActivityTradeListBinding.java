/*
 * Declares the view fields and the view model slot for the trade list layout, leaving setViewModel
 * and the binding work to a subclass. Static factories either inflate R.layout.activity_trade_list
 * or bind an existing view. The overloads without a DataBindingComponent pass DataBindingUtil's
 * default component, and those without a parent inflate with a null root and do not attach.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.orderlist.TradeListViewModel;

public abstract class ActivityTradeListBinding extends ViewDataBinding {

    @Bindable
    protected TradeListViewModel mViewModel;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rvTrade;
    @NonNull
    public final SmartRefreshLayout srlRefresh;
    @NonNull
    public final AppCompatTextView tvFilterDate;
    @NonNull
    public final AppCompatTextView tvFilterType;

    /**
     * The subclass resolves the views from the layout and passes them in. _localFieldCount is the
     * number of LiveData fields that subclass observes.
     */
    protected ActivityTradeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView ivBack,
                                       RecyclerView rvTrade,
                                       SmartRefreshLayout srlRefresh,
                                       AppCompatTextView tvFilterDate,
                                       AppCompatTextView tvFilterType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvTrade = rvTrade;
        this.srlRefresh = srlRefresh;
        this.tvFilterDate = tvFilterDate;
        this.tvFilterType = tvFilterType;
    }

    @Nullable
    public TradeListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * ActivityTradeListBindingImpl stores the model in mViewModel, sets its dirty bit and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable TradeListViewModel viewModel);


    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTradeListBinding>inflate(inflater, R.layout.activity_trade_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ActivityTradeListBinding>inflate(inflater, R.layout.activity_trade_list, null, false, bindingComponent);
    }

    public static ActivityTradeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTradeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_trade_list instead of inflating a new one.
        return (ActivityTradeListBinding) bind(bindingComponent, view, R.layout.activity_trade_list);
    }
}
