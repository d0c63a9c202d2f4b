/*
 * Binds one tracking row to an ItemTrackingVM, observing only the view model itself in slot 0. Any
 * change to or replacement of the model sets bit 0x1, and a full bind sets 0x2. executeBindings
 * reads twelve properties in one pass and writes texts, a shared colour, checked states and
 * visibilities into the row. Two checkboxes route clicks through mCallback17 and mCallback18 to
 * onBlockClick and onTransmitClick on whatever model is current.
 */
package com.gardenor.webescan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.webescan.R;

public class ItemTrackingBindingImpl extends ItemTrackingBinding implements com.gardenor.webescan.generated.callback.OnClickListener.Listener {

    /**
     * R.id.bg is mapped to index 17, so mapBindings places that view at bindings[17]; the array
     * size of 18 covers indices 0 to 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the title colour as a drawable background.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Source id 1, attached to bCheckbox; it leads to onBlockClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2, attached to dCheckbox; it leads to onTransmitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: indices 0 to 16 hold the bound views, and 17 holds bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the view model slot is observed; bg, from index 17, is passed through
        // but its tag is left untouched below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.bCheckbox.setTag(null);
        this.bCheckoboxText.setTag(null);
        this.blockedCheckbox.setTag(null);
        this.dCheckbox.setTag(null);
        this.dCheckoboxText.setTag(null);
        this.details.setTag(null);
        this.diffusedCheckbox.setTag(null);
        this.fakeBottomView.setTag(null);
        this.fakeSeparator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.nbSeats.setTag(null);
        this.salesInProgressTv.setTag(null);
        this.screen.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.titleMovie.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.gardenor.webescan.generated.callback.OnClickListener(this, 2);
        // Queues the first bind, which is the only pass that attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone matches both masks 0x3 and 0x2, so the
                // first pass reads every property and attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM ViewModel) {
        // Slot 0 moves observation from the previous model to this one, which may be null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches mask 0x3, so every view is rewritten from the new model, but the
            // listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Uses bindable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, sets the bit; a notification for a
        // single property id returns false and leaves the row unchanged.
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
        // Copying and clearing under the lock lets a change during this pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundTitleColor = 0;
        java.lang.String viewModelDetailPlace = null;
        boolean viewModelTransmit = false;
        java.lang.String viewModelScreenShowtime = null;
        int viewModelVisibilityTextSalesInProgress = 0;
        int viewModelBottomMarginVisibility = 0;
        java.lang.String viewModelItemStatusText = null;
        java.lang.String viewModelHourShowtime = null;
        boolean viewModelBlocked = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTotalSeat = null;
        android.graphics.drawable.Drawable viewModelBackgroundTitleColorDrawable = null;
        com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM viewModel = mViewModel;
        int viewModelVisibilityCheckBox = 0;

        // With a null model the defaults stay in place: colour 0, both checked states false, null
        // texts and visibilities 0 (VISIBLE). Colour 0 is still converted to a drawable for the
        // title strip.
        if ((dirtyFlags & 0x3) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundTitleColor
                        viewModelBackgroundTitleColor = viewModel.getBackgroundTitleColor();
                        // read viewModel.detailPlace
                        viewModelDetailPlace = viewModel.getDetailPlace();
                        // read viewModel.visibilityTextSalesInProgress
                        viewModelVisibilityTextSalesInProgress = viewModel.getVisibilityTextSalesInProgress();
                        // read viewModel.transmit
                        viewModelTransmit = viewModel.isTransmit();
                        // read viewModel.bottomMarginVisibility
                        viewModelBottomMarginVisibility = viewModel.getBottomMarginVisibility();
                        // read viewModel.screenShowtime
                        viewModelScreenShowtime = viewModel.getScreenShowtime();
                        // read viewModel.itemStatusText
                        viewModelItemStatusText = viewModel.getItemStatusText();
                        // read viewModel.hourShowtime
                        viewModelHourShowtime = viewModel.getHourShowtime();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.blocked
                        viewModelBlocked = viewModel.isBlocked();
                        // read viewModel.totalSeat
                        viewModelTotalSeat = viewModel.getTotalSeat();
                        // read viewModel.visibilityCheckBox
                        viewModelVisibilityCheckBox = viewModel.getVisibilityCheckBox();
                    }


                    // read Converters.convertColorToDrawable(viewModel.backgroundTitleColor)
                    viewModelBackgroundTitleColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundTitleColor);
        }
        // Same mask as the read block, so every value written here was just read. One colour int
        // drives both checkbox tints, their text colours, the label texts and the background of
        // mboundView1.
        if ((dirtyFlags & 0x3) != 0) {

            com.gardenor.webescan.utils.DataBindingUtilsKt.setAppCompatCheckBoxColors(this.bCheckbox, viewModelBackgroundTitleColor);
            this.bCheckbox.setTextColor(viewModelBackgroundTitleColor);
            // The androidx adapter calls setChecked only when the state differs, so an unchanged
            // value does not re-fire the checkbox's checked listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bCheckbox, viewModelBlocked);
            this.bCheckoboxText.setTextColor(viewModelBackgroundTitleColor);
            // visibilityCheckBox controls both checkbox rows and fakeSeparator together.
            this.blockedCheckbox.setVisibility(viewModelVisibilityCheckBox);
            com.gardenor.webescan.utils.DataBindingUtilsKt.setAppCompatCheckBoxColors(this.dCheckbox, viewModelBackgroundTitleColor);
            this.dCheckbox.setTextColor(viewModelBackgroundTitleColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dCheckbox, viewModelTransmit);
            this.dCheckoboxText.setTextColor(viewModelBackgroundTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, viewModelDetailPlace);
            this.diffusedCheckbox.setVisibility(viewModelVisibilityCheckBox);
            // bottomMarginVisibility shows or hides fakeBottomView independently of the checkbox
            // rows.
            this.fakeBottomView.setVisibility(viewModelBottomMarginVisibility);
            this.fakeSeparator.setVisibility(viewModelVisibilityCheckBox);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundTitleColorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nbSeats, viewModelTotalSeat);
            this.salesInProgressTv.setVisibility(viewModelVisibilityTextSalesInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screen, viewModelScreenShowtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelItemStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelHourShowtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMovie, viewModelTitle);
        }
        // Only a full bind (0x2) attaches the listeners, which never change and read mViewModel
        // when clicked.
        if ((dirtyFlags & 0x2) != 0) {

            this.bCheckbox.setOnClickListener(mCallback17);
            this.dCheckbox.setOnClickListener(mCallback18);
        }
    }
    /**
     * sourceId 1 comes from bCheckbox and 2 from dCheckbox; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local so the null test and the call use the same
                // reference; a null model ignores the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reports a click on the blocked checkbox; the binding does not change the
                    // checked state here.
                    viewModel.onBlockClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reports a click on the transmit checkbox; the next rebind restores whatever
                    // isTransmit returns.
                    viewModel.onTransmitClick();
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
