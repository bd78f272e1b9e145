/*
 * Shows the purchase-ongoing card and starts its status-image animation. The constructor maps the
 * inflated views into a four-slot array, passes the text views in slots 3 and 2 to the base class,
 * and keeps the card and image itself. One dirty bit ties the methods together: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it and calls
 * setAnimationStatus(statusImage, true). setVariable stores nothing.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.tickets.R;

public class FragmentPurchaseOngoingBindingImpl extends FragmentPurchaseOngoingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title goes to slot 2 and the subtitle
        // to slot 3. Slots 0 and 1 are read back as the card and the status image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchase_ongoing_title, 2);
        sViewsWithIds.put(R.id.purchase_ongoing_subtitle, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.ImageView statusImage;

    public FragmentPurchaseOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array that mapBindings fills, so the highest slot index is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the view's tag once its slot has been read, so the tag holds no binding data
        // afterwards.
        this.cardView.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        setRootTag(root);
        // Sets the pending bit so that the first executeBindings starts the animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single pending bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. An invalidateAll that arrives during
            // binding then sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setAnimationStatus(this.statusImage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pending
    flag mapping end*/
}
