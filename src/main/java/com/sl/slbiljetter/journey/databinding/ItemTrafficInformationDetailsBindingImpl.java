/*
 * Copies a TrafficInformationDetailsItemViewModel's data into the details row. Title and info go
 * into the two text views, and criticalEvent drives the icon through setGoneUnless. Setting the
 * view model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes the values to the views. No observable
 * fields are registered, so a change inside the view model reaches the views only when the setter
 * is called again.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ItemTrafficInformationDetailsBindingImpl extends ItemTrafficInformationDetailsBinding  {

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

    public ItemTrafficInformationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the icon, 2 the
        // title and 3 the description. These positions must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficInformationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, so the views are filled even before a view model is
        // set. In that case they get null text and a false critical flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x2. That bit alone
                // passes the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the details view model returns false and leaves the binding
        // unchanged. With the matching id, an object of another type fails the cast.
        boolean variableSet = true;
        if (BR.trafficInfoDetailsItemViewModel == variableId) {
            setTrafficInfoDetailsItemViewModel((com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrafficInfoDetailsItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationDetailsItemViewModel TrafficInfoDetailsItemViewModel) {
        this.mTrafficInfoDetailsItemViewModel = TrafficInfoDetailsItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The property notification and requestRebind
            // follow so that executeBindings runs later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trafficInfoDetailsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, there is nothing here that could mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter call that lands while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataCriticalEvent = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataTitle = null;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationDetailsItemViewModel trafficInfoDetailsItemViewModel = mTrafficInfoDetailsItemViewModel;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationDetailsItem trafficInfoDetailsItemViewModelData = null;

        // Mask 0x3 covers both the view-model bit and the full-rebind bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the data is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null data keeps the defaults (null strings and false), so
                // the views are cleared rather than left showing an earlier item.
                if (trafficInfoDetailsItemViewModel != null) {
                    // read trafficInfoDetailsItemViewModel.data
                    trafficInfoDetailsItemViewModelData = trafficInfoDetailsItemViewModel.getData();
                }


                if (trafficInfoDetailsItemViewModelData != null) {
                    // read trafficInfoDetailsItemViewModel.data.criticalEvent
                    androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataCriticalEvent = trafficInfoDetailsItemViewModelData.getCriticalEvent();
                    // read trafficInfoDetailsItemViewModel.data.info
                    androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataInfo = trafficInfoDetailsItemViewModelData.getInfo();
                    // read trafficInfoDetailsItemViewModel.data.title
                    androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataTitle = trafficInfoDetailsItemViewModelData.getTitle();
                }
        }
        // All three views are written together on each pass that reaches here, using the values
        // read above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.description.setText(androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataInfo);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.icon, androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataCriticalEvent);
            this.title.setText(androidxDatabindingViewDataBindingSafeUnboxTrafficInfoDetailsItemViewModelDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficInfoDetailsItemViewModel
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
