/*
 * Gives code typed access to the views of the activity_home layout without findViewById. A
 * subclass constructor locates the views once and stores them in the public final fields. The
 * static factories either inflate the layout or wrap a tree that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default, so every path ends at one
 * DataBindingUtil call keyed by R.layout.activity_home.
 */
package com.ellanix.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.ellanix.wallet.R;

/**
 * View references for activity_home: the fragment container and the bottom bar. The layout
 * declares no variables, so there is no setter.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so a caller can keep the reference for the
     * life of the binding.
     */
    @NonNull
    public final FrameLayout fragContainer;
    @NonNull
    public final AppCompatRadioButton rbHome;
    @NonNull
    public final AppCompatRadioButton rbMine;
    @NonNull
    public final AppCompatRadioButton rbNewCard;
    @NonNull
    public final RadioGroup rgBottomBar;

    /**
     * Protected, so only a subclass builds this, passing views it has already found in the
     * inflated tree; _localFieldCount tells ViewDataBinding how many observable fields that
     * subclass tracks.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragContainer, AppCompatRadioButton rbHome, AppCompatRadioButton rbMine, AppCompatRadioButton rbNewCard, RadioGroup rgBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
        this.rbHome = rbHome;
        this.rbMine = rbMine;
        this.rbNewCard = rbNewCard;
        this.rgBottomBar = rgBottomBar;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new hierarchy is added to root; when false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller adds the returned root view.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    /**
     * Use this on a view that was inflated some other way, for example by setContentView, instead
     * of inflating a second copy.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_home, or the cast fails.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
