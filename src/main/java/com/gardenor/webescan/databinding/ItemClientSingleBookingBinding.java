/*
 * Declares the views and view model of the item_client_single_booking layout and provides static
 * factories; setViewModel and the refresh logic come from a subclass. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload then calls into ViewDataBinding.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM;

public abstract class ItemClientSingleBookingBinding extends ViewDataBinding
{

    public final TextView singleBookShowtimeDetails;

    public final TextView singleBookShowtimeTitle;

    public final TextView singleBookTotalPlace;

    /**
     * Written by the subclass's setViewModel. getViewModel returns the last value set, or null
     * before any call.
     */
    @Bindable
    protected ItemHeaderTicketVM mViewModel;

    /**
     * localFieldCount is the number of observed sources the subclass tracks. The three views are
     * stored once here and, being final, are never reassigned.
     */
    protected ItemClientSingleBookingBinding(Object component, View root, int localFieldCount,
            TextView singleBookShowtimeDetails, TextView singleBookShowtimeTitle, TextView singleBookTotalPlace)
    {
        super(component, root, localFieldCount);
        this.singleBookShowtimeDetails = singleBookShowtimeDetails;
        this.singleBookShowtimeTitle = singleBookShowtimeTitle;
        this.singleBookTotalPlace = singleBookTotalPlace;
    }

    public abstract void setViewModel(ItemHeaderTicketVM viewModel);

    public ItemHeaderTicketVM getViewModel()
    {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the inflated row is only given layout params suited to root and is
     * not added to it. With true, it is added to root immediately.
     */
    public static ItemClientSingleBookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_client_single_booking, root, attachToRoot,
     * component)
     */
    @Deprecated
    public static ItemClientSingleBookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component)
    {
        return ViewDataBinding.<ItemClientSingleBookingBinding>inflateInternal(inflater,
                R.layout.item_client_single_booking, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the row's layout params are not resolved against any
     * parent.
     */
    public static ItemClientSingleBookingBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_client_single_booking, null, false, component)
     */
    @Deprecated
    public static ItemClientSingleBookingBinding inflate(LayoutInflater inflater, Object component)
    {
        return ViewDataBinding.<ItemClientSingleBookingBinding>inflateInternal(inflater,
                R.layout.item_client_single_booking, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_client_single_booking layout, because the
     * result is cast to this type.
     */
    public static ItemClientSingleBookingBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemClientSingleBookingBinding bind(View view, Object component)
    {
        return (ItemClientSingleBookingBinding) bind(component, view, R.layout.item_client_single_booking);
    }
}
