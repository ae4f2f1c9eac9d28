/*
 * Declares the typed handle for the login layout: nine view references fixed at construction and a
 * bindable LoginViewModel slot whose setter a concrete subclass supplies. Every static inflate and
 * bind overload ends in DataBindingUtil with R.layout.activity_login, which resolves the concrete
 * binding for that layout, and the overloads without a DataBindingComponent fill in the default
 * one. Callers inflate or bind first, then call setViewModel before any bound value can reflect
 * model data.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.login.LoginViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;
import com.ellanix.wallet.widget.MyCompatEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MyCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatRadioButton rbLoginAuthcode;

  @NonNull
  public final AppCompatRadioButton rbLoginPwd;

  @NonNull
  public final RadioGroup rgLoginType;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is and gives null
   * before a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyCompatEditText etPassword, AppCompatImageView ivFinish,
      AppCompatRadioButton rbLoginAuthcode, AppCompatRadioButton rbLoginPwd,
      RadioGroup rgLoginType, AppCompatTextView tvForgetPassword, GetAuthCodeTextView tvGetAuthCode,
      AppCompatTextView tvLogin, AppCompatTextView tvRegister) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivFinish = ivFinish;
    this.rbLoginAuthcode = rbLoginAuthcode;
    this.rbLoginPwd = rbLoginPwd;
    this.rgLoginType = rgLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * The implementation shown stores the model, raises its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the inflated root is returned detached and without layout params from a
    // parent.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
