/*
 * Binds a RecyclerViewSectionHeaderViewModel's item onto one header TextView: its title, content
 * description, start margin and bottom padding. Setting the view model or calling invalidateAll
 * raises bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears the bits, reads the item once and writes all four attributes together. When the
 * view model or its data is null, the view gets null text and description and zero margin and
 * padding.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderItem;
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

public class ItemRecyclerViewSectionHeaderBindingImpl extends ItemRecyclerViewSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecyclerViewSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected; bindings[0] is the root TextView, which also becomes the
        // recyclerListHeader field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable inside the view model is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.recyclerListHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; it replaces any pending bits because everything will
                // be rewritten anyway.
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
        // Any other variable id is rejected with false rather than an exception.
        if (BR.recyclerViewSectionHeaderViewModel == variableId) {
            setRecyclerViewSectionHeaderViewModel((RecyclerViewSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewSectionHeaderViewModel(@Nullable RecyclerViewSectionHeaderViewModel RecyclerViewSectionHeaderViewModel) {
        this.mRecyclerViewSectionHeaderViewModel = RecyclerViewSectionHeaderViewModel;
        synchronized(this) {
            // Bit 0 (0x1) marks the view model as changed; ORing keeps any full-rebind bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recyclerViewSectionHeaderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so edits inside the item never reach the view until the setter runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock so that bits raised during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if the setter
        // runs meanwhile.
        RecyclerViewSectionHeaderViewModel recyclerViewSectionHeaderViewModel = mRecyclerViewSectionHeaderViewModel;
        RecyclerViewSectionHeaderItem recyclerViewSectionHeaderViewModelData = null;
        int recyclerViewSectionHeaderViewModelDataPaddingBottom = 0;
        int recyclerViewSectionHeaderViewModelDataMarginStart = 0;
        String recyclerViewSectionHeaderViewModelDataContentDescription = null;
        String recyclerViewSectionHeaderViewModelDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (recyclerViewSectionHeaderViewModel != null) {
                    // read recyclerViewSectionHeaderViewModel.data
                    recyclerViewSectionHeaderViewModelData = recyclerViewSectionHeaderViewModel.getData();
                }


                // With no data every local keeps its default, so an empty model clears the title
                // rather than leaving stale text on the view.
                if (recyclerViewSectionHeaderViewModelData != null) {
                    // read recyclerViewSectionHeaderViewModel.data.paddingBottom
                    recyclerViewSectionHeaderViewModelDataPaddingBottom = recyclerViewSectionHeaderViewModelData.getPaddingBottom();
                    // read recyclerViewSectionHeaderViewModel.data.contentDescription
                    recyclerViewSectionHeaderViewModelDataContentDescription = recyclerViewSectionHeaderViewModelData.getContentDescription();
                    // read recyclerViewSectionHeaderViewModel.data.title
                    recyclerViewSectionHeaderViewModelDataTitle = recyclerViewSectionHeaderViewModelData.getTitle();
                    // read recyclerViewSectionHeaderViewModel.data.marginStart
                    recyclerViewSectionHeaderViewModelDataMarginStart = recyclerViewSectionHeaderViewModelData.getMarginStart();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setLayoutMarginStartInDp(this.recyclerListHeader, recyclerViewSectionHeaderViewModelDataMarginStart);
            TextViewBindingAdapter.setText(this.recyclerListHeader, recyclerViewSectionHeaderViewModelDataTitle);
            // The library adapter takes this int as a pixel value, while the start margin above
            // goes through the project's own adapter.
            ViewBindingAdapter.setPaddingBottom(this.recyclerListHeader, recyclerViewSectionHeaderViewModelDataPaddingBottom);
            if (getBuildSdkInt() >= 4) {
                this.recyclerListHeader.setContentDescription(recyclerViewSectionHeaderViewModelDataContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerViewSectionHeaderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
