/*
 * Binds the travel card purchase confirmation layout to its view model, its toolbar menu values
 * and three included layouts: a page header, a section header and a small list item. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. The view model's
 * showReplacementGuaranteeActivation flag drives the activate and dismiss buttons and the
 * guarantee texts one way and the done button the other way. Button clicks reach the view model by
 * source id through _internalCallbackOnClick.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * Implements the click callback interface so the three button listeners call back into
 * _internalCallbackOnClick, each with its own id.
 */
public class TravelCardPurchaseConfirmationFragmentBindingImpl extends TravelCardPurchaseConfirmationFragmentBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: slot 0 (the root coordinator) holds the page header include at slot
        // 7, and slot 1 (the inner ConstraintLayout) holds the section header at 8 and the small
        // list item at 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {7},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sIncludes.setIncludes(1, 
            new String[] {"item_section_header", "item_list_small"},
            new int[] {8, 9},
            new int[] {com.sl.slbiljetter.commons.R.layout.item_section_header,
                com.sl.slbiljetter.commons.R.layout.item_list_small});
        // Views found by id instead of by binding tag: the description text at slot 10 and the
        // divider at slot 11; both are passed to the base constructor and never updated in this
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.description, 10);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.divider, 11);
    }
    /**
     * Page header include at slot 7, kept only in this class; executeBindings feeds it the title,
     * content description, menu resource and menu listener.
     */
    @Nullable
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Listeners keyed by source id: mCallback7 is id 1 (activate), mCallback8 is id 2 (dismiss),
     * mCallback9 is id 3 (done); they are attached to the buttons only when the invalidate-all bit
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public TravelCardPurchaseConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-element array by slot, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TravelCardPurchaseConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two ids handled in
        // onFieldChange: 0 for header and 1 for product.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.sl.slbiljetter.commons.databinding.ItemSectionHeaderBinding) bindings[8]
            , (com.sl.slbiljetter.commons.databinding.ItemListSmallBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.activateButton.setTag(null);
        this.addTravelCardManuallyCoordinator.setTag(null);
        this.dismissButton.setTag(null);
        this.doneButton.setTag(null);
        // Registers each include as a child of this binding so their rebind requests and field
        // changes come back through here.
        setContainedBinding(this.header);
        this.mboundView0 = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.product);
        this.replacementGuaranteeBody.setTag(null);
        this.replacementGuaranteeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with only the invalidate-all bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x40 is part of every mask
                // tested in executeBindings, so every block runs on the next pass anyway.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so they rebind fully when executeBindingsOn runs for
        // them.
        mboundView0.invalidateAll();
        header.invalidateAll();
        product.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or any of its three includes
            // still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (product.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter and returns false for an id this layout
        // does not declare, so the caller can tell the variable was ignored.
        if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.sectionHeaderItemViewModel == variableId) {
            setSectionHeaderItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel) variable);
        }
        else if (BR.menuRes == variableId) {
            // The Integer is unboxed for setMenuRes(int), so menuRes must not be passed as null
            // here.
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
        // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set while a bind
        // is running is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setSectionHeaderItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel SectionHeaderItemViewModel) {
        // Only stores the value: unlike the other setters it sets no dirty bit, sends no property
        // change and requests no rebind.
        this.mSectionHeaderItemViewModel = SectionHeaderItemViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass rerun the 0x50 block, which reads the header model,
            // product model and visibility flag from this view model.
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
        // Passes the owner down to the three includes so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        product.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is header and 1 is product; any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sl.slbiljetter.commons.databinding.ItemSectionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeProduct((com.sl.slbiljetter.commons.databinding.ItemListSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sl.slbiljetter.commons.databinding.ItemSectionHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks header dirty; a change to a single property
        // of it returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for header: only BR._all sets bit 0x2 and requests a rebind.
     */
    private boolean onChangeProduct(com.sl.slbiljetter.commons.databinding.ItemListSmallBinding Product, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a setter that runs meanwhile set
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass sees the same values.
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel viewModel = mViewModel;
        int menuRes = mMenuRes;
        boolean viewModelShowReplacementGuaranteeActivation = false;
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel viewModelProductViewModel = null;
        boolean viewModelShowReplacementGuaranteeActivationNot = false;
        com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel viewModelHeaderViewModel = null;
        java.lang.String viewRootResourcesGetStringInt = null;

        // Mask 0x50 is viewModel (0x10) or invalidate-all (0x40). Example: after only setViewModel
        // the flags are 0x10; 0x10 & 0x50 is nonzero, so the view model values are read, while
        // 0x10 & 0x40 is zero, so the title and listeners are not set again.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null view model the locals keep their defaults: header and product models
                // null and the activation flag false, so the negated flag given to the done button
                // is true.
                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    // read viewModel.showReplacementGuaranteeActivation
                    viewModelShowReplacementGuaranteeActivation = viewModel.getShowReplacementGuaranteeActivation();
                    // read viewModel.productViewModel
                    viewModelProductViewModel = viewModel.getProductViewModel();
                }


                // read !viewModel.showReplacementGuaranteeActivation
                viewModelShowReplacementGuaranteeActivationNot = !viewModelShowReplacementGuaranteeActivation;
        }
        // Runs only on invalidate-all: the title string and click listeners depend on no variable,
        // so they are set once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewRoot.getResources().getString(R.string.order_confirmation)
                viewRootResourcesGetStringInt = getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.order_confirmation);

            this.activateButton.setOnClickListener(mCallback7);
            this.dismissButton.setOnClickListener(mCallback8);
            this.doneButton.setOnClickListener(mCallback9);
            this.mboundView0.setContentDescription(viewRootResourcesGetStringInt);
            this.mboundView0.setTitle(viewRootResourcesGetStringInt);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setGoneUnless receives the flag for activate, dismiss and both guarantee texts, and
            // its negation for done, so the done button is always driven opposite to the other
            // four.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.activateButton, viewModelShowReplacementGuaranteeActivation);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.dismissButton, viewModelShowReplacementGuaranteeActivation);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.doneButton, viewModelShowReplacementGuaranteeActivationNot);
            // The includes only receive their view models here; they apply them when
            // executeBindingsOn runs at the end.
            this.header.setSectionHeaderItemViewModel(viewModelHeaderViewModel);
            this.product.setSmallItemViewModel(viewModelProductViewModel);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.replacementGuaranteeBody, viewModelShowReplacementGuaranteeActivation);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.replacementGuaranteeTitle, viewModelShowReplacementGuaranteeActivation);
        }
        // 0x60 is menuRes (0x20) or invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setMenuRes(menuRes);
        }
        // 0x44 is menuListener (0x4) or invalidate-all.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setMenuListener(menuListener);
        }
        // The children run after their values are pushed in, so the header and list item draw with
        // the values set above in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(header);
        executeBindingsOn(product);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for activate, 2 for dismiss and 3 for done; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local before the check; a click before a view
                // model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.activateReplacementGuarantee();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As for activate: without a view model the dismiss click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismissReplacementGuarantee();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardPurchaseConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As for activate: without a view model the done click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.done();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): product
        flag 2 (0x4L): menuListener
        flag 3 (0x8L): sectionHeaderItemViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): menuRes
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
