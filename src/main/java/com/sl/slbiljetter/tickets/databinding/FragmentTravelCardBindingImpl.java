/*
 * Connects the travel card screen's views to a TravelCardViewModel and an optional toolbar
 * navigation listener. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the view-model values whose bits are set, re-registers their LiveData observers, and pushes the
 * results into the views and the included page header. A purchase button click comes back through
 * _internalCallbackOnClick and is forwarded to the view model. The constructor ends with
 * invalidateAll, which sets the bit that makes the first pass apply every binding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentTravelCardBindingImpl extends FragmentTravelCardBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the six binding slots mapBindings fills; the include entry says the root
        // in slot 0 contains one commons page-header layout, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scan card layout has no binding expression, so it is found by its id and stored in
        // slot 5.
        sViewsWithIds.put(R.id.scan_card_layout, 5);
    }
    /**
     * Image view from slot 2; executeBindings gives it the animation status once and the
     * loading-content boolean on each loading change.
     */
    @NonNull
    private final android.widget.ImageView boundImageView;
    /**
     * Created once in the constructor with source id 1 and attached to the purchase button on each
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener purchaseClickListener;

    public FragmentTravelCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six views in slot order (0 coordinator, 1 recycler, 2 image, 3
        // button, 4 header binding, 5 scan card layout), and the private constructor casts each
        // slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTravelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags the views carried for mapping, now that each view is held in a field.
        this.buyTicketButton.setTag(null);
        this.boundImageView = (android.widget.ImageView) bindings[2];
        this.boundImageView.setTag(null);
        setContainedBinding(this.toolbarTravelCard);
        this.travelCardCoordinator.setTag(null);
        this.travelCardMainRecycler.setTag(null);
        setRootTag(root);
        // listeners
        this.purchaseClickListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass re-reads
                // every view-model value and re-applies the one-time settings; the header is
                // invalidated as well because it keeps its own flags.
                mDirtyFlags = 0x100L;
        }
        toolbarTravelCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts, so callers wait for both bindings
        // to settle.
        if (toolbarTravelCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored; for a known id, an object of the wrong type fails at the cast.
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x40 selects only the navigation-listener block (mask 0x140), so no view-model
            // value is re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x181, 0x182, 0x188, 0x190, 0x1a0), so
            // replacing the view model re-reads all five LiveData values and moves each observer
            // to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        toolbarTravelCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0, 1,
        // 3, 4 or 5), or 2 for the header; each case turns a change into one dirty bit, for
        // example loadingContent in slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 2 :
                return onChangeToolbarTravelCard((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPurchaseAllowed, int fieldId) {
        // Only a BR._all notification sets the bit and returns true to request a rebind; any other
        // field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelRecyclerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTravelCard(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding ToolbarTravelCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks tested in executeBindings, so the pass it
                    // schedules re-reads no view-model value and only ends with executeBindingsOn
                    // for the header.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingContent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 alone selects only the 0x1a0 blocks: loadingContent is re-read and the
                    // image view and the recycler get new booleans, while every other view is left
                    // as it was.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a change arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.lang.String viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPurchaseAllowed = null;
        java.lang.Boolean viewModelPurchaseAllowedGetValue = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelRecyclerItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingContent = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelRecyclerItems = null;
        java.lang.String viewModelToolbarContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarContentDescription = null;
        boolean viewModelPurchaseAllowedGetValueUnboxed = false;
        java.lang.Boolean viewModelLoadingContentGetValue = null;
        boolean viewModelLoadingContentGetValueUnboxed = false;
        boolean viewModelLoadingContentGetValueUnboxedNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;

        // 0x1bb is the union of every mask that needs a view-model read; it leaves out 0x4
        // (header) and 0x40 (navigation listener), so those changes skip all LiveData reads.
        if ((dirtyFlags & 0x1bbL) != 0) {


            // With a null view model the LiveData local stays null, the slot's registration is
            // given null, and safeUnbox turns the missing Boolean into false; for example, an
            // unset purchaseAllowed passes false for the button below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseAllowed
                        viewModelPurchaseAllowed = viewModel.getPurchaseAllowed();
                    }
                    // Registering on every read ties observation to whatever LiveData the current
                    // view model returns, so its later changes arrive as local field 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelPurchaseAllowed);


                    if (viewModelPurchaseAllowed != null) {
                        // read viewModel.purchaseAllowed.getValue()
                        viewModelPurchaseAllowedGetValue = viewModelPurchaseAllowed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.purchaseAllowed.getValue())
                    viewModelPurchaseAllowedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPurchaseAllowedGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerItems
                        viewModelRecyclerItems = viewModel.getRecyclerItems();
                    }
                    // Slot 1; the list may be null and is passed unchanged to
                    // setRecyclerViewItems.
                    updateLiveDataRegistration(1, viewModelRecyclerItems);


                    if (viewModelRecyclerItems != null) {
                        // read viewModel.recyclerItems.getValue()
                        viewModelRecyclerItemsGetValue = viewModelRecyclerItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarContentDescription
                        viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                    }
                    updateLiveDataRegistration(3, viewModelToolbarContentDescription);


                    if (viewModelToolbarContentDescription != null) {
                        // read viewModel.toolbarContentDescription.getValue()
                        viewModelToolbarContentDescriptionGetValue = viewModelToolbarContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(4, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingContent
                        viewModelLoadingContent = viewModel.getLoadingContent();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingContent);


                    if (viewModelLoadingContent != null) {
                        // read viewModel.loadingContent.getValue()
                        viewModelLoadingContentGetValue = viewModelLoadingContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingContent.getValue())
                    viewModelLoadingContentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingContentGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingContent.getValue()))
                    viewModelLoadingContentGetValueUnboxedNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingContentGetValueUnboxed);
            }
        }

        // Each apply block uses the same mask as its read block, so a value is applied only in a
        // pass where it was re-read.
        if ((dirtyFlags & 0x181L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.buyTicketButton, viewModelPurchaseAllowedGetValueUnboxed);
        }
        // These constant settings run only on a full invalidation, meaning the first pass and each
        // later invalidateAll, never on a single change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buyTicketButton.setOnClickListener(purchaseClickListener);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.boundImageView, true);
            this.toolbarTravelCard.setShowNavigateUp(true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.toolbarTravelCard.setContentDescription(viewModelToolbarContentDescriptionGetValue);
        }
        // Uses the listener captured at the start of the pass, not the view model, so only bit
        // 0x40 or 0x100 triggers it.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbarTravelCard.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.toolbarTravelCard.setTitle(viewModelToolbarTitleGetValue);
        }
        // The loading value and its negation go to two different views, so the image view and the
        // recycler always get opposite values: loading true gives the image true and the recycler
        // false, and a null value gives false and true.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.boundImageView, viewModelLoadingContentGetValueUnboxed);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.travelCardMainRecycler, viewModelLoadingContentGetValueUnboxedNot);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.travelCardMainRecycler, viewModelRecyclerItemsGetValue);
        }
        // Runs last so the header applies the title, description and listener set on it just
        // above, within this same pass.
        executeBindingsOn(toolbarTravelCard);
    }
    /**
     * Only one listener exists, so sourceId is not checked and every click reaches
     * purchaseButtonClicked whenever a view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set, or after it is cleared, is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.purchaseButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseAllowed
        flag 1 (0x2L): viewModel.recyclerItems
        flag 2 (0x4L): toolbarTravelCard
        flag 3 (0x8L): viewModel.toolbarContentDescription
        flag 4 (0x10L): viewModel.toolbarTitle
        flag 5 (0x20L): viewModel.loadingContent
        flag 6 (0x40L): toolbarNavigationListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings invalidated
    flag mapping end*/
}
