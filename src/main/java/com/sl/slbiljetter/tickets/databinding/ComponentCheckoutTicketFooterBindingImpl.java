/*
 * Binds a ticket-footer view model to a constraint-layout row that holds an icon and a message
 * text. Setting the view model or invalidating raises bits in mDirtyFlags and requests a rebind.
 * Later, executeBindings takes and clears those bits under the object lock, reads the message and
 * the optional icon resource, and pushes them to the views. The icon is hidden whenever the view
 * model or its icon resource is null.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class ComponentCheckoutTicketFooterBindingImpl extends ComponentCheckoutTicketFooterBinding  {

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

    public ComponentCheckoutTicketFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the inflated tree: index 0 is the root layout, 1 is the icon
        // and 2 is the text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCheckoutTicketFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is zero, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass push the current
        // view model state to the views; that state is null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x2, which
                // still falls inside the 0x3 mask that executeBindings checks, so every view is
                // refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, so the caller can tell the
            // variable was not handled.
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; requestRebind then schedules
            // executeBindings rather than updating the views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and then clearing under the lock means a setViewModel call during this pass
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.Integer viewModelIconResource = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel viewModel = mViewModel;
        boolean viewModelIconResourceNotNull = false;
        int viewModelIconResourceUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the message and icon resource stay null; safeUnbox turns
                // the null resource into 0, and the not-null flag stays false.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.iconResource
                    viewModelIconResource = viewModel.getIconResource();
                }


                // read safeUnbox(viewModel.iconResource)
                viewModelIconResourceUnboxed = ViewDataBinding.safeUnbox(viewModelIconResource);
            // read viewModel.iconResource != null
            viewModelIconResourceNotNull = (viewModelIconResource) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with iconResource null, this gives setGoneUnless(icon, false), which hides
            // the icon, followed by setImageResource(icon, 0).
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.icon, viewModelIconResourceNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.icon, viewModelIconResourceUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
