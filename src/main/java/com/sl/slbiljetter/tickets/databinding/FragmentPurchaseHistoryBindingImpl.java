/*
 * Binds the purchase-history screen: a coordinator layout holding an app bar with an included
 * toolbar binding, plus a list that is handed to the base class. The setters store the toolbar
 * description and navigation listener, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits and forwards only the changed values to the toolbar binding. A third
 * bit, set by invalidateAll, also applies the fixed title and up-navigation setting. Every pass
 * ends by flushing the toolbar binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentPurchaseHistoryBindingImpl extends FragmentPurchaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four mapped slots. The toolbar include sits inside the view at slot 1 (the
        // app bar), and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {2},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bindings, so it is found by id and stored in slot 3, which the
        // private constructor hands to the base class.
        sViewsWithIds.put(R.id.purchaseHistoryList, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;

    // override attribute setters
    @Override
    public void setToolbarDescription(@Nullable String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            // Bit 0x1 marks only the description. The lock keeps this update from racing with
            // executeBindings, which reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        // Requests a later binding pass instead of touching views here, so setting both variables
        // in a row still leads to a single executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }

    public FragmentPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no LiveData or observable
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the layout marker once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[2];
        // Registering the include lets this binding hand on its lifecycle owner and report the
        // include's pending state together with its own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last, so every field is assigned before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone is enough because each block in executeBindings
                // tests a mask that includes 0x4, so a full invalidation refreshes the
                // description, the listener and the title.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because executeBindings flushes it at the end.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;

        // Example: after only setToolbarDescription the snapshot is 0x1. 0x1 & 0x5 is nonzero, so
        // the description is pushed, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the listener and
        // title are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView11.setContentDescription(toolbarDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The up arrow and title never change, so they are set only on a full invalidation.
            mboundView11.setShowNavigateUp(true);
            mboundView11.setTitle(getRoot().getResources().getString(R.string.purchase_history_and_receipts));
        }
        // Flushes the included toolbar now, so the values set above reach its views in this same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDescription
        flag 1 (0x2L): toolbarNavigationListener
        flag 2 (0x4L): null
    flag mapping end*/
}
