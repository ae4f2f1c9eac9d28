/*
 * Declares the typed view handles of the activity_ocr_bank_card layout, including the CameraView,
 * along with a bindable OcrViewModel reference and static inflate and bind entry points. The
 * constructor stores the views that the concrete subclass finds in the mapped layout. setViewModel
 * is left to that subclass, while getViewModel reads the shared mViewModel field directly.
 * Overloads that take no DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ellanix.wallet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.app.common.OcrViewModel;
import com.ellanix.wallet.widget.CameraView;

public abstract class ActivityOcrBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivOcrType;

  @NonNull
  public final AppCompatImageView ivTakePicture;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final CameraView svCamera;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OcrViewModel mViewModel;

  protected ActivityOcrBankCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, AppCompatImageView ivOcrType,
      AppCompatImageView ivTakePicture, LinearLayout llCamera, RelativeLayout llTitle,
      CameraView svCamera, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivOcrType = ivOcrType;
    this.ivTakePicture = ivTakePicture;
    this.llCamera = llCamera;
    this.llTitle = llTitle;
    this.svCamera = svCamera;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting the view model also marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable OcrViewModel viewModel);

  @Nullable
  public OcrViewModel getViewModel() {
    // Returns null until setViewModel or setVariable has supplied a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityOcrBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOcrBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<ActivityOcrBankCardBinding>inflate(inflater, R.layout.activity_ocr_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOcrBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return DataBindingUtil.<ActivityOcrBankCardBinding>inflate(inflater, R.layout.activity_ocr_bank_card, null, false, component);
  }

  public static ActivityOcrBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOcrBankCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an activity_ocr_bank_card layout, because the
    // binding class is chosen by that layout id.
    return (ActivityOcrBankCardBinding)bind(component, view, R.layout.activity_ocr_bank_card);
  }
}
