/*
 * Declares the abstract binding for the activity_main layout: one public final reference per named
 * view, set once by the constructor, plus a bindable MainActivityVM field. Subclasses supply
 * setViewModel, while getViewModel only reads the protected field. The static inflate overloads
 * inflate R.layout.activity_main through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. When no component is passed, both use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.MainActivityVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * View references are final and annotated NonNull, so each is assigned once in the constructor
   * and callers read them without a null check.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView btnDate;

  @NonNull
  public final ImageButton btnParameters;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final View btnScanOverlay;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final View btnSearchOverlay;

  @NonNull
  public final ImageView btnTracking;

  @NonNull
  public final View btnTrackingOverlay;

  @NonNull
  public final ImageButton btnUpdate;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final ConstraintLayout containerMainConstraint;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dateLayoutOverlay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView showtimeInfos;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textTracking;

  @NonNull
  public final TextView textViewDebug;

  @NonNull
  public final ImageView titleTabbar;

  /**
   * Bindable marks this as the binding variable that BR.viewModel (id 1) names; like any object
   * field it stays null until something assigns it.
   */
  @Bindable
  protected MainActivityVM mViewModel;

  /**
   * _localFieldCount is handed to the ViewDataBinding constructor; the view arguments arrive in
   * declaration order and are stored unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView btnDate, ImageButton btnParameters, ImageView btnScan,
      View btnScanOverlay, ImageView btnSearch, View btnSearchOverlay, ImageView btnTracking,
      View btnTrackingOverlay, ImageButton btnUpdate, FrameLayout containerMain,
      ConstraintLayout containerMainConstraint, TextView date, View dateLayoutOverlay,
      NestedScrollView nestedScrollView, TextView showtimeInfos, TextView textScan,
      TextView textSearch, TextView textTracking, TextView textViewDebug, ImageView titleTabbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnDate = btnDate;
    this.btnParameters = btnParameters;
    this.btnScan = btnScan;
    this.btnScanOverlay = btnScanOverlay;
    this.btnSearch = btnSearch;
    this.btnSearchOverlay = btnSearchOverlay;
    this.btnTracking = btnTracking;
    this.btnTrackingOverlay = btnTrackingOverlay;
    this.btnUpdate = btnUpdate;
    this.containerMain = containerMain;
    this.containerMainConstraint = containerMainConstraint;
    this.date = date;
    this.dateLayoutOverlay = dateLayoutOverlay;
    this.nestedScrollView = nestedScrollView;
    this.showtimeInfos = showtimeInfos;
    this.textScan = textScan;
    this.textSearch = textSearch;
    this.textTracking = textTracking;
    this.textViewDebug = textViewDebug;
    this.titleTabbar = titleTabbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored; null is accepted.
   */
  public abstract void setViewModel(@Nullable MainActivityVM viewModel);

  @Nullable
  public MainActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.activity_main; with attachToRoot true, LayoutInflater adds
    // the inflated view to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new view has no parent, and layout parameters that a root
    // would have supplied are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind resolves through the layout mapper, which for activity_main needs the root
    // tag layout/activity_main_0 and otherwise throws. The cast assumes the result is an
    // ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
