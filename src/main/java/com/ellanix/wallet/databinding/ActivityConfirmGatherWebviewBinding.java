/*
 * Binding for the confirm-gather web view layout that exposes four views as final fields: a close
 * icon, a load progress bar, a title and a WebView. Unlike the confirm-gather form binding, it has
 * no view-model variable and only gives typed access to views. Its static inflate and bind
 * overloads all go through DataBindingUtil with R.layout.activity_confirm_gather_webview. They use
 * the default component when none is given.
 */
package com.ellanix.wallet.databinding;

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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ellanix.wallet.R;

public abstract class ActivityConfirmGatherWebviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ProgressBar pbWebLoad;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final WebView webview;

    /**
     * The views arrive already located by the concrete subclass and are stored as they are.
     * _localFieldCount is passed on to the base class for its observer slots.
     */
    protected ActivityConfirmGatherWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, ProgressBar pbWebLoad, AppCompatTextView tvTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pbWebLoad = pbWebLoad;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @NonNull
    public static ActivityConfirmGatherWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmGatherWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. root may be null.
        return (ActivityConfirmGatherWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_gather_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmGatherWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmGatherWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the tree is returned unattached for the
        // caller to place.
        return (ActivityConfirmGatherWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_gather_webview, null, false, bindingComponent);
    }

    public static ActivityConfirmGatherWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmGatherWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use this for a tree already inflated from activity_confirm_gather_webview. inflate, by
        // contrast, creates a new tree.
        return (ActivityConfirmGatherWebviewBinding) bind(bindingComponent, view, R.layout.activity_confirm_gather_webview);
    }
}
