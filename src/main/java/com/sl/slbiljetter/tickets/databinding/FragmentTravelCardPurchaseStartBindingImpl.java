/*
 * Binds the travel card purchase start screen: an included page header, a ticket RecyclerView and
 * a loading image are driven by a TravelCardPurchaseStartViewModel and the toolbar variables.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. Bit 0x80 stands for the one-time constant setup and is part of
 * every mask, so invalidateAll refreshes everything. The header's own binding gets its lifecycle
 * owner, invalidation and pending work from this binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentTravelCardPurchaseStartBindingImpl extends FragmentTravelCardPurchaseStartBinding {

    /**
     * Slot table for mapBindings: four slots in all, with the root layout (slot 0) including
     * component_page_header, whose binding lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here has to be found by id alone; each one is reached through a binding
     * tag or the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView loadingImage;
    /**
     * Child binding of the included header; its title, content description, menu and listeners are
     * all set on it from executeBindings.
     */
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding componentPageHeader;

    public FragmentTravelCardPurchaseStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTravelCardPurchaseStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observation slots: 0 for viewModel.ticketItems and 1 for
        // viewModel.isViewLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.addTravelCardManuallyCoordinator.setTag(null);
        this.ticketGalleryRecyclerView.setTag(null);
        this.componentPageHeader = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[3];
        // Links the header binding to this one as its container, so the two are bound together.
        setContainedBinding(this.componentPageHeader);
        this.loadingImage = (android.widget.ImageView) bindings[2];
        this.loadingImage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the constant header text and the loading
        // animation would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask in executeBindings includes 0x80, so the next
                // pass re-reads the view model and reapplies every value.
                mDirtyFlags = 0x80L;
        }
        componentPageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if the included header still has unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentPageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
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
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseStartViewModel) variable);
        }
        else if (BR.menuRes == variableId) {
            setMenuRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 3 is only in mask 0x88, so just the header navigation listener is reapplied.
            mDirtyFlags |= 0x8L;
        }
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // pass merge into one pass.
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in masks 0xa1 and 0xa2, so a new view model re-reads and re-observes both
            // LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMenuRes(int MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            // Bit 6 is only in mask 0xc0, which resends menuRes to the header.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes its own data with the same owner, so both bindings stop and resume
        // together.
        componentPageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true reports a
        // change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsViewLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelTicketItems, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is covered by mask 0xa1 only, so a ticket list change leaves the
                    // loading image and the header alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsViewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseStartViewModel viewModel = mViewModel;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        int menuRes = mMenuRes;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelTicketItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsViewLoading = null;
        java.lang.Boolean viewModelIsViewLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelTicketItems = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;

        // 0xa3 combines both LiveData bits, the view model bit and the constant bit; when none of
        // them is set the view model is not read at all.
        if ((dirtyFlags & 0xa3L) != 0) {



                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ticketItems
                            viewModelTicketItems = viewModel.getTicketItems();
                        }
                        // Observes the current ticketItems LiveData in slot 0 and replaces any
                        // earlier one; with no view model this is null and the list later receives
                        // null.
                        updateLiveDataRegistration(0, viewModelTicketItems);


                        if (viewModelTicketItems != null) {
                            // read viewModel.ticketItems.getValue()
                            viewModelTicketItemsGetValue = viewModelTicketItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isViewLoading
                            viewModelIsViewLoading = viewModel.isViewLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsViewLoading);


                        if (viewModelIsViewLoading != null) {
                            // read viewModel.isViewLoading.getValue()
                            viewModelIsViewLoadingGetValue = viewModelIsViewLoading.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isViewLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewLoadingGetValue);
                }
        }
        // Set only through invalidateAll: the header uses R.string.buy_ticket as both title and
        // content description, hides up navigation, and the loading image animation is switched
        // on.
        if ((dirtyFlags & 0x80L) != 0) {

            this.componentPageHeader.setContentDescription(getRoot().getResources().getString(R.string.buy_ticket));
            this.componentPageHeader.setShowNavigateUp(false);
            this.componentPageHeader.setTitle(getRoot().getResources().getString(R.string.buy_ticket));
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.loadingImage, true);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.componentPageHeader.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.componentPageHeader.setMenuRes(menuRes);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.componentPageHeader.setMenuListener(menuListener);
        }
        // Worked case: setViewModel sets 0x20; 0x20 & 0xa2 and 0x20 & 0xa1 are both non-zero, so
        // the loading image and the list update, while 0x88, 0x90 and 0xc0 give zero and the
        // header listeners stay untouched.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.loadingImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewLoadingGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.ticketGalleryRecyclerView, viewModelTicketItemsGetValue);
        }
        // Runs the header's pending work now, so the header values set above reach its views in
        // this same pass.
        executeBindingsOn(componentPageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketItems
        flag 1 (0x2L): viewModel.isViewLoading
        flag 3 (0x8L): toolbarNavigationListener
        flag 4 (0x10L): menuListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): menuRes
        flag 7 (0x80L): null
    flag mapping end*/
}
