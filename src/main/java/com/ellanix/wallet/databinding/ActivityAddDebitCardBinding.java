/*
 * Holds typed references to the seven views of the activity_add_debit_card layout, among them the
 * submit button, card number field, back, bank list and scan icons, the auth code view and the
 * title, together with the AddDebitCardViewModel bound to it. Instances come from the static
 * inflate overloads, which inflate the layout, or the bind overloads, which wrap a view already
 * inflated from it. Overloads without a DataBindingComponent use DataBindingUtil's default
 * component and delegate to their siblings. A concrete subclass passes in the views and implements
 * setViewModel.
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

import com.example.library.BandCardEditText;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public abstract class ActivityAddDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final BandCardEditText etBankCard;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBankList;

  @NonNull
  public final AppCompatImageView ivOcrCard;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getViewModel; it remains null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected AddDebitCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every view argument
   * is stored as given in a final field.
   */
  protected ActivityAddDebitCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, BandCardEditText etBankCard,
      AppCompatImageView ivBack, AppCompatImageView ivBankList, AppCompatImageView ivOcrCard,
      GetAuthCodeTextView tvGetAuthCode, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBankCard = etBankCard;
    this.ivBack = ivBack;
    this.ivBankList = ivBankList;
    this.ivOcrCard = ivOcrCard;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddDebitCardViewModel viewModel);

  @Nullable
  public AddDebitCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddDebitCardBinding>inflate(inflater, R.layout.activity_add_debit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return DataBindingUtil.<ActivityAddDebitCardBinding>inflate(inflater, R.layout.activity_add_debit_card, null, false, component);
  }

  public static ActivityAddDebitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDebitCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view has to be the root of an activity_add_debit_card layout, since that layout id
    // decides which binding is created before the cast to this type.
    return (ActivityAddDebitCardBinding)bind(component, view, R.layout.activity_add_debit_card);
  }
}
