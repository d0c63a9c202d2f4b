/*
 * Declares the view fields and the ManualScanActivityVM slot for the item_resume_manual_scan
 * layout, plus static factories that inflate that layout or attach to an existing view. Each
 * factory returns the concrete binding. The constructor only stores the four views handed in by
 * the subclass; filling those views from the view model is left to the subclass's setViewModel and
 * its rebind pass.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM;

public abstract class ItemResumeManualScanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView manualScanResumeName;

  @NonNull
  public final TextView manualScanResumeNumber;

  @NonNull
  public final TextView manualScanResumeStatus;

  @Bindable
  protected ManualScanActivityVM mViewModel;

  protected ItemResumeManualScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, TextView manualScanResumeName, TextView manualScanResumeNumber,
      TextView manualScanResumeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.manualScanResumeName = manualScanResumeName;
    this.manualScanResumeNumber = manualScanResumeNumber;
    this.manualScanResumeStatus = manualScanResumeStatus;
  }

  public abstract void setViewModel(@Nullable ManualScanActivityVM viewModel);

  @Nullable
  public ManualScanActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemResumeManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component. As with
    // LayoutInflater, when attachToRoot is false the root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResumeManualScanBinding>inflateInternal(inflater, R.layout.item_resume_manual_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResumeManualScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeManualScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemResumeManualScanBinding>inflateInternal(inflater, R.layout.item_resume_manual_scan, null, false, component);
  }

  public static ItemResumeManualScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeManualScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an item_resume_manual_scan layout.
    return (ItemResumeManualScanBinding)bind(component, view, R.layout.item_resume_manual_scan);
  }
}
