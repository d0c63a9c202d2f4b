/*
 * Shows two LiveData strings of a ManualScanActivityVM: detailsPlaces in manualScanDetailsTarifs
 * and nbPlaceOrder in manualScanNbPlaces. Three sources are observed under local fields 0, 1 and
 * 2, with dirty bits 0x1, 0x2 and 0x4; bit 0x8 marks a full refresh. executeBindings masks these
 * bits so that a new value from one LiveData rewrites only its own TextView. A new view model or a
 * full refresh re-resolves and rewrites both.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDetailsManualScanBindingImpl extends ItemDetailsManualScanBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Every view with an ID is bound, so mapBindings needs only 3 slots: 0 is the root, 1 is
        // the place count and 2 is the tariff details.
        sViewsWithIds = null;
    }

    public ItemDetailsManualScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDetailsManualScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Local field count 3 holds the two LiveData observers and the view model.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.linearLayout3.setTag(null);
        this.manualScanDetailsTarifs.setTag(null);
        this.manualScanNbPlaces.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 lies in both masks, 0xd and 0xe, so the first pass sets both texts.
            mDirtyFlags = 0x8L;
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
            setViewModel((com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM ViewModel)
    {
        // Slot 2 moves the view-model observer. LiveData slots 0 and 1 follow on the next pass,
        // because bit 0x4 is in both masks.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Cases 0 and 1 are the LiveData registered in executeBindings and case 2 is the view
        // model. Any other slot returns false.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelDetailsPlaces((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNbPlaceOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetailsPlaces(
            androidx.lifecycle.LiveData<java.lang.String> ViewModelDetailsPlaces, int fieldId)
    {
        // Only fieldId 0 counts as a change. Setting 0x1 passes only the 0xd masks, so only the
        // tariff text is rewritten.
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

    private boolean onChangeViewModelNbPlaceOrder(
            androidx.lifecycle.LiveData<java.lang.String> ViewModelNbPlaceOrder, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM ViewModel,
            int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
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
            // Copy-and-clear under the lock, so a change arriving mid-pass sets new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsPlacesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetailsPlaces = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNbPlaceOrder = null;
        com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM viewModel = mViewModel;
        java.lang.String viewModelNbPlaceOrderGetValue = null;

        if ((dirtyFlags & 0xfL) != 0)
        {


            // 0xd is 0x1 | 0x4 | 0x8: a new detailsPlaces value, a new view model or a full
            // refresh. Example: when nbPlaceOrder emits, dirtyFlags is 0x2, this block is skipped
            // and the details registration and text stay as they are.
            if ((dirtyFlags & 0xdL) != 0)
            {
                // read viewModel.detailsPlaces
                viewModelDetailsPlaces = (viewModel != null) ? viewModel.getDetailsPlaces() : null;
                // Re-registering on each pass follows whatever LiveData the view model returns. A
                // null view model passes null, which drops the observer.
                updateLiveDataRegistration(0, viewModelDetailsPlaces);


                if (viewModelDetailsPlaces != null)
                {
                    // read viewModel.detailsPlaces.getValue()
                    viewModelDetailsPlacesGetValue = viewModelDetailsPlaces.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to nbPlaceOrder.
            if ((dirtyFlags & 0xeL) != 0)
            {
                // read viewModel.nbPlaceOrder
                viewModelNbPlaceOrder = (viewModel != null) ? viewModel.getNbPlaceOrder() : null;
                updateLiveDataRegistration(1, viewModelNbPlaceOrder);


                if (viewModelNbPlaceOrder != null)
                {
                    // read viewModel.nbPlaceOrder.getValue()
                    viewModelNbPlaceOrderGetValue = viewModelNbPlaceOrder.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so a text is written only when its value was just
        // read. The text becomes null when the view model or its LiveData is null.
        if ((dirtyFlags & 0xdL) != 0)
        {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualScanDetailsTarifs,
                    viewModelDetailsPlacesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualScanNbPlaces, viewModelNbPlaceOrderGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.detailsPlaces
        flag 1 (0x2L): viewModel.nbPlaceOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
