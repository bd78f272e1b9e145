/*
 * Binds a ticket headline row: it reads a TicketHeadlineItem from the view model's data and pushes
 * its title into the text view, its left and right padding onto the root ConstraintLayout, and its
 * bottomDivider flag onto the divider view. Setting the view model or invalidating marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and applies every value in one pass. Views are found once in the constructor from the slots
 * mapBindings fills, so the slot numbers here and in sViewsWithIds must stay in step with the
 * layout.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ItemTicketHeadlineBindingImpl extends ItemTicketHeadlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has no binding expression, so it is found by id and stored in slot 3,
        // which the constructor passes to the parent as the second view.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemTicketHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 the headline text, 2 the divider and 3 the line
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clearing tags removes the binding markers in the layout once each view has been
        // captured.
        this.headlineText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor starts with flag 0x2, so the first pass runs even before any view model
        // is set and binds the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them, because 0x2 alone already meets
                // the 0x3 mask in executeBindings.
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
        // Only the ticketHeadlineViewModel variable is recognized; any other id returns false and
        // leaves state untouched.
        if (BR.ticketHeadlineViewModel == variableId) {
            setTicketHeadlineViewModel((com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketHeadlineViewModel(@Nullable com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel TicketHeadlineViewModel) {
        // The reference is written before the lock is taken and executeBindings reads it later, so
        // the newest value set before the rebind wins.
        this.mTicketHeadlineViewModel = TicketHeadlineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketHeadlineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing can report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together under the lock, so a bit set by a
            // concurrent setter stays for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel ticketHeadlineViewModel = mTicketHeadlineViewModel;
        boolean dataBottomDivider = false;
        java.lang.String dataTitle = null;
        int ticketHeadlineViewModelDataPaddingLeftInDP = 0;
        int ticketHeadlineViewModelDataPaddingRightInDP = 0;
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItem ticketHeadlineViewModelData = null;

        // Both flags share the mask 0x3. For example, a view model set after the first pass gives
        // 0x1, and 0x1 & 0x3 is non-zero, so all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data leaves the defaults: a null title, padding of 0
                // and 0, and a divider value of false.
                if (ticketHeadlineViewModel != null) {
                    // read ticketHeadlineViewModel.data
                    ticketHeadlineViewModelData = ticketHeadlineViewModel.getData();
                }


                if (ticketHeadlineViewModelData != null) {
                    // read ticketHeadlineViewModel.data.bottomDivider
                    dataBottomDivider = ticketHeadlineViewModelData.getBottomDivider();
                    // read ticketHeadlineViewModel.data.paddingRightInDP
                    ticketHeadlineViewModelDataPaddingRightInDP = ticketHeadlineViewModelData.getPaddingRightInDP();
                    // read ticketHeadlineViewModel.data.title
                    dataTitle = ticketHeadlineViewModelData.getTitle();
                    // read ticketHeadlineViewModel.data.paddingLeftInDP
                    ticketHeadlineViewModelDataPaddingLeftInDP = ticketHeadlineViewModelData.getPaddingLeftInDP();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, dataTitle);
            // Top and bottom padding are passed as null; only the left and right values come from
            // the item.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.mboundView0, ticketHeadlineViewModelDataPaddingLeftInDP, ticketHeadlineViewModelDataPaddingRightInDP, null, null);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, dataBottomDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketHeadlineViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
