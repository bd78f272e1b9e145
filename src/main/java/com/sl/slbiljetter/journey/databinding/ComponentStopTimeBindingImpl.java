/*
 * Binds a StopViewModel to a LinearLayout root and two TextViews. The first TextView shows the
 * actual arrival time. The second shows the scheduled time, gets a strike-through and has
 * isNotOnTime passed to setGoneUnless. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views whose inputs changed.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class ComponentStopTimeBindingImpl extends ComponentStopTimeBinding  {

    /**
     * Both are null, so mapBindings collects the three views only through their binding tags, not
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ComponentStopTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views indexed by binding number, and the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentStopTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, so nothing observable is watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the constant-bindings bit, so the first executeBindings also applies the
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still rebinds everything, because the 0x3 mask in
                // executeBindings includes that bit and so the viewModel reads run too.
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
        // Returns false for any variable id this layout does not declare, and nothing is changed.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is set under the lock because
            // executeBindings reads and clears it under the same lock.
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
            // Copy and clear happen under the lock together, so a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScheduledArrivalTime = null;
        boolean viewModelIsNotOnTime = false;
        com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel viewModel = mViewModel;
        java.lang.String viewModelActualArrivalTime = null;

        // The 0x3 mask covers the viewModel bit and the constant bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are rebound, but the
        // strike-through step below is skipped.
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {


            // With a null model the defaults stand: both texts are null and isNotOnTime is false.
            if (viewModel != null) {
                // read viewModel.scheduledArrivalTime
                viewModelScheduledArrivalTime = viewModel.getScheduledArrivalTime();
                // read viewModel.actualArrivalTime
                viewModelActualArrivalTime = viewModel.getActualArrivalTime();
                // read viewModel.isNotOnTime
                viewModelIsNotOnTime = viewModel.isNotOnTime();
            }
        }
        if (dirtyFlagsAny != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelActualArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScheduledArrivalTime);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsNotOnTime);
        }
        // Runs only after invalidateAll, since setViewModel sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
