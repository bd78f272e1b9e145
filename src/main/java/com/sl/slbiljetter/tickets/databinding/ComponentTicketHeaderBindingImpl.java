/*
 * Connects the ticket header layout to a TicketHeaderViewModel through five LiveData: ticket
 * label, right theme, image resource, left theme and content description. They use local field ids
 * 0–4 and dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. Bit 0x20 marks a new view model and 0x40 a full
 * invalidate. onFieldChange turns a change in one LiveData into its bit. executeBindings then
 * takes and clears the bits, and for each LiveData it re-reads and re-registers the value only
 * when that LiveData's own bit, 0x20 or 0x40 is set. It writes each result only to the views that
 * depend on it.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class ComponentTicketHeaderBindingImpl extends ComponentTicketHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are registered by id. All four views and the root are located only through
        // their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentTicketHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root at index 0 followed by the four views at indices 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentTicketHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, matching the registration ids 0–4 used in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.leftTicketViewBarberShopAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTicketViewBarberShopAnimation.setTag(null);
        this.ticketTypeIcon.setTag(null);
        this.ticketTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is contained in every mask below (0x61, 0x62, 0x64, 0x68, 0x70), so a full
            // invalidate refreshes all five LiveData and all views.
            mDirtyFlags = 0x40L;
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
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model re-reads all five LiveData and moves each
            // registration to the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each watched LiveData to its own bit. For example, a change to field 3 (left theme)
        // sets 0x8, and the next pass then only runs the 0x68-gated steps.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBarberShopTheme((androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftBarberShopTheme((androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType>) object, fieldId);
            case 4 :
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketLabel, int fieldId) {
        // Only a BR._all change is taken up. Other fieldIds return false and cause no rebind; this
        // same rule holds in all five handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBarberShopTheme(androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType> ViewModelRightBarberShopTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBarberShopTheme(androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType> ViewModelLeftBarberShopTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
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
        synchronized(this) {
            // The bits are snapshotted and cleared together, so changes made during this pass set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLeftBarberShopThemeJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResource = null;
        com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType viewModelLeftBarberShopThemeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelContentDescription = null;
        java.lang.String viewModelContentDescriptionGetValue = null;
        com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType> ViewModelLeftBarberShopTheme = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGetValue = 0;
        boolean viewModelRightBarberShopThemeJavaLangObjectNull = false;
        com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType viewModelRightBarberShopThemeGetValue = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType> ViewModelRightBarberShopTheme = null;
        java.lang.String ViewModelTicketLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketLabel = null;
        java.lang.Integer ViewModelImageResourceGetValue = null;

        // 0x7f is any of the seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the label bit plus new-model and full-invalidate. For example, a
            // content-description change (0x10) gives 0x10 & 0x61 = 0, so the label is neither
            // read nor rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.ticketLabel
                    ViewModelTicketLabel = ViewModel.getTicketLabel();
                }
                // Re-registers field 0 against the current model's label LiveData, so later label
                // changes reach onChangeViewModelTicketLabel.
                updateLiveDataRegistration(0, ViewModelTicketLabel);


                if (ViewModelTicketLabel != null) {
                    // read ViewModel.ticketLabel.value
                    ViewModelTicketLabelGetValue = ViewModelTicketLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rightBarberShopTheme
                        ViewModelRightBarberShopTheme = ViewModel.getRightBarberShopTheme();
                    }
                updateLiveDataRegistration(1, ViewModelRightBarberShopTheme);


                    // A missing LiveData or a null value leaves the theme null; the visibility
                    // flag below is then false.
                    if (ViewModelRightBarberShopTheme != null) {
                        // read ViewModel.rightBarberShopTheme.value
                        viewModelRightBarberShopThemeGetValue = ViewModelRightBarberShopTheme.getValue();
                    }


                    // read (ViewModel.rightBarberShopTheme.value) != (null)
                    viewModelRightBarberShopThemeJavaLangObjectNull = (viewModelRightBarberShopThemeGetValue) != (null);
            }
            // 0x64 is the image-resource bit plus the 0x20 and 0x40 bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.imageResource
                        ViewModelImageResource = ViewModel.getImageResource();
                    }
                updateLiveDataRegistration(2, ViewModelImageResource);


                    // safeUnbox below turns a null value into 0, so setImageResource gets 0 when
                    // there is no model or no value.
                    if (ViewModelImageResource != null) {
                        // read ViewModel.imageResource.value
                        ViewModelImageResourceGetValue = ViewModelImageResource.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.imageResource.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelImageResourceGetValue);
            }
            // 0x68 gates the left theme, as 0x62 gates the right theme.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.leftBarberShopTheme
                        ViewModelLeftBarberShopTheme = ViewModel.getLeftBarberShopTheme();
                    }
                updateLiveDataRegistration(3, ViewModelLeftBarberShopTheme);


                    if (ViewModelLeftBarberShopTheme != null) {
                        // read ViewModel.leftBarberShopTheme.value
                        viewModelLeftBarberShopThemeGetValue = ViewModelLeftBarberShopTheme.getValue();
                    }


                    // read (ViewModel.leftBarberShopTheme.value) != (null)
                    viewModelLeftBarberShopThemeJavaLangObjectNull = (viewModelLeftBarberShopThemeGetValue) != (null);
            }
            // 0x70 is the content-description bit plus the 0x20 and 0x40 bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.contentDescription
                        ViewModelContentDescription = ViewModel.getContentDescription();
                    }
                updateLiveDataRegistration(4, ViewModelContentDescription);


                    if (ViewModelContentDescription != null) {
                        // read ViewModel.contentDescription.value
                        viewModelContentDescriptionGetValue = ViewModelContentDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.leftTicketViewBarberShopAnimation, viewModelLeftBarberShopThemeJavaLangObjectNull);
            // The theme value goes to setTicketTypeIndicatorBarbershopState even when it is null,
            // right after visibility has been set from the null check.
            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setTicketTypeIndicatorBarbershopState(this.leftTicketViewBarberShopAnimation, viewModelLeftBarberShopThemeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // The content description is set on the root layout, not on any child view.
                this.mboundView0.setContentDescription(viewModelContentDescriptionGetValue);
            }
        }
        // The right theme view gets the same visibility-then-state sequence as the left one.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightTicketViewBarberShopAnimation, viewModelRightBarberShopThemeJavaLangObjectNull);
            com.sl.slbiljetter.tickets.util.databinding.BindingAdaptersKt.setTicketTypeIndicatorBarbershopState(this.rightTicketViewBarberShopAnimation, viewModelRightBarberShopThemeGetValue);
        }
        // The icon receives the unboxed resource id, which is 0 when the value was null.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.ticketTypeIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelImageResourceGetValue);
        }
        // The label text is written only when 0x1, 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeText, ViewModelTicketLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketLabel
        flag 1 (0x2L): viewModel.rightBarberShopTheme
        flag 2 (0x4L): viewModel.imageResource
        flag 3 (0x8L): viewModel.leftBarberShopTheme
        flag 4 (0x10L): viewModel.contentDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
