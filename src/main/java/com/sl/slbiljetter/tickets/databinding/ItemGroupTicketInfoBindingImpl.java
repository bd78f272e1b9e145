/*
 * Keeps the one TextView of the group ticket info row in step with the bound view model. Setting
 * the view model, or calling invalidateAll, records a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and copies data.infoText into
 * the text view. A null view model, or null data, sets the text to null.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class ItemGroupTicketInfoBindingImpl extends ItemGroupTicketInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGroupTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every expression to be re-evaluated. Assigning instead of OR-ing
                // is enough, because the 0x3 mask in executeBindings already includes it.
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
        // Any other variable id returns false, which tells the caller this layout does not declare
        // it.
        if (BR.groupTicketInfoItem == variableId) {
            setGroupTicketInfoItem((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupTicketInfoItem(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItemViewModel GroupTicketInfoItem) {
        this.mGroupTicketInfoItem = GroupTicketInfoItem;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced. notifyPropertyChanged then informs
            // property listeners on this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupTicketInfoItem);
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
            // The flags are read and zeroed in one locked step. A change that arrives while the
            // views update then sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItemViewModel groupTicketInfoItem = mGroupTicketInfoItem;
        java.lang.String groupTicketInfoItemDataInfoText = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItem groupTicketInfoItemData = null;

        // Mask 0x3 matches when the view model was replaced (0x1) or everything was invalidated
        // (0x2). Both cases re-read infoText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (groupTicketInfoItem != null) {
                    // read groupTicketInfoItem.data
                    groupTicketInfoItemData = groupTicketInfoItem.getData();
                }

                if (groupTicketInfoItemData != null) {
                    // read groupTicketInfoItem.data.infoText
                    groupTicketInfoItemDataInfoText = groupTicketInfoItemData.getInfoText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupTicketInfoItemDataInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupTicketInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
