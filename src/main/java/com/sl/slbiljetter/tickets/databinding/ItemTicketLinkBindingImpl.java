/*
 * Binds a ticket link row: executeBindings takes the view model's TicketLinkItem and writes its
 * label to the heading, its optional leftIcon to the icon view and its content description to the
 * root. The root gets a single click listener that routes back to _internalCallbackOnClick. That
 * method reads the view model's onClick function at click time and invokes it when present. Dirty
 * bits in mDirtyFlags tie these together: the setter and invalidateAll set bits and request a
 * rebind, and executeBindings consumes them. The listener is attached only on the bit that
 * invalidateAll sets.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class ItemTicketLinkBindingImpl extends ItemTicketLinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow has no expression, so it is picked up by id into slot 3 and handed to the
        // parent as arrowImageView.
        sViewsWithIds.put(R.id.arrow_image_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public ItemTicketLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 the icon, 2 the heading and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.heading.setTag(null);
        this.linkTypeIconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener, so this method must run at
                // least once; the constructor calls it.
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
        // Any other variable id returns false and changes nothing.
        if (BR.ticketLinkItemViewModel == variableId) {
            setTicketLinkItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketLinkItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel TicketLinkItemViewModel) {
        this.mTicketLinkItemViewModel = TicketLinkItemViewModel;
        synchronized(this) {
            // This sets only 0x1, so the next pass reads the item again but leaves the listener
            // that is already on the root.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketLinkItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel ticketLinkItemViewModel = mTicketLinkItemViewModel;
        java.lang.Integer dataLeftIcon = null;
        java.lang.String dataLabel = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItem ticketLinkItemViewModelData = null;
        int dataLeftIconUnbox = 0;
        java.lang.String dataContentDescription = null;
        boolean dataLeftIconJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ticketLinkItemViewModel != null) {
                    // read ticketLinkItemViewModel.data
                    ticketLinkItemViewModelData = ticketLinkItemViewModel.getData();
                }


                // When the view model or its data is null, the label, description and leftIcon all
                // stay null.
                if (ticketLinkItemViewModelData != null) {
                    // read ticketLinkItemViewModel.data.label
                    dataLabel = ticketLinkItemViewModelData.getLabel();
                    // read ticketLinkItemViewModel.data.leftIcon
                    dataLeftIcon = ticketLinkItemViewModelData.getLeftIcon();
                    // read ticketLinkItemViewModel.data.contentDescription
                    dataContentDescription = ticketLinkItemViewModelData.getContentDescription();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ticketLinkItemViewModelDataLeftIcon)
                dataLeftIconUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataLeftIcon);
            // read (ticketLinkItemViewModelDataLeftIcon) != (null)
            dataLeftIconJavaLangObjectNull = (dataLeftIcon) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, dataLabel);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.linkTypeIconImageView, dataLeftIconJavaLangObjectNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.linkTypeIconImageView, dataLeftIconUnbox);
            // The description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(dataContentDescription);
            }
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x2 is non-zero, so the
        // listener is set. After only a setter call the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketLinkItemViewModel != null
        boolean ticketLinkItemViewModelJavaLangObjectNull = false;
        // ticketLinkItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel ticketLinkItemViewModel = mTicketLinkItemViewModel;
        // ticketLinkItemViewModel.onClick != null
        boolean ticketLinkItemViewModelOnClickJavaLangObjectNull = false;
        // ticketLinkItemViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> ticketLinkItemViewModelOnClick = null;



        // The view model is read from the field at click time rather than captured at bind time,
        // so a view model swapped in before the next rebind is still the one called.
        ticketLinkItemViewModelJavaLangObjectNull = (ticketLinkItemViewModel) != (null);
        if (ticketLinkItemViewModelJavaLangObjectNull) {



            if (ticketLinkItemViewModel != null) {
                // read ticketLinkItemViewModel.onClick
                ticketLinkItemViewModelOnClick = ticketLinkItemViewModel.getOnClick();
            }


            ticketLinkItemViewModelOnClickJavaLangObjectNull = (ticketLinkItemViewModelOnClick) != (null);
            if (ticketLinkItemViewModelOnClickJavaLangObjectNull) {


                // A click with no view model or no onClick function does nothing.
                ticketLinkItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketLinkItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
