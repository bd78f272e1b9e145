/*
 * Binds a TicketItemViewModel to the dormant-ticket layout. Five LiveData values from the view
 * model drive the visibility of seven views and a discounted bar, two texts, a string-resource
 * text and the activate button's click. Each change comes in through setViewModel, or through
 * onFieldChange when an observed LiveData emits, and sets a bit in mDirtyFlags before asking for a
 * rebind. executeBindings later takes a snapshot of those bits, reads only the values whose bits
 * are set, re-registers their observers and pushes the results into the views. Every read and
 * write of the flags happens under the instance lock, so an emission that lands mid-bind is kept
 * for the next pass.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt;

/**
 * Implements the click-listener bridge so that the activate button's clicks come back into this
 * object through _internalCallbackOnClick.
 */
public class ComponentDormantTicketBindingImpl extends ComponentDormantTicketBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other binding, and every bound view is located
     * by its tag rather than by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    // long fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the roots and collects 8 tagged views into an array indexed by tag number,
     * which the private constructor then unpacks.
     */
    public ComponentDormantTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ComponentDormantTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, roots[0], 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to find the views, so each is cleared once its
        // view is captured; mboundView2, 4 and 7 are held privately because no public field names
        // them.
        this.activateButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketExpirationDate.setTag(null);
        this.ticketViewBarberShopAnimation.setTag(null);
        this.ticketViewDiscountedBar.setTag(null);
        this.ticketViewTicketTitle.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        // listeners
        mCallback70 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind: flag 0x40 alone selects every value block in
        // executeBindings, because each of the masks 0x63, 0x62, 0x64, 0x68 and 0x70 includes it.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, since 0x40 already implies a full pass and
     * earlier bits would add nothing; this also replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag is set; there are no included child bindings whose pending state
     * would also need checking.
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
     * Only BR.viewModel is accepted; any other id leaves all state untouched and returns false.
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
     * Flag 0x20 makes every value block re-read from the new model, so each LiveData slot is
     * re-registered on the new model's values; notifyPropertyChanged tells listeners of this
     * binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so the case numbers
     * must stay aligned with those calls and with flag bits 0x1 to 0x10. Returning true makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountedBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDormantTicketVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketActivationDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNumberOfTravellers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTicketViewTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, and only then is the matching bit set; any other
     * id returns false and no rebind follows. The four handlers below follow the same pattern with
     * their own bit.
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
    private boolean onChangeViewModelIsDormantTicketVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDormantTicketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketActivationDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTicketActivationDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfTravellers(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberOfTravellers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketViewTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketViewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so with a null viewModel the seven views and the
        // discounted bar end up gone, both texts receive null and the resource id passed on is 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDiscountedBarVisibility = null;
        java.lang.Boolean viewModelDiscountedBarVisibilityGetValue = null;
        java.lang.String viewModelTicketViewTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfTravellers = null;
        boolean viewModelDiscountedBarVisibilityAndViewModelIsDormantTicketVisible = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTicketActivationDescription = null;
        boolean viewModelDiscountedBarVisibilityBoolean = false;
        java.lang.String viewModelNumberOfTravellersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTicketViewTitleText = null;
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTicketActivationDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDormantTicketVisible = null;
        java.lang.Boolean viewModelIsDormantTicketVisibleGetValue = null;
        boolean viewModelIsDormantTicketVisibleBoolean = false;
        int viewModelTicketActivationDescriptionBoxViewModelTicketActivationDescription0 = 0;

        // 0x7f covers bits 0 to 6: every LiveData bit, the model bit and the full-pass bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedBarVisibility
                        viewModelDiscountedBarVisibility = viewModel.getDiscountedBarVisibility();
                    }
                    // Re-registering on each read keeps slot 0 observing the current model's
                    // LiveData; passing null drops any earlier observer for that slot.
                    updateLiveDataRegistration(0, viewModelDiscountedBarVisibility);


                    if (viewModelDiscountedBarVisibility != null) {
                        // read viewModel.discountedBarVisibility.getValue()
                        viewModelDiscountedBarVisibilityGetValue = viewModelDiscountedBarVisibility.getValue();
                    }
                    // read safeUnbox(viewModel.discountedBarVisibility.getValue())
                    viewModelDiscountedBarVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountedBarVisibilityGetValue);
                // Records which branch the discount took, 0x100 for true and 0x80 for false; only
                // the true branch needs isDormantTicketVisible for the AND computed later.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelDiscountedBarVisibilityBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }


            // Runs for its own bit, the model bit or a full pass, so a change to the discount
            // alone does not enter here.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDormantTicketVisible
                        viewModelIsDormantTicketVisible = viewModel.isDormantTicketVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsDormantTicketVisible);


                    if (viewModelIsDormantTicketVisible != null) {
                        // read viewModel.isDormantTicketVisible.getValue()
                        viewModelIsDormantTicketVisibleGetValue = viewModelIsDormantTicketVisible.getValue();
                    }
                    // read safeUnbox(viewModel.isDormantTicketVisible.getValue())
                    viewModelIsDormantTicketVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDormantTicketVisibleGetValue);
            }


            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketActivationDescription
                        viewModelTicketActivationDescription = viewModel.getTicketActivationDescription();
                    }
                    updateLiveDataRegistration(2, viewModelTicketActivationDescription);


                    // safeUnbox turns a missing Integer into 0, which is what setTextResource then
                    // receives.
                    if (viewModelTicketActivationDescription != null) {
                        // read viewModel.ticketActivationDescription.getValue()
                        viewModelTicketActivationDescriptionGetValue = viewModelTicketActivationDescription.getValue();
                    }
                    // read safeUnbox(viewModel.ticketActivationDescription.getValue())
                    viewModelTicketActivationDescriptionBoxViewModelTicketActivationDescription0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketActivationDescriptionGetValue);
            }


            // The String is passed on as is, so a null value reaches setText as null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfTravellers
                        viewModelNumberOfTravellers = viewModel.getNumberOfTravellers();
                    }
                    updateLiveDataRegistration(3, viewModelNumberOfTravellers);


                    if (viewModelNumberOfTravellers != null) {
                        // read viewModel.numberOfTravellers.getValue()
                        viewModelNumberOfTravellersGetValue = viewModelNumberOfTravellers.getValue();
                    }
            }


            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketViewTitleText
                        viewModelTicketViewTitleText = viewModel.getTicketViewTitleText();
                    }
                    updateLiveDataRegistration(4, viewModelTicketViewTitleText);


                    if (viewModelTicketViewTitleText != null) {
                        // read viewModel.ticketViewTitleText.getValue()
                        viewModelTicketViewTitleTextGetValue = viewModelTicketViewTitleText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached whenever the discount is true, even if the dormant flag is clean.
                // Example: only 0x1 set and the discount true gives 0x100; the 0x62 block is
                // skipped, so the dormant value is read here to keep the AND current, while the
                // seven views' visibility is left untouched.
                if (viewModel != null) {
                    // read viewModel.isDormantTicketVisible
                    viewModelIsDormantTicketVisible = viewModel.isDormantTicketVisible();
                }
                updateLiveDataRegistration(1, viewModelIsDormantTicketVisible);


                if (viewModelIsDormantTicketVisible != null) {
                    // read viewModel.isDormantTicketVisible.getValue()
                    viewModelIsDormantTicketVisibleGetValue = viewModelIsDormantTicketVisible.getValue();
                }
                // read safeUnbox(viewModel.isDormantTicketVisible.getValue())
                viewModelIsDormantTicketVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDormantTicketVisibleGetValue);
        }

        if ((dirtyFlags & 0x63L) != 0) {

                // discounted bar is shown only when both the discount and the dormant ticket are visible
                viewModelDiscountedBarVisibilityAndViewModelIsDormantTicketVisible = viewModelDiscountedBarVisibilityBoolean && viewModelIsDormantTicketVisibleBoolean;
        }
        // Runs only on a full pass (the constructor or invalidateAll), not on a model change: the
        // click callback reads mViewModel when clicked, and the barber-shop animation state is
        // fixed to false.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activateButton.setOnClickListener(mCallback70);
            BindingAdaptersKt.setBarberShopState(this.ticketViewBarberShopAnimation, false);
        }
        // One dormant-visibility value hides or shows these seven views together.
        if ((dirtyFlags & 0x62L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.activateButton, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView7, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketExpirationDate, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewBarberShopAnimation, viewModelIsDormantTicketVisibleBoolean);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewTicketTitle, viewModelIsDormantTicketVisibleBoolean);
        }
        // The title text is written into mboundView2; ticketViewTicketTitle only gets its
        // visibility set in this method.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTicketViewTitleTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.mboundView7, viewModelTicketActivationDescriptionBoxViewModelTicketActivationDescription0);
        }
        // numberOfTravellers is the text written into ticketExpirationDate.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketExpirationDate, viewModelNumberOfTravellersGetValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Example: discount true and dormant false give false, so the bar is gone; it shows
            // only when both are true.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.ticketViewDiscountedBar, viewModelDiscountedBarVisibilityAndViewModelIsDormantTicketVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call, and with no model a click does nothing. sourceId is
        // not checked because mCallback70, with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onActivateClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.discountedBarVisibility
        flag 1 (0x2L): viewModel.isDormantTicketVisible
        flag 2 (0x4L): viewModel.ticketActivationDescription
        flag 3 (0x8L): viewModel.numberOfTravellers
        flag 4 (0x10L): viewModel.ticketViewTitleText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.discountedBarVisibility.getValue()) == false
        flag 8 (0x100L): safeUnbox(viewModel.discountedBarVisibility.getValue()) == true
    flag mapping end*/
}
