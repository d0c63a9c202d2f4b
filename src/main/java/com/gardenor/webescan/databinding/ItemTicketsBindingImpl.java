/*
 * Binds one ticket list row to an ItemRowTicketVM by observing the view model and two of its
 * LiveData fields. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object's lock, then refreshes only the views that depend
 * on them. Bits are 0x1 for backgroundColorCardview, 0x2 for textValidate, 0x4 for the view model
 * and 0x8 for a full bind. A click on the card goes through mCallback16 to
 * _internalCallbackOnClick, which calls onSelectTicket on the view model current at click time.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketsBindingImpl extends ItemTicketsBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views located by id
     * alone; every entry in the bindings array comes from the layout's binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Built once in the constructor with source id 1 and attached to the card only on a full bind;
     * it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings collects 7 views, indices 0 to 6, where index 0 is the root ConstraintLayout.
     */
    public ItemTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange; indices
     * map as 1 card, 5 image, 4 terminal text, 3 tarif text, 0 root, 2 inner layout, 6
     * mboundView6.
     */
    private ItemTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Once the views are mapped, their marker tags are no longer needed, so they are cleared.
        this.cardview.setTag(null);
        this.imageView7.setTag(null);
        this.itemTicketTerminal.setTag(null);
        this.itemTicketsTarif.setTag(null);
        this.layoutItemTickets.setTag(null);
        this.layoutItemTicketsIntern.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so later lookups on the same view return this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is the only pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits; 0x8 alone still matches
                // every mask in executeBindings (0xf, 0xc, 0xd, 0xe, 0x8), so all views are
                // refreshed.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM ViewModel) {
        // Slot 2 stops observing the previous view model and starts observing this one, which may
        // be null.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model makes every dependent view
            // re-read.
            mDirtyFlags |= 0x4L;
        }
        // Uses bindable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 and 1 are the LiveData registered in
        // executeBindings, 2 is the view model; true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundColorCardview((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidate((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColorCardview(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColorCardview, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, sets bit 0x1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidate(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTextValidate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, sets bit 0x4; a notification for a
        // single property id returns false and leaves the flags unchanged.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColorCardview = null;
        int viewModelVisibilityLastItem = 0;
        java.lang.CharSequence viewModelTextValidate = null;
        java.lang.String viewModelTarifText = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM viewModel = mViewModel;
        float viewModelRadius = 0f;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTextValidate1 = null;
        int viewModelVisibilityCircle = 0;
        android.graphics.drawable.Drawable viewModelBackgroundColor = null;

        // 0xf means any bit is set; with no bits set, nothing is read.
        if ((dirtyFlags & 0xf) != 0) {


            // 0xc means a new model or a full bind, so LiveData-only changes (0x1, 0x2) skip these
            // reads. With a null model the defaults remain: radius 0, visibility 0 (VISIBLE), null
            // text and background.
            if ((dirtyFlags & 0xc) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarifText
                        viewModelTarifText = viewModel.getTarifText();
                        // read viewModel.radius
                        viewModelRadius = viewModel.getRadius();
                        // read viewModel.visibilityLastItem
                        viewModelVisibilityLastItem = viewModel.getVisibilityLastItem();
                        // read viewModel.visibilityCircle
                        viewModelVisibilityCircle = viewModel.getVisibilityCircle();
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
            }
            // Re-registering slot 0 on every pass keeps the observer on the model's current
            // LiveData and drops it when that LiveData is null.
            if ((dirtyFlags & 0xd) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColorCardview
                        viewModelBackgroundColorCardview = viewModel.getBackgroundColorCardview();
                    }
                    updateLiveDataRegistration(0, viewModelBackgroundColorCardview);


                    // The value read here is discarded; the adapter below receives the LiveData
                    // object itself.
                    if (viewModelBackgroundColorCardview != null) {
                        // read viewModel.backgroundColorCardview.getValue()
                        viewModelBackgroundColorCardview.getValue();
                    }
            }
            // Example: a textValidate update sets 0x2, and 0x2 & 0xe is non-zero, so only this
            // block and the terminal text run; the text is null if the model or LiveData is null.
            if ((dirtyFlags & 0xe) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textValidate
                        viewModelTextValidate1 = viewModel.getTextValidate();
                    }
                    updateLiveDataRegistration(1, viewModelTextValidate1);


                    if (viewModelTextValidate1 != null) {
                        // read viewModel.textValidate.getValue()
                        viewModelTextValidate = viewModelTextValidate1.getValue();
                    }
            }
        }
        // The listener object never changes and reads mViewModel at click time, so it is attached
        // only on a full bind.
        if ((dirtyFlags & 0x8) != 0) {

            this.cardview.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc) != 0) {

            this.cardview.setRadius(viewModelRadius);
            this.imageView7.setVisibility(viewModelVisibilityCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTicketsTarif, viewModelTarifText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutItemTicketsIntern, viewModelBackgroundColor);
            this.mboundView6.setVisibility(viewModelVisibilityLastItem);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // Receives the LiveData, which may be null, rather than its value.
            com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM.customBackgroundCardviewTicket(this.cardview, viewModelBackgroundColorCardview);
        }
        if ((dirtyFlags & 0xe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTicketTerminal, viewModelTextValidate);
        }
    }
    /**
     * sourceId is not checked because mCallback16 (id 1) is the only callback. The model is read
     * once into a local so the null test and the call use the same reference, and a null model
     * ignores the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelectTicket();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColorCardview
        flag 1 (0x2L): viewModel.textValidate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
