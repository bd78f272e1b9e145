/*
 * Wires the two buttons of the to/from row to a DepartureToFromItemViewModel. Two OnClickListener
 * wrappers are created once, with source ids 1 and 2, and forward clicks to
 * _internalCallbackOnClick. That method reads the current model at click time and calls onToClick
 * or onFromClick. Listeners are attached only in a full rebind, marked by bit 0x2 from
 * invalidateAll. Setting a new model sets only bit 0x1, which changes nothing in executeBindings.
 * Clicks still reach the new model because the model is looked up on each click.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;

public class ItemDepartureToFromBindingImpl extends ItemDepartureToFromBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three bound views come from the mapping alone.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemDepartureToFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 3: slot 0 is the LinearLayout root, slot 1 the to button and slot 2
        // the from button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDepartureToFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.departureTravelFrom.setTag(null);
        this.departureTravelTo.setTag(null);
        this.nextDepartureToFrom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks are assigned, since the first binding pass attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.departureToFromViewModel == variableId) {
            setDepartureToFromViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartureToFromViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel DepartureToFromViewModel) {
        this.mDepartureToFromViewModel = DepartureToFromViewModel;
        synchronized(this) {
            // Marks the model dirty. With dirty = 0x1, executeBindings skips the 0x2 branch, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that departureToFromViewModel changed.
        notifyPropertyChanged(BR.departureToFromViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel departureToFromViewModel = mDepartureToFromViewModel;

        // Only a full invalidation sets 0x2. For example, after the constructor dirty = 0x2, so
        // both buttons receive their listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.departureTravelFrom.setOnClickListener(mCallback26);
            this.departureTravelTo.setOnClickListener(mCallback25);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureToFromViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a model set after the last binding pass still receives the click.
        com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel departureToFromViewModel = mDepartureToFromViewModel;
        boolean departureToFromViewModelJavaLangObjectNull = false;

        // sourceId 1 is the "to" button, 2 the "from" button
        switch(sourceId) {
            case 1: {
                // With a null model the click does nothing instead of throwing a
                // NullPointerException.
                departureToFromViewModelJavaLangObjectNull = (departureToFromViewModel) != (null);
                if (departureToFromViewModelJavaLangObjectNull) {
                    departureToFromViewModel.onToClick();
                }
                break;
            }
            case 2: {
                departureToFromViewModelJavaLangObjectNull = (departureToFromViewModel) != (null);
                if (departureToFromViewModelJavaLangObjectNull) {
                    departureToFromViewModel.onFromClick();
                }
                break;
            }
        }
    }
}
