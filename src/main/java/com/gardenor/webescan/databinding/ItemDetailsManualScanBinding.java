/*
 * Declares the root ConstraintLayout, two TextViews and a ManualScanActivityVM for the
 * item_details_manual_scan layout, plus static factories; setViewModel and the refresh logic come
 * from a subclass. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one, which calls into ViewDataBinding.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM;

public abstract class ItemDetailsManualScanBinding extends ViewDataBinding
{

    /**
     * ItemDetailsManualScanBindingImpl fills this from binding slot 0, the layout's root view.
     */
    public final ConstraintLayout linearLayout3;

    public final TextView manualScanDetailsTarifs;

    public final TextView manualScanNbPlaces;

    /**
     * Written by setViewModel in the subclass. Null until that is called.
     */
    @Bindable
    protected ManualScanActivityVM mViewModel;

    /**
     * localFieldCount is the number of observed sources the subclass tracks. The views are stored
     * once and, being final, never change.
     */
    protected ItemDetailsManualScanBinding(Object component, View root, int localFieldCount,
            ConstraintLayout linearLayout3, TextView manualScanDetailsTarifs, TextView manualScanNbPlaces)
    {
        super(component, root, localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.manualScanDetailsTarifs = manualScanDetailsTarifs;
        this.manualScanNbPlaces = manualScanNbPlaces;
    }

    public abstract void setViewModel(ManualScanActivityVM viewModel);

    public ManualScanActivityVM getViewModel()
    {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the view is not added to root and only gets layout params suited to
     * it. With true, it is added immediately.
     */
    public static ItemDetailsManualScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_details_manual_scan, root, attachToRoot,
     * component)
     */
    @Deprecated
    public static ItemDetailsManualScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component)
    {
        return ViewDataBinding.<ItemDetailsManualScanBinding>inflateInternal(inflater, R.layout.item_details_manual_scan,
                root, attachToRoot, component);
    }

    /**
     * Uses a null parent and false, so no parent's layout params apply.
     */
    public static ItemDetailsManualScanBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_details_manual_scan, null, false, component)
     */
    @Deprecated
    public static ItemDetailsManualScanBinding inflate(LayoutInflater inflater, Object component)
    {
        return ViewDataBinding.<ItemDetailsManualScanBinding>inflateInternal(inflater, R.layout.item_details_manual_scan,
                null, false, component);
    }

    /**
     * The view must be the root of an inflated item_details_manual_scan layout, because the result
     * is cast to this type.
     */
    public static ItemDetailsManualScanBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemDetailsManualScanBinding bind(View view, Object component)
    {
        return (ItemDetailsManualScanBinding) bind(component, view, R.layout.item_details_manual_scan);
    }
}
