/*
 * Holds typed references to the views of the activity_single_booking layout and a slot for the
 * SingleBookingActivityVM that drives them. It also provides the static inflate and bind entry
 * points that turn that layout, or an already inflated view, into an ActivitySingleBookingBinding.
 * A subclass fills the view fields through the protected constructor and implements setViewModel.
 * getViewModel only returns what was last stored in mViewModel.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM;

public abstract class ActivitySingleBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayoutScan;

  @NonNull
  public final ImageButton btnBackSingleBook;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final ConstraintLayout layoutActivitySingleBooking;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTickets;

  @NonNull
  public final TextView singleBookId;

  @NonNull
  public final ImageView singleBookImageStatus;

  @NonNull
  public final TextView singleBookName;

  @NonNull
  public final TextView singleBookStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView titleTabbarSingleBook;

  @NonNull
  public final TextView valideButtonValidation;

  @NonNull
  public final View viewBgSingleBookTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set, and the subclass skips its click handling while it is null.
   */
  @Bindable
  protected SingleBookingActivityVM mViewModel;

  /**
   * Takes the views already located in the inflated hierarchy and stores each one in its final
   * field; the base-class arguments are passed through unchanged.
   */
  protected ActivitySingleBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayoutScan, ImageButton btnBackSingleBook,
      ImageView circleImage, FloatingActionButton fabScan,
      ConstraintLayout layoutActivitySingleBooking, LinearLayout linearLayout,
      ProgressBar progressBar, RecyclerView recyclerTickets, TextView singleBookId,
      ImageView singleBookImageStatus, TextView singleBookName, TextView singleBookStatus,
      Space space, TextView textViewError, TextView titleTabbarSingleBook,
      TextView valideButtonValidation, View viewBgSingleBookTitle) {
    // The base class must be set up before any view field is assigned, because Java requires super
    // to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayoutScan = appbarLayoutScan;
    this.btnBackSingleBook = btnBackSingleBook;
    this.circleImage = circleImage;
    this.fabScan = fabScan;
    this.layoutActivitySingleBooking = layoutActivitySingleBooking;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerTickets = recyclerTickets;
    this.singleBookId = singleBookId;
    this.singleBookImageStatus = singleBookImageStatus;
    this.singleBookName = singleBookName;
    this.singleBookStatus = singleBookStatus;
    this.space = space;
    this.textViewError = textViewError;
    this.titleTabbarSingleBook = titleTabbarSingleBook;
    this.valideButtonValidation = valideButtonValidation;
    this.viewBgSingleBookTitle = viewBgSingleBookTitle;
  }

  /**
   * Abstract so that the subclass can register observation of the new model and schedule a rebind
   * as part of storing it.
   */
  public abstract void setViewModel(@Nullable SingleBookingActivityVM viewModel);

  @Nullable
  public SingleBookingActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the result has no parent, so the caller attaches its root,
   * for example with setContentView.
   */
  @NonNull
  public static ActivitySingleBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the component-taking overload, with the default component filled in; attachToRoot
   * decides whether the new hierarchy is added to root.
   */
  @NonNull
  public static ActivitySingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the other deprecated overload, both of which pass
   * R.layout.activity_single_booking to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleBookingBinding>inflateInternal(inflater, R.layout.activity_single_booking, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which matches a call to the four-argument
   * overload with a null root and false.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleBookingBinding>inflateInternal(inflater, R.layout.activity_single_booking, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from activity_single_booking, using the default
   * component.
   */
  public static ActivitySingleBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from R.layout.activity_single_booking, the layout
   * id given to the base bind call.
   */
  @Deprecated
  public static ActivitySingleBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingleBookingBinding)bind(component, view, R.layout.activity_single_booking);
  }
}
