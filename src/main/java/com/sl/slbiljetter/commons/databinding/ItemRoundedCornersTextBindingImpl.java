/*
 * Binds a RoundedCornersTextItemViewModel to a layout whose root FrameLayout holds a single
 * TextView, and copies the model's data text into that view. Calling the setter or invalidateAll
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits together. If either bit is set, it reads the model and writes the
 * text, and a null model or null data results in null being passed to the text adapter.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemRoundedCornersTextBindingImpl extends ItemRoundedCornersTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRoundedCornersTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root FrameLayout and index 1 is the
        // TextView. No included layouts or extra ID lookups are needed, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoundedCornersTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 means full refresh, and it replaces the
                // all-ones start value so the first pass sees only this bit.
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
        // Only this one variable ID is accepted. Any other ID returns false, so the caller can
        // tell the variable was ignored.
        if (BR.roundedCornersTextViewModel == variableId) {
            setRoundedCornersTextViewModel((com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundedCornersTextViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItemViewModel RoundedCornersTextViewModel) {
        this.mRoundedCornersTextViewModel = RoundedCornersTextViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. executeBindings checks it together with 0x2 through the
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roundedCornersTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItemViewModel roundedCornersTextViewModel = mRoundedCornersTextViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItem roundedCornersTextViewModelData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRoundedCornersTextViewModelDataText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both reads are null-guarded, so a null model or null data leaves the text null
                // instead of throwing.
                if (roundedCornersTextViewModel != null) {
                    // read roundedCornersTextViewModel.data
                    roundedCornersTextViewModelData = roundedCornersTextViewModel.getData();
                }
                if (roundedCornersTextViewModelData != null) {
                    // read roundedCornersTextViewModel.data.text
                    androidxDatabindingViewDataBindingSafeUnboxRoundedCornersTextViewModelDataText = roundedCornersTextViewModelData.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, androidxDatabindingViewDataBindingSafeUnboxRoundedCornersTextViewModelDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
