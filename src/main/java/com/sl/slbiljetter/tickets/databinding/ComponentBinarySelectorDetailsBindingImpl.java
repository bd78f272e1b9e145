/*
 * Binds a two-card selector, with one adult card and one discounted card, to a
 * TravelCardProductViewModel. setViewModel and the LiveData or Order change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads only
 * the view-model values whose masks they hit, and writes them to the cards, icons and price texts.
 * Clicks on the two cards go through _internalCallbackOnClick, which adds an adult or a discounted
 * ticket to the current Order. If the Order reports that change, its property notifications set
 * the matching bits so the icons refresh. After construction, every read and write of mDirtyFlags
 * takes the instance lock.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Serves as the Listener for its own click callbacks, so both card listeners arrive in
 * _internalCallbackOnClick with their source id.
 */
public class ComponentBinarySelectorDetailsBindingImpl extends ComponentBinarySelectorDetailsBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // adult_title and discounted_title take slots 7 and 8. The root holds slot 0 and the six
        // bound views hold slots 1 to 6, which is why mapBindings is sized 9.
        sViewsWithIds.put(R.id.adult_title, 7);
        sViewsWithIds.put(R.id.discounted_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries source id 1 and is set on adultCard; mCallback7 carries source id 2 and
     * is set on discountedCard.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ComponentBinarySelectorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once to fill a 9-slot view array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentBinarySelectorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, which onFieldChange dispatches on.
        // Each view is cast from its fixed array slot, so slot order must match the layout mapping
        // above.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags left on bound views now that they have been located.
        this.adultCard.setTag(null);
        this.adultIcon.setTag(null);
        this.adultPrice.setTag(null);
        this.discountedCard.setTag(null);
        this.discountedIcon.setTag(null);
        this.discountedPrice.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass (bit 0x800), which attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountedButtonContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountedBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAdultBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderGetValue((com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order) object, fieldId);
            case 4 :
                return onChangeViewModelAdultButtonContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification marks bit 0x1, which re-reads only the discounted content
     * description. Any other field id reports no change.
     */
    private boolean onChangeViewModelDiscountedButtonContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountedButtonContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountedBackground(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountedBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultBackground(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAdultBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks 0x8, which re-reads every Order property. hasAdultTickets and numberOfAdults
     * both mark 0x80, and numberOfDiscounted and hasDiscountedTickets both mark 0x200. Example: a
     * hasDiscountedTickets notification gives 0x200, which hits 0xfe8 and 0xa68 but not 0x868, so
     * only the discounted icon is refreshed and the prices are not re-read.
     */
    private boolean onChangeViewModelOrderGetValue(com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order ViewModelOrderGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hasAdultTickets) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfAdults) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfDiscounted) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hasDiscountedTickets) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultButtonContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelAdultButtonContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the order LiveData emits a different or the same Order. Bit 0x20 is inside every
     * Order-related mask, so all Order properties are read again.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With no view model, each view touched in this
        // pass receives those defaults.
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountedButtonContentDescription = null;
        java.lang.String viewModelDiscountedButtonContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAdultButtonContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDiscountedBackground = null;
        java.lang.Integer viewModelAdultBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAdultBackground = null;
        java.util.List<java.lang.Object> viewModelOrderReadableAdultPrice = null;
        boolean viewModelOrderHasAdultTickets = false;
        java.lang.Integer viewModelDiscountedBackgroundGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order viewModelOrderGetValue = null;
        int viewModelOrderNumberOfDiscounted = 0;
        int viewModelOrderNumberOfAdults = 0;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> viewModelOrder = null;
        java.lang.String viewModelAdultButtonContentDescriptionGetValue = null;
        boolean viewModelOrderHasDiscountedTickets = false;
        java.util.List<java.lang.Object> viewModelOrderReadableDiscountedPrice = null;

        // 0xfff covers every defined bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x841 is 0x800 (full pass), 0x40 (new view model) and 0x1 (this LiveData emitted).
            // For example, setViewModel leaves 0x40, which hits every mask below, so every
            // LiveData is fetched again from the new model.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedButtonContentDescription
                        viewModelDiscountedButtonContentDescription = viewModel.getDiscountedButtonContentDescription();
                    }
                    // Registers even when the LiveData is null, which drops any earlier observer
                    // on local field 0, such as one left by a previous view model.
                    updateLiveDataRegistration(0, viewModelDiscountedButtonContentDescription);


                    if (viewModelDiscountedButtonContentDescription != null) {
                        // read viewModel.discountedButtonContentDescription.getValue()
                        viewModelDiscountedButtonContentDescriptionGetValue = viewModelDiscountedButtonContentDescription.getValue();
                    }
            }
            // Same pattern for the discounted background, keyed by bit 0x2 on local field 1.
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedBackground
                        viewModelDiscountedBackground = viewModel.getDiscountedBackground();
                    }
                    updateLiveDataRegistration(1, viewModelDiscountedBackground);


                    if (viewModelDiscountedBackground != null) {
                        // read viewModel.discountedBackground.getValue()
                        viewModelDiscountedBackgroundGetValue = viewModelDiscountedBackground.getValue();
                    }
            }
            // Same pattern for the adult background, keyed by bit 0x4 on local field 2.
            if ((dirtyFlags & 0x844L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adultBackground
                        viewModelAdultBackground = viewModel.getAdultBackground();
                    }
                    updateLiveDataRegistration(2, viewModelAdultBackground);


                    if (viewModelAdultBackground != null) {
                        // read viewModel.adultBackground.getValue()
                        viewModelAdultBackgroundGetValue = viewModelAdultBackground.getValue();
                    }
            }
            // Same pattern for the adult content description, keyed by bit 0x10 on local field 4.
            if ((dirtyFlags & 0x850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adultButtonContentDescription
                        viewModelAdultButtonContentDescription = viewModel.getAdultButtonContentDescription();
                    }
                    updateLiveDataRegistration(4, viewModelAdultButtonContentDescription);


                    if (viewModelAdultButtonContentDescription != null) {
                        // read viewModel.adultButtonContentDescription.getValue()
                        viewModelAdultButtonContentDescriptionGetValue = viewModelAdultButtonContentDescription.getValue();
                    }
            }
            // 0xfe8 contains the order LiveData bit 0x20, the Order value bit 0x8 and all four
            // Order property bits. Any of them re-reads the current Order before the narrower
            // checks below.
            if ((dirtyFlags & 0xfe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateLiveDataRegistration(5, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                    }
                    // Observes the Order object itself as local field 3, moving the registration
                    // when the LiveData holds a different Order, so that its property
                    // notifications reach onChangeViewModelOrderGetValue.
                    updateRegistration(3, viewModelOrderGetValue);


                    // 0x8e8 is the common 0x868 plus the adult bit 0x80. A hasAdultTickets
                    // notification gives 0x80, which re-reads this flag but skips the price reads
                    // below.
                    if ((dirtyFlags & 0x8e8L) != 0) {

                            if (viewModelOrderGetValue != null) {
                                // read viewModel.order.value.hasAdultTickets
                                viewModelOrderHasAdultTickets = viewModelOrderGetValue.getHasAdultTickets();
                            }
                    }
                    if ((dirtyFlags & 0xa68L) != 0) {

                            if (viewModelOrderGetValue != null) {
                                // read viewModel.order.value.hasDiscountedTickets
                                viewModelOrderHasDiscountedTickets = viewModelOrderGetValue.getHasDiscountedTickets();
                            }
                    }
                    // Both price lists are read together only on a full pass, a new view model, a
                    // new Order or an order LiveData emission. No single-property bit reaches this
                    // mask.
                    if ((dirtyFlags & 0x868L) != 0) {

                            if (viewModelOrderGetValue != null) {
                                // read viewModel.order.value.readableAdultPrice
                                viewModelOrderReadableAdultPrice = viewModelOrderGetValue.getReadableAdultPrice();
                                // read viewModel.order.value.readableDiscountedPrice
                                viewModelOrderReadableDiscountedPrice = viewModelOrderGetValue.getReadableDiscountedPrice();
                            }
                    }
                    if ((dirtyFlags & 0x968L) != 0) {

                            if (viewModelOrderGetValue != null) {
                                // read viewModel.order.value.numberOfAdults
                                viewModelOrderNumberOfAdults = viewModelOrderGetValue.getNumberOfAdults();
                            }
                    }
                    if ((dirtyFlags & 0xc68L) != 0) {

                            if (viewModelOrderGetValue != null) {
                                // read viewModel.order.value.numberOfDiscounted
                                viewModelOrderNumberOfDiscounted = viewModelOrderGetValue.getNumberOfDiscounted();
                            }
                    }
            }
        }
        // Each view write reuses the mask of its read. A view is touched only when its value was
        // just re-read; otherwise it would receive the null or false default.
        if ((dirtyFlags & 0x844L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.adultCard, viewModelAdultBackgroundGetValue);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            // setContentDescription exists from platform level 4 onward, and the call is made only
            // at or above that level.
            if (getBuildSdkInt() >= 4) {
                this.adultCard.setContentDescription(viewModelAdultButtonContentDescriptionGetValue);
            }
        }
        // Listeners are attached only on a full pass. They read mViewModel at click time, so a new
        // view model does not need them re-attached.
        if ((dirtyFlags & 0x800L) != 0) {

            this.adultCard.setOnClickListener(mCallback6);
            this.discountedCard.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x8e8L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.adultIcon, viewModelOrderHasAdultTickets);
        }
        if ((dirtyFlags & 0x868L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.adultPrice, viewModelOrderReadableAdultPrice);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.discountedPrice, viewModelOrderReadableDiscountedPrice);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.discountedCard.setContentDescription(viewModelDiscountedButtonContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x842L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.discountedCard, viewModelDiscountedBackgroundGetValue);
        }
        if ((dirtyFlags & 0xa68L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.discountedIcon, viewModelOrderHasDiscountedTickets);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mCallback6 on adultCard, and id 2 from mCallback7 on
        // discountedCard.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
                // viewModel.order
                androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> viewModelOrder = null;
                // viewModel.order.value
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order viewModelOrderGetValue = null;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.order != null
                boolean viewModelOrderJavaLangObjectNull = false;
                // viewModel.order.value != null
                boolean viewModelOrderValueJavaLangObjectNull = false;

                // A null view model, null order LiveData or null current Order ends the chain
                // without action, so a click before an Order exists does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOrder = viewModel.getOrder();

                    viewModelOrderJavaLangObjectNull = (viewModelOrder) != (null);
                    if (viewModelOrderJavaLangObjectNull) {


                        viewModelOrderGetValue = viewModelOrder.getValue();

                        viewModelOrderValueJavaLangObjectNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderValueJavaLangObjectNull) {




                            // Changes the Order in place. The views refresh only through the
                            // Order's own notifications on local field 3, not from this call.
                            viewModelOrderGetValue.addAdult();
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
                // viewModel.order
                androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> viewModelOrder = null;
                // viewModel.order.value
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order viewModelOrderGetValue = null;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.order != null
                boolean viewModelOrderJavaLangObjectNull = false;
                // viewModel.order.value != null
                boolean viewModelOrderValueJavaLangObjectNull = false;

                // Same null-guarded chain as the adult case, ending in addDiscounted.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOrder = viewModel.getOrder();

                    viewModelOrderJavaLangObjectNull = (viewModelOrder) != (null);
                    if (viewModelOrderJavaLangObjectNull) {


                        viewModelOrderGetValue = viewModelOrder.getValue();

                        viewModelOrderValueJavaLangObjectNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderValueJavaLangObjectNull) {




                            viewModelOrderGetValue.addDiscounted();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountedButtonContentDescription
        flag 1 (0x2L): viewModel.discountedBackground
        flag 2 (0x4L): viewModel.adultBackground
        flag 3 (0x8L): viewModel.order.getValue()
        flag 4 (0x10L): viewModel.adultButtonContentDescription
        flag 5 (0x20L): viewModel.order
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.order.getValue().hasAdultTickets
        flag 8 (0x100L): viewModel.order.getValue().numberOfAdults
        flag 9 (0x200L): viewModel.order.getValue().hasDiscountedTickets
        flag 10 (0x400L): viewModel.order.getValue().numberOfDiscounted
        flag 11 (0x800L): null
    flag mapping end*/
}
