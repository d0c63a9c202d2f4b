/*
 * Abstract binding for the item_tracking layout that holds final references to sixteen row views
 * and the current ItemTrackingVM. Its static inflate and bind methods resolve
 * R.layout.item_tracking through ViewDataBinding and cast the result to this type. Subclasses
 * supply setViewModel and push the model's values into the views.
 */
package com.gardenor.webescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM;

public abstract class ItemTrackingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox bCheckbox;
    @NonNull
    public final TextView bCheckoboxText;
    /**
     * ItemTrackingBindingImpl locates this view by id and never writes a value to it.
     */
    @NonNull
    public final View bg;
    @NonNull
    public final LinearLayout blockedCheckbox;
    @NonNull
    public final AppCompatCheckBox dCheckbox;
    @NonNull
    public final TextView dCheckoboxText;
    @NonNull
    public final TextView details;
    @NonNull
    public final LinearLayout diffusedCheckbox;
    @NonNull
    public final View fakeBottomView;
    @NonNull
    public final View fakeSeparator;
    @NonNull
    public final TextView nbSeats;
    @NonNull
    public final TextView salesInProgressTv;
    @NonNull
    public final TextView screen;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView titleMovie;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected ItemTrackingVM mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the views
     * follow in the same order as the fields.
     */
    protected ItemTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox bCheckbox
        , TextView bCheckoboxText
        , View bg
        , LinearLayout blockedCheckbox
        , AppCompatCheckBox dCheckbox
        , TextView dCheckoboxText
        , TextView details
        , LinearLayout diffusedCheckbox
        , View fakeBottomView
        , View fakeSeparator
        , TextView nbSeats
        , TextView salesInProgressTv
        , TextView screen
        , TextView status
        , TextView time
        , TextView titleMovie
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bCheckbox = bCheckbox;
        this.bCheckoboxText = bCheckoboxText;
        this.bg = bg;
        this.blockedCheckbox = blockedCheckbox;
        this.dCheckbox = dCheckbox;
        this.dCheckoboxText = dCheckoboxText;
        this.details = details;
        this.diffusedCheckbox = diffusedCheckbox;
        this.fakeBottomView = fakeBottomView;
        this.fakeSeparator = fakeSeparator;
        this.nbSeats = nbSeats;
        this.salesInProgressTv = salesInProgressTv;
        this.screen = screen;
        this.status = status;
        this.time = time;
        this.titleMovie = titleMovie;
    }
    public abstract void setViewModel(@Nullable ItemTrackingVM viewModel);
    @Nullable
    public ItemTrackingVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_tracking under the given parent, attaching it only when attachToRoot is
        // true, and casts the binding the base class returns for that layout.
        return (ItemTrackingBinding) ViewDataBinding.inflateInternal(inflater, com.gardenor.webescan.R.layout.item_tracking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrackingBinding) ViewDataBinding.inflateInternal(inflater, com.gardenor.webescan.R.layout.item_tracking, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemTrackingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view.
        return (ItemTrackingBinding)bind(component, view, com.gardenor.webescan.R.layout.item_tracking);
    }
}
