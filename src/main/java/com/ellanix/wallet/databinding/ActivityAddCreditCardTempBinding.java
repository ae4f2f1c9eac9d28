/*
 * Holds typed references to the views of the activity_add_credit_card_temp layout, plus the
 * AddCreditCardTempViewModel bound to it, on top of ViewDataBinding. Callers get an instance
 * through the static inflate overloads, which inflate the layout, or the bind overloads, which
 * wrap a view already inflated from it. Each overload that omits a DataBindingComponent fills in
 * DataBindingUtil's default component and delegates to its sibling. A concrete subclass supplies
 * the view references to the constructor and implements setViewModel.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.library.BandCardEditText;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.addcreditcard.AddCreditCardTempViewModel;

public abstract class ActivityAddCreditCardTempBinding extends ViewDataBinding {
  @NonNull
  public final BandCardEditText etBankCard;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOcrCard;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Backing field for getViewModel; it stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected AddCreditCardTempViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * five views arrive already resolved from the inflated hierarchy and are fixed for the binding's
   * lifetime.
   */
  protected ActivityAddCreditCardTempBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BandCardEditText etBankCard, AppCompatImageView ivBack,
      AppCompatImageView ivOcrCard, SwipeRefreshLayout srlRefresh, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCard = etBankCard;
    this.ivBack = ivBack;
    this.ivOcrCard = ivOcrCard;
    this.srlRefresh = srlRefresh;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable AddCreditCardTempViewModel viewModel);

  @Nullable
  public AddCreditCardTempViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCreditCardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCreditCardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddCreditCardTempBinding>inflate(inflater, R.layout.activity_add_credit_card_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCreditCardTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCreditCardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned detached and
    // the caller must add it to a hierarchy itself.
    return DataBindingUtil.<ActivityAddCreditCardTempBinding>inflate(inflater, R.layout.activity_add_credit_card_temp, null, false, component);
  }

  public static ActivityAddCreditCardTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCreditCardTempBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_add_credit_card_temp layout, because the layout id
    // given here selects which binding class is built; the result is cast to this type.
    return (ActivityAddCreditCardTempBinding)bind(component, view, R.layout.activity_add_credit_card_temp);
  }
}
