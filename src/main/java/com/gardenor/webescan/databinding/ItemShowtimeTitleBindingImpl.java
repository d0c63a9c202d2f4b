/*
 * Drives a showtime title row from an ItemBookingShowtimeDateVM. The model's movie title and start
 * hour LiveData fill two text views, and its background LiveData sets the drawable behind the root
 * constraint layout. Change notices from the three LiveData and the view model, as well as
 * setViewModel, only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, re-reads and re-observes each LiveData whose group is dirty, then applies only those
 * values. Local field ids 0 to 3 pair each observed object with a bit, per the mapping at the end
 * of the class.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShowtimeTitleBindingImpl extends ItemShowtimeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemShowtimeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0 and the start-hour and title text
        // views at 1 and 2. The root is kept in this class because the background is bound onto
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowtimeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here counts observed objects, three LiveData plus the view model, not views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showtimeHourStart.setTag(null);
        this.showtimeTitle.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only 0x10, which is in all three masks, so the first rebind sets
        // both texts and the background, to null when no model is set.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM ViewModel) {
        // Field 3 is the view model. The new model's bit 0x8 is in masks 0x19, 0x1a and 0x1c, so
        // every LiveData is fetched from it again and re-observed.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // viewModel property id
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by local field id: 0 is the title, 1 the start hour, 2 the background and 3 the
        // view model. The casts rely on each id having been registered with an object of that
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovieTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHourStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and returns true so the base class schedules a rebind;
     * any other field id returns false and changes nothing.
     */
    private boolean onChangeViewModelMovieTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMovieTitle, int fieldId) {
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
    private boolean onChangeViewModelHourStart(androidx.lifecycle.LiveData<java.lang.String> ViewModelHourStart, int fieldId) {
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
    private boolean onChangeViewModelBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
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
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM ViewModel, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a notice arriving during this
            // pass sets a new bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHourStartGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMovieTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHourStart = null;
        java.lang.String viewModelMovieTitleGetValue = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the background LiveData emits, giving a snapshot of 0x4. Then 0x4 &
            // 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is 0x4, so only the background is re-read
            // and only setBackground runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movieTitle
                        viewModelMovieTitle = viewModel.getMovieTitle();
                    }
                    // With a null model this passes null and drops the observer on field 0, so a
                    // previous model's title no longer triggers rebinds. LiveData changes reach
                    // this binding only once a lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, viewModelMovieTitle);


                if (viewModelMovieTitle != null) {
                    // read viewModel.movieTitle.getValue()
                    viewModelMovieTitleGetValue = viewModelMovieTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourStart
                        viewModelHourStart = viewModel.getHourStart();
                    }
                    updateLiveDataRegistration(1, viewModelHourStart);


                if (viewModelHourStart != null) {
                    // read viewModel.hourStart.getValue()
                    viewModelHourStartGetValue = viewModelHourStart.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateLiveDataRegistration(2, viewModelBackground);


                // getValue returns null before the LiveData has a value, in which case the root
                // layout's background is set to null.
                if (viewModelBackground != null) {
                    // read viewModel.background.getValue()
                    viewModelBackgroundGetValue = viewModelBackground.getValue();
                }
            }
        }
        // Each write is guarded by the same mask as its read; without the guard, an unread local
        // would still be null and would clear the view.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showtimeHourStart, viewModelHourStartGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showtimeTitle, viewModelMovieTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.movieTitle
        flag 1 (0x2L): viewModel.hourStart
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
