/*
 * Binds a TicketItemViewModel's LiveData values to the eight views of an active-ticket layout. The
 * constructor collects the views by index and marks everything dirty. After that, setViewModel and
 * the per-LiveData change callbacks each OR one bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are
 * set, moves its observers onto them and writes the values into the views. Several views share the
 * isActiveTicketVisible value, and the expiration date and discount bar are shown only when their
 * own flag and that value are both true. Reads and writes of mDirtyFlags are made under
 * synchronized(this).
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class ComponentActiveTicketBindingH600dpImpl extends ComponentActiveTicketBinding {

    /**
     * Null because this layout includes no other bound layouts, so no child bindings are created
     * or checked.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings looks up no extra views by id and only the indexed bound views are
     * collected.
     */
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
     * mboundView2, 5 and 7 are the views at indexes 2, 5 and 7 of the bindings array that the
     * superclass does not hold. View 2 shows the time left, view 5 the ticket id, and view 7 the
     * number of travellers with the ticket-number content description.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Bit set of pending changes: bits 0x1 to 0x400 are LiveData slots 0 to 10 (bit = 1 << slot),
     * 0x800 is the view model variable and 0x1000 is a full invalidation. Bits 0x2000 to 0x10000
     * are only ever set on the local copy inside executeBindings. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps the layout's 8 views into an Object array by index, then hands off to the private
     * constructor, which casts them into fields.
     */
    public ComponentActiveTicketBindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 8, sIncludes, sViewsWithIds));
    }
    private ComponentActiveTicketBindingH600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // 11 is the number of LiveData slots, ids 0 to 10, used by onFieldChange and
        // updateLiveDataRegistration; the five casts fill the superclass's view fields from their
        // array positions.
        super(bindingComponent, root[0], 11
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each view's tag is cleared once the view is held in a field, so the layout's binding tag
        // is not left on it.
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketExpirationDate.setTag(null);
        this.ticketViewAztecCode.setTag(null);
        this.ticketViewBarberShopAnimation.setTag(null);
        this.ticketViewDiscountedBar.setTag(null);
        this.ticketViewTicketTitle.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first bind with everything dirty; only bit 0x1000 makes executeBindings
        // call setBarberShopState, so this call is what applies that state at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone is enough: it is in every mask
                // tested in executeBindings, so all LiveData are re-read and all views rewritten.
                mDirtyFlags = 0x1000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; with no included layouts there are no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, so the
        // caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel) {
        // Stores the view model without observing anything; bit 0x800 makes executeBindings
        // re-read every LiveData and move each registration to the new instance. A null view model
        // is allowed: each LiveData local stays null, the slots are emptied, texts become null and
        // the visibility flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        // Tells observers of this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration, so each case casts to that slot's LiveData type. A true
        // result makes the base class schedule a rebind; ids outside 0 to 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpirationDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountedBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketNumbersContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTicketId1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberOfTravellers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAztecBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeLeftContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsActiveTicketVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeLeftText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTicketViewTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelExpirationDateTextVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpirationDateText, int fieldId) {
        // Each change handler reacts only to BR._all, the id a LiveData change is reported with,
        // and ORs its own bit (here 0x1, slot 0) into mDirtyFlags. The LiveData argument is not
        // used; the value is read again in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountedBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiscountedBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2; the discount bar block in executeBindings also runs on bit 0x80,
                    // since the bar depends on both values.
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketNumbersContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketNumbersContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketId1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketId1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfTravellers(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberOfTravellers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAztecBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelAztecBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeLeftContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveTicketVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActiveTicketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is in the masks of three blocks: its own, the discount bar's and
                    // the expiration date visibility's. So one change here updates the six
                    // shared-visibility views, the expiration date and the discount bar.
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketViewTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketViewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateTextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpirationDateTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400; only the 0x1c80 block and the combined expiration date steps test
                    // it.
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpirationDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActiveTicketVisible = null;
        java.lang.String viewModelTicketNumbersContentDescriptionGetValue = null;
        android.graphics.Bitmap viewModelAztecBitmapGetValue = null;
        boolean viewModelDiscountedBarVisibilityBoolean = false;
        java.lang.Boolean viewModelIsActiveTicketVisibleBoolean = null;
        boolean viewModelIsActiveTicketVisibleSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpirationDateTextVisibility = null;
        java.lang.String viewModelTimeLeftTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketNumbersContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpirationDateText = null;
        boolean viewModelExpirationDateTextVisibilityBoolean = false;
        boolean viewModelExpirationDateTextVisibilityViewModelIsActiveTicketVisibleBooleanFalse = false;
        boolean viewModelDiscountedBarVisibilityViewModelIsActiveTicketVisibleBooleanFalse = false;
        java.lang.String viewModelTicketId1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfTravellers = null;
        java.lang.String viewModelNumberOfTravellersGetValue = null;
        java.lang.String viewModelTimeLeftContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketId1 = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelAztecBitmap = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountedBarVisibility = null;
        java.lang.String viewModelTicketViewTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketViewTitleText = null;

        // Read once into a local, so every block below works on the same view model even if
        // setViewModel runs meanwhile.
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0x1 to 0x1000. Each block inside tests 0x1800 (full invalidation or
        // new view model) plus its own LiveData bit, e.g. 0x1801 for the expiration text.
        if ((dirtyFlags & 0x1fffl) != 0) {


            if ((dirtyFlags & 0x1801l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationDateText()
                        viewModelExpirationDateText = viewModel.getExpirationDateText();
                    }
                    // Moves the observer for slot 0 to the LiveData just read; with a null view
                    // model this passes null and the slot is emptied.
                    updateLiveDataRegistration(0, viewModelExpirationDateText);


                    if (viewModelExpirationDateText != null) {
                        // read viewModel.getExpirationDateText().getValue()
                        viewModelExpirationDateTextGetValue = viewModelExpirationDateText.getValue();
                    }
            }
            // 0x1882 also holds bit 0x80 because the bar's visibility is later combined with
            // isActiveTicketVisible. Example: only that value changed, flags 0x80, and 0x80 &
            // 0x1882 is nonzero, so the bar flag is read again.
            if ((dirtyFlags & 0x1882l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDiscountedBarVisibility()
                        viewModelDiscountedBarVisibility = viewModel.getDiscountedBarVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDiscountedBarVisibility);


                    if (viewModelDiscountedBarVisibility != null) {
                        // read viewModel.getDiscountedBarVisibility().getValue()
                        viewModelDiscountedBarVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountedBarVisibility.getValue());
                    }
                if((dirtyFlags & 0x1882l) != 0) {
                    // Records the bar flag on the local copy: 0x10000 when true, 0x8000 when
                    // false. Of these only 0x10000 is tested later, in the 0x14000 block.
                    if(viewModelDiscountedBarVisibilityBoolean) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }
                }
            }
            if ((dirtyFlags & 0x1804l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketNumbersContentDescription()
                        viewModelTicketNumbersContentDescription = viewModel.getTicketNumbersContentDescription();
                    }
                    // Same pattern as slot 0: register the current LiveData for slot 2, then read
                    // its value only if it is non-null.
                    updateLiveDataRegistration(2, viewModelTicketNumbersContentDescription);


                    if (viewModelTicketNumbersContentDescription != null) {
                        // read viewModel.getTicketNumbersContentDescription().getValue()
                        viewModelTicketNumbersContentDescriptionGetValue = viewModelTicketNumbersContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketId1()
                        viewModelTicketId1 = viewModel.getTicketId1();
                    }
                    updateLiveDataRegistration(3, viewModelTicketId1);


                    if (viewModelTicketId1 != null) {
                        // read viewModel.getTicketId1().getValue()
                        viewModelTicketId1GetValue = viewModelTicketId1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberOfTravellers()
                        viewModelNumberOfTravellers = viewModel.getNumberOfTravellers();
                    }
                    updateLiveDataRegistration(4, viewModelNumberOfTravellers);


                    if (viewModelNumberOfTravellers != null) {
                        // read viewModel.getNumberOfTravellers().getValue()
                        viewModelNumberOfTravellersGetValue = viewModelNumberOfTravellers.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAztecBitmap()
                        viewModelAztecBitmap = viewModel.getAztecBitmap();
                    }
                    // The bitmap stays null when there is no view model or no value yet, and is
                    // still passed to setImageBitmap below.
                    updateLiveDataRegistration(5, viewModelAztecBitmap);


                    if (viewModelAztecBitmap != null) {
                        // read viewModel.getAztecBitmap().getValue()
                        viewModelAztecBitmapGetValue = viewModelAztecBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeLeftContentDescription()
                        viewModelTimeLeftContentDescription = viewModel.getTimeLeftContentDescription();
                    }
                    updateLiveDataRegistration(6, viewModelTimeLeftContentDescription);


                    if (viewModelTimeLeftContentDescription != null) {
                        // read viewModel.getTimeLeftContentDescription().getValue()
                        viewModelTimeLeftContentDescriptionGetValue = viewModelTimeLeftContentDescription.getValue();
                    }
            }
            // Runs on bit 0x80 or a full refresh; the unboxed result feeds the six
            // shared-visibility views and both combined flags.
            if ((dirtyFlags & 0x1880l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActiveTicketVisible()
                        viewModelIsActiveTicketVisible = viewModel.isActiveTicketVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsActiveTicketVisible);


                    // getValue may be null before any value is posted; the safeUnbox that follows
                    // turns that into false.
                    if (viewModelIsActiveTicketVisible != null) {
                        // read viewModel.isActiveTicketVisible().getValue()
                        viewModelIsActiveTicketVisibleBoolean = viewModelIsActiveTicketVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTicketVisible().getValue())
                    viewModelIsActiveTicketVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveTicketVisibleBoolean);
            }
            if ((dirtyFlags & 0x1900l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeLeftText()
                        viewModelTimeLeftText = viewModel.getTimeLeftText();
                    }
                    updateLiveDataRegistration(8, viewModelTimeLeftText);


                    if (viewModelTimeLeftText != null) {
                        // read viewModel.getTimeLeftText().getValue()
                        viewModelTimeLeftTextGetValue = viewModelTimeLeftText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketViewTitleText()
                        viewModelTicketViewTitleText = viewModel.getTicketViewTitleText();
                    }
                    updateLiveDataRegistration(9, viewModelTicketViewTitleText);


                    if (viewModelTicketViewTitleText != null) {
                        // read viewModel.getTicketViewTitleText().getValue()
                        viewModelTicketViewTitleTextGetValue = viewModelTicketViewTitleText.getValue();
                    }
            }
            // 0x1c80 is the own bit 0x400 plus 0x80 and 0x1800, for the same reason as the
            // discount bar block.
            if ((dirtyFlags & 0x1c80l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpirationDateTextVisibility()
                        viewModelExpirationDateTextVisibility = viewModel.getExpirationDateTextVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelExpirationDateTextVisibility);


                    if (viewModelExpirationDateTextVisibility != null) {
                        // read viewModel.getExpirationDateTextVisibility().getValue()
                        viewModelExpirationDateTextVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationDateTextVisibility.getValue());
                    }
                if((dirtyFlags & 0x1c80l) != 0) {
                    // Sets 0x4000 when the expiration date flag is true and 0x2000 when false.
                    if(viewModelExpirationDateTextVisibilityBoolean) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }
            }
        }

        // the active-ticket state is also needed when either visibility flag is set
        if ((dirtyFlags & 0x14000l) != 0) {

                // Covers a pass where the 0x1880 block did not run. Example: flags 0x400 with the
                // date flag true become 0x4400, and 0x4400 & 0x14000 is nonzero. So
                // isActiveTicketVisible is read and slot 7 registered here although bit 0x80 is
                // clear.
                if (viewModel != null) {
                    // read viewModel.isActiveTicketVisible()
                    viewModelIsActiveTicketVisible = viewModel.isActiveTicketVisible();
                }
                updateLiveDataRegistration(7, viewModelIsActiveTicketVisible);


                if (viewModelIsActiveTicketVisible != null) {
                    // read viewModel.isActiveTicketVisible().getValue()
                    viewModelIsActiveTicketVisibleBoolean = viewModelIsActiveTicketVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTicketVisible().getValue())
                viewModelIsActiveTicketVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveTicketVisibleBoolean);
        }
        if ((dirtyFlags & 0x1c80l) != 0) {

            // The expiration date counts as visible only if its own flag and isActiveTicketVisible
            // are both true; if its own flag is false the local keeps its false default. Example:
            // true and a null active value give false.
            if ((viewModelExpirationDateTextVisibilityBoolean)) {
                viewModelExpirationDateTextVisibilityViewModelIsActiveTicketVisibleBooleanFalse = viewModelIsActiveTicketVisibleSafeUnbox;
            }
        }
        if ((dirtyFlags & 0x1882l) != 0) {

            // Same rule for the discount bar: its own flag, then isActiveTicketVisible, otherwise
            // false.
            if ((viewModelDiscountedBarVisibilityBoolean)) {
                viewModelDiscountedBarVisibilityViewModelIsActiveTicketVisibleBooleanFalse = viewModelIsActiveTicketVisibleSafeUnbox;
            }
        }
        if ((dirtyFlags & 0x1900l) != 0) {

            // mboundView2 gets its text, content description and visibility from three separate
            // blocks, each gated by its own LiveData bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeLeftTextGetValue);
        }
        if ((dirtyFlags & 0x1840l) != 0) {

            // View.setContentDescription exists from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelTimeLeftContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x1880l) != 0) {

            // All six views follow isActiveTicketVisible alone; ticketExpirationDate and
            // ticketViewDiscountedBar are set further down with their combined flags instead.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsActiveTicketVisibleSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, viewModelIsActiveTicketVisibleSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView7, viewModelIsActiveTicketVisibleSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewAztecCode, viewModelIsActiveTicketVisibleSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBarberShopAnimation, viewModelIsActiveTicketVisibleSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewTicketTitle, viewModelIsActiveTicketVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x1808l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTicketId1GetValue);
        }
        if ((dirtyFlags & 0x1804l) != 0) {

            if (getBuildSdkInt() >= 4) {
                // mboundView7's description comes from the ticket-number LiveData, while its text,
                // set just below, comes from the number of travellers.
                this.mboundView7.setContentDescription(viewModelTicketNumbersContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x1810l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNumberOfTravellersGetValue);
        }
        if ((dirtyFlags & 0x1801l) != 0) {

            // Null text is passed through as-is when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketExpirationDate, viewModelExpirationDateTextGetValue);
        }
        if ((dirtyFlags & 0x1c80l) != 0) {

            // Uses the combined flag from the 0x1c80 step above, not the raw expiration date flag.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketExpirationDate, viewModelExpirationDateTextVisibilityViewModelIsActiveTicketVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1820l) != 0) {

            // Runs on bit 0x20 or a full refresh.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageBitmap(this.ticketViewAztecCode, viewModelAztecBitmapGetValue);
        }
        if ((dirtyFlags & 0x1000l) != 0) {

            // Only a full invalidation sets 0x1000, so this constant state is applied on the first
            // bind and after invalidateAll, but not when only the view model changes.
            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setBarberShopState(this.ticketViewBarberShopAnimation, true);
        }
        if ((dirtyFlags & 0x1882l) != 0) {

            // Uses the combined discount bar flag, so the bar stays hidden while the active ticket
            // is not visible.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewDiscountedBar, viewModelDiscountedBarVisibilityViewModelIsActiveTicketVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1a00l) != 0) {

            // Runs on bit 0x200 or a full refresh; a null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketViewTicketTitle, viewModelTicketViewTitleTextGetValue);
        }
    }
}
