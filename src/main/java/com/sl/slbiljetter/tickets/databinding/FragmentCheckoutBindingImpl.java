/*
 * Binds the checkout layout to a CheckoutViewModel and to menu settings for the included page
 * header. Setters and observer callbacks each OR one bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the whole bit set under the lock and updates only the
 * views whose inputs changed. The progress LiveData, the recycler-item StateFlow and the header
 * binding are watched as local fields 0, 1 and 2. The header binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    /**
     * One included layout, the page header, lives inside the root view (slot 0) and takes binding
     * slot 3; the size 4 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {3},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        // No view here is found by id alone; every bound view is reached through the layout's
        // binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the root's tagged views into a 4-slot array, which the private constructor
     * unpacks by index.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange;
        // slot 1 is the recycler, slot 0 the container and slot 3 the header binding.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.checkoutMainRecycler.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarCheckoutFragment);
        setRootTag(root);
        // The first pass must write every view, so the constructor ends by marking everything
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings
                // (0x55, 0x51, 0x54, 0x50, 0x48, 0x60, 0x40), so with mDirtyFlags = 0x40 every
                // branch runs and every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        toolbarCheckoutFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included header still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCheckoutFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the id did not belong to this layout.
        boolean variableSet = true;
        if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.checkoutViewModel == variableId) {
            setCheckoutViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.CheckoutViewModel) variable);
        }
        else if (BR.menuRes == variableId) {
            // The Integer is unboxed into setMenuRes(int), so a null value for this id throws
            // NullPointerException.
            setMenuRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x48, so a new listener rewrites just the header's
            // menu listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setCheckoutViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.CheckoutViewModel CheckoutViewModel) {
        this.mCheckoutViewModel = CheckoutViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x55, 0x51, 0x50 and 0x54. A new view model therefore re-reads
            // the progress LiveData, toolbar texts and recycler items, and re-registers both
            // observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkoutViewModel);
        super.requestRebind();
    }
    @Override
    public void setMenuRes(int MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0x60, which pushes the menu resource into the
            // header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its own LiveData bindings follow the same
        // lifecycle.
        toolbarCheckoutFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given at registration: 0 for the progress LiveData, 2 for
        // the recycler StateFlow and 1 for the header. A true result tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutViewModelIsProgressBarVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeToolbarCheckoutFragment((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeCheckoutViewModelRecyclerItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CheckoutViewModelIsProgressBarVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCheckoutFragment(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding ToolbarCheckoutFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelRecyclerItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> CheckoutViewModelRecyclerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        int menuRes = mMenuRes;
        boolean checkoutViewModelIsProgressBarVisibleBooleanFalse = false;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.CheckoutViewModel checkoutViewModel = mCheckoutViewModel;
        java.lang.String checkoutViewModelToolbarContentDescription = null;
        java.lang.String checkoutViewModelToolbarTitle = null;
        java.lang.Boolean checkoutViewModelIsProgressBarVisibleGetValue = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> checkoutViewModelRecyclerItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkoutViewModelIsProgressBarVisible = null;
        boolean checkoutViewModelIsProgressBarVisibleBooleanFalseJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> checkoutViewModelRecyclerItems = null;

        // 0x55 joins every input that a view-model read depends on: progress value 0x1, recycler
        // items 0x4, view model 0x10 and full invalidation 0x40.
        if ((dirtyFlags & 0x55L) != 0) {


            // Example: with a null view model the LiveData and its value stay null and
            // safeUnbox(null) gives false, so the negated flag is true; the recycler stays visible
            // and mboundView2 is hidden.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (checkoutViewModel != null) {
                        // read checkoutViewModel.isProgressBarVisible
                        checkoutViewModelIsProgressBarVisible = checkoutViewModel.isProgressBarVisible();
                    }
                    // Registers the current LiveData in slot 0, replacing whatever that slot
                    // watched before; with no view model the slot gets null.
                    updateLiveDataRegistration(0, checkoutViewModelIsProgressBarVisible);


                    if (checkoutViewModelIsProgressBarVisible != null) {
                        // read checkoutViewModel.isProgressBarVisible.getValue()
                        checkoutViewModelIsProgressBarVisibleGetValue = checkoutViewModelIsProgressBarVisible.getValue();
                    }


                    // read safeUnbox(checkoutViewModel.isProgressBarVisible.getValue())
                    checkoutViewModelIsProgressBarVisibleBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(checkoutViewModelIsProgressBarVisibleGetValue);
                    // read !safeUnbox(checkoutViewModel.isProgressBarVisible.getValue())
                    checkoutViewModelIsProgressBarVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!checkoutViewModelIsProgressBarVisibleBooleanFalseJavaLangObjectNull);
            }
            // The toolbar texts are plain getters with no observer, so they are read again only
            // when the view model is replaced or on full invalidation (mask 0x50).
            if ((dirtyFlags & 0x50L) != 0) {

                    if (checkoutViewModel != null) {
                        // read checkoutViewModel.toolbarContentDescription
                        checkoutViewModelToolbarContentDescription = checkoutViewModel.getToolbarContentDescription();
                        // read checkoutViewModel.toolbarTitle
                        checkoutViewModelToolbarTitle = checkoutViewModel.getToolbarTitle();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (checkoutViewModel != null) {
                        // read checkoutViewModel.recyclerItems
                        checkoutViewModelRecyclerItems = checkoutViewModel.getRecyclerItems();
                    }
                    // Watches the StateFlow in slot 2; when it emits, onFieldChange case 2 sets
                    // bit 0x4 and the list below is applied again.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, checkoutViewModelRecyclerItems);


                    // The items stay null when there is no view model or no flow, and that null is
                    // passed to the recycler adapter below.
                    if (checkoutViewModelRecyclerItems != null) {
                        // read checkoutViewModel.recyclerItems.getValue()
                        checkoutViewModelRecyclerItemsGetValue = checkoutViewModelRecyclerItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // The two views get opposite flags: the recycler shows only while progress is false,
            // and mboundView2 shows only while it is true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.checkoutMainRecycler, checkoutViewModelIsProgressBarVisibleBooleanFalse);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, checkoutViewModelIsProgressBarVisibleBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.checkoutMainRecycler, checkoutViewModelRecyclerItemsGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when bit 0x40 is set; no setter or observer here sets that bit, so this
            // happens on invalidateAll and on the first pass.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both texts come from the same 0x50 read, so they are always written together.
            this.toolbarCheckoutFragment.setContentDescription(checkoutViewModelToolbarContentDescription);
            this.toolbarCheckoutFragment.setTitle(checkoutViewModelToolbarTitle);
        }
        // Bit 0x48 means a new menu listener (0x8) or full invalidation (0x40).
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbarCheckoutFragment.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarCheckoutFragment.setMenuRes(menuRes);
        }
        // Runs the header's own pending bindings in the same pass, so the title, listener and menu
        // set above appear at once.
        executeBindingsOn(toolbarCheckoutFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): checkoutViewModel.isProgressBarVisible
        flag 1 (0x2L): toolbarCheckoutFragment
        flag 2 (0x4L): checkoutViewModel.recyclerItems
        flag 3 (0x8L): menuListener
        flag 4 (0x10L): checkoutViewModel
        flag 5 (0x20L): menuRes
        flag 6 (0x40L): null
    flag mapping end*/
}
