/*
 * Declares the views of the credit card selection layout that code can reach and holds the
 * SelectCreditCardViewModel the layout binds to. setViewModel is left abstract for a subclass to
 * apply the model. All static inflate and bind methods resolve
 * R.layout.activity_select_credit_card through DataBindingUtil and cast the returned binding. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.selectcreditcard.SelectCreditCardViewModel;

public abstract class ActivitySelectCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvAddCreditCard;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @Bindable
  protected SelectCreditCardViewModel mViewModel;

  /**
   * The view references are taken from the subclass's mapped views and stay fixed for the
   * binding's life, since the fields are final.
   */
  protected ActivitySelectCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvCredit,
      SwipeRefreshLayout srlRefresh, AppCompatTextView tvAddCreditCard, AppCompatTextView tvEmpty,
      AppCompatTextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCredit = rvCredit;
    this.srlRefresh = srlRefresh;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvEmpty = tvEmpty;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setViewModel(@Nullable SelectCreditCardViewModel viewModel);

  @Nullable
  public SelectCreditCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, and root may be null.
   */
  @NonNull
  public static ActivitySelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySelectCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent's layout parameters are applied to the root view.
   */
  @NonNull
  public static ActivitySelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySelectCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_credit_card, null, false, component);
  }

  public static ActivitySelectCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_select_credit_card.
   */
  public static ActivitySelectCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySelectCreditCardBinding)bind(component, view, R.layout.activity_select_credit_card);
  }
}
