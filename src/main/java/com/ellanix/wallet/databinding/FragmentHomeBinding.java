/*
 * Declares the six views of fragment_home that have ids, three cards and three text actions, plus
 * a HomeViewModel slot. The inflate and bind overloads pass the fragment_home id and let the
 * library build the binding. FragmentHomeBindingImpl maps these views to slots 1 to 6 and calls
 * the protected constructor with a local field count of 0. Its setViewModel only stores the model,
 * and its executeBindings just clears the dirty flags. The class therefore serves as a typed view
 * holder, and callers attach listeners to these fields themselves.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.home.HomeViewModel;

/**
 * Base binding for the home tab: the two main actions, the know-more link and three cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor; the Impl supplies them from bindings[1] to
     * bindings[6].
     */
    @NonNull
    public final CardView cvAboutUs;
    @NonNull
    public final CardView cvGatherDescription;
    @NonNull
    public final CardView cvTradeSecurity;
    @NonNull
    public final AppCompatTextView tvGather;
    @NonNull
    public final AppCompatTextView tvKnowMore;
    @NonNull
    public final AppCompatTextView tvRepay;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The parameters are in alphabetical order of field name. The Impl therefore passes slots 6,
     * 4, 5, 2, 1 and 3, so cvAboutUs gets slot 6 and tvKnowMore slot 1. Reordering sViewsWithIds
     * without changing these casts would put the wrong views into same-typed fields.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cvAboutUs, CardView cvGatherDescription, CardView cvTradeSecurity, AppCompatTextView tvGather, AppCompatTextView tvKnowMore, AppCompatTextView tvRepay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAboutUs = cvAboutUs;
        this.cvGatherDescription = cvGatherDescription;
        this.cvTradeSecurity = cvTradeSecurity;
        this.tvGather = tvGather;
        this.tvKnowMore = tvKnowMore;
        this.tvRepay = tvRepay;
    }

    /**
     * In the Impl this only assigns mViewModel, with no notifyPropertyChanged and no rebind,
     * because the layout does not bind to it.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component; the view must already hold fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_home, or the cast fails.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
