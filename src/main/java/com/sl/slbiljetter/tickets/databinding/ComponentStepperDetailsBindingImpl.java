/*
 * Keeps an adult and discounted ticket-count stepper in step with a TravelCardProductViewModel
 * through two counters, two price labels and four add and subtract buttons. It observes
 * viewModel.order, a LiveData<Order>, as local field 1, and the current Order value itself as
 * local field 0. That way, both a new Order and a property notification from the existing Order
 * reach onFieldChange. Each property notification sets a fixed group of dirty bits, and
 * executeBindings re-reads the order and updates only the views whose masks meet the bits it took.
 * Button clicks travel through four numbered OnClickListener instances to
 * _internalCallbackOnClick, which calls the matching add or subtract method on the current Order.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ComponentStepperDetailsBindingImpl extends ComponentStepperDetailsBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are located by id into slots 9 to 12; executeBindings never writes to
        // the labels or the counter frames.
        sViewsWithIds.put(R.id.adult_label, 9);
        sViewsWithIds.put(R.id.discounted_label, 10);
        sViewsWithIds.put(R.id.adult_counter_frame, 11);
        sViewsWithIds.put(R.id.discounted_counter_frame, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The numbers in the field names do not follow the source ids: mCallback52 is id 1 (addAdult),
     * mCallback53 is id 2 (addDiscounted), mCallback54 is id 3 (subtractAdult) and mCallback55 is
     * id 4 (subtractDiscounted).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ComponentStepperDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a thirteen-element array, slots 0 to 12, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentStepperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 (the Order value) and slot 1 (the order
        // LiveData). Against the base parameters, slots 1 and 2 are the price labels, 3 and 4 the
        // counters, 5 and 6 the add buttons and 7 and 8 the subtract buttons; slot 0 is kept as
        // mboundView0.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that they are held
        // in fields.
        this.addAdult.setTag(null);
        this.addDiscounted.setTag(null);
        this.adultCounter.setTag(null);
        this.adultPriceLabel.setTag(null);
        this.discountedCounter.setTag(null);
        this.discountedPriceLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtractAdult.setTag(null);
        this.subtractDiscounted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // The listeners exist before this call so that the first pass, which bit 0x800 triggers,
        // can attach them; the call also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * 0x800 lies inside every mask tested in executeBindings, so this single bit refreshes every
     * view and reattaches the four click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false, and a value of the wrong type fails
     * the cast.
     */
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

    /**
     * Bit 0x4 is in 0xfff and in the low bits 0x7 that every per-view mask includes, so a new
     * model, or null, refreshes every view and re-registers the order observers. The listeners are
     * set only under 0x800 and read mViewModel when clicked, so they are kept.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the current Order, registered as an observable; slot 1 is the LiveData holding it.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderGetValue((com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each Order property notification to a group of dirty bits. Worked case: numberOfAdults
     * sets 0x228, which in executeBindings meets 0x80f (adult counter), 0x827 (addAdult enabled)
     * and 0xa07 (subtractAdult enabled) but not 0x807, so the price labels are left alone.
     * Property ids not listed here return false.
     */
    private boolean onChangeViewModelOrderGetValue(com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order ViewModelOrderGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfAdults) {
            synchronized(this) {
                    // 0x228 is 0x8 (the count) plus 0x20 and 0x200, so a change of numberOfAdults
                    // also re-reads addAdultAllowed and subtractAdultAllowed.
                    mDirtyFlags |= 0x228L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfDiscounted) {
            synchronized(this) {
                    // 0x490 is 0x10 (the count) plus 0x80 and 0x400, so addDiscountedAllowed and
                    // subtractDiscountedAllowed are re-read with the discounted count.
                    mDirtyFlags |= 0x490L;
            }
            return true;
        }
        else if (fieldId == BR.addAdultAllowed) {
            synchronized(this) {
                    // A change to an allowed flag on its own refreshes only its own button.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.addDiscountedAllowed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.subtractAdultAllowed) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.subtractDiscountedAllowed) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Order in the LiveData sets 0x2, which is in every per-view mask, so the whole stepper
     * rebinds against that Order.
     */
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change during this pass sets fresh bits for
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> ViewModelOrder = null;
        int ViewModelOrderGetValueNumberOfDiscounted1ViewModelOrderGetValueNumberOfAdults2 = 0;
        boolean ViewModelOrderGetValueAddAdultAllowed = false;
        boolean ViewModelOrderGetValueSubtractDiscountedAllowed = false;
        boolean ViewModelOrderGetValueAddDiscountedAllowed = false;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
        int ViewModelOrderGetValueNumberOfAdults = 0;
        boolean ViewModelOrderGetValueSubtractAdultAllowed = false;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order ViewModelOrderGetValue = null;
        java.util.List<java.lang.Object> ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice2 = null;
        int ViewModelOrderGetValueNumberOfDiscounted = 0;
        int ViewModelOrderGetValueNumberOfDiscounted1 = 0;
        int ViewModelOrderGetValueNumberOfAdults1 = 0;

        // Any set bit re-reads viewModel.order and re-registers both slots, first the LiveData and
        // then its current value, so slot 0 always follows whatever Order the LiveData now holds.
        if ((dirtyFlags & 0xfffL) != 0) {
                if (viewModel != null) {
                    // read viewModel.order
                    ViewModelOrder = viewModel.getOrder();
                }
                // With no model the LiveData is null, which clears slot 1; the Order then stays
                // null, and slot 0 is cleared too.
                updateLiveDataRegistration(1, ViewModelOrder);


                if (ViewModelOrder != null) {
                    // read viewModel.order.getValue()
                    ViewModelOrderGetValue = ViewModelOrder.getValue();
                }
                // Observing the Order itself lets its property notifications reach
                // onChangeViewModelOrderGetValue even when the LiveData does not change.
                updateRegistration(0, ViewModelOrderGetValue);


                // 0x807 has no per-property bit, so the prices refresh only on a full refresh, a
                // new model, a new Order or a whole-Order notification.
                if ((dirtyFlags & 0x807L) != 0) {

                        // With no Order, both price lists stay null.
                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().readableAdultPrice -> readableAdultPrice
                            ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice = ViewModelOrderGetValue.getReadableAdultPrice();
                            // read viewModel.order.getValue().readableDiscountedPrice -> readableDiscountedPrice
                            ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice2 = ViewModelOrderGetValue.getReadableDiscountedPrice();
                        }
                }
                // Reads addAdultAllowed when bit 0x20 or any of the shared bits 0x807 is set; a
                // null Order leaves it false.
                if ((dirtyFlags & 0x827L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().addAdultAllowed -> addAdultAllowed
                            ViewModelOrderGetValueAddAdultAllowed = ViewModelOrderGetValue.isAddAdultAllowed();
                        }
                }
                if ((dirtyFlags & 0x817L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().numberOfDiscounted -> numberOfDiscounted
                            ViewModelOrderGetValueNumberOfDiscounted = ViewModelOrderGetValue.getNumberOfDiscounted();
                        }
                }
                if ((dirtyFlags & 0x887L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().addDiscountedAllowed -> addDiscountedAllowed
                            ViewModelOrderGetValueAddDiscountedAllowed = ViewModelOrderGetValue.isAddDiscountedAllowed();
                        }
                }
                if ((dirtyFlags & 0x847L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().numberOfAdults -> numberOfAdults
                            ViewModelOrderGetValueNumberOfAdults = ViewModelOrderGetValue.getNumberOfAdults();

                                ViewModelOrderGetValueNumberOfDiscounted1ViewModelOrderGetValueNumberOfAdults2 = ViewModelOrderGetValueNumberOfAdults;

                        }
                }
                if ((dirtyFlags & 0xa07L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().subtractAdultAllowed -> subtractAdultAllowed
                            ViewModelOrderGetValueSubtractAdultAllowed = ViewModelOrderGetValue.isSubtractAdultAllowed();
                        }
                }
                // Feeds the local that the adult counter text reads under the same mask 0x80f.
                if ((dirtyFlags & 0x80fL) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().numberOfAdults -> numberOfAdults
                            ViewModelOrderGetValueNumberOfAdults1 = ViewModelOrderGetValue.getNumberOfAdults();

                                ViewModelOrderGetValueNumberOfDiscounted1ViewModelOrderGetValueNumberOfAdults2 = ViewModelOrderGetValueNumberOfAdults1;

                        }
                }
                if ((dirtyFlags & 0xc07L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().subtractDiscountedAllowed -> subtractDiscountedAllowed
                            ViewModelOrderGetValueSubtractDiscountedAllowed = ViewModelOrderGetValue.isSubtractDiscountedAllowed();
                        }
                }
                if ((dirtyFlags & 0x907L) != 0) {

                        if (ViewModelOrderGetValue != null) {
                            // read viewModel.order.getValue().numberOfDiscounted -> numberOfDiscounted
                            ViewModelOrderGetValueNumberOfDiscounted1 = ViewModelOrderGetValue.getNumberOfDiscounted();

                                ViewModelOrderGetValueNumberOfDiscounted = ViewModelOrderGetValueNumberOfDiscounted1;

                        }
                }
        }
        // A null Order leaves the flag false, so addAdult is disabled.
        if ((dirtyFlags & 0x827L) != 0) {

            this.addAdult.setEnabled(ViewModelOrderGetValueAddAdultAllowed);
        }
        // The listeners are attached only on a full refresh; a disabled button does not fire its
        // listener, so the allowed flags bound around this block gate the clicks.
        if ((dirtyFlags & 0x800L) != 0) {

            this.addAdult.setOnClickListener(mCallback52);
            this.addDiscounted.setOnClickListener(mCallback53);
            this.subtractAdult.setOnClickListener(mCallback54);
            this.subtractDiscounted.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x887L) != 0) {

            this.addDiscounted.setEnabled(ViewModelOrderGetValueAddDiscountedAllowed);
        }
        // setText receives the count as an int; it is 0 when there is no Order.
        if ((dirtyFlags & 0x80fL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setText(this.adultCounter, ViewModelOrderGetValueNumberOfDiscounted1ViewModelOrderGetValueNumberOfAdults2);
        }
        // Both labels take the lists returned by readableAdultPrice and readableDiscountedPrice
        // through setFormattedText; both are null when there is no Order.
        if ((dirtyFlags & 0x807L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.adultPriceLabel, ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setFormattedText(this.discountedPriceLabel, ViewModelOrderGetValueReadableAdultPriceViewModelOrderGetValueReadableDiscountedPrice2);
        }
        // Mask 0x817: numberOfDiscounted, or any of the shared bits.
        if ((dirtyFlags & 0x817L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setText(this.discountedCounter, ViewModelOrderGetValueNumberOfDiscounted);
        }
        // Mask 0xa07: subtractAdultAllowed, or any of the shared bits.
        if ((dirtyFlags & 0xa07L) != 0) {

            this.subtractAdult.setEnabled(ViewModelOrderGetValueSubtractAdultAllowed);
        }
        // Mask 0xc07: subtractDiscountedAllowed, or any of the shared bits.
        if ((dirtyFlags & 0xc07L) != 0) {

            this.subtractDiscounted.setEnabled(ViewModelOrderGetValueSubtractDiscountedAllowed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelOrder
        androidx.lifecycle.LiveData<com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order> viewModelOrder = null;
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNull = false;
        // viewModelOrderGetValue != null
        boolean viewModelOrderGetValueNull = false;
        // viewModel.order != null
        boolean viewModelOrderNull = false;
        // viewModel.order.getValue()
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order viewModelOrderGetValue = null;



        // Each case reads the view model, then its order, then the order's current value at click
        // time instead of reusing values from the last binding pass, and it drops the click if any
        // of the three is null. Ids 1 to 4 call addAdult, addDiscounted, subtractAdult and
        // subtractDiscounted on that Order. If the Order then reports a property change,
        // onChangeViewModelOrderGetValue marks the matching bits and the counters and buttons
        // rebind.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // viewModelOrder = viewModel.getOrder()
                    viewModelOrder = viewModel.getOrder();
                    // viewModel.order != null
                    viewModelOrderNull = (viewModelOrder) != (null);
                    if (viewModelOrderNull) {




                        // viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                        // viewModelOrderGetValue != null
                        viewModelOrderGetValueNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderGetValueNull) {


                            // viewModel.order.getValue().addAdult()
                            viewModelOrderGetValue.addAdult();
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // viewModelOrder = viewModel.getOrder()
                    viewModelOrder = viewModel.getOrder();
                    // viewModel.order != null
                    viewModelOrderNull = (viewModelOrder) != (null);
                    if (viewModelOrderNull) {




                        // viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                        // viewModelOrderGetValue != null
                        viewModelOrderGetValueNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderGetValueNull) {


                            // viewModel.order.getValue().addDiscounted()
                            viewModelOrderGetValue.addDiscounted();
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // viewModelOrder = viewModel.getOrder()
                    viewModelOrder = viewModel.getOrder();
                    // viewModel.order != null
                    viewModelOrderNull = (viewModelOrder) != (null);
                    if (viewModelOrderNull) {




                        // viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                        // viewModelOrderGetValue != null
                        viewModelOrderGetValueNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderGetValueNull) {


                            // viewModel.order.getValue().subtractAdult()
                            viewModelOrderGetValue.subtractAdult();
                        }
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    // viewModelOrder = viewModel.getOrder()
                    viewModelOrder = viewModel.getOrder();
                    // viewModel.order != null
                    viewModelOrderNull = (viewModelOrder) != (null);
                    if (viewModelOrderNull) {




                        // viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                        // viewModelOrderGetValue != null
                        viewModelOrderGetValueNull = (viewModelOrderGetValue) != (null);
                        if (viewModelOrderGetValueNull) {


                            // viewModel.order.getValue().subtractDiscounted()
                            viewModelOrderGetValue.subtractDiscounted();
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
        flag 0 (0x1L): viewModel.order.getValue()
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.order.getValue().numberOfAdults
        flag 4 (0x10L): viewModel.order.getValue().numberOfDiscounted
        flag 5 (0x20L): viewModel.order.getValue().addAdultAllowed
        flag 7 (0x80L): viewModel.order.getValue().addDiscountedAllowed
        flag 9 (0x200L): viewModel.order.getValue().subtractAdultAllowed
        flag 10 (0x400L): viewModel.order.getValue().subtractDiscountedAllowed
        flag 11 (0x800L): null
    flag mapping end*/
}
