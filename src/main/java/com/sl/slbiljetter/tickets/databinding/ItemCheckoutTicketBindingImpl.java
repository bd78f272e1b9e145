/*
 * Fills a checkout ticket item from a CheckoutTicketItemViewModel. It reads the view model's data
 * object and passes the header, body and footer view models from it to three nested bindings. It
 * also sets the root's content description and passes the footer's visibility condition to
 * setGoneUnless. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * three children. executeBindings takes and clears mDirtyFlags under the lock and recomputes
 * values only when the view-model bit or the full-refresh bit is set. It then runs the children's
 * pending bindings in header, body, footer order.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ItemCheckoutTicketBindingImpl extends ItemCheckoutTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the four binding slots. setIncludes(0, ...) places the three includes
        // under root slot 0, in slots 1, 2 and 3 as header, body and footer, each with its own
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_checkout_ticket_header", "component_checkout_ticket_body", "component_checkout_ticket_footer"},
            new int[] {1, 2, 3},
            new int[] {R.layout.component_checkout_ticket_header,
                R.layout.component_checkout_ticket_body,
                R.layout.component_checkout_ticket_footer});
        // No plain views are reached by id, so the only slots are the root and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three nested bindings in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 handled in onFieldChange. The arguments follow
        // the parent's order: body from slot 2, footer from slot 3, header from slot 1.
        super(bindingComponent, root, 3
            , (com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketBodyBinding) bindings[2]
            , (com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketFooterBinding) bindings[3]
            , (com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Links each nested binding to this one as its container before the first invalidateAll
        // runs.
        setContainedBinding(this.ticketBody);
        setContainedBinding(this.ticketFooter);
        setContainedBinding(this.ticketHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Each child is invalidated as well, so the whole
                // tree rebinds from scratch.
                mDirtyFlags = 0x10L;
        }
        ticketHeader.invalidateAll();
        ticketBody.invalidateAll();
        ticketFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has bits set. Otherwise it asks the children in turn and
        // stops at the first one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketHeader.hasPendingBindings()) {
            return true;
        }
        if (ticketBody.hasPendingBindings()) {
            return true;
        }
        if (ticketFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than checkoutTicketItemViewModel returns false.
        if (BR.checkoutTicketItemViewModel == variableId) {
            setCheckoutTicketItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. Since executeBindings tests the mask 0x18 (0x8 | 0x10), a new view model alone
     * is enough to recompute everything.
     */
    public void setCheckoutTicketItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItemViewModel CheckoutTicketItemViewModel) {
        this.mCheckoutTicketItemViewModel = CheckoutTicketItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkoutTicketItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all three children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ticketHeader.setLifecycleOwner(lifecycleOwner);
        ticketBody.setLifecycleOwner(lifecycleOwner);
        ticketFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, 1 the footer and 2 the body. The return value reports
        // whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketHeader((com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTicketFooter((com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketFooterBinding) object, fieldId);
            case 2 :
                return onChangeTicketBody((com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketBodyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketHeader(com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketHeaderBinding TicketHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any specific property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketFooter(com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketFooterBinding TicketFooter, int fieldId) {
        // The footer sets bit 0x2 on a whole-object change and ignores other property ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketBody(com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketBodyBinding TicketBody, int fieldId) {
        // The body sets bit 0x4 on a whole-object change and ignores other property ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidContentDescriptionCheckoutTicketItemViewModelDataContentDescription = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItem checkoutTicketItemViewModelData = null;
        boolean checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModelNull = false;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel checkoutTicketItemViewModelDataCheckoutTicketHeaderComponentViewModel = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModel = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel checkoutTicketItemViewModelDataCheckoutTicketBodyComponentViewModel = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItemViewModel checkoutTicketItemViewModel = mCheckoutTicketItemViewModel;
        // Example: after the setter, flags are 0x8, and 0x8 & 0x18 is nonzero, so values are
        // recomputed. After only a header change, flags are 0x1, and 0x1 & 0x18 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null view model or null data leaves every local null. The children then
                // receive null view models, and the footer condition stays false.
                if (checkoutTicketItemViewModel != null) {
                    // read checkoutTicketItemViewModel.data
                    checkoutTicketItemViewModelData = checkoutTicketItemViewModel.getData();
                }


                if (checkoutTicketItemViewModelData != null) {
                    // read checkoutTicketItemViewModel.data.checkoutTicketHeaderComponentViewModel
                    checkoutTicketItemViewModelDataCheckoutTicketHeaderComponentViewModel = checkoutTicketItemViewModelData.getCheckoutTicketHeaderComponentViewModel();
                    // read checkoutTicketItemViewModel.data.contentDescription
                    androidContentDescriptionCheckoutTicketItemViewModelDataContentDescription = checkoutTicketItemViewModelData.getContentDescription();
                    // read checkoutTicketItemViewModel.data.checkoutTicketFooterComponentViewModel
                    checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModel = checkoutTicketItemViewModelData.getCheckoutTicketFooterComponentViewModel();
                    // read checkoutTicketItemViewModel.data.checkoutTicketBodyComponentViewModel
                    checkoutTicketItemViewModelDataCheckoutTicketBodyComponentViewModel = checkoutTicketItemViewModelData.getCheckoutTicketBodyComponentViewModel();
                }


                // read checkoutTicketItemViewModelData.checkoutTicketFooterComponentViewModel != null
                checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModelNull = (checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModel) != (null);
        }
        // The footer flag is true only when the footer view model is non-null, and it goes to
        // setGoneUnless along with the footer's root view.
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(androidContentDescriptionCheckoutTicketItemViewModelDataContentDescription);
            }
            // The body, footer and header get their view models only on a full refresh or a new
            // item view model.
            this.ticketBody.setViewModel(checkoutTicketItemViewModelDataCheckoutTicketBodyComponentViewModel);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketFooter.getRoot(), checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModelNull);
            this.ticketFooter.setViewModel(checkoutTicketItemViewModelDataCheckoutTicketFooterComponentViewModel);
            this.ticketHeader.setViewModel(checkoutTicketItemViewModelDataCheckoutTicketHeaderComponentViewModel);
        }
        // Child bindings run on every pass, even when the block above was skipped. A change inside
        // a child still reaches its own views this way.
        executeBindingsOn(ticketHeader);
        executeBindingsOn(ticketBody);
        executeBindingsOn(ticketFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketHeader
        flag 1 (0x2L): ticketFooter
        flag 2 (0x4L): ticketBody
        flag 3 (0x8L): checkoutTicketItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
