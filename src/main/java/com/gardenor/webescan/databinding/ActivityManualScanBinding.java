/*
 * Declares the manual scan screen's binding: public handles to its views, two nested bindings for
 * included layouts, and the ManualScanActivityVM it shows. The static inflate and bind methods
 * create or attach an instance for R.layout.activity_manual_scan. ActivityManualScanBindingImpl
 * supplies setViewModel and the update logic.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM;

public abstract class ActivityManualScanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Nested binding for the included item_resume_manual_scan layout. The view model is passed to it
   * during executeBindings in ActivityManualScanBindingImpl.
   */
  @NonNull
  public final ItemResumeManualScanBinding include2;

  /**
   * Nested binding for the included item_details_manual_scan layout, which receives the same view
   * model as include2.
   */
  @NonNull
  public final ItemDetailsManualScanBinding include3;

  @NonNull
  public final ImageView manualScanBt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTabbar;

  /**
   * Set only through setViewModel; it stays null until a view model is given.
   */
  @Bindable
  protected ManualScanActivityVM mViewModel;

  protected ActivityManualScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageButton btnBack, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView imageView5, ItemResumeManualScanBinding include2,
      ItemDetailsManualScanBinding include3, ImageView manualScanBt, TextView textView,
      TextView titleTabbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnBack = btnBack;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView5 = imageView5;
    this.include2 = include2;
    // Registers each included binding as a child of this binding, immediately after its field is
    // assigned.
    setContainedBinding(this.include2);
    this.include3 = include3;
    setContainedBinding(this.include3);
    this.manualScanBt = manualScanBt;
    this.textView = textView;
    this.titleTabbar = titleTabbar;
  }

  public abstract void setViewModel(@Nullable ManualScanActivityVM viewModel);

  @Nullable
  public ManualScanActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualScanBinding>inflateInternal(inflater, R.layout.activity_manual_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static ActivityManualScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManualScanBinding>inflateInternal(inflater, R.layout.activity_manual_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_manual_scan using the default component.
   */
  public static ActivityManualScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManualScanBinding)bind(component, view, R.layout.activity_manual_scan);
  }
}
