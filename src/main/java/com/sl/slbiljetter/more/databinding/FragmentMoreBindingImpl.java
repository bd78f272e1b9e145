/*
 * Binds the "more" fragment layout: a coordinator root, a RecyclerView fed from the view model's
 * listItems LiveData, and an included page header whose title, up-navigation and content
 * description are set from here. Setters and LiveData callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, then
 * updates just the views whose masks match. The header binding is kept in step: invalidation, the
 * pending-bindings check, the lifecycle owner and execution are all forwarded to it.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The included header layout sits inside slot 0 (the root), and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {2},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sViewsWithIds = null;
    }

    /**
     * Callback for local field 0, the listItems LiveData registered in executeBindings. Only
     * BR._all is handled: it marks bit 0x1 so the next pass re-reads the list, and returning true
     * tells the framework a rebind is needed. Other field ids return false.
     */
    private boolean onChangeMoreViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> MoreViewModelListItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMoreToolbar(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding MoreToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in slots: 0 is the
        // CoordinatorLayout, 1 the RecyclerView and 2 the header binding, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the listItems LiveData (id 0) and the header
        // binding (id 1), matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[2]
            );
        this.container.setTag(null);
        this.moreList.setTag(null);
        // Registers the header as a child binding so its changes are routed back through this
        // binding.
        setContainedBinding(this.moreToolbar);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with
        // 0x10 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x14, 0x10), so this
                // single bit forces a full rebind, including the fixed header title.
                mDirtyFlags = 0x10L;
        }
        moreToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarContentDescription == variableId) {
            setToolbarContentDescription((java.lang.String) variable);
        }
        else if (BR.moreViewModel == variableId) {
            setMoreViewModel((com.sl.slbiljetter.more.ui.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarContentDescription(@Nullable java.lang.String ToolbarContentDescription) {
        this.mToolbarContentDescription = ToolbarContentDescription;
        synchronized(this) {
            // 0x4 is tested only by the 0x14 mask, so this reapplies the header's content
            // description without touching the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarContentDescription);
        super.requestRebind();
    }
    @Override
    public void setMoreViewModel(@Nullable com.sl.slbiljetter.more.ui.MoreViewModel MoreViewModel) {
        this.mMoreViewModel = MoreViewModel;
        synchronized(this) {
            // 0x8 falls in mask 0x19, so a new view model makes the next pass re-read listItems
            // and re-register its observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moreViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only while a lifecycle owner is set, so the included header is
        // given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        moreToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeMoreToolbar((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by another thread after this point
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarContentDescription = mToolbarContentDescription;
        com.sl.slbiljetter.more.ui.MoreViewModel moreViewModel = mMoreViewModel;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> moreViewModelListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> moreViewModelListItems = null;

        // Example: after setMoreViewModel the flags are 0x8. 0x8 & 0x19 is nonzero, so the list is
        // refreshed, while 0x8 & 0x14 and 0x8 & 0x10 are both zero, leaving the header untouched.
        if ((dirtyFlags & 0x19) != 0) {



                if (moreViewModel != null) {
                    // read moreViewModel.listItems
                    moreViewModelListItems = moreViewModel.getListItems();
                }
                // Runs even when the view model is null, in which case any earlier observer is
                // dropped. Otherwise, list changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, moreViewModelListItems);


                if (moreViewModelListItems != null) {
                    // read moreViewModel.listItems.getValue()
                    moreViewModelListItemsGetValue = moreViewModelListItems.getValue();
                }
        }
        if ((dirtyFlags & 0x19) != 0) {

            // A null view model, or a LiveData with no value yet, passes a null list to the
            // adapter.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.moreList, moreViewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0x14) != 0) {

            this.moreToolbar.setContentDescription(toolbarContentDescription);
        }
        if ((dirtyFlags & 0x10) != 0) {

            this.moreToolbar.setShowNavigateUp(false);
            // The title is a fixed resource string, so it is set only on full invalidation.
            this.moreToolbar.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.more.R.string.more));
        }
        // Applies the values just set on the header in this same pass rather than in a later one.
        executeBindingsOn(moreToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreViewModel.listItems
        flag 1 (0x2L): moreToolbar
        flag 2 (0x4L): toolbarContentDescription
        flag 3 (0x8L): moreViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
