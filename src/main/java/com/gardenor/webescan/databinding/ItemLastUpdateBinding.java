/*
 * Declares the lastUpdate TextView and an ItemLastUpdateVM for the item_last_update layout, with
 * static inflate and bind factories; setViewModel and the refresh logic come from a subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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
import com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM;

public abstract class ItemLastUpdateBinding extends ViewDataBinding
{

    public final TextView lastUpdate;

    /**
     * Written by setViewModel in the subclass. getViewModel returns null until then.
     */
    @Bindable
    protected ItemLastUpdateVM mViewModel;

    /**
     * localFieldCount is the number of observed sources the subclass tracks. lastUpdate is final,
     * so it is set only here.
     */
    protected ItemLastUpdateBinding(Object component, View root, int localFieldCount, TextView lastUpdate)
    {
        super(component, root, localFieldCount);
        this.lastUpdate = lastUpdate;
    }

    public abstract void setViewModel(ItemLastUpdateVM viewModel);

    public ItemLastUpdateVM getViewModel()
    {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the view is not added to root and only gets layout params suited to
     * it. With true, it is added immediately.
     */
    public static ItemLastUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_last_update, root, attachToRoot, component)
     */
    @Deprecated
    public static ItemLastUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component)
    {
        return ViewDataBinding.<ItemLastUpdateBinding>inflateInternal(inflater, R.layout.item_last_update, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and false, so no parent's layout params apply.
     */
    public static ItemLastUpdateBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_last_update, null, false, component)
     */
    @Deprecated
    public static ItemLastUpdateBinding inflate(LayoutInflater inflater, Object component)
    {
        return ViewDataBinding.<ItemLastUpdateBinding>inflateInternal(inflater, R.layout.item_last_update, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_last_update layout, because the result is cast
     * to this type.
     */
    public static ItemLastUpdateBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLastUpdateBinding bind(View view, Object component)
    {
        return (ItemLastUpdateBinding) bind(component, view, R.layout.item_last_update);
    }
}
