/*
 * Keeps the manual scan screen in step with a ManualScanActivityVM, mostly by passing it on to the
 * bindings of two included layouts. mDirtyFlags records changes to the view model, to the includes
 * and full refreshes. executeBindings passes the view model to both includes when needed, attaches
 * the one click listener on a full refresh, and then always runs the includes' own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both includes,
 * so the includes update in the same pass as this binding.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM;

public class ActivityManualScanBindingImpl extends ActivityManualScanBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains two included layouts whose bindings go into slots
        // 3 and 4. The constructor passes those on as include2 and include3, and 13 is the size of
        // the slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_resume_manual_scan", "item_details_manual_scan"},
            new int[] {3, 4},
            new int[] {com.gardenor.webescan.R.layout.item_resume_manual_scan,
                com.gardenor.webescan.R.layout.item_details_manual_scan});
        // Views located by id take slots 5 to 12, so all of slots 0 to 12 are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.title_tabbar, 7);
        sViewsWithIds.put(R.id.manual_scan_bt, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManualScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityManualScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: 0 include2, 1 the view model and 2 include3, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.webescan.databinding.ItemResumeManualScanBinding) bindings[3]
            , (com.gardenor.webescan.databinding.ItemDetailsManualScanBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // imageView5 sits in slot 2 and is the view that receives the click listener.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Full refresh uses bit 0x8. Both includes are invalidated as well so that their own bindings
     * also redo everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include2.invalidateAll();
        include3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ManualScanActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the view model as local field 1. Bit 0x2 makes the next pass hand the new view
     * model, or null, to both includes.
     */
    @Override
    public void setViewModel(@Nullable ManualScanActivityVM ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that LiveData inside the included layouts is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes changes on include2 (0), the view model (1) and include3 (2) to handlers. Each
     * handler reacts only to fieldId 0 and sets bit 0x1, 0x2 or 0x4 respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.gardenor.webescan.databinding.ItemResumeManualScanBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ManualScanActivityVM) object, fieldId);
            case 2 :
                return onChangeInclude3((com.gardenor.webescan.databinding.ItemDetailsManualScanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.gardenor.webescan.databinding.ItemResumeManualScanBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ManualScanActivityVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.gardenor.webescan.databinding.ItemDetailsManualScanBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 include2, 0x2 view model, 0x4 include3, 0x8 full refresh. Example: after
     * setViewModel the flags are 0x2. Mask 0xa matches, so both includes receive the view model,
     * but 0x8 does not, so the listener is not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualScanActivityVM viewModel = mViewModel;

        if ((dirtyFlags & 0xaL) != 0) {

            this.include2.setViewModel(viewModel);
            this.include3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView5.setOnClickListener(mCallback19);
        }
        // Runs each include's pending work in this same pass whatever the flags, so the view model
        // just handed to them is applied now.
        executeBindingsOn(include2);
        executeBindingsOn(include3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ManualScanActivityVM viewModel = mViewModel;



        // A click on imageView5 passes the clicked view on to onScanClick; with no view model set,
        // the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onScanClick(callbackArg_0);
        }
    }
}
