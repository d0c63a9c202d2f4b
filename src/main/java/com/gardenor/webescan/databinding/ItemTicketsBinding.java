/*
 * Declares the six views of the item_tickets layout (a card, an image, two text views and two
 * constraint layouts) together with an ItemRowTicketVM slot. It also provides static factories
 * that inflate that layout or bind to an existing view. The constructor just stores the views it
 * is handed; pushing view model data into them is left to setViewModel in a subclass. The
 * factories differ only in whether a parent, an attach flag or a binding component is given, and
 * all of them end in inflateInternal or bind with R.layout.item_tickets.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM;

public abstract class ItemTicketsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView itemTicketTerminal;

  @NonNull
  public final TextView itemTicketsTarif;

  @NonNull
  public final ConstraintLayout layoutItemTickets;

  @NonNull
  public final ConstraintLayout layoutItemTicketsIntern;

  @Bindable
  protected ItemRowTicketVM mViewModel;

  protected ItemTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView imageView7, TextView itemTicketTerminal,
      TextView itemTicketsTarif, ConstraintLayout layoutItemTickets,
      ConstraintLayout layoutItemTicketsIntern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageView7 = imageView7;
    this.itemTicketTerminal = itemTicketTerminal;
    this.itemTicketsTarif = itemTicketsTarif;
    this.layoutItemTickets = layoutItemTickets;
    this.layoutItemTicketsIntern = layoutItemTicketsIntern;
  }

  public abstract void setViewModel(@Nullable ItemRowTicketVM viewModel);

  @Nullable
  public ItemRowTicketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component. A null root with attachToRoot false yields
    // a detached view with no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the three-argument form with no parent and no attach, but with a component
    // chosen by the caller.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, null, false, component);
  }

  public static ItemTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so the view must be the root of an item_tickets layout.
    return (ItemTicketsBinding)bind(component, view, R.layout.item_tickets);
  }
}
