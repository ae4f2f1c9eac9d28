/*
 * Declares the typed view handles of the activity_my_cards layout and the static entry points that
 * inflate or bind that layout through DataBindingUtil. The handles are final and set once by the
 * constructor, from views that the concrete subclass picks out of the mapped layout. Overloads
 * without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent() and delegate
 * to the overload that takes one.
 */
package com.ellanix.wallet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.ellanix.wallet.R;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbCreditCard;

  @NonNull
  public final AppCompatRadioButton rbDebitCard;

  @NonNull
  public final RadioGroup rgCardType;

  /**
   * _localFieldCount tells the parent class how many observable slots to track; the subclass in
   * this layout passes 0.
   */
  protected ActivityMyCardsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragContainer, AppCompatImageView ivBack,
      AppCompatRadioButton rbCreditCard, AppCompatRadioButton rbDebitCard, RadioGroup rgCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.ivBack = ivBack;
    this.rbCreditCard = rbCreditCard;
    this.rbDebitCard = rbDebitCard;
    this.rgCardType = rgCardType;
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<ActivityMyCardsBinding>inflate(inflater, R.layout.activity_my_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return DataBindingUtil.<ActivityMyCardsBinding>inflate(inflater, R.layout.activity_my_cards, null, false, component);
  }

  public static ActivityMyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCardsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an activity_my_cards layout, because the
    // binding class is chosen by that layout id.
    return (ActivityMyCardsBinding)bind(component, view, R.layout.activity_my_cards);
  }
}
