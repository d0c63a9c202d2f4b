/*
 * Fills a single-booking row from an ItemHeaderTicketVM: three named TextViews plus an unnamed
 * TextView that shows the glasses text. Only the view model is observed, as local field 0 with
 * dirty bit 0x1; bit 0x2 marks a full refresh. Either bit sends executeBindings down the same
 * single path, which rereads all six view-model getters and rewrites every view. The binding sets
 * no listeners.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemClientSingleBookingBindingImpl extends ItemClientSingleBookingBinding
{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // With no ID-only views, mapBindings needs just the 5 slots of bound views: 0 is the root
        // layout, 1 to 3 are the named TextViews and 4 is the glasses-text view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemClientSingleBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemClientSingleBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Local field count 1 is for the view model alone. Its getters return plain values, so a
        // change inside it reaches the views only through a whole-object notification or a new
        // setViewModel call.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.singleBookShowtimeDetails.setTag(null);
        this.singleBookShowtimeTitle.setTag(null);
        this.singleBookTotalPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 passes the single 0x3 mask in executeBindings, so the first pass sets every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (1 == variableId)
        {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM ViewModel)
    {
        // Registers under local field 0, which drops the observer on any previous view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM ViewModel,
            int fieldId)
    {
        // Only fieldId 0 counts as a change. Other field ids return false and leave the views as
        // they are.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorTextUnboxed = 0;
        java.lang.String viewModelGlassesText = null;
        java.lang.String viewModelTotalPlaces = null;
        java.lang.String viewModelDetails = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM viewModel = mViewModel;
        int viewModelGlassesTextVisibilityUnboxed = 0;
        java.lang.Integer viewModelColorText = null;
        java.lang.String viewModelShowtimeTitle = null;
        java.lang.Integer viewModelGlassesTextVisibility = null;

        // Example: with a null view model every getter is skipped, so both unboxed ints stay 0.
        // The texts become null, visibility 0 is View.VISIBLE and text color 0 is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0)
        {


            if (viewModel != null)
            {
                // read viewModel.details
                viewModelDetails = viewModel.getDetails();
                // read viewModel.totalPlaces
                viewModelTotalPlaces = viewModel.getTotalPlaces();
                // read viewModel.glassesText
                viewModelGlassesText = viewModel.getGlassesText();
                // read viewModel.colorText
                viewModelColorText = viewModel.getColorText();
                // read viewModel.showtimeTitle
                viewModelShowtimeTitle = viewModel.getShowtimeTitle();
                // read viewModel.glassesTextVisibility
                viewModelGlassesTextVisibility = viewModel.getGlassesTextVisibility();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorText)
            viewModelColorTextUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorText);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.glassesTextVisibility)
            viewModelGlassesTextVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlassesTextVisibility);
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read. All four texts share the one color value.
        if ((dirtyFlags & 0x3L) != 0)
        {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGlassesText);
            this.mboundView4.setVisibility(viewModelGlassesTextVisibilityUnboxed);
            this.mboundView4.setTextColor(viewModelColorTextUnboxed);
            this.singleBookShowtimeDetails.setTextColor(viewModelColorTextUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookShowtimeDetails, viewModelDetails);
            this.singleBookShowtimeTitle.setTextColor(viewModelColorTextUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookShowtimeTitle, viewModelShowtimeTitle);
            this.singleBookTotalPlace.setTextColor(viewModelColorTextUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookTotalPlace, viewModelTotalPlaces);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
