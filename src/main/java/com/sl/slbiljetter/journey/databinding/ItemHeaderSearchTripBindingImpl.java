/*
 * Binds a header row whose root TextView shows the header text of a HeaderItem. The text size
 * comes from a dimension resource chosen by isLargeHeader. Setting the HeaderItemViewModel marks
 * bit 0x1 and requests a rebind. executeBindings then reads the model's data and applies the text
 * and the size together. The model is not observed, so changes inside the HeaderItem show only
 * after the model is set again or invalidateAll runs.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemHeaderSearchTripBindingImpl extends ItemHeaderSearchTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHeaderSearchTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 1, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeaderSearchTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies text and size even before a model is set.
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
        if (BR.headerItemViewModel == variableId) {
            setHeaderItemViewModel((com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel HeaderItemViewModel) {
        this.mHeaderItemViewModel = HeaderItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerItemViewModel);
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
            // Copies and clears the flags under the lock, so a setter called during the pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean viewModelDataLarge = false;
        com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel headerItemViewModel = mHeaderItemViewModel;
        float mboundView0GetDimensionViewModelDataLargeFontsize_largeRFontsize_medium = 0f;
        java.lang.String viewModelDataHeader = null;
        com.sl.slbiljetter.journey.ui.recycler.items.HeaderItem viewModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (headerItemViewModel != null) {
                    // read headerItemViewModel.getData()
                    viewModelData = headerItemViewModel.getData();
                }


                // With no model or no data, the header stays null and viewModelDataLarge stays
                // false, so the view gets null text and the medium font size.
                if (viewModelData != null) {
                    // read headerItemViewModel.getData().isLargeHeader()
                    viewModelDataLarge = viewModelData.isLargeHeader();
                    // read headerItemViewModel.getData().getHeader()
                    viewModelDataHeader = viewModelData.getHeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataLarge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // large headers use @dimen/fontsize_large, others @dimen/fontsize_medium
                mboundView0GetDimensionViewModelDataLargeFontsize_largeRFontsize_medium = this.mboundView0.getResources().getDimension((viewModelDataLarge) ? (R.dimen.fontsize_large) : (R.dimen.fontsize_medium));
        }
        // getDimension returns a size in pixels, and TextViewBindingAdapter.setTextSize applies
        // the float as a pixel size, so all unit conversion happens in getDimension.
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and size are set in the same pass, so both always come from the same
            // HeaderItem.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelDataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView0, mboundView0GetDimensionViewModelDataLargeFontsize_largeRFontsize_medium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
