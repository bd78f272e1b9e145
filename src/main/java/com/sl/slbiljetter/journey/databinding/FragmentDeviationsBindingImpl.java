/*
 * Binds fragment_deviations to four variables. The view model's listItems LiveData feeds the
 * RecyclerView. Title, description and navigation listener go into the included toolbar binding,
 * whose navigate-up flag is fixed to true. Each setter sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, updates only the targets whose masks
 * overlap them, and then runs the toolbar's own pending bindings. The LiveData is watched as local
 * field 0, so a new list value sets bit 0x1 and follows the same path.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;

public class FragmentDeviationsBindingImpl extends FragmentDeviationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 1, the AppBarLayout, includes component_toolbar, and that
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        // Slots 4 to 10 are found by view id rather than by binding tag, and go straight into the
        // parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.view2, 4);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.header, 5);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.deviations_filter, 6);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.clear_deviation_filter_button, 7);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.toggle, 8);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.current, 9);
        sViewsWithIds.put(com.sl.slbiljetter.journey.R.id.future, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;

    public FragmentDeviationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, indexes 0 to 10, matching the slots set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeviationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the listItems LiveData watched in slot 0. bindings[2], the
        // RecyclerView, has no id entry above and is found by its binding tag.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.deviationRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[3];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant-bindings bit, and every mask in executeBindings includes
                // it, so all targets rebind. The toolbar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar also counts, because executeBindings runs it at the
        // end.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and changes nothing.
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.trafficinformation.DeviationsViewModel) variable);
        }
        else if (BR.toolbarTitle == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            // Bit 0x2 is included only in the description mask 0x22, so the next pass updates only
            // the toolbar's content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        super.requestRebind();
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.trafficinformation.DeviationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x29, so a new view model makes the next pass re-read
            // listItems and re-register the observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // Bit 0x10 is read through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar's observers follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the listItems LiveData registered in executeBindings. Any other slot
                // is ignored.
                return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        // A LiveData value change arrives as BR._all. It sets bit 0x1, and returning true lets the
        // base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter that runs mid-pass sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
        java.lang.String toolbarTitle = mToolbarTitle;
        com.sl.slbiljetter.journey.ui.trafficinformation.DeviationsViewModel viewModel = mViewModel;

        long dirtyFlagsAny = dirtyFlags & 0x30L;
        long dirtyFlagAndValue = dirtyFlags & 0x22L;
        long dirtyFlagOr = dirtyFlags & 0x24L;
        // Example: setViewModel leaves the flags at 0x8. 0x8 & 0x29 = 0x8, so the list block runs,
        // while 0x8 & 0x30, 0x8 & 0x22 and 0x8 & 0x24 are all 0, and the toolbar is left alone.
        long dirtyFlagOrAndValue = dirtyFlags & 0x29L;

        if (dirtyFlagOrAndValue != 0) {


                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.getListItems();
                }
            // Moves the observer to the current LiveData. With no view model this is null and the
            // earlier observer is dropped.
            updateLiveDataRegistration(0, viewModelListItems);

                if (viewModelListItems != null) {
                    // getValue can be null before the LiveData holds a value, and that null is
                    // passed on to setRecyclerViewItems.
                    viewModelListItemsGetValue = viewModelListItems.getValue();
                }
        }
        if (dirtyFlagOrAndValue != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.deviationRecyclerView, viewModelListItemsGetValue);
        }
        if (dirtyFlagAndValue != 0) {

            this.mboundView11.setContentDescription(toolbarDescription);
        }
        if (dirtyFlagOr != 0) {

            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        // Runs only after invalidateAll, since no setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setShowNavigateUp(true);
        }
        if (dirtyFlagsAny != 0) {

            this.mboundView11.setTitle(toolbarTitle);
        }
        // Runs the toolbar's pending bindings now, so the values set above show in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): toolbarDescription
        flag 2 (0x4L): toolbarNavigationListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolbarTitle
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
