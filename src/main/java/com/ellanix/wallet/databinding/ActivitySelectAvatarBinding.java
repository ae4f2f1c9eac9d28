/*
 * Declares the views of the avatar selection layout that code can reach and holds the
 * SelectAvatarViewModel the layout binds to. How the model is applied is left to a subclass
 * through the abstract setViewModel. The static inflate and bind methods all resolve
 * R.layout.activity_select_avatar through DataBindingUtil and cast the result. The overloads
 * without a component pass DataBindingUtil's default component.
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
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.selectavatar.SelectAvatarViewModel;

public abstract class ActivitySelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAvatarFemale;

  @NonNull
  public final CardView cvAvatarMale;

  @NonNull
  public final AppCompatImageView ivAvatarFemale;

  @NonNull
  public final AppCompatImageView ivAvatarMale;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @Bindable
  protected SelectAvatarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * come from the subclass's mapped view array.
   */
  protected ActivitySelectAvatarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatarFemale, CardView cvAvatarMale, AppCompatImageView ivAvatarFemale,
      AppCompatImageView ivAvatarMale, AppCompatImageView ivBack, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatarFemale = cvAvatarFemale;
    this.cvAvatarMale = cvAvatarMale;
    this.ivAvatarFemale = ivAvatarFemale;
    this.ivAvatarMale = ivAvatarMale;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable SelectAvatarViewModel viewModel);

  @Nullable
  public SelectAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because activity_select_avatar is passed explicitly as the layout to inflate.
    return (ActivitySelectAvatarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySelectAvatarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_avatar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySelectAvatarBinding)bind(component, view, R.layout.activity_select_avatar);
  }
}
