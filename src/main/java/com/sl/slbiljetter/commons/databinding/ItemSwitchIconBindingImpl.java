/*
 * Keeps a row of an icon, a text and a SwitchCompat inside a ConstraintLayout in step with a
 * SwitchIconItemViewModel, in both directions. Setting the model, or a change reported for its
 * switchState LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the object lock and updates only the views they cover. The switch's
 * inverse listener writes the user's toggles back into switchState. The icon is shown only when
 * the item data supplies a leftIcon. The listener is attached only on a pass carrying bit 0x4,
 * which invalidateAll sets.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemSwitchIconBindingImpl extends ItemSwitchIconBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-only views to collect
     * besides the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private InverseBindingListener itemSwitchSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the switch's checked state into viewModel.switchState. If the view model or its
        // switchState is null, the toggle is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.switchState.getValue()
            //         is viewModel.switchState.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = itemSwitchSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.switchState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchState = null;
            // viewModel
            com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItemViewModel viewModel = mSwitchIconItemViewModel;
            // viewModel.switchState != null
            boolean viewModelSwitchStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSwitchState = viewModel.getSwitchState();

                viewModelSwitchStateJavaLangObjectNull = (viewModelSwitchState) != (null);
                if (viewModelSwitchStateJavaLangObjectNull) {

                    // Writes into the same LiveData registered as local field 0 in
                    // executeBindings, so any observer on it reports back through onFieldChange.
                    viewModelSwitchState.setValue(callbackArg_0);
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    public ItemSwitchIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array of tagged views: 0 is the root, 1 the icon, 2 the text and 3
        // the switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwitchIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the switchState LiveData, tracked as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views, before setRootTag marks the root
        // with this binding.
        this.itemSwitchIcon.setTag(null);
        this.itemSwitchSwitch.setTag(null);
        this.itemSwitchText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting flags of -1 with 0x4, so the first pass runs every branch and
        // attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside both masks 0x6 and 0x7, so this one
                // bit triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the switchIconItemViewModel id is accepted. Any other id returns false.
        if (BR.switchIconItemViewModel == variableId) {
            setSwitchIconItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSwitchIconItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItemViewModel SwitchIconItemViewModel) {
        // The field is set before the flag so the scheduled pass sees the new model. Bit 0x2 is in
        // both 0x6 and 0x7, so the icon, text, padding and checked state all refresh.
        mSwitchIconItemViewModel = SwitchIconItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchIconItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the switchState LiveData. Returning true asks the caller to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchIconItemViewModelSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchIconItemViewModelSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchIconItemViewModelSwitchState, int fieldId) {
        // Only a BR._all change sets bit 0x1. That bit is in 0x7 but not 0x6, so only the checked
        // state is rebound.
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
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelDataLeftIcon != null
        boolean viewModelDataLeftIconJavaLangObjectNull = false;
        // viewModelSwitchState
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchState = null;
        // viewModelDataLeftIcon
        java.lang.Integer viewModelDataLeftIcon = null;
        // viewModelDataPaddingRightInDP
        int viewModelDataPaddingRightInDP = 0;
        // viewModel.switchState.getValue()
        java.lang.Boolean batchDataSwitchStateValue = null;
        // viewModel.data
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItem viewModelData = null;
        // viewModel.data.paddingRightInDP
        int javaLangIntegerDataDataPaddingRightInDP = 0;
        // safeUnbox(batchDataSwitchStateValue)
        boolean batchDataSwitchStateValueBooleanUnboxed = false;
        // viewModel
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItemViewModel viewModel = mSwitchIconItemViewModel;
        // viewModelDataPaddingLeftInDP
        int viewModelDataPaddingLeftInDP = 0;
        // safeUnbox(viewModelDataLeftIcon)
        int viewModelDataLeftIconInt = 0;
        // viewModel.data.paddingLeftInDP
        int javaLangIntegerDataDataPaddingLeftInDP = 0;
        // viewModelDataText
        java.lang.String viewModelDataText = null;

            // Example: flags 0x2 pass both 0x6 and 0x7. Flags 0x1, from a switchState change
            // alone, pass only 0x7 and skip reading the item data.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {

                        viewModelData = viewModel.getData();
                    }


                if (viewModelData != null) {

                    viewModelDataPaddingRightInDP = viewModelData.getPaddingRightInDP();
                    viewModelDataPaddingLeftInDP = viewModelData.getPaddingLeftInDP();
                    viewModelDataLeftIcon = viewModelData.getLeftIcon();
                    viewModelDataText = viewModelData.getText();
                }


                // A null leftIcon yields false here and 0 from safeUnbox. Any non-null id yields
                // true and that id unboxed.
                viewModelDataLeftIconJavaLangObjectNull = (viewModelDataLeftIcon) != (null);
                viewModelDataLeftIconInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLeftIcon);
                // With a null model or data, both paddings stay 0.
                javaLangIntegerDataDataPaddingRightInDP = viewModelDataPaddingRightInDP;
                javaLangIntegerDataDataPaddingLeftInDP = viewModelDataPaddingLeftInDP;
            }
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {

                    viewModelSwitchState = viewModel.getSwitchState();
                }
                // Moves the field 0 registration onto the current model's switchState, dropping
                // any previous one. With a null model the registration is cleared.
                updateLiveDataRegistration(0, viewModelSwitchState);


                if (viewModelSwitchState != null) {

                    batchDataSwitchStateValue = viewModelSwitchState.getValue();
                }


                // safeUnbox maps a null value to false, so a missing model or an unset state shows
                // the switch unchecked.
                batchDataSwitchStateValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(batchDataSwitchStateValue);
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility and image both follow the same leftIcon. A row without an icon is hidden
            // by setGoneUnless, and resource 0 is still passed to setImageResource.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.itemSwitchIcon, viewModelDataLeftIconJavaLangObjectNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.itemSwitchIcon, viewModelDataLeftIconInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSwitchText, viewModelDataText);
            // Top and bottom padding are passed as null. Left and right come from the item data.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.mboundView0, javaLangIntegerDataDataPaddingLeftInDP, javaLangIntegerDataDataPaddingRightInDP, (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSwitchSwitch, batchDataSwitchStateValueBooleanUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll. The null plain listener leaves the inverse listener
            // as the only change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemSwitchSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemSwitchSwitchandroidCheckedAttrChanged);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.switchState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
