/*
 * Binds one saved-card row. On each binding pass it reads the model's data once and copies its
 * text and content descriptions onto the row's views, and it routes taps on the remove button to
 * the model's onClick. Two dirty bits decide what is refreshed: 0x1 after a new model is set, and
 * 0x2 for a full invalidation, which also installs the click listener. No LiveData is observed, so
 * later changes inside the data reach the views only when the model is set again or the binding is
 * invalidated.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;

public class ItemSavedCardBindingImpl extends ItemSavedCardBinding implements com.sl.slbiljetter.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_start has an id but no expression, so it is mapped to index 3 and nothing here
        // writes to it.
        sViewsWithIds.put(R.id.icon_start, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ItemSavedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 entries: 0 root ConstraintLayout, 1 text, 2 remove button, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeCardButton.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sl.slbiljetter.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone runs both 0x3 blocks and the 0x2 block that installs the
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
        if (BR.savedCardItemViewModel == variableId) {
            setSavedCardItemViewModel((com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedCardItemViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItemViewModel SavedCardItemViewModel) {
        this.mSavedCardItemViewModel = SavedCardItemViewModel;
        synchronized(this) {
            // 0x1 refreshes the text and content descriptions but leaves the listener from the
            // first pass in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savedCardItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases are listed, so every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savedCardItemViewModelDataContentDescription = null;
        java.lang.String savedCardItemViewModelDataText = null;
        java.lang.String savedCardItemViewModelDataRemoveCardContentDescription = null;
        com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItemViewModel savedCardItemViewModel = mSavedCardItemViewModel;

        // Either bit re-reads the data; a null model or null data leaves all three strings null,
        // and they are passed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (savedCardItemViewModel != null) {
                    // read savedCardItemViewModel.data
                    com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItem savedCardItemViewModelData = savedCardItemViewModel.getData();


                    if (savedCardItemViewModelData != null) {
                        // read savedCardItemViewModel.data.contentDescription
                        savedCardItemViewModelDataContentDescription = savedCardItemViewModelData.getContentDescription();
                        // read savedCardItemViewModel.data.text
                        savedCardItemViewModelDataText = savedCardItemViewModelData.getText();
                        // read savedCardItemViewModel.data.removeCardContentDescription
                        savedCardItemViewModelDataRemoveCardContentDescription = savedCardItemViewModelData.getRemoveCardContentDescription();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are applied only when the build SDK level is at least 4, while
            // the text is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.removeCardButton.setContentDescription(savedCardItemViewModelDataRemoveCardContentDescription);
                this.text.setContentDescription(savedCardItemViewModelDataContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, savedCardItemViewModelDataText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidation, meaning the constructor or invalidateAll, sets this bit.
            this.removeCardButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // savedCardItemViewModel
        com.sl.slbiljetter.more.ui.purchasesettings.SavedCardItemViewModel savedCardItemViewModel = mSavedCardItemViewModel;
        // savedCardItemViewModel != null
        boolean savedCardItemViewModelJavaLangObjectNull = false;



        // sourceId is unused because mCallback6 is the only callback; with no model set, a tap on
        // the remove button does nothing.
        savedCardItemViewModelJavaLangObjectNull = (savedCardItemViewModel) != (null);
        if (savedCardItemViewModelJavaLangObjectNull) {




            savedCardItemViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savedCardItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
