/*
 * Keeps an expired-ticket layout in step with a TicketItemViewModel. It turns nine LiveData
 * properties of the view model into text, content descriptions, visibility, a bitmap and an
 * animation state on seven views. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange, and each of these only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the properties whose bits are set,
 * re-registers observers on them and writes only the views they affect. The meaning of each bit is
 * in the flag mapping at the end, and the LiveData slot numbers 0 to 8 given to
 * updateLiveDataRegistration must match the cases in onFieldChange.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * The base class holds the four named ticket views and mViewModel. This class owns the three
 * unnamed text views and the dirty bits that decide which of them are rewritten.
 */
public class ComponentExpiredTicketBindingImpl extends ComponentExpiredTicketBinding   {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra id-only
     * views, so all seven views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows ticketId1. Like mboundView2 (time left) and mboundView6, its visibility follows
     * isExpiredTicketVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Takes its text from numberOfTravellers but its content description from
     * ticketNumbersContentDescription, so what is spoken for it can differ from what is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings collects the 7 tagged views of the layout into an array indexed by each view's
     * tag number, and the private constructor then casts them by position.
     */
    public ComponentExpiredTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ComponentExpiredTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Passes the root view, 9 LiveData observer slots (one per flag 0 to 8) and the four views
        // declared in the base class. Each cast must match the view type at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, views[0], 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the marker tag each view carried in the layout now that the view is held in a
        // field; setRootTag afterwards stores this binding on the root.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ticketViewAztecCode.setTag(null);
        this.ticketViewBarberShopAnimation.setTag(null);
        this.ticketViewDiscountedBar.setTag(null);
        this.ticketViewTicketTitle.setTag(null);
        setRootTag(views);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit. Every mask that executeBindings tests against
                // the stored flags includes 0x400, so this one bit makes every property be read
                // and every view be written. Assigning instead of OR-ing drops other pending bits,
                // which the full pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings resets the field to zero after
            // taking it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id leaves the binding unchanged and
     * returns false. A value of the wrong type fails in the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x200, so the next executeBindings reads from the
     * new object. That bit is in every property mask, so all nine properties are re-read and their
     * observers move to the new LiveData. With null, every property reads as null text or a false
     * flag, and observation is dropped.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountedBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketNumbersContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketId1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsExpiredTicketVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberOfTravellers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAztecBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeLeftContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeLeftText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTicketViewTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers sets its own bit only when fieldId is BR._all, the id used for a
     * whole-value change, and returns true to report it. Any other field id is ignored.
     */
    private boolean onChangeViewModelDiscountedBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiscountedBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketNumbersContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketNumbersContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketId1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketId1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the six visibility toggles (mask 0x608) and the discounted bar (mask
     * 0x609).
     */
    private boolean onChangeViewModelIsExpiredTicketVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExpiredTicketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfTravellers(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberOfTravellers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAztecBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelAztecBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeLeftContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketViewTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketViewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being written therefore sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean1 = false;
        java.lang.String viewModelTicketNumbersContentDescriptionGetValue = null;
        android.graphics.Bitmap viewModelAztecBitmapGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountedBarVisibility = null;
        java.lang.Boolean viewModelDiscountedBarVisibilityGetValue = null;
        boolean viewModelDiscountedBarVisibilityGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketNumbersContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketId1 = null;
        java.lang.String viewModelTimeLeftTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpiredTicketVisible = null;
        java.lang.Boolean viewModelIsExpiredTicketVisibleGetValue = null;
        boolean viewModelIsExpiredTicketVisibleGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfTravellers = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelAztecBitmap = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketViewTitleText = null;
        java.lang.String viewModelTicketId1GetValue = null;
        java.lang.String viewModelTimeLeftContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
        java.lang.String viewModelNumberOfTravellersGetValue = null;
        java.lang.String viewModelTicketViewTitleTextGetValue = null;
        boolean viewModelDiscountedBarVisibilityAnd3 = false;

        // 0x7ff covers bits 0 to 10, which are all the bits set from outside this method; bits 11
        // and 12 are only set further down.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The discounted bar depends on two properties, so this block runs when
            // discountedBarVisibility (0x1) or isExpiredTicketVisible (0x8) changes, or when the
            // view model or a full invalidate is pending: 0x609 = 0x400 | 0x200 | 0x8 | 0x1.
            if ((dirtyFlags & 0x609L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedBarVisibility
                        viewModelDiscountedBarVisibility = viewModel.getDiscountedBarVisibility();
                    }
                    // Registering in slot 0 replaces any observer on an earlier LiveData, so after
                    // a view-model swap only the new object's changes reach onFieldChange. A null
                    // argument only drops the old observer.
                    updateLiveDataRegistration(0, viewModelDiscountedBarVisibility);


                    if (viewModelDiscountedBarVisibility != null) {
                        // read viewModel.discountedBarVisibility.getValue()
                        viewModelDiscountedBarVisibilityGetValue = viewModelDiscountedBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountedBarVisibility.getValue())
                    viewModelDiscountedBarVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountedBarVisibilityGetValue);

                // Records the branch taken as bit 0x1000 (true) or 0x800 (false). Bit 0x1000 makes
                // the block further down read isExpiredTicketVisible even when its own bit is
                // clean. With false, the AND below is false whatever the other value is, so no
                // read is needed.
                if((dirtyFlags & 0x609L) != 0) {
                    if(viewModelDiscountedBarVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketNumbersContentDescription
                        viewModelTicketNumbersContentDescription = viewModel.getTicketNumbersContentDescription();
                    }
                    updateLiveDataRegistration(1, viewModelTicketNumbersContentDescription);


                    if (viewModelTicketNumbersContentDescription != null) {
                        // read viewModel.ticketNumbersContentDescription.getValue()
                        viewModelTicketNumbersContentDescriptionGetValue = viewModelTicketNumbersContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketId1
                        viewModelTicketId1 = viewModel.getTicketId1();
                    }
                    updateLiveDataRegistration(2, viewModelTicketId1);


                    if (viewModelTicketId1 != null) {
                        // read viewModel.ticketId1.getValue()
                        viewModelTicketId1GetValue = viewModelTicketId1.getValue();
                    }
            }
            // Runs for a change in isExpiredTicketVisible itself. This value drives the six
            // setGoneUnless calls under mask 0x608 and, through the AND, the discounted bar.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpiredTicketVisible
                        viewModelIsExpiredTicketVisible = viewModel.isExpiredTicketVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsExpiredTicketVisible);


                    if (viewModelIsExpiredTicketVisible != null) {
                        // read viewModel.isExpiredTicketVisible.getValue()
                        viewModelIsExpiredTicketVisibleGetValue = viewModelIsExpiredTicketVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExpiredTicketVisible.getValue())
                    viewModelIsExpiredTicketVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredTicketVisibleGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfTravellers
                        viewModelNumberOfTravellers = viewModel.getNumberOfTravellers();
                    }
                    updateLiveDataRegistration(4, viewModelNumberOfTravellers);


                    if (viewModelNumberOfTravellers != null) {
                        // read viewModel.numberOfTravellers.getValue()
                        viewModelNumberOfTravellersGetValue = viewModelNumberOfTravellers.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aztecBitmap
                        viewModelAztecBitmap = viewModel.getAztecBitmap();
                    }
                    updateLiveDataRegistration(5, viewModelAztecBitmap);


                    if (viewModelAztecBitmap != null) {
                        // read viewModel.aztecBitmap.getValue()
                        viewModelAztecBitmapGetValue = viewModelAztecBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftContentDescription
                        viewModelTimeLeftContentDescription = viewModel.getTimeLeftContentDescription();
                    }
                    updateLiveDataRegistration(6, viewModelTimeLeftContentDescription);


                    if (viewModelTimeLeftContentDescription != null) {
                        // read viewModel.timeLeftContentDescription.getValue()
                        viewModelTimeLeftContentDescriptionGetValue = viewModelTimeLeftContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftText
                        viewModelTimeLeftText = viewModel.getTimeLeftText();
                    }
                    updateLiveDataRegistration(7, viewModelTimeLeftText);


                    if (viewModelTimeLeftText != null) {
                        // read viewModel.timeLeftText.getValue()
                        viewModelTimeLeftTextGetValue = viewModelTimeLeftText.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketViewTitleText
                        viewModelTicketViewTitleText = viewModel.getTicketViewTitleText();
                    }
                    updateLiveDataRegistration(8, viewModelTicketViewTitleText);


                    if (viewModelTicketViewTitleText != null) {
                        // read viewModel.ticketViewTitleText.getValue()
                        viewModelTicketViewTitleTextGetValue = viewModelTicketViewTitleText.getValue();
                    }
            }
        }
        // Example: only 0x1 is dirty and discountedBarVisibility is now true. The 0x608 block was
        // skipped, so the expired flag still holds its default false. Bit 0x1000, set above,
        // re-reads it here so the AND under 0x609 uses the current value instead of false.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpiredTicketVisible
                        viewModelIsExpiredTicketVisible = viewModel.isExpiredTicketVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsExpiredTicketVisible);


                    if (viewModelIsExpiredTicketVisible != null) {
                        // read viewModel.isExpiredTicketVisible.getValue()
                        viewModelIsExpiredTicketVisibleGetValue = viewModelIsExpiredTicketVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExpiredTicketVisible.getValue())
                    viewModelIsExpiredTicketVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredTicketVisibleGetValue);
        }

        // The discounted bar is shown only when both the expired flag and the discount flag are
        // true. Both values passed through safeUnbox, so a null in either gives false.
        if ((dirtyFlags & 0x609L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountedBarVisibility.getValue()) && viewModel.isExpiredTicketVisible.getValue()
                    viewModelDiscountedBarVisibilityAnd3 = viewModelIsExpiredTicketVisibleGetValueBoolean&&viewModelDiscountedBarVisibilityGetValueBoolean;
        }
        // Each write below is guarded by the same mask as the matching read. A view is touched
        // only when one of its inputs, the view model, or a full invalidate is dirty.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeLeftTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Content descriptions are set only when getBuildSdkInt reports level 4 or higher;
            // below that the view keeps its earlier description.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelTimeLeftContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // One flag hides or shows six views together: the three text views, the Aztec code
            // image, the animation view and the title. The discounted bar has its own combined
            // rule further down.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsExpiredTicketVisibleGetValueBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsExpiredTicketVisibleGetValueBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView6, viewModelIsExpiredTicketVisibleGetValueBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewAztecCode, viewModelIsExpiredTicketVisibleGetValueBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBarberShopAnimation, viewModelIsExpiredTicketVisibleGetValueBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewTicketTitle, viewModelIsExpiredTicketVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketId1GetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView6.setContentDescription(viewModelTicketNumbersContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNumberOfTravellersGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageBitmap(this.ticketViewAztecCode, viewModelAztecBitmapGetValue);
        }
        // The animation state is written only on a full invalidate (0x400), not on a view-model
        // change, and it passes boolean1, which keeps its initial false value.
        if ((dirtyFlags & 0x400L) != 0) {

            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setBarberShopState(this.ticketViewBarberShopAnimation, boolean1);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // Uses the combined value from the 0x609 step, so a change to either of its two inputs
            // updates the bar.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewDiscountedBar, viewModelDiscountedBarVisibilityAnd3);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketViewTicketTitle, viewModelTicketViewTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountedBarVisibility
        flag 1 (0x2L): viewModel.ticketNumbersContentDescription
        flag 2 (0x4L): viewModel.ticketId1
        flag 3 (0x8L): viewModel.isExpiredTicketVisible
        flag 4 (0x10L): viewModel.numberOfTravellers
        flag 5 (0x20L): viewModel.aztecBitmap
        flag 6 (0x40L): viewModel.timeLeftContentDescription
        flag 7 (0x80L): viewModel.timeLeftText
        flag 8 (0x100L): viewModel.ticketViewTitleText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.discountedBarVisibility is false
        flag 12 (0x1000L): viewModel.discountedBarVisibility is true, viewModel.isExpiredTicketVisible is read again
    flag mapping end*/
}
