/*
 * Keeps the main screen's views in step with a MainActivityVM and sends six kinds of click back to
 * it. Views are located once into a slot array and passed to the parent binding's constructor.
 * Each change to the view model, or to one of its four LiveData values, sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits, then re-reads and re-applies only the
 * matching values. Click listeners are attached only during a full refresh, and each one forwards
 * through _internalCallbackOnClick to the current view model, if there is one.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.MainActivityVM;

/**
 * Implements the callback Listener so that all six click listeners built in the constructor report
 * back into the single switch in _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Maps view ids to slots 15 to 21 of the array that mapBindings fills. Each slot number is
        // the index the private constructor reads back as bindings[n].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.btn_date, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.container_main_constraint, 18);
        sViewsWithIds.put(R.id.container_main, 19);
        sViewsWithIds.put(2131231130, 20);
        sViewsWithIds.put(R.id.btn_scan_overlay, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sizes the slot array at 22, which covers slots 0 to 21 up to the highest id-table slot.
     * mapBindings fills it from the view tree before the private constructor unpacks it.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base binding how many observed fields to track: slots 0 to 4, the same
        // numbers onFieldChange switches on. The casts that follow assume each slot holds that
        // view type, so changing the layout without matching slots fails here with a
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears each bound view's tag once the view is held in a field.
        this.btnParameters.setTag(null);
        this.btnScan.setTag(null);
        this.btnSearch.setTag(null);
        this.btnSearchOverlay.setTag(null);
        this.btnTracking.setTag(null);
        this.btnTrackingOverlay.setTag(null);
        this.btnUpdate.setTag(null);
        this.date.setTag(null);
        this.dateLayoutOverlay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showtimeInfos.setTag(null);
        this.textSearch.setTag(null);
        this.textTracking.setTag(null);
        this.textViewDebug.setTag(null);
        this.titleTabbar.setTag(null);
        // Marks the root view with this binding so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, but invalidateAll narrows it to 0x20. That one
        // bit still reaches every block in executeBindings, because every block's mask includes
        // it.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x20 instead of OR-ing it in, so any narrower pending bits are
     * dropped. Nothing is lost, because a pass with 0x20 redoes every block; a rebind is then
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is waiting. executeBindings is the only place that resets
     * mDirtyFlags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable this binding accepts. Any other id returns false so the caller
     * knows the value was ignored, and a non-MainActivityVM value for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 4, stores it and sets bit 0x10, so every value
     * read from it is refreshed. It then announces property 1 and asks for a rebind. Null is
     * accepted: the next pass reads nothing, so texts become null, alphas 0f and visibilities 0
     * (View.VISIBLE), and clicks are ignored.
     */
    @Override
    public void setViewModel(@Nullable MainActivityVM ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field ids match the registration calls: 0 currentDate, 1 searchAlpha, 2
     * showtimesInfos, 3 trackingAlpha, and 4 the view model itself. Each handler reacts only to
     * fieldId 0, sets its own bit and returns true. Unknown ids, or other field ids, return false
     * and leave mDirtyFlags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelShowtimesInfos((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrackingAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModel((MainActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSearchAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowtimesInfos(androidx.lifecycle.LiveData<java.lang.String> ViewModelShowtimesInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackingAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTrackingAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which every block mask in executeBindings contains, so a change on the view
     * model itself refreshes all values read from it.
     */
    private boolean onChangeViewModel(MainActivityVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 currentDate, 0x2 searchAlpha, 0x4 showtimesInfos, 0x8 trackingAlpha, 0x10
     * view model set or changed, 0x20 full refresh. Each block's mask is its own bit plus 0x30, so
     * a new view model or a full refresh redoes every block. Example: only searchAlpha changes, so
     * the flags are 0x2. Mask 0x32 matches, and the alpha is re-read and applied to btnSearch and
     * textSearch, while every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock. A change that arrives mid-pass then
        // sets a fresh bit and causes a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentDate = null;
        int viewModelVisibilityDebugtxt = 0;
        java.lang.Float viewModelSearchAlphaGetValue = null;
        float viewModelSearchAlphaUnboxed = 0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSearchAlpha = null;
        // mViewModel is read once, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        MainActivityVM viewModel = mViewModel;
        java.lang.Float viewModelTrackingAlphaGetValue = null;
        java.lang.String viewModelShowtimesInfosGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowtimesInfos = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTrackingAlpha = null;
        float viewModelTrackingAlphaUnboxed = 0f;
        int viewModelVisibilityDebugImg = 0;

        // 0x3f is the union of all six bits; only the listener block below lies outside this
        // check.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDate
                        viewModelCurrentDate = viewModel.getCurrentDate();
                    }
                    // Registration runs even when the LiveData is null. This keeps slot 0 tied to
                    // the current view model's LiveData rather than an earlier one's.
                    updateLiveDataRegistration(0, viewModelCurrentDate);


                    if (viewModelCurrentDate != null) {
                        // read viewModel.currentDate.getValue()
                        viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                    }
            }
            // The two visibility values come from plain getters, not LiveData, so they are
            // refreshed only when bit 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityDebugtxt
                        viewModelVisibilityDebugtxt = viewModel.getVisibilityDebugtxt();
                        // read viewModel.visibilityDebugImg
                        viewModelVisibilityDebugImg = viewModel.getVisibilityDebugImg();
                    }
            }
            // safeUnbox turns a missing Float into 0f. With no view model, or no value in the
            // LiveData, the search button and text are therefore fully transparent.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchAlpha
                        viewModelSearchAlpha = viewModel.getSearchAlpha();
                    }
                    updateLiveDataRegistration(1, viewModelSearchAlpha);


                    if (viewModelSearchAlpha != null) {
                        // read viewModel.searchAlpha.getValue()
                        viewModelSearchAlphaGetValue = viewModelSearchAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchAlpha.getValue())
                    viewModelSearchAlphaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchAlphaGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showtimesInfos
                        viewModelShowtimesInfos = viewModel.getShowtimesInfos();
                    }
                    updateLiveDataRegistration(2, viewModelShowtimesInfos);


                    if (viewModelShowtimesInfos != null) {
                        // read viewModel.showtimesInfos.getValue()
                        viewModelShowtimesInfosGetValue = viewModelShowtimesInfos.getValue();
                    }
            }
            // Mirrors the searchAlpha block for trackingAlpha, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackingAlpha
                        viewModelTrackingAlpha = viewModel.getTrackingAlpha();
                    }
                    updateLiveDataRegistration(3, viewModelTrackingAlpha);


                    if (viewModelTrackingAlpha != null) {
                        // read viewModel.trackingAlpha.getValue()
                        viewModelTrackingAlphaGetValue = viewModelTrackingAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trackingAlpha.getValue())
                    viewModelTrackingAlphaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackingAlphaGetValue);
            }
        }
        // Listeners are attached only on a full refresh. Each one reads mViewModel when clicked,
        // so a later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnParameters.setOnClickListener(mCallback2);
            this.btnScan.setOnClickListener(mCallback4);
            this.btnSearchOverlay.setOnClickListener(mCallback6);
            this.btnTrackingOverlay.setOnClickListener(mCallback5);
            this.btnUpdate.setOnClickListener(mCallback1);
            this.dateLayoutOverlay.setOnClickListener(mCallback3);
        }
        // setAlpha needs API 11 or later; on older builds the alpha is computed but never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.btnSearch.setAlpha(viewModelSearchAlphaUnboxed);
                this.textSearch.setAlpha(viewModelSearchAlphaUnboxed);
            }
        }
        // Both tracking views share one alpha value, just as the two search views above do.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.btnTracking.setAlpha(viewModelTrackingAlphaUnboxed);
                this.textTracking.setAlpha(viewModelTrackingAlphaUnboxed);
            }
        }
        // The date text follows bit 0x1 and, through the 0x30 bits, any view model change.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCurrentDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showtimeInfos, viewModelShowtimesInfosGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The ints go straight to setVisibility, so the view model must supply View visibility
            // constants.
            this.textViewDebug.setVisibility(viewModelVisibilityDebugtxt);
            this.titleTabbar.setVisibility(viewModelVisibilityDebugImg);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener received in the constructor. 1 btnUpdate calls
        // onUpdateClick, 2 btnParameters onSettingsClick, 3 dateLayoutOverlay onDateClick, 4
        // btnScan onScanClick, 5 btnTrackingOverlay onTrackingClick, and 6 btnSearchOverlay
        // onSearchClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without any effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUpdateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSettingsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScanClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTrackingClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                MainActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
}
