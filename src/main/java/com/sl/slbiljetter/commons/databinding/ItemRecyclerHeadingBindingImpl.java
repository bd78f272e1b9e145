/*
 * Pushes a RecyclerHeadingViewModel's item onto one header TextView: its title, content
 * description, background tint and all four layout margins. Setters and invalidateAll only raise
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads the view model's data once and writes every attribute in one pass.
 * A null view model or null data leaves the locals at their defaults, so the header gets null text
 * and description, zero margins and a tint color of 0.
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

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem;
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

public class ItemRecyclerHeadingBindingImpl extends ItemRecyclerHeadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecyclerHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 asks mapBindings for a single view; with no includes and no views with ids,
        // bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerHeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.recyclerListHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the defaults even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: 0x2 stands for a full rebind, and
                // executeBindings tests the mask 0x3, so this bit alone triggers every write.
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
        // Returns false for any other id, so a generic caller can tell that this layout has no
        // such variable; a value of the wrong type fails at the cast below.
        if (BR.recyclerHeadingViewModel == variableId) {
            setRecyclerHeadingViewModel((RecyclerHeadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerHeadingViewModel(@Nullable RecyclerHeadingViewModel RecyclerHeadingViewModel) {
        this.mRecyclerHeadingViewModel = RecyclerHeadingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recyclerHeadingViewModel);
        // Flags are ORed, so several setter calls before the scheduled pass collapse into one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Later changes inside the view model or its item are not seen here; the setter has to be
        // called again to refresh the header.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerHeadingViewModel recyclerHeadingViewModel = mRecyclerHeadingViewModel;
        int recyclerHeadingViewModelDataMarginTop = 0;
        int recyclerHeadingViewModelDataMarginEnd = 0;
        String recyclerHeadingViewModelDataTitle = null;
        int recyclerHeadingViewModelDataMarginStart = 0;
        String recyclerHeadingViewModelDataContentDescription = null;
        int recyclerHeadingViewModelDataBackgroundColor = 0;
        int recyclerHeadingViewModelDataMarginBottom = 0;
        RecyclerHeadingItem recyclerHeadingViewModelData = null;

        // Example: after setRecyclerHeadingViewModel on an already bound view, the flags are 0x1;
        // 0x1 & 0x3 is 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recyclerHeadingViewModel != null) {
                    // read recyclerHeadingViewModel.data
                    recyclerHeadingViewModelData = recyclerHeadingViewModel.getData();
                }


                if (recyclerHeadingViewModelData != null) {
                    // read recyclerHeadingViewModel.data.marginTop
                    recyclerHeadingViewModelDataMarginTop = recyclerHeadingViewModelData.getMarginTop();
                    // read recyclerHeadingViewModel.data.marginEnd
                    recyclerHeadingViewModelDataMarginEnd = recyclerHeadingViewModelData.getMarginEnd();
                    // read recyclerHeadingViewModel.data.title
                    recyclerHeadingViewModelDataTitle = recyclerHeadingViewModelData.getTitle();
                    // read recyclerHeadingViewModel.data.marginStart
                    recyclerHeadingViewModelDataMarginStart = recyclerHeadingViewModelData.getMarginStart();
                    // read recyclerHeadingViewModel.data.contentDescription
                    recyclerHeadingViewModelDataContentDescription = recyclerHeadingViewModelData.getContentDescription();
                    // read recyclerHeadingViewModel.data.backgroundColor
                    recyclerHeadingViewModelDataBackgroundColor = recyclerHeadingViewModelData.getBackgroundColor();
                    // read recyclerHeadingViewModel.data.marginBottom
                    recyclerHeadingViewModelDataMarginBottom = recyclerHeadingViewModelData.getMarginBottom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Margins are set through the project's adapters even when the item is null, so a
            // recycled header gets all four sides reset to 0.
            BindingAdaptersKt.setLayoutMarginStartInDp(this.recyclerListHeader, recyclerHeadingViewModelDataMarginStart);
            BindingAdaptersKt.setLayoutMarginTopInDp(this.recyclerListHeader, recyclerHeadingViewModelDataMarginTop);
            BindingAdaptersKt.setLayoutMarginEndInDp(this.recyclerListHeader, recyclerHeadingViewModelDataMarginEnd);
            BindingAdaptersKt.setLayoutMarginBottomInDp(this.recyclerListHeader, recyclerHeadingViewModelDataMarginBottom);
            TextViewBindingAdapter.setText(this.recyclerListHeader, recyclerHeadingViewModelDataTitle);
            BindingAdaptersKt.setBackgroundTint(this.recyclerListHeader, recyclerHeadingViewModelDataBackgroundColor);
            // The content description is written straight on the view, and it is written as null
            // when no data is available.
            if (getBuildSdkInt() >= 4) {
                this.recyclerListHeader.setContentDescription(recyclerHeadingViewModelDataContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerHeadingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
