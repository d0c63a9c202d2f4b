/*
 * Abstract binding for the item_character layout. It holds one TextView and has no bindable
 * variable, so nothing is set on it after inflation. Its static inflate and bind methods pass
 * R.layout.item_character to ViewDataBinding, which picks the concrete subclass through the
 * registered mappers. The plain overloads use DataBindingUtil's default component.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;

public abstract class ItemCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TextView characterBookingList;

  protected ItemCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView characterBookingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterBookingList = characterBookingList;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the top view's layout params; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCharacterBinding>inflateInternal(inflater, R.layout.item_character, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view, and the top view's XML layout
    // params are dropped.
    return ViewDataBinding.<ItemCharacterBinding>inflateInternal(inflater, R.layout.item_character, null, false, component);
  }

  public static ItemCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_character instead of inflating a new one.
    return (ItemCharacterBinding)bind(component, view, R.layout.item_character);
  }
}
