/*
 * Binds a ticket row. The heading shows the TicketItem's name, the price view shows its price, and
 * the root carries its content description. Root clicks are forwarded to the view model's onClick
 * function. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and rewrites the three values on
 * either bit. It attaches the fixed click listener only on a full invalidation, and clicks reach
 * _internalCallbackOnClick through the generated OnClickListener.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class ItemTicketBindingImpl extends ItemTicketBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are used; every view in the bindings array is found through its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the heading and 2 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on each bound view after mapping.
        this.heading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Runs last, so the listener exists before the first pass attaches it; it sets flag 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x2 alone covers every block, since value writing
            // tests 0x3 and listener attachment tests 0x2.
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
        // Other ids return false without touching the binding.
        if (BR.ticketItemViewModel == variableId) {
            setTicketItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel TicketItemViewModel) {
        this.mTicketItemViewModel = TicketItemViewModel;
        synchronized(this) {
            // After invalidateAll (0x2) this makes 0x3, and one pass does everything. On its own
            // it makes 0x1, which rewrites the text but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel ticketItemViewModel = mTicketItemViewModel;
        java.lang.String ticketItemViewModelDataPrice = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItem ticketItemViewModelData = null;
        java.lang.String ticketItemViewModelDataContentDescription = null;
        java.lang.String ticketItemViewModelDataName = null;

        // A null view model or null data leaves the name, price and description null, and those
        // nulls are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (ticketItemViewModel != null) {
                        // read ticketItemViewModel.data
                        ticketItemViewModelData = ticketItemViewModel.getData();
                    }


                    // The three strings come from the data item and are read only when it is
                    // non-null.
                    if (ticketItemViewModelData != null) {
                        // read ticketItemViewModel.data.price
                        ticketItemViewModelDataPrice = ticketItemViewModelData.getPrice();
                        // read ticketItemViewModel.data.name
                        ticketItemViewModelDataName = ticketItemViewModelData.getName();
                        // read ticketItemViewModel.data.contentDescription
                        ticketItemViewModelDataContentDescription = ticketItemViewModelData.getContentDescription();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, ticketItemViewModelDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, ticketItemViewModelDataPrice);
            // Setting the content description needs API level 4 or later.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(ticketItemViewModelDataContentDescription);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object is fixed, so it is set once per full invalidation rather than on
            // every model change.
            this.mboundView0.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketItemViewModel != null
        boolean ticketItemViewModelJavaLangObjectNull = false;
        // ticketItemViewModel.onClick.invoke()
        kotlin.Unit ticketItemViewModelOnClickInvoke = null;
        // ticketItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel ticketItemViewModel = mTicketItemViewModel;
        // ticketItemViewModel.onClick != null
        boolean ticketItemViewModelOnClickJavaLangObjectNull = false;
        // ticketItemViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> ticketItemViewModelOnClick = null;



        // The model is read once into a local; a null model or a null onClick makes the click do
        // nothing.
        ticketItemViewModelJavaLangObjectNull = (ticketItemViewModel) != (null);
        if (ticketItemViewModelJavaLangObjectNull) {


            // read ticketItemViewModel.onClick
            ticketItemViewModelOnClick = ticketItemViewModel.getOnClick();

            // onClick is looked up at click time, so it follows the current model without a
            // rebind.
            ticketItemViewModelOnClickJavaLangObjectNull = (ticketItemViewModelOnClick) != (null);
            if (ticketItemViewModelOnClickJavaLangObjectNull) {


                // read ticketItemViewModel.onClick.invoke()
                ticketItemViewModelOnClickInvoke = ticketItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
