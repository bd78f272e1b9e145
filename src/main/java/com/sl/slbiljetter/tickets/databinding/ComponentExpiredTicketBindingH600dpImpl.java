/*
 * Binds a TicketItemViewModel's LiveData values onto an expired-ticket layout of seven views:
 * three text views held here and four views passed to ComponentExpiredTicketBinding. Setting the
 * view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind, and a
 * change in any of nine observed LiveData fields arrives through onFieldChange, which sets that
 * field's own bit. executeBindings later takes and clears the bits, re-reads only the fields whose
 * masks match, and re-registers observation of each LiveData it read. It then pushes values into
 * the views under the same masks. Reads and writes of mDirtyFlags in these methods are made under
 * synchronized(this), so bits set during a pass are kept for the next one.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * The constructor resolves the views and executeBindings writes to them; mViewModel, the four
 * ticketView fields and the rebind helpers used here come from the superclass, since none of them
 * is declared in this class.
 */
public class ComponentExpiredTicketBindingH600dpImpl extends ComponentExpiredTicketBinding  {

    /**
     * Both tables stay null: this layout declares no included layouts and no extra id-only views,
     * so mapBindings is given nothing beyond the roots and the slot count.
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
     * Like mboundView2, this field and mboundView6 are private to this class and named after their
     * index in the bindings array; per executeBindings, mboundView2 shows the time-left text,
     * mboundView4 the ticket id and mboundView6 the number of travellers.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ComponentExpiredTicketBindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of seven slots, indexes 0 to 6, one per bound view; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ComponentExpiredTicketBindingH600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 9 is the count of observed fields, matching registration slots 0 to 8 in executeBindings
        // and the nine cases of onFieldChange; slots 0, 1, 3 and 5 go to the superclass and slots
        // 2, 4 and 6 are kept here.
        super(bindingComponent, roots[0], 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared right after it is taken from the array; the same is done
        // below for the four views held by the superclass.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ticketViewAztecCode.setTag(null);
        this.ticketViewBarberShopAnimation.setTag(null);
        this.ticketViewDiscountedBar.setTag(null);
        this.ticketViewTicketTitle.setTag(null);
        // The root views are linked to this binding before the first rebind is requested.
        setRootTag(roots);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with only the
        // invalidate-all bit, which is part of every field's mask, so the first pass reads every
        // field and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending field bits can be dropped because the
                // invalidate-all bit already forces every field to be re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves all state unchanged and returns
        // false, reporting that this binding has no such variable.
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
        // The LiveData fields are not read here but in executeBindings, under bit 0x200, which
        // every field's mask includes, so a new view model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told viewModel changed, and then a rebind is requested so
        // executeBindings runs with the new reference.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n
        // maps to dirty bit 1 shifted left by n, for example slot 5, aztecBitmap, to 0x20. Unknown
        // slots return false and mark nothing.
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
     * Each handler in this group marks its bit only when fieldId equals BR._all and then returns
     * true to report the change; any other fieldId returns false and leaves the flags alone.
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
     * Bit 0x8 is also part of mask 0x609, so a change here recomputes the discounted bar as well
     * as the six views whose visibility follows this value.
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
    /**
     * Bit 0x20 later gates both the read of aztecBitmap and the setImageBitmap call on
     * ticketViewAztecCode.
     */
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
        // Snapshot and clear under the lock: a LiveData change that arrives while the views are
        // being updated sets a fresh bit in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with a null viewModel every getter is skipped, null is
        // registered in each slot, text and bitmap setters receive null, and the booleans unbox to
        // false.
        java.lang.String viewModelTicketNumbersContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsExpiredTicketVisibleGetValue = null;
        java.lang.String viewModelNumberOfTravellersGetValue = null;
        android.graphics.Bitmap viewModelAztecBitmapGetValue = null;
        java.lang.String viewModelTimeLeftContentDescriptionGetValue = null;
        java.lang.String viewModelTimeLeftTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketNumbersContentDescription = null;
        java.lang.String viewModelTicketViewTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountedBarVisibility = null;
        java.lang.String viewModelTicketId1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketId1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpiredTicketVisible = null;
        java.lang.Boolean viewModelDiscountedBarVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfTravellers = null;
        java.lang.Boolean viewModelIsExpiredTicketVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelAztecBitmap = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketViewTitleText = null;
        boolean viewModelDiscountedBarVisibilityGetValueUnbox = false;
        java.lang.String viewModelTicketNumbersContentDescriptionGetValue1 = null;
        boolean viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible = false;
        boolean viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisibleUnbox = false;
        java.lang.String viewModelTicketViewTitleTextGetValue1 = null;
        boolean viewModelIsExpiredTicketVisibleGetValueUnbox1 = false;
        java.lang.String viewModelNumberOfTravellersGetValue1 = null;
        java.lang.String viewModelTicketId1GetValue1 = null;

        // 0x7ff covers flags 0 to 10; flags 11 and 12 are never set in mDirtyFlags and exist only
        // in the local copy during this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x609 is flag 0, flag 3, viewModel and invalidate-all, because the discounted
            // bar depends on both discountedBarVisibility and isExpiredTicketVisible.
            if ((dirtyFlags & 0x609L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedBarVisibility
                        viewModelDiscountedBarVisibility = viewModel.getDiscountedBarVisibility();
                    }
                // Registering slot 0 with the LiveData just read moves observation onto it, so a
                // later change returns through onFieldChange with local id 0; a null viewModel
                // registers null in the slot.
                updateLiveDataRegistration(0, viewModelDiscountedBarVisibility);


                if (viewModelDiscountedBarVisibility != null) {
                    // read viewModel.discountedBarVisibility.getValue()
                    viewModelDiscountedBarVisibilityGetValue = viewModelDiscountedBarVisibility.getValue();
                }


                // read safeUnbox(viewModel.discountedBarVisibility.getValue())
                viewModelDiscountedBarVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountedBarVisibilityGetValue);
            // The branch is recorded in the local copy: 0x1000 when the bar value is true, 0x800
            // when it is false or null, since safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x609L) != 0) {
                if(viewModelDiscountedBarVisibilityGetValueUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }

            // Each block below follows the same order as the one above: get the LiveData from
            // viewModel, register it in the slot equal to that field's flag index, then take
            // getValue().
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
                viewModelTicketNumbersContentDescriptionGetValue1 = viewModelTicketNumbersContentDescriptionGetValue;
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
                viewModelTicketId1GetValue1 = viewModelTicketId1GetValue;
            }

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


                // read safeUnbox(viewModel.isExpiredTicketVisible.getValue())
                viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredTicketVisibleGetValue);
                // The single unboxed value goes to two locals: one feeds the six setGoneUnless
                // calls, the other the discounted bar result; the 0x1000 block below may overwrite
                // both with a fresh read.
                viewModelIsExpiredTicketVisibleGetValueUnbox1 = viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisibleUnbox;
                viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible = viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisibleUnbox;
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
                viewModelNumberOfTravellersGetValue1 = viewModelNumberOfTravellersGetValue;
            }

            // A null viewModel or a null LiveData leaves the bitmap null, and that null is still
            // passed to setImageBitmap below.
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

            // timeLeftContentDescription and timeLeftText, read next, both end on mboundView2 but
            // under separate bits, so either can change without redoing the other.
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

            // Mask 0x700 is flag 8 plus viewModel and invalidate-all.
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
                viewModelTicketViewTitleTextGetValue1 = viewModelTicketViewTitleTextGetValue;
            }
        }

        // Reached when the bar value is true: the bar's visibility then also depends on
        // isExpiredTicketVisible, so that field is read and registered here even if its bit 0x8
        // was clear. Example: dirty 0x1 with bar value true becomes 0x1001; 0x608 does not match
        // 0x1, so only this block supplies the expiry value.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpiredTicketVisible
                    viewModelIsExpiredTicketVisible = viewModel.isExpiredTicketVisible();
                }
            updateLiveDataRegistration(3, viewModelIsExpiredTicketVisible);


            if (viewModelIsExpiredTicketVisible != null) {
                // read viewModel.isExpiredTicketVisible.getValue()
                viewModelIsExpiredTicketVisibleGetValue1 = viewModelIsExpiredTicketVisible.getValue();
            }


            // read safeUnbox(viewModel.isExpiredTicketVisible.getValue())
            viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredTicketVisibleGetValue1);
            viewModelIsExpiredTicketVisibleGetValueUnbox1 = viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible;
        }

        boolean ViewModelShowDiscountedBar1 = false;
        if ((dirtyFlags & 0x609L) != 0) {

            // The bar is shown only when both values are true; bar true with expiry null gives
            // true ? false : false, which is false, and bar false gives false without using the
            // expiry value.
            ViewModelShowDiscountedBar1 = ((viewModelDiscountedBarVisibilityGetValueUnbox) ? (viewModelIsExpiredTicketVisibleGetValueUnbox1) : (false));
        }
        // View writes are gated by the same masks as the reads, so a view is touched only when its
        // source field, the viewModel or full invalidation is dirty.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeLeftTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // The content description is applied only when getBuildSdkInt() returns 4 or more;
                // below that the view keeps whatever description it already had.
                if(getBuildSdkInt() >= 4) {

                    this.mboundView2.setContentDescription(viewModelTimeLeftContentDescriptionGetValue);
                }
        }
        // All six views share one expiry value; ticketViewDiscountedBar is handled apart under
        // mask 0x609 because its result also depends on the bar value.
        if ((dirtyFlags & 0x608L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView6, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewAztecCode, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBarberShopAnimation, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewTicketTitle, viewModelIsExpiredTicketVisibleGetValueViewModelIsExpiredTicketVisible);
        }
        // Uses the copy taken in the 0x604 block; with a null viewModel or LiveData the ticket id
        // text is set from null.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketId1GetValue1);
        }
        // mboundView6 takes its content description from ticketNumbersContentDescription but its
        // text from numberOfTravellers, under the separate bits 0x2 and 0x10.
        if ((dirtyFlags & 0x602L) != 0) {

                if(getBuildSdkInt() >= 4) {

                    this.mboundView6.setContentDescription(viewModelTicketNumbersContentDescriptionGetValue1);
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNumberOfTravellersGetValue1);
        }
        // The Aztec image is replaced whenever bit 0x20, the viewModel or full invalidation is
        // dirty, even if the bitmap value itself is unchanged.
        if ((dirtyFlags & 0x620L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageBitmap(this.ticketViewAztecCode, viewModelAztecBitmapGetValue);
        }
        // Only full invalidation reaches this call, including the constructor's first pass;
        // setViewModel alone sets 0x200 and does not, so the state is fixed at false and tied to
        // no field.
        if ((dirtyFlags & 0x400L) != 0) {

            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setBarberShopState(this.ticketViewBarberShopAnimation, false);
        }
        // ViewModelShowDiscountedBar1 is computed above under this same mask, so here it always
        // holds the combined result of this pass rather than its initial false.
        if ((dirtyFlags & 0x609L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewDiscountedBar, ViewModelShowDiscountedBar1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Title text of ticketViewTicketTitle, whose visibility is set with the five other
            // views under mask 0x608.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketViewTicketTitle, viewModelTicketViewTitleTextGetValue1);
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
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.discountedBarVisibility.getValue() is false
        flag 12 (0x1000L): viewModel.discountedBarVisibility.getValue() is true
    flag mapping end*/
}
