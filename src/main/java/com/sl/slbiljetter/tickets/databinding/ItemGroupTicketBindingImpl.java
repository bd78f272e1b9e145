/*
 * Shows a group ticket row from a GroupTicketItemViewModel. The heading, subheading and root
 * content description come from its data object, and a click on the root calls the view model's
 * onClick function. The constructor maps the layout into four slots, creates one click callback
 * with id 1 and requests a full refresh. executeBindings takes and clears mDirtyFlags under the
 * lock. It copies the texts when either the view-model bit or the full-refresh bit is set, and it
 * attaches the click listener only on a full refresh. The click handler reads the view model and
 * its onClick at click time, so both can change after binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the click Listener so mCallback5 can pass root clicks back to
 * _internalCallbackOnClick.
 */
public class ItemGroupTicketBindingImpl extends ItemGroupTicketBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is the only view found by id, in slot 3. The heading and subheading take slots
        // 1 and 2.
        sViewsWithIds.put(R.id.arrow_image_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the heading, the subheading and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the parent's order:
        // arrow from slot 3, heading from slot 1, subheading from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.heading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Requests a full refresh, so the first pass sets the texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because it passes both the 0x3 text mask and the 0x2
                // listener check.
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
        // Any other variable id returns false, so the caller knows the value was not used.
        if (BR.groupTicketItemViewModel == variableId) {
            setGroupTicketItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. This passes the 0x3 mask but not the 0x2 check, so the texts refresh while the
     * listener stays as it is.
     */
    public void setGroupTicketItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel GroupTicketItemViewModel) {
        this.mGroupTicketItemViewModel = GroupTicketItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupTicketItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidContentDescriptionGroupTicketItemViewModelDataContentDescription = null;
        java.lang.String groupTicketItemViewModelDataSubHeading = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel groupTicketItemViewModel = mGroupTicketItemViewModel;
        java.lang.String groupTicketItemViewModelDataHeading = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItem groupTicketItemViewModelData = null;

        // Example: after the setter, flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts are
        // read. On the first pass, flags are 0x2, which runs both this block and the listener
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data leaves all three strings null, and those nulls
                // are passed on to the views.
                if (groupTicketItemViewModel != null) {
                    // read groupTicketItemViewModel.data
                    groupTicketItemViewModelData = groupTicketItemViewModel.getData();
                }


                if (groupTicketItemViewModelData != null) {
                    // read groupTicketItemViewModel.data.contentDescription
                    androidContentDescriptionGroupTicketItemViewModelDataContentDescription = groupTicketItemViewModelData.getContentDescription();
                    // read groupTicketItemViewModel.data.subHeading
                    groupTicketItemViewModelDataSubHeading = groupTicketItemViewModelData.getSubHeading();
                    // read groupTicketItemViewModel.data.heading
                    groupTicketItemViewModelDataHeading = groupTicketItemViewModelData.getHeading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, groupTicketItemViewModelDataHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeading, groupTicketItemViewModelDataSubHeading);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(androidContentDescriptionGroupTicketItemViewModelDataContentDescription);
            }
        }
        // The listener is attached only on a full refresh. It never needs replacing, because it
        // reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // groupTicketItemViewModel
        final com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel groupTicketItemViewModel = mGroupTicketItemViewModel;
        // groupTicketItemViewModel.onClick
        Function0<Unit> groupTicketItemViewModelOnClick = null;
        // groupTicketItemViewModel.onClick.invoke()
        kotlin.Unit groupTicketItemViewModelOnClickInvokeGroupTicketItemViewModelOnClick = null;
        // groupTicketItemViewModel != null
        boolean groupTicketItemViewModelJavaLangObjectNull = false;
        // groupTicketItemViewModel.onClick != null
        boolean groupTicketItemViewModelOnClickJavaLangObjectNull = false;



        // If the view model is null, or its onClick is null, the click does nothing.
        groupTicketItemViewModelJavaLangObjectNull = (groupTicketItemViewModel) != (null);
        if (groupTicketItemViewModelJavaLangObjectNull) {


            // read groupTicketItemViewModel.onClick
            groupTicketItemViewModelOnClick = groupTicketItemViewModel.getOnClick();

            groupTicketItemViewModelOnClickJavaLangObjectNull = (groupTicketItemViewModelOnClick) != (null);
            if (groupTicketItemViewModelOnClickJavaLangObjectNull) {


                // read groupTicketItemViewModel.onClick.invoke()
                groupTicketItemViewModelOnClickInvokeGroupTicketItemViewModelOnClick = groupTicketItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    /* flag mapping
        flag 0 (0x1L): groupTicketItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
