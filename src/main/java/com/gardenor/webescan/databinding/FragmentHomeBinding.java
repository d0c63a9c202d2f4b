/*
 * Abstract binding for the fragment_home layout. It holds the two tab radio buttons and the
 * recycler as final fields and keeps a HomeFragmentVM as its bindable variable. The static inflate
 * and bind methods all end in ViewDataBinding, which maps R.layout.fragment_home to a concrete
 * subclass through the registered mappers. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton done;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioButton todo;

  @Bindable
  protected HomeFragmentVM mViewModel;

  /**
   * FragmentHomeBindingImpl passes 1 for _localFieldCount, the one observed slot used for the view
   * model; the child views arrive already found.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton done, RecyclerView recycler, RadioButton todo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.recycler = recycler;
    this.todo = todo;
  }

  public abstract void setViewModel(@Nullable HomeFragmentVM viewModel);

  @Nullable
  public HomeFragmentVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view tree is added to root; a non-null root also supplies
    // layout params for the top view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout params from XML are not applied, and the caller must
    // attach the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home instead of inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
