/*
 * Binds a two-option payment selector, made of the MaterialCardView selectors cardSelector and
 * swishSelector, to a PaymentTypeSelectorComponentViewModel. Setting the view model, or an
 * emission from either of its observed StateFlow<Boolean> fields cardSelected and swishSelected,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose masks they meet. Each selector shows a selected icon and
 * a stroke color taken from its flow, and swishIcon gets a gray overlay when swishEnabled is
 * false. Clicks on the cards pass through numbered OnClickListener instances to
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class ComponentPaymentTypeBinarySelectorBindingImpl extends ComponentPaymentTypeBinarySelectorBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only card_title is looked up by id, into slot 6 of the seven-slot bindings array;
        // executeBindings never writes to it, and the other six views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 2, attached to cardSelector, so its clicks end in clickedOnCreditCard; mCallback45
     * above carries id 1 and is attached to swishSelector.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated root once and fills a seven-element array, slots 0 to 6,
     * which the private constructor then casts into the typed view fields.
     */
    public ComponentPaymentTypeBinarySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentPaymentTypeBinarySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (cardSelected) and 1
        // (swishSelected) in onFieldChange; slot 0, the root ConstraintLayout, is kept here as
        // mboundView0 instead of being passed up.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.cardSelectedIcon.setTag(null);
        this.cardSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swishIcon.setTag(null);
        this.swishSelectedIcon.setTag(null);
        this.swishSelector.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // The listeners are built before this call so that the first executeBindings pass, which
        // bit 0x8 triggers, can attach them; the call also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it: bit 3 lies inside every mask that executeBindings tests
     * (0xf, 0xc, 0xd, 0xe and 0x8), so this one bit forces a full refresh, including attaching the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any call that set a bit until the next executeBindings clears the bits.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing, and a value of
     * the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new model, or null, refreshes the
     * descriptions, the overlay and both selection states, and it re-registers both flows; the
     * listeners are set only under 0x8 and read mViewModel at click time, so they are kept.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 for
     * cardSelected, 1 for swishSelected. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwishSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A StateFlow emission arrives as BR._all, which marks bit 0x1 and returns true to report the
     * change; other field ids are ignored.
     */
    private boolean onChangeViewModelCardSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCardSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the card handler, but for slot 1, and it marks bit 0x2.
     */
    private boolean onChangeViewModelSwishSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSwishSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: cardSelected emits, so onFieldChange sets 0x1. Here 0x1 & 0xd is nonzero, so
     * cardSelectedIcon and the cardSelector stroke update, while 0x1 & 0xc and 0x1 & 0xe are zero,
     * so the descriptions, the overlay and the swish views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared under the lock, a change made while this pass
        // runs sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabledInt0 = false;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel viewModel = mViewModel;
        java.lang.String viewModelSwishButtonContentDescription = null;
        int ViewModelBorder_PaymentTypeSelectorComponentViewModelCardSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCardSelected = null;
        boolean ViewModelCardSelectedValueJavaLangBooleanFalse = false;
        boolean ViewModelSwishSelectedValueJavaLangBooleanFalse = false;
        java.lang.String viewModelCardButtonContentDescription = null;
        java.lang.Boolean viewModelCardSelectedValue = null;
        int ViewModelBorder_PaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSwishSelected = null;
        java.lang.Boolean viewModelSwishSelectedValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    boolean ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabled = false;


                // swishEnabled and the two descriptions are read only when the model is replaced
                // or on a full refresh; they are plain getters, not observed, so a later change to
                // them inside the same model is not picked up.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With no model, swishEnabled stays false, so the overlay flag below
                        // becomes true and both descriptions stay null.
                        if (viewModel != null) {
                            // read viewModel.swishEnabled
                            ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabled = viewModel.getSwishEnabled();
                            // read viewModel.swishButtonContentDescription
                            viewModelSwishButtonContentDescription = viewModel.getSwishButtonContentDescription();
                            // read viewModel.cardButtonContentDescription
                            viewModelCardButtonContentDescription = viewModel.getCardButtonContentDescription();
                        }

                    // read !viewModel.swishEnabled
                    ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabledInt0 = !ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabled;
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cardSelected
                            viewModelCardSelected = viewModel.getCardSelected();
                        }
                        // Re-registers slot 0 on every pass that reaches here, so after
                        // setViewModel the new model's flow replaces the old one; a null flow
                        // leaves slot 0 unobserved.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCardSelected);


                        // A null flow and a null value both become false through safeUnbox, so the
                        // card shows as unselected. True picks the primary_400 stroke and false
                        // picks neutral_600.
                        if (viewModelCardSelected != null) {
                            // read viewModel.cardSelected.getValue()
                            viewModelCardSelectedValue = viewModelCardSelected.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardSelected.getValue())
                        ViewModelCardSelectedValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardSelectedValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelCardSelectedValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardSelected.getValue()) ? @color/primary_400 : @color/neutral_600
                        ViewModelBorder_PaymentTypeSelectorComponentViewModelCardSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600 = ViewModelCardSelectedValueJavaLangBooleanFalse ? getColorFromResource(cardSelector, R.color.primary_400) : getColorFromResource(cardSelector, R.color.neutral_600);
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.swishSelected
                            viewModelSwishSelected = viewModel.getSwishSelected();
                        }
                        // Same registration as for cardSelected, but for swishSelected in slot 1.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSwishSelected);


                        if (viewModelSwishSelected != null) {
                            // read viewModel.swishSelected.getValue()
                            viewModelSwishSelectedValue = viewModelSwishSelected.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swishSelected.getValue())
                        ViewModelSwishSelectedValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwishSelectedValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(ViewModelSwishSelectedValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swishSelected.getValue()) ? @color/primary_400 : @color/neutral_600
                        ViewModelBorder_PaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600 = ViewModelSwishSelectedValueJavaLangBooleanFalse ? getColorFromResource(swishSelector, R.color.primary_400) : getColorFromResource(swishSelector, R.color.neutral_600);
                }
        }
        // Mask 0xd: runs on a cardSelected emission, a new model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.cardSelectedIcon, ViewModelCardSelectedValueJavaLangBooleanFalse);
            this.cardSelector.setStrokeColor(ViewModelBorder_PaymentTypeSelectorComponentViewModelCardSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600);
        }
        // When getBuildSdkInt() is below 4 the descriptions are skipped, but the overlay on
        // swishIcon is still applied.
        if ((dirtyFlags & 0xcL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.cardSelector.setContentDescription(viewModelCardButtonContentDescription);
                this.swishSelector.setContentDescription(viewModelSwishButtonContentDescription);
            }
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGrayOverlay(this.swishIcon, ViewModelGrayOverlay_PaymentTypeSelectorComponentViewModelCardSelectedValueAndroidLanguagePaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelGetCardSelectedViewModelGetSwishEnabledInt0);
        }
        // Runs only on the full-refresh bit, since the listeners do not depend on any model value.
        if ((dirtyFlags & 0x8L) != 0) {

            // The pairing crosses the field order: cardSelector gets mCallback46 (id 2) and
            // swishSelector gets mCallback45 (id 1), which matches the cases in
            // _internalCallbackOnClick.
            this.cardSelector.setOnClickListener(mCallback46);
            this.swishSelector.setOnClickListener(mCallback45);
        }
        // Mask 0xe: runs on a swishSelected emission, a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.swishSelectedIcon, ViewModelSwishSelectedValueJavaLangBooleanFalse);
            this.swishSelector.setStrokeColor(ViewModelBorder_PaymentTypeSelectorComponentViewModelSwishSelectedValueViewModelBorderPrimary400ViewModelBorderNeutral600);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelGetCardSelectedValueViewModelNull2 = false;



        // sourceId is the id given to each OnClickListener: 1 comes from swishSelector and calls
        // clickedOnSwish, and 2 comes from cardSelector and calls clickedOnCreditCard. mViewModel
        // is read once into a local, so the null check and the call see the same object. With no
        // model the click is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                ViewModelGetCardSelectedValueViewModelNull2 = (viewModel) != (null);
                if (ViewModelGetCardSelectedValueViewModelNull2) {


                    // viewModel.clickedOnSwish()
                    viewModel.clickedOnSwish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                ViewModelGetCardSelectedValueViewModelNull2 = (viewModel) != (null);
                if (ViewModelGetCardSelectedValueViewModelNull2) {


                    // viewModel.clickedOnCreditCard()
                    viewModel.clickedOnCreditCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardSelected
        flag 1 (0x2L): viewModel.swishSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.cardSelected.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.cardSelected.getValue()) is true
        flag 6 (0x40L): safeUnbox(viewModel.swishSelected.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewModel.swishSelected.getValue()) is true
    flag mapping end*/
}
