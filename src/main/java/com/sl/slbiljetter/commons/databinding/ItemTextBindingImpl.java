/*
 * Binds a TextItemViewModel's data one way to a TextView inside a FrameLayout. The bound values
 * are the text, the start, top and bottom margins, and the content description. Bit 0x1 means a
 * new view model and 0x2 means a full invalidation; both fall in mask 0x3, so either bit rewrites
 * every property. No fields are observed, so changes inside the data reach the view only when the
 * view model is set again or the binding is invalidated.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemTextBindingImpl extends ItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: the FrameLayout root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.textItemViewModel == variableId) {
            setTextItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel TextItemViewModel) {
        this.mTextItemViewModel = TextItemViewModel;
        synchronized(this) {
            // Marks the new view model; the next pass re-reads all of its data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setter's bit schedule a fresh pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel viewModel = mTextItemViewModel;
        java.lang.String viewModelDataContentDescription = null;
        int viewModelDataLeftMargin = 0;
        java.lang.String viewModelDataText = null;
        int viewModelDataBottomMargin = 0;
        int viewModelDataTopMargin = 0;
        boolean viewModelDataJavaLangObjectNull = false;
        boolean androidVersionCheckSdkIntS = false;
        com.sl.slbiljetter.commons.ui.recycler.items.TextItem viewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // If the view model or its data is null, the margins fall back to 0 and the text
                // and description to null. This resets a reused view rather than leaving it with
                // the previous item's values.
                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    // read viewModel.data.contentDescription
                    viewModelDataContentDescription = viewModelData.getContentDescription();
                    // read viewModel.data.leftMargin
                    viewModelDataLeftMargin = viewModelData.getLeftMargin();
                    // read viewModel.data.text
                    viewModelDataText = viewModelData.getText();
                    // read viewModel.data.bottomMargin
                    viewModelDataBottomMargin = viewModelData.getBottomMargin();
                    // read viewModel.data.topMargin
                    viewModelDataTopMargin = viewModelData.getTopMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The margin helpers receive the raw ints read from the data, in the order start, top,
            // bottom.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.textLabel, viewModelDataLeftMargin);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginTopInDp(this.textLabel, viewModelDataTopMargin);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginBottomInDp(this.textLabel, viewModelDataBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelDataText);

            // The content description is applied only when the build SDK level is at least 4;
            // otherwise the view keeps its current description.
            androidVersionCheckSdkIntS = getBuildSdkInt() >= 4;
            if (androidVersionCheckSdkIntS) {
                this.textLabel.setContentDescription(viewModelDataContentDescription);
            }
        }
    }
}
