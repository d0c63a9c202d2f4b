/*
 * Gives typed access to the views of the item_client_search layout and to the ItemBookingSearchVM
 * it displays. The concrete binding finds the eight views after inflation and passes them to the
 * constructor, which keeps them in public final fields. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM;

public abstract class ItemClientSearchBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView checkAllPlacesValidated;

  @NonNull
  public final TextView detailsClients;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView nameClient;

  @NonNull
  public final TextView numBooking;

  /**
   * Bindable variable returned by getViewModel; it is null until something assigns it, which is
   * why the getter is marked Nullable.
   */
  @Bindable
  protected ItemBookingSearchVM mViewModel;

  protected ItemClientSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView checkAllPlacesValidated, TextView detailsClients, Guideline guideline,
      ImageView imageView2, TextView movieTitle, TextView nameClient, TextView numBooking) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.checkAllPlacesValidated = checkAllPlacesValidated;
    this.detailsClients = detailsClients;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.movieTitle = movieTitle;
    this.nameClient = nameClient;
    this.numBooking = numBooking;
  }

  public abstract void setViewModel(@Nullable ItemBookingSearchVM viewModel);

  @Nullable
  public ItemBookingSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemClientSearchBinding>inflateInternal(inflater, R.layout.item_client_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<ItemClientSearchBinding>inflateInternal(inflater, R.layout.item_client_search, null, false, component);
  }

  public static ItemClientSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_client_search layout; the base bind builds the
    // binding for that layout id and the cast gives this type.
    return (ItemClientSearchBinding)bind(component, view, R.layout.item_client_search);
  }
}
