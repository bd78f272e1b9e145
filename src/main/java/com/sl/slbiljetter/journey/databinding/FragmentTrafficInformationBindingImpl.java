/*
 * Concrete binding that unpacks the inflated views into fields, records which inputs changed as
 * bits in mDirtyFlags, and in executeBindings pushes view model data into the list, a progress
 * image and an included toolbar binding. Setters and the LiveData observer only set bits and
 * request a rebind. The actual view writes happen later in executeBindings, which reads and clears
 * the bits under the object lock. The included toolbar is a child binding, so invalidation, the
 * pending check, the lifecycle owner and execution are all forwarded to it.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

@SuppressWarnings("unused")
public class FragmentTrafficInformationBindingImpl extends FragmentTrafficInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 1 hosts an included component_toolbar layout whose binding is
        // stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The error message view is found by its id and stored in slot 5, which the private
        // constructor passes on as errorMessage.
        sViewsWithIds.put(R.id.error_message, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView4;

    /**
     * mapBindings walks the root and fills the six-slot array that the private constructor
     * unpacks.
     */
    public FragmentTrafficInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, id 0, for the progress LiveData. Slots 5 and 2 go to
        // the base class as errorMessage and trafficInformationList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.trafficInformationList.setTag(null);
        this.mboundView4 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Sets the full-rebind bit, replacing the initial -1, so the first executeBindings writes
        // every value, including the fixed toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone marks everything dirty, because every apply
                // mask in executeBindings (0xd, 0xc, 0xa, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is set, or if the included toolbar still has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by id to the two typed setters. An unknown id returns false and leaves everything
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the navigation block (mask 0xa) tests, so only the toolbar's
     * navigation listener is rewritten.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in masks 0xd and 0xc. A new view model therefore re-registers the progress
     * LiveData and rereads the description and list, while the navigation block does not run.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData under the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the progress LiveData registered in executeBindings. Any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        // Only a whole-value change sets bit 0x1, and returning true asks the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter called during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisibleGetValue = null;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValueGetValue = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarDescription = null;
        boolean viewModelIsProgressBarVisibleGetValueGetValueBoolean = false;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelTrafficInformationList = null;

        // Mask 0xd covers a progress change, a new view model, or a full rebind. Example: with a
        // null view model the LiveData stays null, slot 0 is registered with null, and safeUnbox
        // turns the missing value into false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisibleGetValue = viewModel.isProgressBarVisible();
                }
                // Points observation slot 0 at the current LiveData, so later value changes come
                // back through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsProgressBarVisibleGetValue);


                if (viewModelIsProgressBarVisibleGetValue != null) {
                    // read viewModel.isProgressBarVisible.getValue()
                    viewModelIsProgressBarVisibleGetValueGetValue = viewModelIsProgressBarVisibleGetValue.getValue();
                }


                // read safeUnbox(viewModel.isProgressBarVisible.getValue())
                viewModelIsProgressBarVisibleGetValueGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValueGetValue);
        }
        // The description and list are plain getter reads, not LiveData, so they are refreshed
        // only when bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarDescription
                    viewModelToolbarDescription = viewModel.getToolbarDescription();
                    // read viewModel.trafficInformationList
                    viewModelTrafficInformationList = viewModel.getTrafficInformationList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, both values stay null and null is still passed to the
            // toolbar and to setRecyclerViewItems.
            this.mboundView4.setContentDescription(viewModelToolbarDescription);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.trafficInformationList, viewModelTrafficInformationList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setNavigationListener(toolbarNavigationListener);
        }
        // Constant values are written only on a full rebind, since nothing else sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView3, true);
            this.mboundView4.setShowNavigateUp(true);
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.traffic_situation));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when the view model, its LiveData or the LiveData's value is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelIsProgressBarVisibleGetValueGetValueBoolean);
        }
        // Runs last so the toolbar applies, in this same pass, the values set on it above.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressBarVisible
        flag 1 (0x2L): toolbarNavigationListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
