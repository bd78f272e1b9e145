/*
 * Binds the departure divider row: a FrameLayout root that holds the view with id thick_divider,
 * which is handed to the abstract parent as its one named view. A DepartureDividerItemViewModel
 * can be set, but no view reads from it, so binding never changes what the row shows. The dirty
 * flags only record whether a binding pass is still pending.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemDepartureDividerBindingImpl extends ItemDepartureDividerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.thick_divider in slot 1 of the bindings array; slot 0 holds the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thick_divider, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDepartureDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 2 covers slot 0 for the root and slot 1 for thick_divider, which are
        // the two slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDepartureDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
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
        if (BR.departureDividerViewModel == variableId) {
            setDepartureDividerViewModel((com.sl.slbiljetter.journey.ui.recycler.items.DepartureDividerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartureDividerViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureDividerItemViewModel DepartureDividerViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, because no view in
        // this layout depends on the model.
        this.mDepartureDividerViewModel = DepartureDividerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flags that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureDividerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
