/*
 * Binds one purchase-confirmation row to a PurchaseConfirmationItemViewModel: a label, a
 * sub-label, left and right icons, a coloured right label, the content description and a click
 * handler on the root layout. Setters record what changed as bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears those bits,
 * reads the view model's data once and pushes each value through the binding adapters. A click on
 * the root reaches _internalCallbackOnClick, which reads mViewModel at that moment and runs its
 * onClick function.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Implementing the listener interface lets mCallback1 forward root clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemPurchaseConfirmationBindingImpl extends ItemPurchaseConfirmationBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier carries no bound expression, so mapBindings finds it by id, and it lands in
        // slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.barrier2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPurchaseConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 7-slot array: slot 0 is the root,
        // slots 1 to 5 are the bound views, and slot 6 is the barrier registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass field expects. The order follows the
        // superclass parameters, not the slot numbers: label is slot 2 and leftIcon is slot 1. The
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so those tags no longer carry
        // binding markers once the fields are set.
        this.label.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        this.subLabel.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Must run last, after every field and mCallback1 exist, because it schedules the first
        // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataSubLabel = null;
        int viewModelDataLeftIcon = 0;
        java.lang.String viewModelDataRightLabel = null;
        int viewModelDataLeftIconColor = 0;
        java.lang.Integer viewModelDataRightLabelColor = null;
        java.lang.String viewModelDataLabel = null;
        java.lang.Integer viewModelDataRightIcon = null;
        int javaLangIntegerViewModelDataRightIcon = 0;
        int javaLangIntegerViewModelDataRightLabelColor = 0;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItem viewModelData = null;
        boolean viewModelDataSubLabelNotNull = false;
        java.lang.String viewModelDataContentDescription = null;
        boolean viewModelDataRightLabelNotNull = false;

        // Runs when the model was replaced (bit 0) or everything was invalidated (bit 1). When any
        // of the data is missing, the locals keep their defaults: null text, icon and colour 0,
        // and both not-null flags false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelData null, so every view is bound to the
                // defaults instead of throwing.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // Each getter is called once per pass, and the views below read only these locals.
                if (viewModelData != null) {
                    // read viewModel.data.leftIcon
                    viewModelDataLeftIcon = viewModelData.getLeftIcon();
                    // read viewModel.data.subLabel
                    viewModelDataSubLabel = viewModelData.getSubLabel();
                    // read viewModel.data.leftIconColor
                    viewModelDataLeftIconColor = viewModelData.getLeftIconColor();
                    // read viewModel.data.rightLabel
                    viewModelDataRightLabel = viewModelData.getRightLabel();
                    // read viewModel.data.rightLabelColor
                    viewModelDataRightLabelColor = viewModelData.getRightLabelColor();
                    // read viewModel.data.label
                    viewModelDataLabel = viewModelData.getLabel();
                    // read viewModel.data.rightIcon
                    viewModelDataRightIcon = viewModelData.getRightIcon();
                    // read viewModel.data.contentDescription
                    viewModelDataContentDescription = viewModelData.getContentDescription();
                }


                // read (viewModel.data.rightLabelColor) ?: (0)
                javaLangIntegerViewModelDataRightLabelColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRightLabelColor);
                // read (viewModel.data.rightIcon) ?: (0)
                javaLangIntegerViewModelDataRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRightIcon);
                // read (viewModel.data.subLabel) != (null)
                viewModelDataSubLabelNotNull = (viewModelDataSubLabel) != (null);
                // read (viewModel.data.rightLabel) != (null)
                viewModelDataRightLabelNotNull = (viewModelDataRightLabel) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelDataLabel);
            // The left icon and its colour are plain ints, so missing data passes 0 to both
            // adapters.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.leftIcon, viewModelDataLeftIcon);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setColorResource(this.leftIcon, viewModelDataLeftIconColor);
            // rightIcon is a nullable Integer, and safeUnbox turns null into 0 before it reaches
            // the image adapter.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.rightIcon, javaLangIntegerViewModelDataRightIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, viewModelDataRightLabel);
            // The visibility adapter receives true only when rightLabel is non-null, so the view's
            // visibility follows whether text exists.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.rightLabel, viewModelDataRightLabelNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.rightLabel, javaLangIntegerViewModelDataRightLabelColor);
            // subLabel gets the same non-null visibility test as rightLabel. Here it runs before
            // the text is set rather than after.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.subLabel, viewModelDataSubLabelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, viewModelDataSubLabel);
            // Content description is set only when the build SDK level is at least 4. With no data
            // it is cleared to null.
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(viewModelDataContentDescription);
            }
        }
        // Bit 1 is set only by invalidateAll, so the listener is attached on construction or on a
        // full invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel viewModel = mViewModel;
        // viewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;



        // sourceId is not checked because mCallback1 is the only callback. mViewModel is read into
        // a local once, so the null check and the call use the same object even if setViewModel
        // runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.onClick
            viewModelOnClick = viewModel.getOnClick();

            // A click does nothing when either the view model or its onClick function is null.
            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {


                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
