/*
 * Binds the travel card purchase method layout to its view model, its toolbar values and two
 * includes: the page header and an info component. The view model's content list LiveData is
 * observed as local field 1. When that LiveData emits, onFieldChange sets bit 0x2 and the next
 * executeBindings pushes the new list into the payment method recycler. Setters set their own
 * dirty bits, and executeBindings updates only the views whose masks match, then runs the
 * includes' bindings.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class TravelCardPurchaseMethodFragmentBindingImpl extends TravelCardPurchaseMethodFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 (the root coordinator) holds the page header at 3, slot 1 (the inner
        // ConstraintLayout) holds the info component at 4, and the recycler sits in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sIncludes.setIncludes(1, 
            new String[] {"component_swedbank_info_tickets"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.tickets.R.layout.component_swedbank_info_tickets});
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * Page header include at slot 3, kept only in this class and fed the title, navigation and
     * menu values in executeBindings.
     */
    @Nullable
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TravelCardPurchaseMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TravelCardPurchaseMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the include binding and 1 is viewModel.contentList.
        super(bindingComponent, root, 2
            , (com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Makes the include a child so its changes and rebind requests come back through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentMethodList.setTag(null);
        this.travelCardPurchaseMethodContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x40 appears in every mask tested by
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel) variable);
        }
        else if (BR.menuRes == variableId) {
            // The Integer is unboxed for setMenuRes(int), so menuRes must not be passed as null.
            setMenuRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x4 reruns only the navigation listener block (mask 0x44) on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // Bit 0x8 reruns only the menu listener block (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass read contentList from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMenuRes(int MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes; the content list LiveData registered in
        // executeBindings also depends on a lifecycle owner for its updates to be observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 1 is the LiveData registered in executeBindings; its emissions arrive here as
        // whole-object (BR._all) changes.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContentList((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the list blocks (mask 0x52) rerun and the header is left alone.
     */
    private boolean onChangeViewModelContentList(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelContentList, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set by a setter or a LiveData emission
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel viewModel = mViewModel;
        int menuRes = mMenuRes;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelContentListGetValue = null;
        android.content.res.Resources viewRootResourcesGetResources0 = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelContentList = null;
        java.lang.String viewRootResourcesGetStringInt = null;

        // 0x52 is contentList (0x2), viewModel (0x10) or invalidate-all (0x40). Example: the list
        // LiveData emits and the flags become 0x2; this block and the recycler block run, and the
        // three header blocks (0x44, 0x60, 0x48) and the 0x40 block are skipped.
        if ((dirtyFlags & 0x52L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentList
                    viewModelContentList = viewModel.getContentList();
                }
                // Called even when the view model or its list is null: registering null drops the
                // earlier observation, so a replaced view model's old list no longer triggers
                // rebinds.
                updateLiveDataRegistration(1, viewModelContentList);


                // A null LiveData or an unset value leaves the list local null, and that null is
                // what the recycler receives.
                if (viewModelContentList != null) {
                    // read viewModel.contentList.getValue()
                    viewModelContentListGetValue = viewModelContentList.getValue();
                }
        }
        // Runs only on invalidate-all, because the pay title and the up arrow do not depend on any
        // variable.
        if ((dirtyFlags & 0x40L) != 0) {


                // read viewRoot.getResources()
                viewRootResourcesGetResources0 = getRoot().getResources();


                // read viewRoot.getResources().getString(R.string.pay)
                viewRootResourcesGetStringInt = viewRootResourcesGetResources0.getString(com.sl.slbiljetter.tickets.R.string.pay);

            this.mboundView0.setContentDescription(viewRootResourcesGetStringInt);
            this.mboundView0.setShowNavigateUp(true);
            this.mboundView0.setTitle(viewRootResourcesGetStringInt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // 0x44 is toolbarNavigationListener (0x4) or invalidate-all.
            this.mboundView0.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setMenuRes(menuRes);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The recycler gets the value read above, which is null when there is no view model,
            // no list or no value yet.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.paymentMethodList, viewModelContentListGetValue);
        }
        // The includes bind last so they apply the header values pushed just above in the same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.contentList
        flag 2 (0x4L): toolbarNavigationListener
        flag 3 (0x8L): menuListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): menuRes
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
