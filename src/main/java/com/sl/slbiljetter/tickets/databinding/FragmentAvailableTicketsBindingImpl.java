/*
 * Wires the available-tickets layout, with a buy button, a progress image and two ticket
 * components (header and footer), to three view models. Setters and the observed
 * isProgressBarVisible LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under a lock, updates the affected views, hands each component its
 * view model and then runs the components' own pending bindings. A tap on the buy button reaches
 * AvailableTicketsViewModel through _internalCallbackOnClick.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * mDirtyFlags, declared at the bottom, uses 0x1 for the header include, 0x2 for
 * isProgressBarVisible, 0x4, 0x8 and 0x10 for the header, footer and screen view models, and 0x20
 * for a full rebind. Every mask tested in executeBindings includes 0x20.
 */
public class FragmentAvailableTicketsBindingImpl extends FragmentAvailableTicketsBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots; the ConstraintLayout in slot 1 holds the header include (slot 4) and the
     * footer include (slot 5).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * null because no view here is tracked by id alone; every slot comes from a bound view or an
     * include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"component_ticket_header", "component_ticket_footer"},
            new int[] {4, 5},
            new int[] {com.sl.slbiljetter.tickets.R.layout.component_ticket_header,
                com.sl.slbiljetter.tickets.R.layout.component_ticket_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.tickets.databinding.ComponentTicketFooterBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings fills the 6-slot array that the private constructor unpacks: 0 coordinator, 1
     * inner ConstraintLayout, 2 buy button, 3 progress ImageView, 4 header, 5 footer.
     */
    public FragmentAvailableTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the header binding and id 1 the isProgressBarVisible LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.sl.slbiljetter.tickets.databinding.ComponentTicketHeaderBinding) bindings[4]
            );
        this.buyTicketsButton.setTag(null);
        this.coordinatorContainer.setTag(null);
        // Header and footer are child bindings attached to this one; the footer is kept privately
        // as mboundView11, while the base class exposes the header.
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.tickets.databinding.ComponentTicketFooterBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Called last because the first executeBindings pass uses every view and the click
        // listener created above.
        invalidateAll();
    }

    /**
     * Sets only 0x20, which is enough for every update block, and invalidates both includes so
     * their views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the three view models, telling the caller the value is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketHeaderViewModel == variableId) {
            setTicketHeaderViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel) variable);
        }
        else if (BR.ticketFooterViewModel == variableId) {
            setTicketFooterViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel) variable);
        }
        else if (BR.availableTicketsViewModel == variableId) {
            setAvailableTicketsViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.AvailableTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 triggers only the 0x24 block, which hands this view model to the header include.
     */
    public void setTicketHeaderViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel TicketHeaderViewModel) {
        this.mTicketHeaderViewModel = TicketHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticketHeaderViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers only the 0x28 block, which hands this view model to the footer include.
     */
    public void setTicketFooterViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel TicketFooterViewModel) {
        this.mTicketFooterViewModel = TicketFooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticketFooterViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes executeBindings re-read isProgressBarVisible from the new view model, move
     * the observer to it and update the progress image; a null view model drops the observer and
     * passes false.
     */
    public void setAvailableTicketsViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.AvailableTicketsViewModel AvailableTicketsViewModel) {
        this.mAvailableTicketsViewModel = AvailableTicketsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.availableTicketsViewModel);
        super.requestRebind();
    }

    /**
     * Passed on to both includes so that their LiveData observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sl.slbiljetter.tickets.databinding.ComponentTicketHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAvailableTicketsViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the header binding sends a whole-object notification; any other property
     * id returns false.
     */
    private boolean onChangeHeader(com.sl.slbiljetter.tickets.databinding.ComponentTicketHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the progress value dirty, and its bit 0x2
     * is picked up by the 0x32 blocks.
     */
    private boolean onChangeAvailableTicketsViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AvailableTicketsViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits and schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel ticketHeaderViewModel = mTicketHeaderViewModel;
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel ticketFooterViewModel = mTicketFooterViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> availableTicketsViewModelIsProgressBarVisible = null;
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.AvailableTicketsViewModel availableTicketsViewModel = mAvailableTicketsViewModel;
        boolean availableTicketsViewModelIsProgressBarVisibleGetValue = false;

        // Example: when isProgressBarVisible changes, dirtyFlags is 0x2, and 0x2 & 0x32 is
        // nonzero, so the value is re-read here and applied to the progress image below; the 0x20,
        // 0x24 and 0x28 blocks are skipped.
        if ((dirtyFlags & 0x32L) != 0) {



                if (availableTicketsViewModel != null) {
                    // read availableTicketsViewModel != null ? availableTicketsViewModel.isProgressBarVisible() : null
                    availableTicketsViewModelIsProgressBarVisible = availableTicketsViewModel.isProgressBarVisible();
                }
                // Registers an observer on the LiveData under local field 1, replacing the
                // previous one; null drops it.
                updateLiveDataRegistration(1, availableTicketsViewModelIsProgressBarVisible);


                // safeUnbox maps a null value to false.
                if (availableTicketsViewModelIsProgressBarVisible != null) {
                    // read availableTicketsViewModel.isProgressBarVisible.getValue()
                    availableTicketsViewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(availableTicketsViewModelIsProgressBarVisible.getValue());
                }
        }
        // Runs only on a full rebind, such as the first pass after construction. It attaches the
        // buy-button listener and passes true to setAnimationStatus for the progress image.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buyTicketsButton.setOnClickListener(mCallback50);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.header.setViewModel(ticketHeaderViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setViewModel(ticketFooterViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, availableTicketsViewModelIsProgressBarVisibleGetValue);
        }
        // Runs after the view models are set above, so the includes apply the new values in this
        // same pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // availableTicketsViewModel != null
        boolean availableTicketsViewModelJavaLangObjectNull = false;
        // availableTicketsViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.AvailableTicketsViewModel availableTicketsViewModel = mAvailableTicketsViewModel;



        // availableTicketsViewModel != null
        availableTicketsViewModelJavaLangObjectNull = (availableTicketsViewModel) != (null);
        // sourceId is not checked because the buy-button listener (id 1) is the only click
        // callback here; without a view model a tap does nothing.
        if (availableTicketsViewModelJavaLangObjectNull) {


            availableTicketsViewModel.navigateToBuyTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): availableTicketsViewModel.isProgressBarVisible
        flag 2 (0x4L): ticketHeaderViewModel
        flag 3 (0x8L): ticketFooterViewModel
        flag 4 (0x10L): availableTicketsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
