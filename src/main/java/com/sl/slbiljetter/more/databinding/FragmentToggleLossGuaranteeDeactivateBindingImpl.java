/*
 * Keeps the loss-guarantee deactivation screen in step with its view model by recording which
 * inputs changed as bits and applying only those on the next binding pass. Setting the view model,
 * or any change to one of six observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, re-reads the matching LiveData,
 * re-registers observers, and pushes text, visibility animations and the click listener into the
 * views. A press on the OK button comes back through _internalCallbackOnClick to the view model's
 * didClickOkButton. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.sl.slbiljetter.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

public class FragmentToggleLossGuaranteeDeactivateBindingImpl extends FragmentToggleLossGuaranteeDeactivateBinding implements com.sl.slbiljetter.more.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no binding expression, so it is found by id and stored at
        // index 6 of the bindings array.
        sViewsWithIds.put(R.id.loss_guarantee_deactivate_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * A single listener instance kept for the binding's lifetime; the id 1 it is built with comes
     * back as sourceId on every click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentToggleLossGuaranteeDeactivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: 0 root CoordinatorLayout, 1 heading, 2 check-mark
        // image, 3 loading image, 4 body text, 5 OK button, 6 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentToggleLossGuaranteeDeactivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, and it matches cases 0 to 5 in onFieldChange and the
        // indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the tag that located each bound view during mapping; the barrier was found by id,
        // so its tag is left alone.
        this.lossGuaranteeLoadingImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleLossGuaranteeDeactivateBodyTextview.setTag(null);
        this.toggleLossGuaranteeDeactivateHeading.setTag(null);
        this.toggleLossGuaranteeDeactivateImageview.setTag(null);
        this.toggleLossGuaranteeDeactivateOkButton.setTag(null);
        // Links the root view back to this binding, so bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.sl.slbiljetter.more.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass sets every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // contains that bit; for example 0x80 & 0xc1 is 0x80, so the body-text block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which tells a generic caller that this layout
        // does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1, 0xc2, 0xfa and so on), so a new model
            // re-reads all six LiveData and the duration; 0x80 is not set, so the click listener
            // and loading animation status are not reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 body text, 1 check
        // mark, 2 heading, 3 progress bar, 4 close button, 5 body-text visibility; any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBodyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckMarkVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHeading((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCloseButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBodyTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBodyText, int fieldId) {
        // LiveData changes report fieldId BR._all; returning true makes the base class schedule a
        // rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckMarkVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCheckMarkVisible, int fieldId) {
        // The same pattern applies, here with bit 0x2, and likewise for the four handlers below,
        // which use bits 0x4 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCloseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBodyTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBodyTextVisible, int fieldId) {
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
        // Takes the bits and zeroes them under the lock, so a change that arrives during the pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyText = null;
        java.lang.Boolean viewModelIsCheckMarkVisibleGetValue = null;
        int viewModelGetAnimationDuration = 0;
        java.lang.Boolean viewModelIsBodyTextVisibleGetValue = null;
        java.lang.String viewModelHeading = null;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
        java.lang.Boolean viewModelIsCloseButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBodyText1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCheckMarkVisible = null;
        // The model is read once, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBodyTextVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeading1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCloseButtonVisible = null;

        // 0xff covers all eight flag bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full invalidation, a new model,
            // or a bodyText change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyText
                        viewModelBodyText1 = viewModel.getBodyText();
                    }
                    // Runs even when the LiveData is null, which drops the observer on the
                    // previous model's LiveData for slot 0; a non-null value is observed from now
                    // on.
                    updateLiveDataRegistration(0, viewModelBodyText1);


                    if (viewModelBodyText1 != null) {
                        // read viewModel.bodyText.getValue()
                        viewModelBodyText = viewModelBodyText1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckMarkVisible()
                        viewModelIsCheckMarkVisible = viewModel.isCheckMarkVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsCheckMarkVisible);


                    if (viewModelIsCheckMarkVisible != null) {
                        // read viewModel.isCheckMarkVisible().getValue()
                        viewModelIsCheckMarkVisibleGetValue = viewModelIsCheckMarkVisible.getValue();
                    }
            }
            // 0xfa is 0x80 | 0x40 | 0x20 | 0x10 | 0x08 | 0x02, exactly the bits whose blocks below
            // call animateVisibility; a heading-only or body-text-only change leaves the duration
            // at 0 and unused.
            if ((dirtyFlags & 0xfaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAnimationDuration()
                        viewModelGetAnimationDuration = viewModel.getAnimationDuration();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading1 = viewModel.getHeading();
                    }
                    updateLiveDataRegistration(2, viewModelHeading1);


                    if (viewModelHeading1 != null) {
                        // read viewModel.heading.getValue()
                        viewModelHeading = viewModelHeading1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible()
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible().getValue()
                        viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCloseButtonVisible()
                        viewModelIsCloseButtonVisible = viewModel.isCloseButtonVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsCloseButtonVisible);


                    if (viewModelIsCloseButtonVisible != null) {
                        // read viewModel.isCloseButtonVisible().getValue()
                        viewModelIsCloseButtonVisibleGetValue = viewModelIsCloseButtonVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBodyTextVisible()
                        viewModelIsBodyTextVisible = viewModel.isBodyTextVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsBodyTextVisible);


                    if (viewModelIsBodyTextVisible != null) {
                        // read viewModel.isBodyTextVisible().getValue()
                        viewModelIsBodyTextVisibleGetValue = viewModelIsBodyTextVisible.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so the loading image's animation status and the OK
        // listener are applied on the first pass and after explicit invalidation, not on a model
        // swap.
        if ((dirtyFlags & 0x80L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.lossGuaranteeLoadingImage, true);
            this.toggleLossGuaranteeDeactivateOkButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The progress-bar flag drives the loading image's visibility.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.animateVisibility(this.lossGuaranteeLoadingImage, viewModelIsProgressBarVisibleGetValue, viewModelGetAnimationDuration);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null model or an unset LiveData passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleLossGuaranteeDeactivateBodyTextview, viewModelBodyText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.animateVisibility(this.toggleLossGuaranteeDeactivateBodyTextview, viewModelIsBodyTextVisibleGetValue, viewModelGetAnimationDuration);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleLossGuaranteeDeactivateHeading, viewModelHeading);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The check-mark flag drives the visibility of toggleLossGuaranteeDeactivateImageview.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.animateVisibility(this.toggleLossGuaranteeDeactivateImageview, viewModelIsCheckMarkVisibleGetValue, viewModelGetAnimationDuration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The close-button flag drives the visibility of the OK button.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.animateVisibility(this.toggleLossGuaranteeDeactivateOkButton, viewModelIsCloseButtonVisibleGetValue, viewModelGetAnimationDuration);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback5 is the only callback; with no model set, a
        // tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.didClickOkButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bodyText
        flag 1 (0x2L): viewModel.isCheckMarkVisible
        flag 2 (0x4L): viewModel.heading
        flag 3 (0x8L): viewModel.isProgressBarVisible
        flag 4 (0x10L): viewModel.isCloseButtonVisible
        flag 5 (0x20L): viewModel.isBodyTextVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
