/*
 * Declares the typed view handles of the activity_register layout, including the custom
 * MyCompatEditText password field and GetAuthCodeTextView, plus a bindable RegisterViewModel
 * reference and the static inflate and bind entry points. The constructor stores the views that a
 * concrete subclass locates in the mapped layout. setViewModel is left to that subclass, while
 * getViewModel reads the shared mViewModel field. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.register.RegisterViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;
import com.ellanix.wallet.widget.MyCompatEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgreeProtocol;

  @NonNull
  public final MyCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRegisterProtocol;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the parent class tracks for this layout.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAgreeProtocol, MyCompatEditText etPassword,
      AppCompatImageView ivBack, GetAuthCodeTextView tvGetAuthCode, AppCompatTextView tvRegister,
      AppCompatTextView tvRegisterProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvRegister = tvRegister;
    this.tvRegisterProtocol = tvRegisterProtocol;
  }

  /**
   * The concrete subclass decides which dirty bits, if any, setting the view model raises.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an activity_register layout, because the
    // binding class is chosen by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
