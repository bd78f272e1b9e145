/*
 * Shows one extra stop of a trip leg by copying the label, text and content description from a
 * LegItemExtraStopViewModel's data into the endLabel view, the text view and the root
 * ConstraintLayout. Setting the view model sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits under lock and, for any bit in 0x3, reads the
 * data and writes all three values. Only the reference to the view model is watched, so changes
 * inside it appear only after the setter or invalidateAll runs again.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class LegItemExtraStopBindingImpl extends LegItemExtraStopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconStart is found by id at index 3 and has no binding expression, so its tag is not
        // cleared; the 4 passed to mapBindings below is one more than this largest index.
        sViewsWithIds.put(R.id.icon_start, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LegItemExtraStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LegItemExtraStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: index 2 becomes endLabel, 3 becomes
        // iconStart and 1 becomes text. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags of the views that carry expressions, then marks the root with
        // this binding so DataBindingUtil.getBinding can find it.
        this.endLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces a full first pass even with no view model set; in that pass the views receive
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the update blocks test the 0x3 mask and so run
                // on this bit alone.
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
        // Any other variable id returns false; a value of the wrong type for this id fails the
        // cast with ClassCastException.
        if (BR.legItemExtraStopViewModel == variableId) {
            setLegItemExtraStopViewModel((com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1, notifies listeners on this binding, and schedules
     * executeBindings.
     */
    public void setLegItemExtraStopViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopViewModel LegItemExtraStopViewModel) {
        this.mLegItemExtraStopViewModel = LegItemExtraStopViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legItemExtraStopViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock the setter uses, so a setter call during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopViewModel legItemExtraStopViewModel = mLegItemExtraStopViewModel;
        java.lang.String legItemExtraStopViewModelDataLabel = null;
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopItem legItemExtraStopViewModelData = null;
        java.lang.String legItemExtraStopViewModelDataText = null;
        java.lang.String legItemExtraStopViewModelDataContentDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model or no data, the label, text and content description stay null
                // and are passed to the views as null.
                if (legItemExtraStopViewModel != null) {
                    // read legItemExtraStopViewModel.data
                    legItemExtraStopViewModelData = legItemExtraStopViewModel.getData();
                }


                if (legItemExtraStopViewModelData != null) {
                    // read legItemExtraStopViewModel.data.text
                    legItemExtraStopViewModelDataText = legItemExtraStopViewModelData.getText();
                    // read legItemExtraStopViewModel.data.contentDescription
                    legItemExtraStopViewModelDataContentDescription = legItemExtraStopViewModelData.getContentDescription();
                    // read legItemExtraStopViewModel.data.label
                    legItemExtraStopViewModelDataLabel = legItemExtraStopViewModelData.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, legItemExtraStopViewModelDataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, legItemExtraStopViewModelDataText);
            // View.setContentDescription exists from platform level 4 onward, so the call is kept
            // behind this check.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(legItemExtraStopViewModelDataContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legItemExtraStopViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
