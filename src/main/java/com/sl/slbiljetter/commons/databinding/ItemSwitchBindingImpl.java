/*
 * Keeps a row of a ConstraintLayout, a TextView and a SwitchCompat in step with a
 * SwitchItemViewModel, in both directions. Setting the view model, or a change reported for its
 * switchState LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views those bits cover.
 * The switch's inverse listener works the other way, writing the user's toggle back into
 * switchState. That listener is attached only on a pass carrying bit 0x4, which only invalidateAll
 * sets.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemSwitchBindingImpl extends ItemSwitchBinding  {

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
        // switchState is null, the toggle is dropped and nothing else happens.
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
            com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel viewModel = mSwitchItemViewModel;
            // viewModel.switchState != null
            boolean viewModelSwitchStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSwitchState = viewModel.getSwitchState();

                viewModelSwitchStateJavaLangObjectNull = (viewModelSwitchState) != (null);
                if (viewModelSwitchStateJavaLangObjectNull) {

                    // Writing the LiveData goes through the same object that executeBindings
                    // registered as local field 0, so any observer on it reports the change back
                    // through onFieldChange.
                    viewModelSwitchState.setValue(callbackArg_0);
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1L;

    /**
     * The count 3 sizes the array of tagged views: index 0 is the root ConstraintLayout, 1 the
     * text and 2 the switch, matching the casts in the private constructor.
     */
    public ItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the single switchState LiveData, tracked
        // as field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the views, then setRootTag marks the root
        // with this binding.
        this.itemSwitchSwitch.setTag(null);
        this.itemSwitchText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting flags of -1 with 0x4, so the first pass runs every branch and also
        // attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside both masks 0x6 and 0x7, so this
                // single bit forces every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. This layout has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the switchItemViewModel id is accepted. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (BR.switchItemViewModel == variableId) {
            setSwitchItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSwitchItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel SwitchItemViewModel) {
        // The field is written before the flag so the scheduled pass reads the new model. Bit 0x2
        // sits in both 0x6 and 0x7, so text, padding and the checked state are all refreshed.
        mSwitchItemViewModel = SwitchItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the switchState LiveData registered in executeBindings. Returning true
        // asks the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchItemViewModelSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchItemViewModelSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchItemViewModelSwitchState, int fieldId) {
        // Only a BR._all change sets bit 0x1. Because 0x1 is in mask 0x7 but not in 0x6, just the
        // checked state is rebound, and the text and padding stay untouched.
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
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.data.paddingRightInDP
        int javaLangIntegerDataDataPaddingRightInDP = 0;
        // viewModel.data.paddingLeftInDP
        int javaLangIntegerDataDataPaddingLeftInDP = 0;
        // viewModelSwitchState
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchState = null;
        // viewModel.switchState.getValue()
        java.lang.Boolean batchDataSwitchStateValue = null;
        // viewModel.data
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchItem viewModelData = null;
        // viewModel
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel viewModel = mSwitchItemViewModel;
        // viewModelDataText
        java.lang.String viewModelDataText = null;

            // Example: flags 0x2 (new model) pass both 0x6 and 0x7. Flags 0x1 (switchState
            // changed) pass only 0x7, which skips fetching data.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {

                        viewModelData = viewModel.getData();
                    }


                if (viewModelData != null) {

                    javaLangIntegerDataDataPaddingRightInDP = viewModelData.getPaddingRightInDP();
                    javaLangIntegerDataDataPaddingLeftInDP = viewModelData.getPaddingLeftInDP();
                    viewModelDataText = viewModelData.getText();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {

                    viewModelSwitchState = viewModel.getSwitchState();
                }
                // Moves the field 0 registration onto the current model's switchState, dropping
                // the previous one. With a null model the registration is cleared.
                updateLiveDataRegistration(0, viewModelSwitchState);


                if (viewModelSwitchState != null) {

                    batchDataSwitchStateValue = viewModelSwitchState.getValue();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false, so a missing model or an unset switchState
            // shows the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSwitchSwitch, androidx.databinding.ViewDataBinding.safeUnbox(batchDataSwitchStateValue));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll. The null plain listener leaves the inverse listener
            // as the switch's only change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemSwitchSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemSwitchSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSwitchText, viewModelDataText);
            // Left and right padding come from the item data and stay 0 each when the model or its
            // data is null. Top and bottom are passed as null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.mboundView0, javaLangIntegerDataDataPaddingLeftInDP, javaLangIntegerDataDataPaddingRightInDP, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.switchState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
