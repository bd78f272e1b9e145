/*
 * Binds one ticket card row to a TicketCardItemViewModel: the card, its text views and its icon
 * are filled from the view model's plain data object and three LiveData values, and a click on the
 * card calls the view model's onClick function. State flows through the long mDirtyFlags bit set.
 * Setters and LiveData change callbacks OR bits into it under a lock, and requestRebind schedules
 * a pass. executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * are marked. LiveData observation is renewed inside executeBindings through
 * updateLiveDataRegistration, so a new view model is only observed after a rebind has run.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Each instance owns one inflated card, and the card root is its only click source. The view model
 * lives in the superclass field mTicketCardViewModel, which the setter writes and both
 * executeBindings and the click callback read.
 */
public class ItemTicketCardBindingImpl extends ItemTicketCardBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no extra id-only views when
     * it fills the seven-slot array.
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
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemTicketCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of bound views: slot 0 is the CardView root, and slots 1 to 6 are
        // the text and image views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData fields, matching local ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. The six views are passed by position, so
        // this order must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once mapBindings has found the views, their tags are cleared; setRootTag then stores
        // this binding on the root so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        this.ticketAmountText.setTag(null);
        this.ticketDescriptionText.setTag(null);
        this.ticketShow.setTag(null);
        this.ticketShowIcon.setTag(null);
        this.ticketValidToTitleText.setTag(null);
        this.ticketValidityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // The click wrapper above uses this binding as listener with source id 1. invalidateAll
        // replaces the all-ones starting value of mDirtyFlags with 0x10 and requests a rebind, so
        // the first executeBindings runs every block, including the one that installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time setup bit. It lies in every mask tested by executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c, 0x18), so this single bit refreshes all views and
                // reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the setup bit, the view-model bit or a LiveData bit, means
            // executeBindings still has work. The read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.ticketCardViewModel; any other id leaves state untouched and
     * returns false. A value of another type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketCardViewModel == variableId) {
            setTicketCardViewModel((com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketCardViewModel(@Nullable com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel TicketCardViewModel) {
        this.mTicketCardViewModel = TicketCardViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself and is part of masks 0x19, 0x1a, 0x1c and 0x18.
            // A new view model therefore re-reads every LiveData and data field, but it does not
            // reinstall the click listener, which only 0x10 does. Passing null is allowed: the
            // next pass binds null texts, the non-dormant color, text and icon, and false
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.ticketCardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is the
        // content description, 1 the time-left string and 2 the valid-until visibility. Unknown
        // ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketCardViewModelTicketTypeAndValidityContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTicketCardViewModelTimeLeftString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTicketCardViewModelValidUntilVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketCardViewModelTicketTypeAndValidityContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> TicketCardViewModelTicketTypeAndValidityContentDescription, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true makes the base class
        // request a rebind, which re-reads this LiveData under mask 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketCardViewModelTimeLeftString(androidx.lifecycle.MutableLiveData<java.lang.String> TicketCardViewModelTimeLeftString, int fieldId) {
        // Same rule for bit 0x2, which drives the validity text under mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketCardViewModelValidUntilVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketCardViewModelValidUntilVisibility, int fieldId) {
        // Same rule for bit 0x4, which drives the valid-to title visibility under mask 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A change that arrives while views are being
        // set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0. When the view model, data or a LiveData value is
        // missing, these defaults are what reach the views.
        java.lang.String ticketCardViewModelTicketTypeAndValidityContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel ticketCardViewModel = mTicketCardViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketCardViewModelTicketTypeAndValidityContentDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketCardViewModelTimeLeftString = null;
        java.lang.Boolean ticketCardViewModelValidUntilVisibilityGetValue = null;
        boolean ticketCardViewModelValidUntilVisibilityGetValueSafeUnbox = false;
        java.lang.String ticketCardViewModelTimeLeftStringGetValue = null;
        java.lang.String dataDescription = null;
        boolean dataIsLargeItem = false;
        boolean dataIsDormant = false;
        java.lang.String ticketShowAndroidStringActivateTicketTicketShowResourcesGetStringR_string_show_ticket = null;
        int ticketCardViewCl1 = 0;
        java.lang.String dataAmount = null;
        boolean dataIsLastItem = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ticketCardViewModelValidUntilVisibility = null;
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItem data = null;
        android.graphics.drawable.Drawable ticketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_qrTicketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_ticket = null;

        // 0x1f covers bits 0 to 4, every input that feeds a value read below; with none of them
        // set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the own LiveData bit 0x1 plus the view model 0x8 plus setup 0x10. This value
            // is re-read when it changes, when the view model is replaced, or on a full
            // invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ticketCardViewModel != null) {
                        // read TicketCardViewModel.ticketTypeAndValidityContentDescription
                        ticketCardViewModelTicketTypeAndValidityContentDescription = ticketCardViewModel.getTicketTypeAndValidityContentDescription();
                    }
                // Registering under local id 0 moves the observer to the current LiveData, or
                // drops it when the view model is null. Later changes arrive at onFieldChange with
                // id 0.
                updateLiveDataRegistration(0, ticketCardViewModelTicketTypeAndValidityContentDescription);


                    if (ticketCardViewModelTicketTypeAndValidityContentDescription != null) {
                        // read TicketCardViewModel.ticketTypeAndValidityContentDescription.getValue()
                        ticketCardViewModelTicketTypeAndValidityContentDescriptionGetValue = ticketCardViewModelTicketTypeAndValidityContentDescription.getValue();
                    }
            }
            // 0x1a is 0x2 + 0x8 + 0x10 and covers the time-left string.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ticketCardViewModel != null) {
                        // read TicketCardViewModel.timeLeftString
                        ticketCardViewModelTimeLeftString = ticketCardViewModel.getTimeLeftString();
                    }
                updateLiveDataRegistration(1, ticketCardViewModelTimeLeftString);


                    if (ticketCardViewModelTimeLeftString != null) {
                        // read TicketCardViewModel.timeLeftString.getValue()
                        ticketCardViewModelTimeLeftStringGetValue = ticketCardViewModelTimeLeftString.getValue();
                    }
            }
            // 0x1c is 0x4 + 0x8 + 0x10. The Boolean is unboxed with safeUnbox, so a null LiveData
            // or a null value becomes false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ticketCardViewModel != null) {
                        // read TicketCardViewModel.validUntilVisibility
                        ticketCardViewModelValidUntilVisibility = ticketCardViewModel.getValidUntilVisibility();
                    }
                updateLiveDataRegistration(2, ticketCardViewModelValidUntilVisibility);


                    if (ticketCardViewModelValidUntilVisibility != null) {
                        // read TicketCardViewModel.validUntilVisibility.getValue()
                        ticketCardViewModelValidUntilVisibilityGetValue = ticketCardViewModelValidUntilVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TicketCardViewModel.validUntilVisibility.getValue())
                    ticketCardViewModelValidUntilVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ticketCardViewModelValidUntilVisibilityGetValue);
            }
            // 0x18 is only the view model bit plus setup. data is a plain object that is not
            // observed, so changes inside it show only after the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (ticketCardViewModel != null) {
                        // read TicketCardViewModel.data
                        data = ticketCardViewModel.getData();
                    }


                    // With no data, every field keeps its default, and dataIsDormant false selects
                    // the non-dormant text, color and icon below.
                    if (data != null) {
                        // read TicketCardViewModel.data.isLargeItem()
                        dataIsLargeItem = data.isLargeItem();
                        // read TicketCardViewModel.data.amount
                        dataAmount = data.getAmount();
                        // read TicketCardViewModel.data.isDormant()
                        dataIsDormant = data.isDormant();
                        // read TicketCardViewModel.data.description
                        dataDescription = data.getDescription();
                        // read TicketCardViewModel.data.isLastItem()
                        dataIsLastItem = data.isLastItem();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(dataIsDormant) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: a dormant item gets the activate_ticket string, the neutral_600
                    // card color and the ic_ticket icon, while a non-dormant item gets
                    // show_ticket, success_light and ic_qr.
                    if(dataIsDormant) {
                        ticketShowAndroidStringActivateTicketTicketShowResourcesGetStringR_string_show_ticket = ticketShow.getResources().getString(R.string.activate_ticket);
                    } else {
                        ticketShowAndroidStringActivateTicketTicketShowResourcesGetStringR_string_show_ticket = ticketShow.getResources().getString(R.string.show_ticket);
                    }

                    if(dataIsDormant) {
                        ticketCardViewCl1 = getColorFromResource(mboundView0, R.color.neutral_600);
                    } else {
                        ticketCardViewCl1 = getColorFromResource(mboundView0, R.color.success_light);
                    }

                    if(dataIsDormant) {
                        ticketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_qrTicketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_ticket = AppCompatResources.getDrawable(ticketShowIcon.getContext(), R.drawable.ic_ticket);
                    } else {
                        ticketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_qrTicketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_ticket = AppCompatResources.getDrawable(ticketShowIcon.getContext(), R.drawable.ic_qr);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the setup bit installs the listener, so it is attached once per invalidateAll
            // and kept across view-model changes. The listener looks up the current view model at
            // click time.
            this.mboundView0.setOnClickListener(mCallback39);
        }
        // Card color, card sizing, amount, description, button text and icon are all written
        // together from the values read under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setCardBackgroundColor(ticketCardViewCl1);
            // isFullSizeCard receives data's large and last flags, which are both false when data
            // is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.isFullSizeCard(this.mboundView0, dataIsLargeItem, dataIsLastItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAmountText, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDescriptionText, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketShow, ticketShowAndroidStringActivateTicketTicketShowResourcesGetStringR_string_show_ticket);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ticketShowIcon, ticketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_qrTicketShowIconAndroidAppCompatResourcesGetDrawableTicketShowIconGetContextR_drawable_ic_ticket);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the unboxed flag, which is false when either the LiveData or its value is
            // null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketValidToTitleText, ticketCardViewModelValidUntilVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The content description is written only on API level 4 and above, where
            // View.setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.ticketValidityText.setContentDescription(ticketCardViewModelTicketTypeAndValidityContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // ticketValidityText takes its text from timeLeftString and its content description
            // from a separate LiveData, and each is refreshed under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketValidityText, ticketCardViewModelTimeLeftStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketCardViewModel
        com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel ticketCardViewModel = mTicketCardViewModel;
        // ticketCardViewModel != null
        boolean ticketCardViewModelJavaLangObjectNull = false;
        // ticketCardViewModel.onClick != null
        boolean ticketCardViewModelOnClickJavaLangObjectNull = false;
        // ticketCardViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> ticketCardViewModelOnClick = null;



        // The view model is read once into a local, so the null check and the call use the same
        // object even if the setter runs meanwhile. With no view model or no onClick function the
        // click does nothing. sourceId is not checked because the card is the only click source.
        ticketCardViewModelJavaLangObjectNull = (ticketCardViewModel) != (null);
        if (ticketCardViewModelJavaLangObjectNull) {


            ticketCardViewModelOnClick = ticketCardViewModel.getOnClick();

            ticketCardViewModelOnClickJavaLangObjectNull = (ticketCardViewModelOnClick) != (null);
            if (ticketCardViewModelOnClickJavaLangObjectNull) {


                ticketCardViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCardViewModel.ticketTypeAndValidityContentDescription
        flag 1 (0x2L): ticketCardViewModel.timeLeftString
        flag 2 (0x4L): ticketCardViewModel.validUntilVisibility
        flag 3 (0x8L): ticketCardViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !data.isDormant
        flag 6 (0x40L): data.isDormant
        flag 7 (0x80L): !data.isDormant
        flag 8 (0x100L): data.isDormant
        flag 9 (0x200L): !data.isDormant
        flag 10 (0x400L): data.isDormant
    flag mapping end*/
}
