/*
 * Binds a ToggleItemViewModel to a row with a container, a left title and a checkbox. Setting the
 * view model or invalidating marks dirty bits and requests a rebind. executeBindings then applies
 * horizontal padding, the title text and the checked state from the item data. On a full
 * invalidation it also attaches mCallback10, which sends each user change of the checkbox to
 * onToggleChange with the new checked state.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemToggleListItemBindingImpl extends ItemToggleListItemBinding implements com.sl.slbiljetter.commons.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts or id-only views and returns just the
     * three tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three tagged views are mapped. Indices 0, 1 and 2 become the container, title and checkbox.
     */
    public ItemToggleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToggleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.itemToggleListItemContainer.setTag(null);
        this.itemToggleListItemLeftTitle.setTag(null);
        this.itemToggleListItemToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sl.slbiljetter.commons.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 runs both blocks of executeBindings, including attaching the checked-change
                // listener.
                mDirtyFlags = 0x2L;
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
        // Only BR.toggleViewModel is accepted. Other ids return false with no effect.
        if (BR.toggleViewModel == variableId) {
            setToggleViewModel((com.sl.slbiljetter.commons.ui.recycler.items.ToggleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model binds padding 0, a null title and an unchecked box on the next pass.
     */
    public void setToggleViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.ToggleItemViewModel ToggleViewModel) {
        this.mToggleViewModel = ToggleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toggleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock keeps changes made during the bind for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean androidxDatabindingViewDataBindingSafeUnboxToggleViewModelDataIsChecked = false;
        int toggleViewModelDataMPaddingLeftInDP = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.ToggleItemViewModel toggleViewModel = mToggleViewModel;
        int toggleViewModelDataMPaddingRightInDP = 0;
        java.lang.String toggleViewModelDataMLeftTitle = null;
        com.sl.slbiljetter.commons.ui.recycler.items.ToggleItem toggleViewModelData = null;

        // Each value keeps its 0, null or false default when the view model or its data is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toggleViewModel != null) {
                    // read toggleViewModel.data
                    toggleViewModelData = toggleViewModel.getData();
                }
            if (toggleViewModelData != null) {
                // read toggleViewModel.data.paddingLeftInDP
                toggleViewModelDataMPaddingLeftInDP = toggleViewModelData.getPaddingLeftInDP();
                // read toggleViewModel.data.paddingRightInDP
                toggleViewModelDataMPaddingRightInDP = toggleViewModelData.getPaddingRightInDP();
                // read toggleViewModel.data.leftTitle
                toggleViewModelDataMLeftTitle = toggleViewModelData.getLeftTitle();
                // read toggleViewModel.data.isChecked
                androidxDatabindingViewDataBindingSafeUnboxToggleViewModelDataIsChecked = toggleViewModelData.isChecked();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the left and right padding come from the item. The last two arguments are
            // passed as null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setPadding(this.itemToggleListItemContainer, toggleViewModelDataMPaddingLeftInDP, toggleViewModelDataMPaddingRightInDP, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemToggleListItemLeftTitle, toggleViewModelDataMLeftTitle);
            // On the first pass this runs before the listener is attached, so the initial state
            // does not reach onToggleChange. On later rebinds the listener is already attached, so
            // a value that differs from the box's current state does reach it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemToggleListItemToggle, androidxDatabindingViewDataBindingSafeUnboxToggleViewModelDataIsChecked);
        }
        // Attached only on a full invalidation. The null InverseBindingListener means checkbox
        // changes reach the view model only through mCallback10, never by writing back to
        // isChecked.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemToggleListItemToggle, mCallback10, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // toggleViewModel != null
        boolean toggleViewModelJavaLangObjectNull = false;
        // toggleViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.ToggleItemViewModel toggleViewModel = mToggleViewModel;



        // Reads the view model at the moment of the change and passes only the new checked state.
        // The button argument and sourceId are not used.
        toggleViewModelJavaLangObjectNull = (toggleViewModel) != (null);
        if (toggleViewModelJavaLangObjectNull) {


            toggleViewModel.onToggleChange(callbackArg_1);
        }
    }
}
