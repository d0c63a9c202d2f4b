/*
 * Connects the activity_single_booking views to a SingleBookingActivityVM and to eleven of its
 * LiveData values, and routes four clicks back to that view model. Any change, whether
 * setViewModel or an observed value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears all bits at once, re-reads only the values whose bits are
 * set, and updates only the views that depend on them. Bit 0x1000 marks the first full pass, and
 * bit 0x400 marks a view model replacement; each of them forces every value to be read again.
 * Click callbacks reach the view model through _internalCallbackOnClick and do nothing while no
 * view model is set.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.BR;
import com.gardenor.webescan.R;

public class ActivitySingleBookingBindingImpl extends ActivitySingleBookingBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the two views that have ids but no bound expression their slots in the bindings array:
     * 15 for the app bar and 16 for the constraint layout. mapBindings places every other bound
     * view in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout_scan, 15);
        sViewsWithIds.put(R.id.layout_activity_single_booking, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * These listeners are built once in the constructor and attached only during the initial
     * binding. mCallback7, mCallback8, mCallback9 and mCallback10 carry source ids 1, 2, 3 and 4.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root into an array of 17 slots, indexes 0 to 16, which is why 17 matches
     * the highest index used in the private constructor.
     */
    public ActivitySingleBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySingleBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, ids 0 to 11, which onFieldChange switches
        // on and the updateRegistration calls use. Each array index is cast to the type of the
        // view stored at that slot.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags by which the bound views were located, now that each view has been
        // captured in a field.
        this.btnBackSingleBook.setTag(null);
        this.circleImage.setTag(null);
        this.fabScan.setTag(null);
        this.linearLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerTickets.setTag(null);
        this.singleBookId.setTag(null);
        this.singleBookImageStatus.setTag(null);
        this.singleBookName.setTag(null);
        this.singleBookStatus.setTag(null);
        this.space.setTag(null);
        this.textViewError.setTag(null);
        this.titleTabbarSingleBook.setTag(null);
        this.valideButtonValidation.setTag(null);
        this.viewBgSingleBookTitle.setTag(null);
        // Attaches this binding to the root view so that the root view can later be used to look
        // the binding up again.
        setRootTag(root);
        // listeners
        mCallback9 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 3);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on to choose the handler.
        mCallback8 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views and callbacks are assigned, so the first scheduled pass finds
        // every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1000 rather than OR-ing it in. Every mask tested in executeBindings
                // contains 0x1000, for example 0x1401 and 0x1c00, so this single bit makes the
                // next pass re-read every value and attach the click listeners again.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has arrived that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout declares. Any other id leaves the binding
        // untouched and returns false, so the caller can tell that the variable was not accepted.
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM ViewModel) {
        // Points observed local field 10 at the new model, which drops observation of the previous
        // one. Passing null clears it.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every read mask, so the next pass fetches all eleven LiveData
            // from the new model and re-registers observation of each one.
            mDirtyFlags |= 0x400L;
        }
        // Reports variable id 1, the same id setVariable accepts, as changed to anyone observing
        // this binding, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration or
        // updateLiveDataRegistration, and it selects which dirty bit to set. Ids outside 0 to 11
        // return false, and returning false marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberReservation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilityCompleteLayout((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusBooking((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelValidateVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFabvisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSrc((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibilityLoader((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM) object, fieldId);
            case 11 :
                return onChangeViewModelHasPlaceToValidate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only when fieldId is BR._all, and returns true so
     * that a rebind follows. Here, a visibilityError change sets 0x1, which the pass ANDs with
     * 0x1401.
     */
    private boolean onChangeViewModelVisibilityError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberReservation(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberReservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextError(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityCompleteLayout(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityCompleteLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBooking(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatusBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelValidateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabvisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFabvisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityLoader(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model object itself sets 0x400, the same bit setViewModel
     * sets, so every LiveData value is read again.
     */
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the mask 0x1c00, so a change in hasPlaceToValidate recomputes only the title
     * background colour.
     */
    private boolean onChangeViewModelHasPlaceToValidate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPlaceToValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model, a LiveData or its value is null: 0 for
        // ints, which setVisibility treats as View.VISIBLE, null for text and drawable, and false
        // for the boolean.
        int viewModelVisibilityErrorGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityError = null;
        java.lang.String viewModelNumberReservationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberReservation = null;
        java.lang.String viewModelTextErrorGetValue = null;
        int viewModelVisibilityCompleteLayoutGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityCompleteLayout = null;
        java.lang.String viewModelStatusBookingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusBooking = null;
        int viewModelValidateVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelValidateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextError = null;
        int viewModelFabvisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFabvisibility = null;
        android.graphics.drawable.Drawable viewModelSrcGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelSrc = null;
        int viewModelVisibilityLoaderGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityLoader = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM viewModel = mViewModel;
        boolean viewModelHasPlaceToValidateGetValueBoolean = false;
        int viewBgSingleBookTitleAndroidColorValidViewBgSingleBookTitleAndroidColorWarning = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPlaceToValidate = null;

        // 0x1fff covers bits 0 to 12. If none of them is set, no view model value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own bit plus 0x400 and 0x1000. For example, flags 0x400
            // after setViewModel give 0x400 & 0x1401 != 0, so visibilityError is read again, while
            // flags 0x4 from a textError change alone skip this block.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibilityError
                        viewModelVisibilityError = viewModel.getVisibilityError();
                    }
                    // Runs even when the LiveData is null. Observation then moves to whatever the
                    // current model returns, and it is cleared when there is no model.
                    updateLiveDataRegistration(0, viewModelVisibilityError);


                    if (viewModelVisibilityError != null) {
                        // read ViewModel.visibilityError.getValue()
                        viewModelVisibilityErrorGetValueInt = safeUnbox(viewModelVisibilityError.getValue());
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.numberReservation
                        viewModelNumberReservation = viewModel.getNumberReservation();
                    }
                    updateLiveDataRegistration(1, viewModelNumberReservation);


                    // A null LiveData leaves the text null, and setText then shows that as empty.
                    if (viewModelNumberReservation != null) {
                        // read ViewModel.numberReservation.getValue()
                        viewModelNumberReservationGetValue = viewModelNumberReservation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textError
                        viewModelTextError = viewModel.getTextError();
                    }
                    updateLiveDataRegistration(2, viewModelTextError);


                    if (viewModelTextError != null) {
                        // read ViewModel.textError.getValue()
                        viewModelTextErrorGetValue = viewModelTextError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibilityCompleteLayout
                        viewModelVisibilityCompleteLayout = viewModel.getVisibilityCompleteLayout();
                    }
                    updateLiveDataRegistration(3, viewModelVisibilityCompleteLayout);


                    if (viewModelVisibilityCompleteLayout != null) {
                        // read ViewModel.visibilityCompleteLayout.getValue()
                        viewModelVisibilityCompleteLayoutGetValueInt = safeUnbox(viewModelVisibilityCompleteLayout.getValue());
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statusBooking
                        viewModelStatusBooking = viewModel.getStatusBooking();
                    }
                    updateLiveDataRegistration(4, viewModelStatusBooking);


                    if (viewModelStatusBooking != null) {
                        // read ViewModel.statusBooking.getValue()
                        viewModelStatusBookingGetValue = viewModelStatusBooking.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.validateVisibility
                        viewModelValidateVisibility = viewModel.getValidateVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelValidateVisibility);


                    if (viewModelValidateVisibility != null) {
                        // read ViewModel.validateVisibility.getValue()
                        viewModelValidateVisibilityGetValueInt = safeUnbox(viewModelValidateVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fabvisibility
                        viewModelFabvisibility = viewModel.getFabvisibility();
                    }
                    updateLiveDataRegistration(6, viewModelFabvisibility);


                    if (viewModelFabvisibility != null) {
                        // read ViewModel.fabvisibility.getValue()
                        viewModelFabvisibilityGetValueInt = safeUnbox(viewModelFabvisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.src
                        viewModelSrc = viewModel.getSrc();
                    }
                    updateLiveDataRegistration(7, viewModelSrc);


                    if (viewModelSrc != null) {
                        // read ViewModel.src.getValue()
                        viewModelSrcGetValue = viewModelSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibilityLoader
                        viewModelVisibilityLoader = viewModel.getVisibilityLoader();
                    }
                    updateLiveDataRegistration(8, viewModelVisibilityLoader);


                    if (viewModelVisibilityLoader != null) {
                        // read ViewModel.visibilityLoader.getValue()
                        viewModelVisibilityLoaderGetValueInt = safeUnbox(viewModelVisibilityLoader.getValue());
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(9, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x1c00 is 0x800, 0x400 and 0x1000 combined. The colour is R.color.valid when
            // hasPlaceToValidate holds true, and R.color.warning when it is false or has no value.
            // Both colours are resolved through viewBgSingleBookTitle.
            if ((dirtyFlags & 0x1c00L) != 0) {


                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.hasPlaceToValidate
                            viewModelHasPlaceToValidate = viewModel.getHasPlaceToValidate();
                        }
                        // Observation of hasPlaceToValidate uses local field 11, matching case 11
                        // in onFieldChange.
                        updateLiveDataRegistration(11, viewModelHasPlaceToValidate);


                        if (viewModelHasPlaceToValidate != null) {
                            // read ViewModel.hasPlaceToValidate.getValue()
                            viewModelHasPlaceToValidateGetValueBoolean = safeUnbox(viewModelHasPlaceToValidate.getValue());
                        }
                    if((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModelHasPlaceToValidateGetValueBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read ViewModel.hasPlaceToValidate.getValue() ? @color/valid : @color/warning
                    viewBgSingleBookTitleAndroidColorValidViewBgSingleBookTitleAndroidColorWarning = ((viewModelHasPlaceToValidateGetValueBoolean) ? (getColorFromResource(viewBgSingleBookTitle, R.color.valid)) : (getColorFromResource(viewBgSingleBookTitle, R.color.warning)));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener objects never change, so they are attached only when 0x1000 is set,
            // which happens at construction and after invalidateAll. The title text shares the
            // back action through mCallback8.
            this.btnBackSingleBook.setOnClickListener(mCallback7);
            this.fabScan.setOnClickListener(mCallback10);
            this.titleTabbarSingleBook.setOnClickListener(mCallback8);
            this.valideButtonValidation.setOnClickListener(mCallback9);
        }
        // A single visibilityCompleteLayout value shows or hides these eight views together.
        // textViewError, progressBar, fabScan and valideButtonValidation each follow their own
        // LiveData instead.
        if ((dirtyFlags & 0x1408L) != 0) {

            this.circleImage.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.recyclerTickets.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.singleBookId.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.singleBookImageStatus.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.singleBookName.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.singleBookStatus.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.space.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
            this.viewBgSingleBookTitle.setVisibility(viewModelVisibilityCompleteLayoutGetValueInt);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // fabScan follows fabvisibility, bit 0x40, independently of the complete-layout views.
            this.fabScan.setVisibility(viewModelFabvisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // progressBar follows visibilityLoader, bit 0x100.
            this.progressBar.setVisibility(viewModelVisibilityLoaderGetValueInt);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // Each setText block runs only when its own bit, 0x400 or 0x1000 is set, so an
            // unrelated change does not reassign this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookId, viewModelNumberReservationGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // A null drawable from src clears the status image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.singleBookImageStatus, viewModelSrcGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookStatus, viewModelStatusBookingGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewError, viewModelTextErrorGetValue);
        }
        // The text and the visibility of textViewError come from two separate LiveData with bits
        // 0x4 and 0x1, so either one can update without the other.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.textViewError.setVisibility(viewModelVisibilityErrorGetValueInt);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // valideButtonValidation is shown or hidden through validateVisibility, bit 0x20.
            this.valideButtonValidation.setVisibility(viewModelValidateVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The chosen colour int is wrapped in a drawable and set as the title strip's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBgSingleBookTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBgSingleBookTitleAndroidColorValidViewBgSingleBookTitleAndroidColorWarning));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids 1 to 4 are the ones given to the listeners in the constructor. Any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Source id 2 is the title text, which performs the same back action as the back button.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local variable, so a setViewModel on another thread
        // cannot null it between the check and the call. A tap made before a model is set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    /**
     * Source id 1 is btnBackSingleBook, which calls onBackClick.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    /**
     * Source id 3 is valideButtonValidation, which calls onValidateClick.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onValidateClick();
        }
    }
    /**
     * Source id 4 is fabScan, which calls onNewScanButton.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // As in the other handlers, a null view model means the tap has no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNewScanButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityError
        flag 1 (0x2L): viewModel.numberReservation
        flag 2 (0x4L): viewModel.textError
        flag 3 (0x8L): viewModel.visibilityCompleteLayout
        flag 4 (0x10L): viewModel.statusBooking
        flag 5 (0x20L): viewModel.validateVisibility
        flag 6 (0x40L): viewModel.fabvisibility
        flag 7 (0x80L): viewModel.src
        flag 8 (0x100L): viewModel.visibilityLoader
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.hasPlaceToValidate
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): viewModel.hasPlaceToValidate.getValue() ? @color/valid : @color/warning
        flag 14 (0x4000L): viewModel.hasPlaceToValidate.getValue() ? @color/valid : @color/warning
    flag mapping end*/
}
