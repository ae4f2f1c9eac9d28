/*
 * Declares the typed binding for the add-face layout. It holds the three views with ids and the
 * AddFaceViewModel variable, leaves setViewModel to the implementation, and offers static inflate
 * and bind entry points. Each entry point ends in DataBindingUtil.inflate or the base bind with
 * the activity_add_face layout id and casts the result to this class.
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

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.userinfo.AddFaceViewModel;

public abstract class ActivityAddFaceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddFace;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Returned by getViewModel; the implementation's setViewModel assigns it.
   */
  @Bindable
  protected AddFaceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the implementation tracks; the views arrive
   * already found and are kept as final fields.
   */
  protected ActivityAddFaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAddFace, AppCompatImageView ivBack,
      AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFace = ivAddFace;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable AddFaceViewModel viewModel);

  @Nullable
  public AddFaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component, which is null
   * unless one has been set.
   */
  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityAddFaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ActivityAddFaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_face, null, false, component);
  }

  public static ActivityAddFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFaceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAddFaceBinding)bind(component, view, R.layout.activity_add_face);
  }
}
