/*
 * Declares the ten views of fragment_mine that bindings expose, two images, four rows and four
 * text links, plus a MineViewModel slot. Each static inflate or bind overload passes the
 * fragment_mine id to DataBindingUtil or ViewDataBinding's bind, and the library returns the
 * concrete subclass. That subclass looks the views up, passes them to the protected constructor
 * with its own local field count and implements setViewModel. The view fields never change after
 * construction, while mViewModel can be replaced or set to null at any time through setViewModel.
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
import com.ellanix.wallet.app.home.MineViewModel;

/**
 * Base binding for the mine tab: header, user row, shortcuts and the help and settings rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so handlers set on these
     * views stay attached for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlHelp;
    @NonNull
    public final RelativeLayout rlSettings;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final AppCompatTextView tvLogin;
    @NonNull
    public final AppCompatTextView tvMyCards;
    @NonNull
    public final AppCompatTextView tvTradeList;
    @NonNull
    public final AppCompatTextView tvVip;
    /**
     * Set through setViewModel in the subclass, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The ten views arrive in alphabetical order of field name. There are four RelativeLayouts in
     * a row, rlHeader, rlHelp, rlSettings and rlUserInfo, and four text views, tvLogin to tvVip. A
     * subclass that swaps two of them still compiles but binds the wrong row. _localFieldCount
     * goes to ViewDataBinding as given.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAvatar, AppCompatImageView ivHeader, RelativeLayout rlHeader, RelativeLayout rlHelp, RelativeLayout rlSettings, RelativeLayout rlUserInfo, AppCompatTextView tvLogin, AppCompatTextView tvMyCards, AppCompatTextView tvTradeList, AppCompatTextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHeader = ivHeader;
        this.rlHeader = rlHeader;
        this.rlHelp = rlHelp;
        this.rlSettings = rlSettings;
        this.rlUserInfo = rlUserInfo;
        this.tvLogin = tvLogin;
        this.tvMyCards = tvMyCards;
        this.tvTradeList = tvTradeList;
        this.tvVip = tvVip;
    }

    /**
     * The subclass implements this; null is accepted and clears what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Uses the default component; the view must already hold fragment_mine.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_mine, or the cast fails.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
