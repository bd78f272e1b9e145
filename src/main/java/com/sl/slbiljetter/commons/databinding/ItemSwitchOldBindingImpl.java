/*
 * Binds a SwitchCompat inside a LinearLayout row to a SwitchItemOldViewModel in both directions.
 * executeBindings pushes the data text and the Boolean held in switchState into the switch. The
 * inverse listener writes user toggles back into switchState. A long of dirty bits records what
 * must be refreshed: 0x1 means the observed switchState LiveData changed, 0x2 means a new view
 * model was set, and 0x4 means a full invalidation. Setters and field callbacks only set bits and
 * request a rebind, and executeBindings later takes and clears those bits under the object's lock
 * before applying only the affected view updates.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemSwitchOldBindingImpl extends ItemSwitchOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // listeners
    private androidx.databinding.InverseBindingListener switchItemandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.switchState
            //         is viewModel.switchState.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchItem.isChecked();
            // localize variables for thread safety
            // viewModel
            com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel viewModel = mSwitchItemOldViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.switchState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataSwitchState = null;
            // viewModel.switchState != null
            boolean viewModelDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataSwitchState = viewModel.getSwitchState();

                viewModelDataJavaLangObjectNull = (viewModelDataSwitchState) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    // This write goes to the same LiveData that executeBindings registers in slot
                    // 0, so the change comes back as a field change and the switch is rebound to
                    // the value it already shows.
                    viewModelDataSwitchState.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemSwitchOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 2 bound views, the root layout at index 0 and the switch at
        // index 1; no included layouts or extra view ids are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSwitchOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds switchState in both
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only marked the views for mapBindings; they are cleared once the views have
        // been captured.
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first binding pass applies the text, the checked state and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside the 0x7, 0x6 and 0x4
                // masks and so triggers every update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the switchItemOldViewModel id is accepted; any other id returns false to tell the
        // caller the variable is not part of this layout.
        if (BR.switchItemOldViewModel == variableId) {
            setSwitchItemOldViewModel((com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchItemOldViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel SwitchItemOldViewModel) {
        this.mSwitchItemOldViewModel = SwitchItemOldViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text (mask 0x6) and the checked state (mask 0x7) but does not
            // reinstall the listener (0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchItemOldViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the switchState LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchItemOldViewModelSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchItemOldViewModelSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchItemOldViewModelSwitchState, int fieldId) {
        // LiveData changes arrive with BR._all, which marks 0x1; returning true tells the base
        // class to schedule a rebind.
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
            // Copying and clearing under the lock means bits set during this pass trigger another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel viewModel = mSwitchItemOldViewModel;
        boolean viewModelSwitchStateValue = false;
        java.lang.String viewModelDataText = null;
        com.sl.slbiljetter.commons.ui.recycler.items.SwitchOldItem viewModelData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchState = null;
        java.lang.Boolean viewModelSwitchStateGetValue = null;
        boolean viewModelDataJavaLangObjectNull = false;

        // Any dirty bit re-reads switchState; for example, with only 0x1 set the checked state is
        // refreshed while the text block under 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.switchState
                    viewModelSwitchState = viewModel.getSwitchState();
                }
                // Moves the slot-0 observation to the current LiveData, so a swapped view model
                // stops feeding the old one's changes; null clears the slot.
                updateLiveDataRegistration(0, viewModelSwitchState);


                // A null view model, LiveData or value all end as unchecked, because safeUnbox
                // turns a null Boolean into false.
                if (viewModelSwitchState != null) {
                    // read viewModel.switchState.getValue()
                    viewModelSwitchStateGetValue = viewModelSwitchState.getValue();
                }


                // read safeUnbox(viewModel.switchState.getValue())
                viewModelSwitchStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchStateGetValue);
            // The text depends only on the view model, so it is re-read only when 0x2 or 0x4 is
            // set.
            if((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }


                    viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                    if (viewModelDataJavaLangObjectNull) {


                        // read viewModel.data.text
                        viewModelDataText = viewModelData.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchItem, viewModelDataText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter changes the view only when the state differs, so the inverse listener's
            // write-back does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem, viewModelSwitchStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4, meaning on a full invalidation; no separate
            // OnCheckedChangeListener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchItemandroidCheckedAttrChanged);
        }
    }
}
