/*
 * Holds the two text views of the item_showtime_title layout and the ItemBookingShowtimeDateVM
 * slot, and offers static ways to inflate that layout or bind an already inflated view. Each
 * factory ends in the library's inflateInternal or bind with R.layout.item_showtime_title. The
 * subclass fills the views once a view model is set.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM;

public abstract class ItemShowtimeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView showtimeHourStart;

  @NonNull
  public final TextView showtimeTitle;

  @Bindable
  protected ItemBookingShowtimeDateVM mViewModel;

  protected ItemShowtimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showtimeHourStart, TextView showtimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showtimeHourStart = showtimeHourStart;
    this.showtimeTitle = showtimeTitle;
  }

  public abstract void setViewModel(@Nullable ItemBookingShowtimeDateVM viewModel);

  @Nullable
  public ItemBookingShowtimeDateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowtimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout parameters and the binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowtimeTitleBinding>inflateInternal(inflater, R.layout.item_showtime_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowtimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowtimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is detached.
    return ViewDataBinding.<ItemShowtimeTitleBinding>inflateInternal(inflater, R.layout.item_showtime_title, null, false, component);
  }

  public static ItemShowtimeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowtimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_showtime_title layout; the result is cast to
    // this type.
    return (ItemShowtimeTitleBinding)bind(component, view, R.layout.item_showtime_title);
  }
}
