/*
 * Binds a LegItemIntermissionViewModel to the intermission row. Its icon resource goes to the
 * image view, and its data item's title, go-to text and duration go to three text views. The
 * setter raises a dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, reads the model, then writes all four views in one pass. The constructor
 * resolves five views from the layout and invalidates at once, so the first frame is bound with
 * defaults when no model is set.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ItemLegRouteIntermissionBindingImpl extends ItemLegRouteIntermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all five slots come from views that carry expressions or from the
        // root.
        sViewsWithIds = null;
    }
    /**
     * The root layout, kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the duration. It has no public field in the base class, so it is reached only through
     * this private reference.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * 0x1 marks a new model and 0x2 a full invalidation. The initial -1 leaves a bind pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemLegRouteIntermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLegRouteIntermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.titleGoTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Because executeBindings checks both bits with one
                // 0x3 mask, the result matches any other dirty state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell the id is not part of this
        // layout.
        if (BR.legItemViewModel == variableId) {
            setLegItemViewModel((com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLegItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionViewModel LegItemViewModel) {
        // Stored before raising the bit and requesting a rebind, so the pending executeBindings
        // reads this model.
        this.mLegItemViewModel = LegItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a set during binding raises a new bit instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, iconRes stays 0 and is still passed to setImageResource, and all
        // three strings stay null.
        int legItemViewModelIconRes = 0;
        java.lang.String legItemViewModelDataDuration = null;
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionViewModel legItemViewModel = mLegItemViewModel;
        java.lang.String legItemViewModelDataTitle = null;
        java.lang.String legItemViewModelDataGoToText = null;
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionItem legItemViewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (legItemViewModel != null) {
                    // read LegItemViewModel.iconRes
                    legItemViewModelIconRes = legItemViewModel.getIconRes();
                    // read LegItemViewModel.data
                    legItemViewModelData = legItemViewModel.getData();
                }


                if (legItemViewModelData != null) {
                    // read LegItemViewModel.data.duration
                    legItemViewModelDataDuration = legItemViewModelData.getDuration();
                    // read LegItemViewModel.data.title
                    legItemViewModelDataTitle = legItemViewModelData.getTitle();
                    // read LegItemViewModel.data.goToText
                    legItemViewModelDataGoToText = legItemViewModelData.getGoToText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten whenever any dirty bit is set, so there is no partial update
            // per property.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.imageView2, legItemViewModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, legItemViewModelDataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, legItemViewModelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleGoTo, legItemViewModelDataGoToText);
        }
    }

}
