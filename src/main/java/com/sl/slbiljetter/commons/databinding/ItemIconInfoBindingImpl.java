/*
 * Binds one icon-info row to the IconInfoItem held by an IconInfoViewModel. The row has three
 * views, found by mapBindings at indexes 0, 1 and 2: a root LinearLayout, an ImageView and a
 * TextView. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads every
 * field of the item once, and pushes padding, margins, icon and text onto the views. Bit 0x1 means
 * a new view model and bit 0x2 a full refresh, and either one causes the same complete rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemIconInfoBindingImpl extends ItemIconInfoBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-only views,
     * so every view is found purely by its bound index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIconInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views. The private constructor then
        // takes them out by index 0, 1 and 2, so the order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIconInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields or LiveData are watched, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tag is cleared on each bound view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of creating a second binding.
        setRootTag(root);
        // This leaves the flags at 0x2, so the first executeBindings fills every view even before
        // a view model is set. With no model, the views get padding 0, margins 0, icon 0 and null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so a pending 0x1 is dropped. That is
                // harmless because 0x2 alone passes the 0x3 mask and rereads everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the iconInfoViewModel id is accepted, and any other id returns false without
        // touching the binding. A value of the wrong type throws ClassCastException at the cast.
        if (BR.iconInfoViewModel == variableId) {
            setIconInfoViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconInfoViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel IconInfoViewModel) {
        this.mIconInfoViewModel = IconInfoViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model. notifyPropertyChanged then informs listeners of the
            // bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconInfoViewModel);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconInfoViewModelDataText = null;
        com.sl.slbiljetter.commons.ui.recycler.items.IconInfoItem iconInfoViewModelData = null;
        int iconInfoViewModelDataMarginEndInDP = 0;
        java.lang.Integer iconInfoViewModelDataPaddingRightInDP = null;
        com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel iconInfoViewModel = mIconInfoViewModel;
        int iconInfoViewModelDataMarginStartInDP = 0;
        java.lang.Integer iconInfoViewModelDataPaddingLeftInDP = null;
        java.lang.Integer iconInfoViewModelDataIconRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingRightInDP = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingLeftInDP = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataIconRes = 0;

        // Both bits share mask 0x3, so there is no partial update. A null model or null data
        // leaves every local at its default, and safeUnbox turns the null padding and icon
        // Integers into 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (iconInfoViewModel != null) {
                    // read iconInfoViewModel.data
                    iconInfoViewModelData = iconInfoViewModel.getData();
                }


                if (iconInfoViewModelData != null) {
                    // read iconInfoViewModel.data.marginEndInDP
                    iconInfoViewModelDataMarginEndInDP = iconInfoViewModelData.getMarginEndInDP();
                    // read iconInfoViewModel.data.paddingRightInDP
                    iconInfoViewModelDataPaddingRightInDP = iconInfoViewModelData.getPaddingRightInDP();
                    // read iconInfoViewModel.data.text
                    iconInfoViewModelDataText = iconInfoViewModelData.getText();
                    // read iconInfoViewModel.data.marginStartInDP
                    iconInfoViewModelDataMarginStartInDP = iconInfoViewModelData.getMarginStartInDP();
                    // read iconInfoViewModel.data.paddingLeftInDP
                    iconInfoViewModelDataPaddingLeftInDP = iconInfoViewModelData.getPaddingLeftInDP();
                    // read iconInfoViewModel.data.iconRes
                    iconInfoViewModelDataIconRes = iconInfoViewModelData.getIconRes();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModel.data.paddingRightInDP)
            androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingRightInDP = androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModelDataPaddingRightInDP);
            // read androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModel.data.paddingLeftInDP)
            androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingLeftInDP = androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModelDataPaddingLeftInDP);
            // read androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModel.data.iconRes)
            androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconInfoViewModelDataIconRes);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // The item's left and right padding are applied as start and end padding on the
                // root. The margins go through the project's own adapters, which take the dp
                // values as read.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingLeftInDP);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataPaddingRightInDP);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginStartInDp(this.mboundView0, iconInfoViewModelDataMarginStartInDP);
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setLayoutMarginEndInDp(this.mboundView0, iconInfoViewModelDataMarginEndInDP);
                // The icon resource is 0 here whenever the model, its data or its iconRes is null.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIconInfoViewModelDataIconRes);
                // The text is null when there is no data, so the TextView is cleared rather than
                // left showing a previous row.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, iconInfoViewModelDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
