/*
 * Concrete binding for fragment_home that wires the two radio buttons to the view model's tab
 * clicks. Its constructor collects the views into an array through mapBindings, clears their
 * binding tags and schedules a first binding pass. executeBindings then sets both click listeners.
 * Each listener reads mViewModel at click time and calls clickToDoTab or clickDoneTab, so
 * replacing the model needs no new listeners, and a click with no model does nothing. A long of
 * dirty bits, guarded by synchronized(this), records what the next pass must redo.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id, at index 3; the other indexes are filled from the
        // views' binding tags.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clearing the tags that mapBindings read frees them for other uses; setRootTag then links
        // the root view to this binding.
        this.done.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. It drives the listener setup, and no view reads the model,
                // so bit 0x1 is not needed for a full rebind. This also replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, even a bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes; any other id returns false, so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM ViewModel) {
        // Observes the model in slot 0 and drops the observer on any previous model; changes the
        // model reports then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Only then is bit 0x1 set, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.done.setOnClickListener(mCallback13);
            // Example: after setViewModel only 0x1 is set, so 0x1 & 0x2 is 0 and this block is
            // skipped; the listeners already fetch the model when clicked.
            this.todo.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickToDoTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.fragments.HomeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickDoneTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
