/*
 * Connects the ticket footer layout to a TicketFooterViewModel and keeps its views current. The
 * constructor finds the views through mapBindings and registers one click callback. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the info LiveData changes, 0x2 when a new view model
 * is set and 0x4 on a full invalidate. executeBindings takes and clears those bits, reads only the
 * view-model values the bits call for, then writes text, colour and visibility to the views. A tap
 * on the show-all button comes back through _internalCallbackOnClick, which calls showAllTickets
 * on whichever view model is current at that moment.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Also acts as the click-callback listener, so the show-all button's clicks return to this binding
 * instead of to a separate listener object.
 */
public class ComponentTicketFooterBindingImpl extends ComponentTicketFooterBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // price_info_title has no binding expression, so it is registered by id here; this places
        // it at bindings[7], the slot the super constructor reads for the info-title TextView.
        sViewsWithIds.put(R.id.price_info_title, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ComponentTicketFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root at index 0 plus seven views at indices 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComponentTicketFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the info LiveData, which uses field
        // id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag the layout used to locate each view, so the tag no longer marks it for
        // binding lookup.
        this.icon.setTag(null);
        this.info.setTag(null);
        this.infoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showAllTickets.setTag(null);
        this.stack.setTag(null);
        this.travellerCategory.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. That pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x4 rather than OR-ing it in. 0x4 matches the 0x7, 0x6 and 0x4 masks in
            // executeBindings, so one full pass rewrites every view and sets the listener.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every view-model getter and re-register info. It
            // does not re-attach the click listener, which only 0x4 does; the listener does not
            // need it because it reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the info LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo, int fieldId) {
        // Only a BR._all change marks bit 0x1 and asks for a rebind. Any other fieldId returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written sets new bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelInfoTitleRes = 0;
        java.lang.String viewModelTravellerCategory = null;
        int colorFromResourceInfoAndroidColorNeutral900InfoAndroidColorNeutral500 = 0;
        java.lang.String ViewModelInfoGetValue = null;
        boolean viewModelInStack = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo = null;
        java.lang.String viewModelShowAllTicketsText = null;
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel ViewModel = mViewModel;
        boolean viewModelExpired = false;

        // 0x7 covers info, view model and full invalidate, so any pending change gets past this
        // check.
        if ((dirtyFlags & 0x7L) != 0) {


            // A change to info alone (0x1) skips these getter reads. The 0x6-gated view writes
            // below are skipped as well, so they never see the zero defaults.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no view model, the defaults stay in place: not expired, title resource 0,
                // null texts and not in stack.
                if (ViewModel != null) {
                    // read ViewModel.expired
                    viewModelExpired = ViewModel.getExpired();
                    // read ViewModel.infoTitleRes
                    ViewModelInfoTitleRes = ViewModel.getInfoTitleRes();
                    // read ViewModel.showAllTicketsText
                    viewModelShowAllTicketsText = ViewModel.getShowAllTicketsText();
                    // read ViewModel.priceGroup
                    viewModelTravellerCategory = ViewModel.getPriceGroup();
                    // read ViewModel.inStack
                    viewModelInStack = ViewModel.getInStack();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModelExpired) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read getColorFromResource(info, ViewModel.expired ? R.color.neutral_500 : R.color.neutral_900)
                colorFromResourceInfoAndroidColorNeutral900InfoAndroidColorNeutral500 = getColorFromResource(info, viewModelExpired ? R.color.neutral_500 : R.color.neutral_900);
            }
            // info is read for every bit in 0x7, so an info-only change still refreshes the info
            // text.
            if (ViewModel != null) {
                // read ViewModel.info
                ViewModelInfo = ViewModel.getInfo();
            }
            // Points local field 0 at the LiveData the current model returns. From then on
            // onFieldChange hears that instance, not one from an earlier model.
            updateLiveDataRegistration(0, ViewModelInfo);


            if (ViewModelInfo != null) {
                // read ViewModel.info.value
                ViewModelInfoGetValue = ViewModelInfo.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.icon, viewModelExpired);
            // Expired tickets get neutral_500 text and others neutral_900, as chosen in the
            // getColorFromResource call above.
            this.info.setTextColor(colorFromResourceInfoAndroidColorNeutral900InfoAndroidColorNeutral500);
            // The title is set from a resource id; it is 0 when there is no view model.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.infoTitle, ViewModelInfoTitleRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllTickets, viewModelShowAllTicketsText);
            // The stack view's visibility follows the model's inStack flag, as the icon's follows
            // expired.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.stack, viewModelInStack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travellerCategory, viewModelTravellerCategory);
        }
        // The info text is written for any of the three bits. This is what applies an info-only
        // change (0x1).
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, ViewModelInfoGetValue);
        }
        // The listener is attached only on a full invalidate (0x4), at construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.showAllTickets.setOnClickListener(mCallback4);
        }
    }
    /**
     * sourceId is 1, from the constructor's callback. It is not checked because this binding has
     * only one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The model is read once into a local variable, so a concurrent setViewModel(null) cannot
        // clear it between the null check and the call.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.showAllTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.expired ? R.color.neutral_500 : R.color.neutral_900
        flag 4 (0x10L): viewModel.expired ? R.color.neutral_500 : R.color.neutral_900
    flag mapping end*/
}
