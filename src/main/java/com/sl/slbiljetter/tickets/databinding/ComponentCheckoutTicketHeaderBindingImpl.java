/*
 * Fills the checkout ticket header from its view model: a ticket type icon, a label, and left and
 * right indicator images that each show the state for a ticket type. setViewModel or invalidateAll
 * raises bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads four view model properties and applies them through binding
 * adapters. Each side image is hidden when its ticket type is null, so a header can show zero, one
 * or both indicators.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class ComponentCheckoutTicketHeaderBindingImpl extends ComponentCheckoutTicketHeaderBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentCheckoutTicketHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come from the inflated tree: 0 is the root layout, 1 and 2 are the left and
        // right indicator images, 3 is the icon and 4 is the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentCheckoutTicketHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag drops the marker it carried in the layout for binding lookup.
        this.leftTicketViewBarberShopAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTicketViewBarberShopAnimation.setTag(null);
        this.ticketTypeIcon.setTag(null);
        this.ticketTypeText.setTag(null);
        setRootTag(root);
        // Runs the first binding pass so the views reflect the view model state, which is null
        // until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which lies within the 0x3 mask below, so
                // the next pass refreshes every view.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the viewModel property hear of the change before the rebind is scheduled,
        // while the views update later in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock lets a concurrent setViewModel set a
            // new bit that survives for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType viewModelLeftTicketType = null;
        java.lang.String viewModelLabel = null;
        com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType viewModelRightTicketType = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel viewModel = mViewModel;
        boolean viewModelLeftTicketTypeNotNull = false;
        boolean viewModelRightTicketTypeNotNull = false;
        java.lang.Integer viewModelIconResource = null;
        int viewModelIconResourceUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, all four values stay null: both side images are
                // hidden, the icon gets resource 0 and the label is cleared.
                if (viewModel != null) {
                    // read viewModel.ticketTypeForRightBarberShop
                    viewModelRightTicketType = viewModel.getTicketTypeForRightBarberShop();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.iconResource
                    viewModelIconResource = viewModel.getIconResource();
                    // read viewModel.ticketTypeForLeftBarberShop
                    viewModelLeftTicketType = viewModel.getTicketTypeForLeftBarberShop();
                }


            // read viewModel.ticketTypeForRightBarberShop != null
            viewModelRightTicketTypeNotNull = (viewModelRightTicketType) != (null);
                // read safeUnbox(viewModel.iconResource)
                viewModelIconResourceUnboxed = ViewDataBinding.safeUnbox(viewModelIconResource);
            // read viewModel.ticketTypeForLeftBarberShop != null
            viewModelLeftTicketTypeNotNull = (viewModelLeftTicketType) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For each side image, the state adapter runs before the visibility adapter, and it
            // receives null as well when that side is hidden.
            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setTicketTypeIndicatorBarbershopState(this.leftTicketViewBarberShopAnimation, viewModelLeftTicketType);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.leftTicketViewBarberShopAnimation, viewModelLeftTicketTypeNotNull);
            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setTicketTypeIndicatorBarbershopState(this.rightTicketViewBarberShopAnimation, viewModelRightTicketType);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightTicketViewBarberShopAnimation, viewModelRightTicketTypeNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.ticketTypeIcon, viewModelIconResourceUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeText, viewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
