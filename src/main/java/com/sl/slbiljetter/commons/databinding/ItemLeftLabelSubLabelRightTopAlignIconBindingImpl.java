/*
 * Fills the icon, title and subtitle views of one list row from a
 * LeftLabelSubLabelRightTopAlignIconViewModel. The view model setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, reads the
 * item's right label, right sub-label and left icon resource, and writes them to the views. The
 * toolbar content description is stored for its getter, but executeBindings never reads it.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.BR;

public class ItemLeftLabelSubLabelRightTopAlignIconBindingImpl extends ItemLeftLabelSubLabelRightTopAlignIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLeftLabelSubLabelRightTopAlignIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the right title, 2 the right subtitle and
        // 3 the icon. The private constructor passes them to the super constructor as icon,
        // subtitle, title, which is the order its parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeftLabelSubLabelRightTopAlignIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.itemSwishEnabledIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightSubtitleText.setTag(null);
        this.rightTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x5 test in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids not declared in this layout; a value of the wrong type fails at
        // the cast.
        if (BR.leftLabelSubLabelRightTopAlignIconViewModel == variableId) {
            setLeftLabelSubLabelRightTopAlignIconViewModel((com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconViewModel) variable);
        }
        else if (BR.toolbarContentDescription == variableId) {
            setToolbarContentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftLabelSubLabelRightTopAlignIconViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconViewModel LeftLabelSubLabelRightTopAlignIconViewModel) {
        // Bit 0x1 is set under the lock so the next pass reads the new view model.
        // notifyPropertyChanged informs observers of this binding.
        this.mLeftLabelSubLabelRightTopAlignIconViewModel = LeftLabelSubLabelRightTopAlignIconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftLabelSubLabelRightTopAlignIconViewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarContentDescription(@Nullable java.lang.String ToolbarContentDescription) {
        // Only stores the value for getToolbarContentDescription. No dirty bit is set and no
        // rebind is requested.
        this.mToolbarContentDescription = ToolbarContentDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter called during the pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftLabelSubLabelRightTopAlignIconViewModelDataRightSubLabel = null;
        java.lang.String leftLabelSubLabelRightTopAlignIconViewModelDataRightLabel = null;
        int leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconResGetValue = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconViewModel leftLabelSubLabelRightTopAlignIconViewModel = mLeftLabelSubLabelRightTopAlignIconViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconItem leftLabelSubLabelRightTopAlignIconViewModelData = null;
        java.lang.Integer leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconRes = null;

        // Mask 0x5 joins the view-model bit 0x1 and the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model or null data leaves both texts null and the icon resource as a
                // null Integer.
                if (leftLabelSubLabelRightTopAlignIconViewModel != null) {
                    // read leftLabelSubLabelRightTopAlignIconViewModel.data
                    leftLabelSubLabelRightTopAlignIconViewModelData = leftLabelSubLabelRightTopAlignIconViewModel.getData();
                }


                if (leftLabelSubLabelRightTopAlignIconViewModelData != null) {
                    // read leftLabelSubLabelRightTopAlignIconViewModel.data.rightSubLabel
                    leftLabelSubLabelRightTopAlignIconViewModelDataRightSubLabel = leftLabelSubLabelRightTopAlignIconViewModelData.getRightSubLabel();
                    // read leftLabelSubLabelRightTopAlignIconViewModel.data.rightLabel
                    leftLabelSubLabelRightTopAlignIconViewModelDataRightLabel = leftLabelSubLabelRightTopAlignIconViewModelData.getRightLabel();
                    // read leftLabelSubLabelRightTopAlignIconViewModel.data.leftIconRes
                    leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconRes = leftLabelSubLabelRightTopAlignIconViewModelData.getLeftIconRes();
                }


                // read ViewDataBinding.safeUnbox(leftLabelSubLabelRightTopAlignIconViewModelData.leftIconRes)
                leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconRes);
        }
        // safeUnbox above turns a null leftIconRes into 0. With no data, setImageResource receives
        // 0 and both text views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.itemSwishEnabledIcon, leftLabelSubLabelRightTopAlignIconViewModelDataLeftIconResGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSubtitleText, leftLabelSubLabelRightTopAlignIconViewModelDataRightSubLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitleText, leftLabelSubLabelRightTopAlignIconViewModelDataRightLabel);
        }
    }
}
