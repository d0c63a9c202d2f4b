/*
 * Concrete binding for fragment_search that feeds the view model's LiveData into the views and
 * sends user input back to the model. The model and each LiveData sit in an observed slot, and a
 * change sets that slot's dirty bit. executeBindings re-reads only the values whose masks include
 * a set bit, then writes the views. Three click callbacks and a text watcher forward to the model
 * and read it when they fire, so clicks with no model do nothing. Bit 0x8 stands for the listener
 * setup; invalidateAll sets it, and it forces every value to be recomputed.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is the only view found by id, at index 5; indexes 0 to 4 come from binding
        // tags.
        sViewsWithIds.put(R.id.recycler_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * A button with no public field: its click calls onClickClearSearchField, and its visibility
     * follows clearSearchFieldButtonVisibility.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14, 15 and 20 carry source ids 1, 2 and 3, which tell clients, mboundView2 and
     * mboundView4 apart in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // values
    // listeners
    private AfterTextChangedImpl mViewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is clients, 2 is the second radio button, 3 is searchField,
        // 4 is the clear button and 5 is the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 holds clearSearchFieldButtonVisibility, 1 holds hintSearchField
        // and 2 holds the model. Their dirty bits are 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.clients.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xd, 0xe and 0xc in executeBindings, so this one bit makes
                // a pass recompute visibility, hint and text watcher and also attach the click
                // listeners.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM ViewModel) {
        // Slot 2 observes the model itself; replacing the model unregisters the old one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three value masks, so a new model makes the next pass re-read both
            // LiveData, move their observers and rebuild the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearSearchFieldButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHintSearchField((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearSearchFieldButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelClearSearchFieldButtonVisibility, int fieldId) {
        // A LiveData reports field id 0 on each new value. Setting 0x1 and returning true
        // schedules a pass that touches only the clear button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintSearchField(androidx.lifecycle.LiveData<java.lang.String> ViewModelHintSearchField, int fieldId) {
        // Example: a new hint sets 0x2. In the next pass, 0x2 & 0xd and 0x2 & 0xc are both 0, so
        // only the 0xe branch runs and only setHint is called.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM ViewModel, int fieldId) {
        // Other property ids are ignored, since every value here comes through the model's
        // LiveData rather than through its own properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelClearSearchFieldButtonVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelClearSearchFieldButtonVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelClearSearchFieldButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHintSearchField = null;
        java.lang.String viewModelHintSearchFieldGetValue = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // The model is read once up front, so every value in this pass comes from the same model.
        com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a new visibility value, a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearSearchFieldButtonVisibility
                        viewModelClearSearchFieldButtonVisibility = viewModel.getClearSearchFieldButtonVisibility();
                    }
                    // This runs even when the LiveData is null, which drops the observer on a
                    // LiveData from a previous model. LiveData is only watched once a lifecycle
                    // owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelClearSearchFieldButtonVisibility);


                    // If the LiveData or its value is null, safeUnbox yields 0, which is
                    // View.VISIBLE, so the clear button shows.
                    if (viewModelClearSearchFieldButtonVisibility != null) {
                        // read viewModel.clearSearchFieldButtonVisibility.getValue()
                        viewModelClearSearchFieldButtonVisibilityGetValue = viewModelClearSearchFieldButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearSearchFieldButtonVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClearSearchFieldButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearSearchFieldButtonVisibilityGetValue);
            }
            // 0xc is 0x4|0x8: the watcher depends only on which model is set, not on either
            // LiveData.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One AfterTextChangedImpl is created lazily and then reused. setValue points
                    // it at the current model and returns it, so typing reaches the model bound
                    // last.
                    if (viewModel != null) {
                        // read viewModel::onSearchFieldTextChanged
                        viewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    }
            }
            // 0xe is 0x2|0x4|0x8: a new hint, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintSearchField
                        viewModelHintSearchField = viewModel.getHintSearchField();
                    }
                    // As with slot 0, a null LiveData clears the old registration in slot 1.
                    updateLiveDataRegistration(1, viewModelHintSearchField);


                    if (viewModelHintSearchField != null) {
                        // read viewModel.hintSearchField.getValue()
                        viewModelHintSearchFieldGetValue = viewModelHintSearchField.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only under 0x8, so the click listeners are attached on the first pass or
            // after invalidateAll, not each time a value changes.
            this.clients.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed as is to setVisibility, so the LiveData's values are taken as View
            // visibility constants.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelClearSearchFieldButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, which is also the result when no model is set, leaves the field with
            // no hint.
            this.searchField.setHint(viewModelHintSearchFieldGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter swaps out the watcher it added before rather than stacking a second one.
            // With no model all four arguments are null, so the old watcher is just removed and
            // typing reaches no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnSearchFieldTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM value;
        public AfterTextChangedImpl setValue(com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM value) {
            this.value = value;
            // Returning null for a null model gives the binding no watcher at all, rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Receives the Editable after each edit, through the afterTextChanged slot of the
            // TextWatcher that TextViewBindingAdapter builds.
            this.value.onSearchFieldTextChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel now, not at binding time, ignores the click when the model
        // is null and hands the search EditText to the model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // searchField
                android.widget.EditText searchField = this.searchField;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCustomerTab(searchField);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // searchField
                android.widget.EditText searchField = this.searchField;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickShowtimeTab(searchField);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.fragments.SearchFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // searchField
                android.widget.EditText searchField = this.searchField;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickClearSearchField(searchField);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearSearchFieldButtonVisibility
        flag 1 (0x2L): viewModel.hintSearchField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
