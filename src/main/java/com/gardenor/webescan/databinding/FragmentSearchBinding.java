/*
 * Abstract binding for the fragment_search layout. It exposes the clients radio button, the result
 * recycler and the search EditText, plus a bindable SearchFragmentVM. Its inflate and bind helpers
 * hand the layout id to ViewDataBinding, whose registered mappers pick the concrete subclass.
 * Overloads without a component use DataBindingUtil's default, and the ones that take a component
 * are marked deprecated.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton clients;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final EditText searchField;

  @Bindable
  protected SearchFragmentVM mViewModel;

  /**
   * FragmentSearchBindingImpl passes 3 here: two observed slots for the view model's LiveData and
   * one for the view model itself.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton clients, RecyclerView recyclerSearch, EditText searchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clients = clients;
    this.recyclerSearch = recyclerSearch;
    this.searchField = searchField;
  }

  public abstract void setViewModel(@Nullable SearchFragmentVM viewModel);

  @Nullable
  public SearchFragmentVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; whenever root is non-null, it
    // supplies the layout params of the top view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view's XML layout params are dropped and the caller
    // must attach the view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_search instead of inflating a new one.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
