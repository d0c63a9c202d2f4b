/*
 * Binds one client-search row to an ItemBookingSearchVM. Setting the view model, or a change it
 * reports, sets bits in mDirtyFlags and requests a rebind; executeBindings then reads those bits
 * to choose which views to refresh. Two sources are observed, each with its own dirty bit: the
 * view model as local field 1 (bit 0x2) and its movieTitle LiveData as local field 0 (bit 0x1).
 * Bit 0x4 means a full refresh. A click on the root layout goes through mCallback11 to
 * _internalCallbackOnClick, which forwards it to the current view model.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;

public class ItemClientSearchBindingImpl extends ItemClientSearchBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get fixed slots 6 to 8, after the slots
        // of the bound views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemClientSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClientSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the view model and its movieTitle LiveData. The array indexes
        // here must match the slots mapBindings filled, or a cast fails or the wrong view is
        // wired.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkAllPlacesValidated.setTag(null);
        this.detailsClients.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieTitle.setTag(null);
        this.nameClient.setTag(null);
        this.numBooking.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4. That bit passes every mask tested in
        // executeBindings (0x7, 0x6 and 0x4), so the first pass sets every text and also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM ViewModel) {
        // Registering under local field 1 moves the observer from any previous view model to this
        // one, so its notifications arrive in onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both 0x6 and 0x7, so the next pass rereads every view-model
            // property and also re-resolves the movieTitle LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is the title LiveData and 1 is the view model. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovieTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMovieTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMovieTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Any other field id returns false and leaves the views
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change reported while views are
            // being set then marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMovieTitleGetValue = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM viewModel = mViewModel;
        int viewModelCheckAllPlacesValidatedVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelClientName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMovieTitle = null;
        java.lang.Integer viewModelCheckAllPlacesValidatedVisibility = null;
        java.lang.String viewModelDetailsTicketsClient = null;
        java.lang.String viewModelBookingId = null;

        // Example: when only the title LiveData emits, dirtyFlags is 0x1. This block runs, but the
        // inner 0x6 block and the 0x4 listener step are skipped, so only movieTitle's text is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.getMovieTitle();
                }
                // This runs on every pass through the block, so the observer follows whatever
                // LiveData the current view model returns. A null view model passes null here,
                // which drops the old registration.
                updateLiveDataRegistration(0, viewModelMovieTitle);


                if (viewModelMovieTitle != null) {
                    // read viewModel.movieTitle.getValue()
                    viewModelMovieTitleGetValue = viewModelMovieTitle.getValue();
                }


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientName
                        viewModelClientName = viewModel.getClientName();
                        // read viewModel.bookingId
                        viewModelBookingId = viewModel.getBookingId();
                        // read viewModel.checkAllPlacesValidatedVisibility
                        viewModelCheckAllPlacesValidatedVisibility = viewModel.getCheckAllPlacesValidatedVisibility();
                        // read viewModel.detailsTicketsClient
                        viewModelDetailsTicketsClient = viewModel.getDetailsTicketsClient();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkAllPlacesValidatedVisibility)
                viewModelCheckAllPlacesValidatedVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckAllPlacesValidatedVisibility);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkAllPlacesValidated.setVisibility(viewModelCheckAllPlacesValidatedVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsClients, viewModelDetailsTicketsClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameClient, viewModelClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numBooking, viewModelBookingId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask covers a new title value, a new view model and a full refresh. With a
            // null view model or null LiveData, the text becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelMovieTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A click with no view model does nothing, and
        // sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.movieTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
