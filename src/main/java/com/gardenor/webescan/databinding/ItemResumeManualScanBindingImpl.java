/*
 * Keeps three text views of the manual-scan summary item in step with three LiveData strings of a
 * ManualScanActivityVM: reservation number, name and order status. setViewModel and the four
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * re-reads each LiveData whose own bit, the view-model bit or the invalidate-all bit is set,
 * renews the observer on it and writes its current value to the matching view. Local field ids 0
 * to 3 tie each watched object to its callback in onFieldChange and to a bit, as the flag mapping
 * at the end records.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemResumeManualScanBindingImpl extends ItemResumeManualScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemResumeManualScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the constraint layout at index 0 and the name, number and status
        // text views at indexes 1 to 3, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemResumeManualScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the local field count, three LiveData plus the view model; it is not the same
        // quantity as the view count passed to mapBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.linearLayout2.setTag(null);
        this.manualScanResumeName.setTag(null);
        this.manualScanResumeNumber.setTag(null);
        this.manualScanResumeStatus.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is set here. It falls inside all three masks in executeBindings, so the
        // first pass fills every text, with nulls when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM ViewModel) {
        // Local field 2 is the view model, and replacing it moves the observer to the new object.
        // Its bit 0x4 is in every mask, so all three LiveData are fetched again from the new
        // model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // viewModel property id
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id. Each handler returns true only for fieldId 0, and a
        // true result tells the base class the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberReservation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM) object, fieldId);
            case 3 :
                return onChangeViewModelOrderStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberReservation(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberReservation, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM viewModel = mViewModel;
        java.lang.String viewModelNumberReservationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberReservation = null;
        java.lang.String viewModelOrderStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        // 0x1f covers every bit, so this outer test only skips the reads when nothing is dirty.
        // Each inner mask joins one LiveData bit with 0x4 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the name LiveData emits and sets bit 0x2, so the snapshot is 0x2. Here 0x2
            // & 0x15 and 0x2 & 0x1c are 0 while 0x2 & 0x16 is 0x2, so only the name is re-read and
            // only manualScanResumeName is written.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberReservation
                        viewModelNumberReservation = viewModel.getNumberReservation();
                    }
                    // This runs even when the view model is null; passing null drops the earlier
                    // observer on field 0, so an old model's number stops triggering rebinds.
                    // LiveData changes reach this binding only once a lifecycle owner has been set
                    // on it.
                    updateLiveDataRegistration(0, viewModelNumberReservation);


                // A null model or a null LiveData leaves the string null, and getValue returns
                // null before any value is posted, so in those cases the view's text is set to
                // null.
                if (viewModelNumberReservation != null) {
                    // read viewModel.numberReservation.getValue()
                    viewModelNumberReservationGetValue = viewModelNumberReservation.getValue();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.getOrderStatus();
                    }
                    updateLiveDataRegistration(3, viewModelOrderStatus);


                if (viewModelOrderStatus != null) {
                    // read viewModel.orderStatus.getValue()
                    viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its string was
        // just computed; otherwise the local would still be null and would blank the text.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualScanResumeName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualScanResumeNumber, viewModelNumberReservationGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualScanResumeStatus, viewModelOrderStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberReservation
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.orderStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
