/*
 * Keeps the views of an active-ticket layout in step with a TicketItemViewModel whose fields are
 * LiveData. Setting the view model, or a change in one of its LiveData, sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers its observers on them and writes values into
 * text views, visibility toggles and the Aztec image. Two views follow combined rules: the
 * expiration date and the discounted bar show only when their own flag and isActiveTicketVisible
 * are both true. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * Concrete binding for the active-ticket component. The five views passed to super are used here
 * as ticketExpirationDate, ticketViewAztecCode, ticketViewBarberShopAnimation,
 * ticketViewDiscountedBar and ticketViewTicketTitle. This class holds three more text views and
 * all of the dirty-flag logic.
 */
public class ComponentActiveTicketBindingImpl extends ComponentActiveTicketBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views registered by
     * id only; mapBindings receives them as they are.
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
     * mboundView2, mboundView5 and mboundView7 are slots 2, 5 and 7 of the bindings array. Slot 2
     * shows the time-left text and description, slot 5 the ticket id, and slot 7 the traveller
     * count with the ticket-numbers description.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root views and fills an array of 8 slots, one per bound view, which
     * the private constructor then unpacks by index.
     */
    public ComponentActiveTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ComponentActiveTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 11 is the number of LiveData slots this binding can observe, matching localFieldId 0 to
        // 10 in onFieldChange. Slots 3, 4, 0, 1 and 6 are handed to the superclass constructor as
        // the named views.
        super(bindingComponent, roots[0], 11
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag the layout used to mark each bound view, now that the view has been
        // located in the array.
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
        // setRootTag links the root views to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so only bit 12 (0x1000) is left. Every mask in
     * executeBindings includes 0x1000, so the next pass re-reads every LiveData and rewrites every
     * view. Example: 0x1000 & 0x1801 is non-zero, so the expiration text is bound even though bit
     * 0 was never set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, including the view-model bit 11. Once
     * executeBindings has cleared the field, it returns false until the next change.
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
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted; any other id returns false
     * and changes nothing. A value of the wrong type for viewModel fails at the cast with
     * ClassCastException.
     */
    @Override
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
     * Stores the model without comparing it to the old one, then sets bit 11 (0x800). Every field
     * mask includes 0x800, so the next pass reads all eleven LiveData from the new model and
     * re-registers each slot to it. With a null model, every LiveData reference stays null, texts
     * are set to null and every visibility value becomes false.
     */
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged publishes the new viewModel to observers of this binding.
        // requestRebind then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, and
     * slot n sets dirty bit 1<<n. For example, slot 5, the Aztec bitmap, sets 0x20. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each handler below marks its field dirty only for the BR._all field id; any other id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelExpirationDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpirationDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountedBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDiscountedBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketNumbersContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketNumbersContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketId1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketId1, int fieldId) {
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
     * Bit 5 (0x20) only re-reads the bitmap and reapplies it to ticketViewAztecCode.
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
    /**
     * Bit 7 also appears in the masks of both combined visibility rules (0x1882 and 0x1c80). A
     * change here therefore re-evaluates the discounted bar and expiration date as well as the six
     * views it toggles directly.
     */
    private boolean onChangeViewModelIsActiveTicketVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActiveTicketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketViewTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketViewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateTextVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpirationDateTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so changes that arrive during the pass set
     * new bits for the next pass instead of being lost. The pass has two phases. First it reads
     * each LiveData whose mask matches the dirty bits and registers for it. Then it writes only
     * the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model or LiveData binds as null
        // text or a hidden view.
        java.lang.String ViewModelTimeLeftContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsActiveTicketVisibleGetValue = null;
        java.lang.String viewModelTicketViewTitleTextGetValue = null;
        java.lang.String viewModelTicketNumbersContentDescriptionGetValue = null;
        java.lang.String viewModelExpirationDateTextGetValue = null;
        java.lang.String viewModelTicketId1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpirationDateTextVisibility = null;
        android.graphics.Bitmap viewModelAztecBitmapGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActiveTicketVisible = null;
        boolean viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpirationDateText = null;
        java.lang.String viewModelTimeLeftTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountedBarVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftContentDescription = null;
        java.lang.String viewModelNumberOfTravellersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketViewTitleText = null;
        boolean viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketId1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketNumbersContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeLeftText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfTravellers = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelAztecBitmap = null;
        java.lang.Boolean viewModelDiscountedBarVisibilityGetValue = null;
        boolean viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = false;
        java.lang.Boolean viewModelExpirationDateTextVisibilityGetValue = null;

        // 0x1fff covers bits 0 to 12, the field, view-model and invalidate bits. The branch bits
        // 13 to 16 are only added later, inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (expirationDateText) plus bit 11 (viewModel) plus bit 12
            // (invalidateAll). Each single-field read below follows the same pattern: its own bit
            // OR 0x1800.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationDateText
                        viewModelExpirationDateText = viewModel.getExpirationDateText();
                    }
                    // Called even when the LiveData is null, so slot 0 always follows the current
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelExpirationDateText);


                    if (viewModelExpirationDateText != null) {
                        // read viewModel.expirationDateText.getValue()
                        viewModelExpirationDateTextGetValue = viewModelExpirationDateText.getValue();
                    }
            }
            // 0x1882 adds bit 7 to bit 1 and 0x1800 because the discounted bar's visibility also
            // depends on isActiveTicketVisible. For example, a change to isActiveTicketVisible
            // alone (0x80) still enters here.
            if ((dirtyFlags & 0x1882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedBarVisibility
                        viewModelDiscountedBarVisibility = viewModel.getDiscountedBarVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDiscountedBarVisibility);


                    if (viewModelDiscountedBarVisibility != null) {
                        // read viewModel.discountedBarVisibility.getValue()
                        viewModelDiscountedBarVisibilityGetValue = viewModelDiscountedBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountedBarVisibility.getValue())
                    viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountedBarVisibilityGetValue);
            // Records which side of the conditional applies. Bit 16 means the discount flag is
            // true, so isActiveTicketVisible must also be checked. Bit 15 means it is false or
            // null, so the result is already false.
            if((dirtyFlags & 0x1882L) != 0) {
                if(viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            }
            // Bit 2 with 0x1800; the description is later applied to mboundView7.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketNumbersContentDescription
                        viewModelTicketNumbersContentDescription = viewModel.getTicketNumbersContentDescription();
                    }
                    updateLiveDataRegistration(2, viewModelTicketNumbersContentDescription);


                    if (viewModelTicketNumbersContentDescription != null) {
                        // read viewModel.ticketNumbersContentDescription.getValue()
                        viewModelTicketNumbersContentDescriptionGetValue = viewModelTicketNumbersContentDescription.getValue();
                    }
            }
            // Bit 3 with 0x1800; the id text goes to mboundView5.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketId1
                        viewModelTicketId1 = viewModel.getTicketId1();
                    }
                    updateLiveDataRegistration(3, viewModelTicketId1);


                    if (viewModelTicketId1 != null) {
                        // read viewModel.ticketId1.getValue()
                        viewModelTicketId1GetValue = viewModelTicketId1.getValue();
                    }
            }
            // Bit 4 with 0x1800; the traveller text also goes to mboundView7, next to the
            // ticket-numbers description.
            if ((dirtyFlags & 0x1810L) != 0) {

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
            // Bit 5 with 0x1800; the Bitmap is passed on as it is, null included.
            if ((dirtyFlags & 0x1820L) != 0) {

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
            // Bit 6 with 0x1800; this description is applied to mboundView2.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftContentDescription
                        viewModelTimeLeftContentDescription = viewModel.getTimeLeftContentDescription();
                    }
                    updateLiveDataRegistration(6, viewModelTimeLeftContentDescription);


                    if (viewModelTimeLeftContentDescription != null) {
                        // read viewModel.timeLeftContentDescription.getValue()
                        ViewModelTimeLeftContentDescriptionGetValue = viewModelTimeLeftContentDescription.getValue();
                    }
            }
            // Entered for bit 7, 11 or 12. The unboxed value, with null becoming false, drives six
            // visibility calls and the second operand of both combined rules.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActiveTicketVisible
                        viewModelIsActiveTicketVisible = viewModel.isActiveTicketVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsActiveTicketVisible);


                    if (viewModelIsActiveTicketVisible != null) {
                        // read viewModel.isActiveTicketVisible.getValue()
                        viewModelIsActiveTicketVisibleGetValue = viewModelIsActiveTicketVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTicketVisible.getValue())
                    viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveTicketVisibleGetValue);
            }
            // Bit 8 with 0x1800; the time-left text goes to mboundView2.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftText
                        viewModelTimeLeftText = viewModel.getTimeLeftText();
                    }
                    updateLiveDataRegistration(8, viewModelTimeLeftText);


                    if (viewModelTimeLeftText != null) {
                        // read viewModel.timeLeftText.getValue()
                        viewModelTimeLeftTextGetValue = viewModelTimeLeftText.getValue();
                    }
            }
            // Bit 9 with 0x1800; the title text goes to ticketViewTicketTitle.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketViewTitleText
                        viewModelTicketViewTitleText = viewModel.getTicketViewTitleText();
                    }
                    updateLiveDataRegistration(9, viewModelTicketViewTitleText);


                    if (viewModelTicketViewTitleText != null) {
                        // read viewModel.ticketViewTitleText.getValue()
                        viewModelTicketViewTitleTextGetValue = viewModelTicketViewTitleText.getValue();
                    }
            }
            // 0x1c80 is bit 10 plus bit 7 plus 0x1800, so the expiration date's visibility is
            // recomputed when either its own flag or isActiveTicketVisible changes.
            if ((dirtyFlags & 0x1c80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationDateTextVisibility
                        viewModelExpirationDateTextVisibility = viewModel.getExpirationDateTextVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelExpirationDateTextVisibility);


                    if (viewModelExpirationDateTextVisibility != null) {
                        // read viewModel.expirationDateTextVisibility.getValue()
                        viewModelExpirationDateTextVisibilityGetValue = viewModelExpirationDateTextVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expirationDateTextVisibility.getValue())
                    viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationDateTextVisibilityGetValue);
            // Same branch marking as the discounted bar: bit 14 when the expiration flag is true,
            // bit 13 when it is false.
            if((dirtyFlags & 0x1c80L) != 0) {
                if(viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14000L) != 0) {

                // Entered when bit 14 or 16 was set above, meaning at least one combined rule
                // needs isActiveTicketVisible. Here it is read and registered even when the bit-7
                // block was skipped. Example: only bit 10 is dirty (0x400) and the flag is true,
                // which sets bit 14. 0x1880 & 0x400 is zero, so this is where
                // isActiveTicketVisible gets read.
                if (viewModel != null) {
                    // read viewModel.isActiveTicketVisible
                    viewModelIsActiveTicketVisible = viewModel.isActiveTicketVisible();
                }
                updateLiveDataRegistration(7, viewModelIsActiveTicketVisible);


                if (viewModelIsActiveTicketVisible != null) {
                    // read viewModel.isActiveTicketVisible.getValue()
                    viewModelIsActiveTicketVisibleGetValue = viewModelIsActiveTicketVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveTicketVisible.getValue())
                viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveTicketVisibleGetValue);
        }
        // batch finished
        if (((dirtyFlags & 0x4000L) != 0) && ((dirtyFlags & 0x1c80L) != 0)) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expirationDateTextVisibility.getValue()) ? viewModel.isActiveTicketVisible.getValue()
                viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = ((viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible) ? (viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility) : (false));
        }
        // Evaluates discountedBar && isActiveTicketVisible only when bit 16 shows the first
        // operand is true. With bit 15, the variable is already false and stays false. The
        // expiration rule just above works the same way with bits 14 and 13.
        if (((dirtyFlags & 0x10000L) != 0) && ((dirtyFlags & 0x1882L) != 0)) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountedBarVisibility.getValue()) ? viewModel.isActiveTicketVisible.getValue()
                viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible = ((viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible) ? (viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility) : (false));
        }
        // Write phase: each view update is guarded by the same mask as the read of the value it
        // uses, so views whose inputs did not change are not rewritten.
        if (((dirtyFlags & 0x1900L) != 0)) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeLeftTextGetValue);
        }
        // The content description is applied only when the build SDK level is 4 or higher; below
        // that, the value is read but not used.
        if (((dirtyFlags & 0x1840L) != 0)) {
                if (getBuildSdkInt() >= 4) {
                        // api target 4

                        this.mboundView2.setContentDescription(ViewModelTimeLeftContentDescriptionGetValue);
                }
        }
        // One visibility value shows or hides six views together: the three unnamed text views,
        // the Aztec code, the animation and the title.
        if (((dirtyFlags & 0x1880L) != 0)) {

                // api target 1

                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView7, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewAztecCode, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBarberShopAnimation, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewTicketTitle, viewModelIsActiveTicketVisibleGetValueSafeUnboxViewModelExpirationDateTextVisibility);
        }
        if (((dirtyFlags & 0x1808L) != 0)) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTicketId1GetValue);
        }
        // Same SDK-level guard as the time-left description, here for mboundView7.
        if (((dirtyFlags & 0x1804L) != 0)) {
                if (getBuildSdkInt() >= 4) {
                        // api target 4

                        this.mboundView7.setContentDescription(viewModelTicketNumbersContentDescriptionGetValue);
                }
        }
        if (((dirtyFlags & 0x1810L) != 0)) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNumberOfTravellersGetValue);
        }
        if (((dirtyFlags & 0x1801L) != 0)) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketExpirationDate, viewModelExpirationDateTextGetValue);
        }
        // Uses the combined value. The date shows only when expirationDateTextVisibility and
        // isActiveTicketVisible are both true, with null counting as false.
        if (((dirtyFlags & 0x1c80L) != 0)) {
                // api target 1

                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketExpirationDate, viewModelExpirationDateTextVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible);
        }
        // Null bitmaps from a missing model or LiveData are passed to setImageBitmap unchanged.
        if (((dirtyFlags & 0x1820L) != 0)) {
                // api target 1

                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageBitmap(this.ticketViewAztecCode, viewModelAztecBitmapGetValue);
        }
        // Guarded by bit 12 alone, so the animation state is set to true only on passes that
        // follow invalidateAll, such as the first one the constructor schedules. Later field
        // changes never touch it.
        if (((dirtyFlags & 0x1000L) != 0)) {
                // api target 1

                com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setBarberShopState(this.ticketViewBarberShopAnimation, true);
        }
        // Discounted bar visibility is the combined value from above, false whenever the discount
        // flag is false or null.
        if (((dirtyFlags & 0x1882L) != 0)) {
                // api target 1

                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewDiscountedBar, viewModelDiscountedBarVisibilityGetValueSafeUnboxViewModelIsActiveTicketVisible);
        }
        // Title text is rewritten on bit 9, 11 or 12, matching the read at mask 0x1a00.
        if (((dirtyFlags & 0x1a00L) != 0)) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketViewTicketTitle, viewModelTicketViewTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expirationDateText
        flag 1 (0x2L): viewModel.discountedBarVisibility
        flag 2 (0x4L): viewModel.ticketNumbersContentDescription
        flag 3 (0x8L): viewModel.ticketId1
        flag 4 (0x10L): viewModel.numberOfTravellers
        flag 5 (0x20L): viewModel.aztecBitmap
        flag 6 (0x40L): viewModel.timeLeftContentDescription
        flag 7 (0x80L): viewModel.isActiveTicketVisible
        flag 8 (0x100L): viewModel.timeLeftText
        flag 9 (0x200L): viewModel.ticketViewTitleText
        flag 10 (0x400L): viewModel.expirationDateTextVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.expirationDateTextVisibility is false
        flag 14 (0x4000L): viewModel.expirationDateTextVisibility is true
        flag 15 (0x8000L): viewModel.discountedBarVisibility is false
        flag 16 (0x10000L): viewModel.discountedBarVisibility is true
    flag mapping end*/
}
