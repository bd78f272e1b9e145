/*
 * Drives a leg's transport chip from a LegTransportItemViewModel. The icon gets the model's
 * drawable resource. The text view gets its string plus a background resource and a background
 * tint. A second image view's visibility follows the inverse of the model's lastItem flag. Setting
 * the model raises a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, reads every model value, then writes all views together. The constructor
 * maps five views and invalidates at once, so defaults are bound before any model arrives.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemLegTransportBindingImpl extends ItemLegTransportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The Barrier has an id but no expression, so it gets fixed slot 4. Slots 0 to 3 are the
        // root, icon, text and second image view.
        sViewsWithIds.put(R.id.barrier, 4);
    }
    /**
     * The root layout, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view whose visibility is bound to !lastItem. It has no public field in the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * 0x1 marks a new model and 0x2 a full invalidation. Starting at -1 makes a bind pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemLegTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLegTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing is harmless, since both bits pass the same 0x3
                // test in executeBindings.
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
        // Any other id returns false, so the caller knows the variable belongs elsewhere.
        if (BR.legTransportViewModel == variableId) {
            setLegTransportViewModel((com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLegTransportViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel LegTransportViewModel) {
        // Stored before raising the bit and scheduling the rebind, so executeBindings sees this
        // model.
        this.mLegTransportViewModel = LegTransportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legTransportViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so it always returns false and no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a set arriving mid-bind raises a fresh bit and
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the ints stay 0, the text stays null and lastItem stays false. Those
        // defaults still reach the views, and the computed visibility flag becomes true.
        int legTransportViewModelTextBackgroundTint = 0;
        java.lang.String legTransportViewModelText = null;
        com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel legTransportViewModel = mLegTransportViewModel;
        boolean legTransportViewModelLastItemLegTransportViewModelLastItemAndroidDatabindingTrueAndroidDatabindingFalse = false;
        int legTransportViewModelTextBackground = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotLegTransportViewModelLastItem = false;
        boolean legTransportViewModelLastItem = false;
        int legTransportViewModelIconDrawable = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (legTransportViewModel != null) {
                    // read LegTransportViewModel.textBackgroundTint
                    legTransportViewModelTextBackgroundTint = legTransportViewModel.getTextBackgroundTint();
                    // read LegTransportViewModel.text
                    legTransportViewModelText = legTransportViewModel.getText();
                    // read LegTransportViewModel.lastItem
                    legTransportViewModelLastItem = legTransportViewModel.isLastItem();
                    // read LegTransportViewModel.textBackground
                    legTransportViewModelTextBackground = legTransportViewModel.getTextBackground();
                    // read LegTransportViewModel.iconDrawable
                    legTransportViewModelIconDrawable = legTransportViewModel.getIconDrawable();
                }


                // read LegTransportViewModel.lastItem ? true : false
                legTransportViewModelLastItemLegTransportViewModelLastItemAndroidDatabindingTrueAndroidDatabindingFalse = legTransportViewModelLastItem ? true : false;

            // read !LegTransportViewModel.lastItem ? true : false
            androidxDatabindingViewDataBindingSafeUnboxNotLegTransportViewModelLastItem = legTransportViewModelLastItemLegTransportViewModelLastItemAndroidDatabindingTrueAndroidDatabindingFalse ? false : true;
        }
        // Worked case: lastItem true yields true from the first conditional and false from the
        // second, so setGoneUnless on mboundView3 receives false. lastItem false passes true.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, legTransportViewModelIconDrawable);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxNotLegTransportViewModelLastItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, legTransportViewModelText);
            // The background resource is applied before the tint, and both go to the same text
            // view on every bind.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.text, legTransportViewModelTextBackground);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTint(this.text, legTransportViewModelTextBackgroundTint);
        }
    }

}
