/*
 * Binds one text view of a list-item layout to the last-update string of an observable
 * ItemLastUpdateVM. The constructor maps the root layout and the text view, then marks the binding
 * dirty. After that, setViewModel and whole-object change notices from the model only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads getLastUpdate once and writes the
 * result into the text view. mDirtyFlags is the only state these paths share, and each access to
 * it is made under this object's lock.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLastUpdateBindingImpl extends ItemLastUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLastUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect two views: index 0 is the root constraint layout and index
        // 1 is the text view. No included layouts or id-only views are mapped, so sIncludes and
        // sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLastUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model itself is watched, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.lastUpdate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x2, so the first rebind passes
        // the 0x3 test and sets the text even before a model is given; in that case the text is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone means refresh everything, and it
                // already covers any pending 0x1.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted and cast to ItemLastUpdateVM; returning false for any
        // other id tells the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM ViewModel) {
        // This watches the new model as local field 0 in place of the old one, so onFieldChange
        // hears only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit; either bit satisfies the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // viewModel property id
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the text dirty. A notice for a
        // single property id falls through and returns false, so the text keeps its old value.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdate = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM viewModel = mViewModel;

        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the string
        // is read and set; a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastUpdate
                    viewModelLastUpdate = viewModel.getLastUpdate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdate, viewModelLastUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
