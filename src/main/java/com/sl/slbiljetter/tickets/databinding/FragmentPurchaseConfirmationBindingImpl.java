/*
 * Implements the purchase confirmation binding: it maps the inflated view tree into fields, tracks
 * changed inputs in a bit mask, and on each rebind copies values from the view model's StateFlows,
 * one LiveData and a plain getter into the views. Setters and observed changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the lock
 * and runs only the blocks whose masks overlap it. Two click listeners route taps back to the view
 * model by source id.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.sl.slbiljetter.tickets.BR;

/**
 * Acts as its own click target: both button listeners call back into _internalCallbackOnClick with
 * a fixed source id.
 */
public class FragmentPurchaseConfirmationBindingImpl extends FragmentPurchaseConfirmationBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Records two included layouts among 11 binding slots, so mapBindings can place each nested
     * binding at its slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The page header included under slot 1, the CoordinatorLayout, gets its binding at slot
        // 9, which the constructor casts to ComponentPageHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"component_page_header"},
            new int[] {9},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        // Likewise, the item layout included under slot 3, the button container, lands at slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"item_purchase_confirmation"},
            new int[] {10},
            new int[] {com.sl.slbiljetter.tickets.R.layout.item_purchase_confirmation});
        // Null because every view this class keeps is reached through a binding slot, not by id
        // lookup alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 8; executeBindings drives both its visibility and its animation status.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root tree once and returns an array of 11 objects indexed by slot,
     * which the private constructor unpacks.
     */
    public FragmentPurchaseConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves local observer ids 0 to 7, the same ids onFieldChange switches on; the
        // casts depend on the slot numbering set in sIncludes.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.sl.slbiljetter.tickets.databinding.ItemPurchaseConfirmationBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[9]
            );
        // Clearing the tags drops the markers mapBindings read to locate these views.
        this.activateLossGuaranteeButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.container.setTag(null);
        // Links the nested binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.lossGuaranteeConfirmation);
        this.lossGuaranteeDescription.setTag(null);
        this.lossGuaranteeHeading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.proceedButton.setTag(null);
        this.purchaseConfirmationRecycler.setTag(null);
        setContainedBinding(this.toolbarCheckoutFragment);
        // Tags the root with this binding so a later bind or DataBindingUtil.getBinding on the
        // same view finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view,
        // including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it: 0x400 alone is enough, because every block in
     * executeBindings tests a mask that includes it, so one pass rewrites everything. The nested
     * bindings are invalidated as well so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbarCheckoutFragment.invalidateAll();
        lossGuaranteeConfirmation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask or either nested binding still holds unflushed changes, so
     * callers waiting for a settled state also see nested updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCheckoutFragment.hasPendingBindings()) {
            return true;
        }
        if (lossGuaranteeConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for any id this layout does not
     * declare, telling the caller the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.PurchaseConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x100 and notifies observers of the property; only the 0x500
     * block reads it, so only the toolbar is updated.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which every view-model block mask contains, so a new view model re-reads
     * all its flows and re-registers their observers.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.PurchaseConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the nested bindings observe LiveData under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCheckoutFragment.setLifecycleOwner(lifecycleOwner);
        lossGuaranteeConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed flow, LiveData or nested binding reports a change; the local id
     * picks the handler, and unknown ids return false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProceedButtonColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelProceedButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLossGuaranteeItemViewModel((kotlinx.coroutines.flow.StateFlow<com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel>) object, fieldId);
            case 4 :
                return onChangeToolbarCheckoutFragment((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowLossGuaranteeActivateInfo((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLossGuaranteeConfirmation((com.sl.slbiljetter.tickets.databinding.ItemPurchaseConfirmationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and is
     * ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelProceedButtonColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelProceedButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelRecyclerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProceedButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProceedButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLossGuaranteeItemViewModel(kotlinx.coroutines.flow.StateFlow<com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel> ViewModelLossGuaranteeItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCheckoutFragment(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding ToolbarCheckoutFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLossGuaranteeActivateInfo(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowLossGuaranteeActivateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData handler for local id 6, which is set up by updateLiveDataRegistration rather than
     * by the StateFlow registration used for ids 0, 1, 2, 3 and 5.
     */
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLossGuaranteeConfirmation(com.sl.slbiljetter.tickets.databinding.ItemPurchaseConfirmationBinding LossGuaranteeConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all inputs first, then writes views, guarding each step with a mask of the bits it
     * depends on. For example, after only the recycler items flow emits, the mask is 0x2: 0x2 &
     * 0x66f is nonzero, only the 0x602 read and write blocks match, and setRecyclerViewItems runs
     * while every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProceedButtonColorGetValue = 0;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelRecyclerItemsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLossGuaranteeActivateInfoGetValue = false;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel viewModelLossGuaranteeItemViewModelGetValue = null;
        // Both variables are copied to locals once, so a concurrent setter cannot change them
        // halfway through the pass.
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.PurchaseConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelProceedButtonTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelProceedButtonColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowLossGuaranteeActivateInfo = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelRecyclerItems = null;
        kotlinx.coroutines.flow.StateFlow<com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel> viewModelLossGuaranteeItemViewModel = null;
        java.lang.String viewModelToolbarTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProceedButtonText = null;

        // 0x66f covers the view model, invalidate-all and the five observed view-model values; the
        // nested-binding bits 0x10 and 0x80 and the listener bit 0x100 skip the read phase.
        if ((dirtyFlags & 0x66fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedButtonColor
                        viewModelProceedButtonColor = viewModel.getProceedButtonColor();
                    }
                    // Called even when the view model is null, so a missing or replaced view model
                    // drops the old observer on slot 0 instead of leaving it attached.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProceedButtonColor);


                    // safeUnbox turns a null color into 0, which is then passed on as the tint.
                    if (viewModelProceedButtonColor != null) {
                        // read viewModel.proceedButtonColor.getValue()
                        viewModelProceedButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProceedButtonColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerItems
                        viewModelRecyclerItems = viewModel.getRecyclerItems();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRecyclerItems);


                    if (viewModelRecyclerItems != null) {
                        // read viewModel.recyclerItems.getValue()
                        viewModelRecyclerItemsGetValue = viewModelRecyclerItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedButtonText
                        viewModelProceedButtonText = viewModel.getProceedButtonText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProceedButtonText);


                    if (viewModelProceedButtonText != null) {
                        // read viewModel.proceedButtonText.getValue()
                        viewModelProceedButtonTextGetValue = viewModelProceedButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lossGuaranteeItemViewModel
                        viewModelLossGuaranteeItemViewModel = viewModel.getLossGuaranteeItemViewModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLossGuaranteeItemViewModel);


                    if (viewModelLossGuaranteeItemViewModel != null) {
                        // read viewModel.lossGuaranteeItemViewModel.getValue()
                        viewModelLossGuaranteeItemViewModelGetValue = viewModelLossGuaranteeItemViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLossGuaranteeActivateInfo
                        viewModelShowLossGuaranteeActivateInfo = viewModel.getShowLossGuaranteeActivateInfo();
                    }
                    // The ternary plus safeUnbox maps a null view model, a null flow or a null
                    // value all to false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShowLossGuaranteeActivateInfo);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLossGuaranteeActivateInfo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLossGuaranteeActivateInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLossGuaranteeActivateInfo != null ? viewModelShowLossGuaranteeActivateInfo.getValue() : null);
            }
            // The title is only read, never observed, so a new title reaches the toolbar only when
            // the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    // Unlike the StateFlows, the LiveData is registered through ViewDataBinding's
                    // lifecycle-aware call, which observes it with the lifecycle owner once one is
                    // set.
                    updateLiveDataRegistration(6, viewModelIsProgressBarVisible);


                    // A null LiveData or a null value leaves the Boolean null; the negation below
                    // unboxes it to false first, so in that case the negated flag is true.
                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.getValue()
                        viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
                    }

                        // read !viewModel.isProgressBarVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.isProgressBarVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue);
        }

        // All three loss-guarantee views share one unboxed flag, so they always receive the same
        // value.
        if ((dirtyFlags & 0x620L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.activateLossGuaranteeButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLossGuaranteeActivateInfoGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.lossGuaranteeDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLossGuaranteeActivateInfoGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.lossGuaranteeHeading, androidxDatabindingViewDataBindingSafeUnboxViewModelShowLossGuaranteeActivateInfoGetValue);
        }
        // Runs only on the invalidate-all bit: the listeners, the image's animation status and the
        // toolbar's up navigation are set once, not on ordinary value updates.
        if ((dirtyFlags & 0x400L) != 0) {

            this.activateLossGuaranteeButton.setOnClickListener(mCallback11);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView8, true);
            this.proceedButton.setOnClickListener(mCallback12);
            this.toolbarCheckoutFragment.setShowNavigateUp(true);
        }
        // The button container and the recycler receive the negated progress flag and the image at
        // slot 8 the plain one; when the value is true they get false and true respectively.
        if ((dirtyFlags & 0x640L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.buttonContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.purchaseConfirmationRecycler, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressBarVisibleGetValueNotViewModelIsProgressBarVisibleGetValue);
        }
        // The nested binding gets the item view model even when it is null; the next block passes
        // whether it is non-null to setGoneUnless for the nested root.
        if ((dirtyFlags & 0x608L) != 0) {

            this.lossGuaranteeConfirmation.setViewModel(viewModelLossGuaranteeItemViewModelGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.lossGuaranteeConfirmation.getRoot(), (viewModelLossGuaranteeItemViewModelGetValue) != (null));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setButtonBackgroundTint(this.proceedButton, viewModelProceedButtonColorGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proceedButton, viewModelProceedButtonTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.purchaseConfirmationRecycler, viewModelRecyclerItemsGetValue);
        }
        // 0x500 means invalidate-all or a new navigation listener; the view model bit does not
        // reach this call.
        if ((dirtyFlags & 0x500L) != 0) {

            this.toolbarCheckoutFragment.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.toolbarCheckoutFragment.setTitle(viewModelToolbarTitle);
        }
        // Flushes the nested bindings after this one has handed them their values, so their views
        // reflect this pass.
        executeBindingsOn(toolbarCheckoutFragment);
        executeBindingsOn(lossGuaranteeConfirmation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.PurchaseConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes either click a no-op; the null check and the call both use the
        // copy taken above. Source id 1 calls onActivateLossGuaranteeClicked and id 2 calls
        // onProceedClicked; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onActivateLossGuaranteeClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onProceedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.proceedButtonColor
        flag 1 (0x2L): viewModel.recyclerItems
        flag 2 (0x4L): viewModel.proceedButtonText
        flag 3 (0x8L): viewModel.lossGuaranteeItemViewModel
        flag 4 (0x10L): toolbarCheckoutFragment
        flag 5 (0x20L): viewModel.showLossGuaranteeActivateInfo
        flag 6 (0x40L): viewModel.isProgressBarVisible
        flag 7 (0x80L): lossGuaranteeConfirmation
        flag 8 (0x100L): toolbarNavigationListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
