/*
 * Concrete binding that unpacks the inflated views and records changed inputs as bits in
 * mDirtyFlags. It applies them in executeBindings, where the view model's LiveData list feeds the
 * RecyclerView and the four toolbar inputs feed an included toolbar binding. A single click
 * callback on the filter text view routes back into this class and calls resetTravelFilter on the
 * current view model. Setters and the LiveData observer only set bits and request a rebind. View
 * writes happen in executeBindings, which takes and clears the bits under the object lock. The
 * child toolbar is invalidated, checked, given the lifecycle owner and executed along with this
 * binding.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

@SuppressWarnings("unused")
public class FragmentTravelFilterBindingImpl extends FragmentTravelFilterBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1 holds the app bar, which includes component_toolbar, and that
        // include's binding goes in slot 4. No view is looked up by id alone, so the id map is
        // null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included toolbar binding taken from slot 4; every toolbar input is written through
     * it.
     */
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTravelFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTravelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the listItems LiveData. Slots 2, 3 and 1 become
        // filterButton, travelFilterList and travelfilterToolbar in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.filterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelFilterList.setTag(null);
        this.travelfilterToolbar.setTag(null);
        this.mboundView3 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. 0x20 alone marks everything
                // dirty, since each apply mask in executeBindings (0x31, 0x20, 0x22, 0x28, 0x24)
                // contains it.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by id to the four typed setters. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.travelFilterViewModel == variableId) {
            setTravelFilterViewModel((com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit and schedules a rebind. For example, a new description sets
     * 0x2, so only the 0x22 block reruns and rewrites the toolbar's content description.
     */
    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarDescription);
        super.requestRebind();
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x31, so a new view model re-registers its listItems LiveData and
     * refreshes the list, while the toolbar blocks are skipped.
     */
    public void setTravelFilterViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel TravelFilterViewModel) {
        this.mTravelFilterViewModel = TravelFilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.travelFilterViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData under the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the listItems LiveData registered in executeBindings. Any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelFilterViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelFilterViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> TravelFilterViewModelListItems, int fieldId) {
        // A whole-value change sets bit 0x1, which only the list block (mask 0x31) tests.
        // Returning true asks the base class to rebind.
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
        // Takes a snapshot and clears under the lock, so a setter called during this pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDescription = mToolbarDescription;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel travelFilterViewModel = mTravelFilterViewModel;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> travelFilterViewModelListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> travelFilterViewModelListItems = null;

        // Example: when listItems changes, the flags are 0x1. 0x1 & 0x31 is nonzero, so the
        // LiveData is reread and its value sent to the list, while 0x1 matches none of 0x20, 0x22,
        // 0x28 or 0x24.
        if ((dirtyFlags & 0x31L) != 0) {



                if (travelFilterViewModel != null) {
                    // read travelFilterViewModel.listItems
                    travelFilterViewModelListItems = travelFilterViewModel.getListItems();
                }
                // Points observation slot 0 at the current LiveData, so its changes return through
                // onFieldChange. The argument is null when there is no view model.
                updateLiveDataRegistration(0, travelFilterViewModelListItems);


                if (travelFilterViewModelListItems != null) {
                    // read travelFilterViewModel.listItems.getValue()
                    travelFilterViewModelListItemsGetValue = travelFilterViewModelListItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes null when the view model is null or its LiveData holds no value.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.travelFilterList, travelFilterViewModelListItemsGetValue);
        }
        // Fixed setup written only on a full rebind: the single click listener mCallback1 (built
        // in the constructor with this binding and source id 1), the done menu, navigate-up off,
        // and the title string.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filterButton.setOnClickListener(mCallback1);
            this.mboundView3.setMenuRes(com.sl.slbiljetter.journey.R.menu.done);
            this.mboundView3.setShowNavigateUp(false);
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.travel_settings));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setContentDescription(toolbarDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setNavigationListener(toolbarNavigationListener);
        }
        // Runs last so the toolbar applies, in this same pass, the values set on it above.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // travelFilterViewModel != null
        boolean travelFilterViewModelJavaLangObjectNull = false;
        // travelFilterViewModel
        com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel travelFilterViewModel = mTravelFilterViewModel;



        // The view model was read into a local once, so the null check and the resetTravelFilter
        // call see the same object. With no view model the click does nothing, and sourceId is not
        // examined.
        travelFilterViewModelJavaLangObjectNull = (travelFilterViewModel) != (null);
        if (travelFilterViewModelJavaLangObjectNull) {


            travelFilterViewModel.resetTravelFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): travelFilterViewModel.listItems
        flag 1 (0x2L): toolbarDescription
        flag 2 (0x4L): toolbarNavigationListener
        flag 3 (0x8L): menuListener
        flag 4 (0x10L): travelFilterViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
