/*
 * Declares the typed binding for the add-credit-card screen layout: public final handles to seven
 * of its views, a slot for the bound view model, and static factories that either inflate the
 * layout or attach to a view already inflated from it. A concrete subclass locates the views,
 * hands them to the protected constructor and implements setViewModel. Callers obtain instances
 * only through inflate or bind, which route through DataBindingUtil and use its default binding
 * component unless one is passed.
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
import com.ellanix.wallet.app.addcreditcard.AddCreditCardViewModel;
import com.ellanix.wallet.widget.GetAuthCodeTextView;

public abstract class ActivityAddCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSubmit;
    @NonNull
    public final BandCardEditText etBankCard;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBankList;
    @NonNull
    public final AppCompatImageView ivExpiryDate;
    @NonNull
    public final AppCompatImageView ivSecurityCode;
    @NonNull
    public final GetAuthCodeTextView tvGetAuthCode;
    /**
     * Holds the view model the subclass's bindings read; getViewModel returns it as is, so it is
     * null until setViewModel has been called.
     */
    @Bindable
    protected AddCreditCardViewModel mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount goes to the base class as
     * the number of observable fields the subclass tracks.
     */
    protected ActivityAddCreditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView btnSubmit, BandCardEditText etBankCard, AppCompatImageView ivBack, AppCompatImageView ivBankList, AppCompatImageView ivExpiryDate, AppCompatImageView ivSecurityCode, GetAuthCodeTextView tvGetAuthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etBankCard = etBankCard;
        this.ivBack = ivBack;
        this.ivBankList = ivBankList;
        this.ivExpiryDate = ivExpiryDate;
        this.ivSecurityCode = ivSecurityCode;
        this.tvGetAuthCode = tvGetAuthCode;
    }

    public abstract void setViewModel(@Nullable AddCreditCardViewModel viewModel);

    @Nullable
    public AddCreditCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddCreditCardBinding>inflate(inflater, R.layout.activity_add_credit_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view is not yet in any
        // hierarchy.
        return DataBindingUtil.<ActivityAddCreditCardBinding>inflate(inflater, R.layout.activity_add_credit_card, null, false, bindingComponent);
    }


    public static ActivityAddCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an existing view inflated from activity_add_credit_card; the cast relies on
        // the base class returning a binding for that layout.
        return (ActivityAddCreditCardBinding) bind(bindingComponent, view, R.layout.activity_add_credit_card);
    }
}
