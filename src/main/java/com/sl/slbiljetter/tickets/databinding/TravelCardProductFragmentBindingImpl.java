/*
 * Connects the travel card product screen's views to a TravelCardProductViewModel and to toolbar
 * settings that are forwarded to an included page header. Setters and change callbacks never touch
 * views directly: they OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock. It then re-reads only the values whose bits are
 * set, re-registers observers on the LiveData and Order it read, writes the views, and runs the
 * three included bindings. Clicks reach _internalCallbackOnClick through four callback listeners,
 * and each listener's source id picks the view model action.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * Implements the callback Listener so each of the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class TravelCardProductFragmentBindingImpl extends TravelCardProductFragmentBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings. The view at index 0 hosts the page
        // header include in slot 9, and the view at index 1 hosts the binary selector and stepper
        // includes in slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {9},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        sIncludes.setIncludes(1, 
            new String[] {"component_binary_selector_details", "component_stepper_details"},
            new int[] {10, 11},
            new int[] {com.sl.slbiljetter.tickets.R.layout.component_binary_selector_details,
                com.sl.slbiljetter.tickets.R.layout.component_stepper_details});
        // The barrier has an id but no binding expression; mapping it here places it in slot 12 so
        // it can be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.selector_barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Header binding from slot 9; title, content description, menu and navigation values are
     * forwarded to it rather than set on views here.
     */
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on:
     * mCallback26 is 1, mCallback27 is 2, mCallback28 is 3 and mCallback29 is 4.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array by index.
     */
    public TravelCardProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TravelCardProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable local field slots, 0 through 6, that the registrations
        // in executeBindings use and onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.sl.slbiljetter.tickets.databinding.ComponentBinarySelectorDetailsBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.sl.slbiljetter.tickets.databinding.ComponentStepperDetailsBinding) bindings[11]
            );
        this.addTravelCardManuallyCoordinator.setTag(null);
        // Registering each included binding as contained ties it to this binding as its parent, so
        // its rebind requests go through here.
        setContainedBinding(this.binarySelectorDetails);
        this.categoryDescription.setTag(null);
        this.description.setTag(null);
        this.discountedLinkClickableArea.setTag(null);
        this.discountedLinkIcon.setTag(null);
        this.discountedLinkText.setTag(null);
        this.mboundView0 = (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.payButton.setTag(null);
        setContainedBinding(this.stepperDetails);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Starts from the full-invalidation bit, so the first executeBindings pass writes every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8000. Every mask tested in executeBindings includes
                // that bit, so this one bit forces a full pass and any earlier partial bits add
                // nothing.
                mDirtyFlags = 0x8000L;
        }
        // Invalidation is pushed into each included binding too, then one rebind is requested for
        // the whole tree.
        mboundView0.invalidateAll();
        binarySelectorDetails.invalidateAll();
        stepperDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work includes bits 0x1 and 0x2, which are raised by the included bindings,
            // even though no view write in executeBindings tests them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (binarySelectorDetails.hasPendingBindings()) {
            return true;
        }
        if (stepperDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a value by its BR id to the matching setter and returns false for an id this
        // layout does not declare. The (int) cast unboxes, so a null or non-Integer value for
        // menuRes throws.
        if (BR.menuRes == variableId) {
            setMenuRes((int) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each toolbar and view model setter owns one bit: menuRes 0x80, navigation listener 0x100,
     * menu listener 0x200, view model 0x400. Each one stores the value, marks its bit under the
     * lock, notifies property observers and schedules a rebind.
     */
    public void setMenuRes(int MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-model mask (0x8404, 0x8410, 0x8420, 0xfc48). A new view model
     * therefore re-reads all its LiveData and moves the observer registrations to the new
     * instance; null clears them.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included bindings as well, so their LiveData observers follow
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        binarySelectorDetails.setLifecycleOwner(lifecycleOwner);
        stepperDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bit 1 << slot: 0 stepper, 1 binary selector, 2 product title, 3 order
        // value, 4 category description, 5 product description, 6 order LiveData. A true result
        // means a bit was set and a rebind is due; an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperDetails((com.sl.slbiljetter.tickets.databinding.ComponentStepperDetailsBinding) object, fieldId);
            case 1 :
                return onChangeBinarySelectorDetails((com.sl.slbiljetter.tickets.databinding.ComponentBinarySelectorDetailsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProductTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderGetValue((com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProductDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other property id from the included binding
     * is ignored.
     */
    private boolean onChangeStepperDetails(com.sl.slbiljetter.tickets.databinding.ComponentStepperDetailsBinding StepperDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBinarySelectorDetails(com.sl.slbiljetter.tickets.databinding.ComponentBinarySelectorDetailsBinding BinarySelectorDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProductTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelProductTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Property changes on the current Order map to the bits that gate its reads: 0x800 for
     * discount-link visibility and 0x2000 for the pay-button text. numberOfDiscounted sets 0x2800
     * because it affects both. Example: 0x2800 & 0x8c48 = 0x800 and 0x2800 & 0xa448 = 0x2000, so
     * both the link views and the button text are refreshed.
     */
    private boolean onChangeViewModelOrderGetValue(com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order ViewModelOrderGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.numberOfDiscounted) {
            synchronized(this) {
                    mDirtyFlags |= 0x2800L;
                return true;
            }
        }
        else if (fieldId == BR.hasDiscountedTickets) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.numberOfAdults) {
            // numberOfAdults, payReadableSum, adultPrice and discountedPrice each set only 0x2000,
            // and the only view that bit refreshes is the pay-button text.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == BR.payReadableSum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == BR.adultPrice || fieldId == BR.discountedPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategoryDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProductDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelProductDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * numberOfDiscounted or hasDiscountedTickets arriving through the LiveData slot set only
     * 0x800, which refreshes the discount-link visibility. A whole new value sets 0x40, which is
     * in every order mask, so everything derived from the order is re-read.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.numberOfDiscounted) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.hasDiscountedTickets) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. Each view write below is guarded by the same mask as
        // the read that feeds it, so these defaults reach a view only when the view model, a
        // LiveData or the order is null.
        int menuRes = mMenuRes;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> viewModelOrder = null;
        boolean viewModelOrderGetValueBooleanHasDiscountedTicketsGetValue = false;
        boolean viewModelOrderGetValueIsGroupable = false;
        boolean viewModelOrderGetValueBooleanIsGroupable = false;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.lang.String categoryDescriptionGetValue = null;
        java.lang.String productDescriptionGetValue = null;
        java.util.List<java.lang.Object> viewModelOrderGetValuePayReadableSum = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductTitle = null;
        java.lang.String viewModelProductTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductDescription = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order viewModelOrderGetValue = null;
        int viewModelOrderGetValueNumberOfAdults = 0;
        int viewModelOrderGetValueNumberOfDiscounted = 0;

        if ((dirtyFlags & 0x8404L) != 0) {



                // With no view model the LiveData stays null, so the slot 2 observer is dropped
                // and the header title and content description are set to null.
                if (viewModel != null) {
                    // read viewModel.productTitle
                    viewModelProductTitle = viewModel.getProductTitle();
                }
                // Re-registering on every qualifying pass moves the slot 2 observer to whatever
                // LiveData the current view model returns.
                updateLiveDataRegistration(2, viewModelProductTitle);


                if (viewModelProductTitle != null) {
                    // read viewModel.productTitle.getValue()
                    viewModelProductTitleGetValue = viewModelProductTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8410L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryDescription
                    viewModelCategoryDescription = viewModel.getCategoryDescription();
                }
                updateLiveDataRegistration(4, viewModelCategoryDescription);


                if (viewModelCategoryDescription != null) {
                    // read viewModel.categoryDescription.getValue()
                    categoryDescriptionGetValue = viewModelCategoryDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x8420L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productDescription
                    viewModelProductDescription = viewModel.getProductDescription();
                }
                updateLiveDataRegistration(5, viewModelProductDescription);


                if (viewModelProductDescription != null) {
                    // read viewModel.productDescription.getValue()
                    productDescriptionGetValue = viewModelProductDescription.getValue();
                }
        }
        // 0xfc48 is the union of the five order masks nested below. The order LiveData and its
        // current value are fetched once and shared by all the nested reads.
        if ((dirtyFlags & 0xfc48L) != 0) {



                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                updateLiveDataRegistration(6, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }
                // The Order value itself is observed in slot 3, so its property changes arrive at
                // onChangeViewModelOrderGetValue; a null order drops that observer.
                updateRegistration(3, viewModelOrderGetValue);


        if ((dirtyFlags & 0x8c48L) != 0) {

                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().hasDiscountedTickets
                        viewModelOrderGetValueBooleanHasDiscountedTicketsGetValue = viewModelOrderGetValue.getHasDiscountedTickets();
                    }
            }
        if ((dirtyFlags & 0xa448L) != 0) {

                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().payReadableSum
                        viewModelOrderGetValuePayReadableSum = viewModelOrderGetValue.getPayReadableSum();
                    }
            }
        if ((dirtyFlags & 0xc448L) != 0) {

                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().numberOfAdults
                        viewModelOrderGetValueNumberOfAdults = viewModelOrderGetValue.getNumberOfAdults();
                    }
            }
        // Both the grouped flag and its negation are kept so the stepper and the binary selector
        // receive opposite visibility conditions. A null order gives grouped false, so the binary
        // selector's condition is true.
        if ((dirtyFlags & 0x8448L) != 0) {

                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().isGroupable()
                        viewModelOrderGetValueIsGroupable = viewModelOrderGetValue.getGrouped();
                    }


                    // read !viewModel.order.getValue().isGroupable()
                    viewModelOrderGetValueBooleanIsGroupable = !viewModelOrderGetValueIsGroupable;
            }
        if ((dirtyFlags & 0x9448L) != 0) {

                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().numberOfDiscounted
                        viewModelOrderGetValueNumberOfDiscounted = viewModelOrderGetValue.getNumberOfDiscounted();
                    }
            }
        }

        if ((dirtyFlags & 0x8448L) != 0) {

            // Example: with grouped true, the stepper root gets true and the binary selector root
            // gets false.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.binarySelectorDetails.getRoot(), viewModelOrderGetValueBooleanIsGroupable);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.stepperDetails.getRoot(), viewModelOrderGetValueIsGroupable);
        }
        // Both included components share this screen's view model and are reassigned only when it
        // changes or on full invalidation.
        if ((dirtyFlags & 0x8400L) != 0) {

            this.binarySelectorDetails.setViewModel(viewModel);
            this.stepperDetails.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescription, categoryDescriptionGetValue);
        }
        if ((dirtyFlags & 0x8420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, productDescriptionGetValue);
        }
        // These writes depend on no data, so only the full-invalidation bit 0x8000 runs them: the
        // first pass after construction and any later invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.discountedLinkClickableArea.setOnClickListener(mCallback26);
            this.discountedLinkIcon.setOnClickListener(mCallback28);
            this.discountedLinkText.setOnClickListener(mCallback27);
            this.mboundView0.setShowNavigateUp(true);
            this.payButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x8c48L) != 0) {

            // The discount icon, the link text and the plain View in slot 7 share one condition
            // taken from the order's hasDiscountedTickets. The clickable area around them is not
            // touched here.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.discountedLinkIcon, viewModelOrderGetValueBooleanHasDiscountedTicketsGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.discountedLinkText, viewModelOrderGetValueBooleanHasDiscountedTicketsGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView7, viewModelOrderGetValueBooleanHasDiscountedTicketsGetValue);
        }
        if ((dirtyFlags & 0x8404L) != 0) {

            this.mboundView0.setContentDescription(viewModelProductTitleGetValue);
            this.mboundView0.setTitle(viewModelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            this.mboundView0.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            this.mboundView0.setMenuRes(menuRes);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.mboundView0.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0xa448L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.payButton, viewModelOrderGetValuePayReadableSum);
        }
        // Included bindings run after this pass has handed them the view model, so their own
        // pending changes are applied in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(binarySelectorDetails);
        executeBindingsOn(stepperDetails);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1 to 3 come from the discount clickable area, link text and link icon, and all open
        // the discount info; id 4 is the pay button. mViewModel is read once into a local, so the
        // null check and the call see the same instance. With no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDiscountInfo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDiscountInfo();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDiscountInfo();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToBuy();
                }
                break;
            }
        }
    }
}
