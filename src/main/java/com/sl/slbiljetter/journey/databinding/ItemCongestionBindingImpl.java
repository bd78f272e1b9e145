/*
 * Connects an item_congestion row to its CongestionItemViewModel. Its only binding is a click
 * listener on congestionContainer that forwards clicks to the view model's onClick. The listener
 * is set on the first pass after construction or invalidateAll, and it reads the current view
 * model at click time. No LiveData is observed.
 */
package com.sl.slbiljetter.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemCongestionBindingImpl extends ItemCongestionBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container gets slot 1 because it has an id; the root in slot 0 is found through its
        // layout tag.
        sViewsWithIds.put(R.id.congestion_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemCongestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at 0 and the container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCongestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit executeBindings tests.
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
        if (BR.congestionViewModel == variableId) {
            setCongestionViewModel((com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which no section of executeBindings tests; because the click callback reads
     * mCongestionViewModel when the click happens, a new view model takes effect without touching
     * the views.
     */
    public void setCongestionViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel CongestionViewModel) {
        this.mCongestionViewModel = CongestionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.congestionViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel congestionViewModel = mCongestionViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback39 carries source id 1 and calls _internalCallbackOnClick below.
            this.congestionContainer.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // congestionViewModel != null
        boolean congestionViewModelJavaLangObjectNull = false;
        // congestionViewModel
        com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel congestionViewModel = mCongestionViewModel;



        // The view model is copied to a local before the null check, so a concurrent reset to null
        // cannot make onClick fail; with no view model the click is ignored.
        congestionViewModelJavaLangObjectNull = (congestionViewModel) != (null);
        if (congestionViewModelJavaLangObjectNull) {




            congestionViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): congestionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
