/*
 * Binds the ongoing purchase screen to its view model through a dirty-flag bitmask. setViewModel
 * sets bit 0x40, a LiveData change sets its own bit through onFieldChange, and invalidateAll sets
 * 0x80. Each of these requests a rebind. executeBindings then takes and clears the flags under a
 * lock, re-reads only the dirty LiveData values, and re-registers their observers. After that it
 * pushes the values into the views and the included toolbar binding. A tap on the retry button
 * goes through mCallback1 to _internalCallbackOnClick, which calls the view model's
 * onRetryClicked.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

public class FragmentTravelCardOngoingPurchaseBindingImpl extends FragmentTravelCardOngoingPurchaseBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 0, the root, includes the page header layout, whose binding
        // goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {7},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        // No extra id-only views are looked up, so mapBindings finds views only by their binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * The single click listener for the retry button; it forwards with source id 1 to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTravelCardOngoingPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array indexed as in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTravelCardOngoingPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the ids 0 to 5 handled in onFieldChange; the array indexes map
        // slot 4 to connectionIcon, 3 to errorIcon, 1 to loadingIcon, and so on.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view, so they cannot be
        // matched again.
        this.addTravelCardManuallyCoordinator.setTag(null);
        this.connectionIcon.setTag(null);
        this.errorIcon.setTag(null);
        this.errorMessage.setTag(null);
        this.loadingIcon.setTag(null);
        this.phoneIcon.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds run through this binding's
        // passes.
        setContainedBinding(this.toolbar);
        this.tryAgainButton.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass, flagged 0x80, attaches it to
        // the retry button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 alone is enough, because every group mask in
                // executeBindings (0xc1, 0xc4, 0xc8, 0xd0, 0xe0) includes it, so all values are
                // re-read.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each LiveData group mask contains 0x40, so a new view model re-reads and re-observes
            // all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its LiveData observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 4, 5), and 1 is
        // the toolbar; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInErrorState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInErrorState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInErrorState, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 (0xfd leaves it out), so this bit alone
                    // leads to a pass that only runs executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInErrorState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInLoadingState = null;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel viewModel = mViewModel;
        boolean viewModelIsInErrorStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelIsInLoadingStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelTitleContentDescriptionGetValue = null;

        // 0xfd covers every bit except the toolbar's 0x2, so any dirty view model field enters
        // this read block.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 means error state (0x1), a new view model (0x40) or a full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInErrorState
                        viewModelIsInErrorState = viewModel.isInErrorState();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the view
                    // model or its field is null.
                    updateLiveDataRegistration(0, viewModelIsInErrorState);


                    if (viewModelIsInErrorState != null) {
                        // read viewModel.isInErrorState.getValue()
                        viewModelIsInErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInErrorState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInLoadingState
                        viewModelIsInLoadingState = viewModel.isInLoadingState();
                    }
                    updateLiveDataRegistration(4, viewModelIsInLoadingState);


                    if (viewModelIsInLoadingState != null) {
                        // read viewModel.isInLoadingState.getValue()
                        viewModelIsInLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInLoadingState.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleContentDescription
                        viewModelTitleContentDescription = viewModel.getTitleContentDescription();
                    }
                    updateLiveDataRegistration(5, viewModelTitleContentDescription);


                    if (viewModelTitleContentDescription != null) {
                        // read viewModel.titleContentDescription.getValue()
                        viewModelTitleContentDescriptionGetValue = viewModelTitleContentDescription.getValue();
                    }
            }
        }
        // The same error-state value goes to all five error views.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.connectionIcon, viewModelIsInErrorStateGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.errorIcon, viewModelIsInErrorStateGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.errorMessage, viewModelIsInErrorStateGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.phoneIcon, viewModelIsInErrorStateGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.tryAgainButton, viewModelIsInErrorStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text may be null when the view model or its errorMessage value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.loadingIcon, viewModelIsInLoadingStateGetValue);
        }
        // 0x80 is set only by invalidateAll, so the loading animation status and the click
        // listener are applied on full invalidations, not on each LiveData change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.loadingIcon, true);
            this.tryAgainButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.toolbar.setContentDescription(viewModelTitleContentDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both toolbar setters run before executeBindingsOn below, so the header shows the new
            // title in this same pass.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        // Runs the toolbar's pending bindings after its variables are set, even when none of this
        // binding's flags were dirty.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not checked because only one callback (id 1) exists; a tap does nothing while no
     * view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNonNull = false;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel viewModel = mViewModel;
        viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {


            viewModel.onRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInErrorState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.isInLoadingState
        flag 5 (0x20L): viewModel.titleContentDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
