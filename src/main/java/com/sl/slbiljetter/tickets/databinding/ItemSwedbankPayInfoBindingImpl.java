/*
 * Binds the Swedbank Pay info row: the sub-heading text comes from the view model's label, and the
 * root's content description from its contentDescription. The setter and invalidateAll set dirty
 * bits and request a rebind. executeBindings consumes those bits under the lock and writes both
 * values in one pass. There is no click handling and no observed field, so the views change only
 * when the view model is replaced or the binding is invalidated.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ItemSwedbankPayInfoBindingImpl extends ItemSwedbankPayInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has an id but no expression, so it is found by id into slot 2; this class never
        // writes to it.
        sViewsWithIds.put(R.id.swedbank_logo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwedbankPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the sub-heading, 2 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwedbankPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the sub-heading have binding tags cleared; the logo is not touched.
        this.subHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own forces a full pass, because executeBindings tests only mask 0x3.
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
        if (BR.swedbankPayInfoItemViewModel == variableId) {
            setSwedbankPayInfoItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwedbankPayInfoItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItemViewModel SwedbankPayInfoItemViewModel) {
        this.mSwedbankPayInfoItemViewModel = SwedbankPayInfoItemViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidation bit survives. 0x1, 0x2 or both lead to the same
            // single rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.swedbankPayInfoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps any bit set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItemViewModel swedbankPayInfoItemViewModel = mSwedbankPayInfoItemViewModel;
        java.lang.String swedbankPayInfoItemViewModelLabel = null;
        java.lang.String swedbankPayInfoItemViewModelContentDescription = null;

        // A null view model leaves the label and description null, and null is still passed to
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (swedbankPayInfoItemViewModel != null) {
                        // read swedbankPayInfoItemViewModel.label
                        swedbankPayInfoItemViewModelLabel = swedbankPayInfoItemViewModel.getLabel();
                        // read swedbankPayInfoItemViewModel.contentDescription
                        swedbankPayInfoItemViewModelContentDescription = swedbankPayInfoItemViewModel.getContentDescription();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setContentDescription exists from API level 4, so the call is guarded by the
            // build SDK level.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(swedbankPayInfoItemViewModelContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeading, swedbankPayInfoItemViewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swedbankPayInfoItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
