/*
 * Binds a RoundedCornersYellowCenteredTextItemViewModel to a LinearLayout row made of a start icon
 * and a text. executeBindings copies the model data's content description, icon resource and text
 * into the views. It makes the row clickable only when the model's onClick is non-null. A click on
 * the row passes through mCallback8 to _internalCallbackOnClick, which calls the model's onClick
 * method. Bits in mDirtyFlags, set under the object lock by the setter or by invalidateAll, decide
 * whether a pass writes anything.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemRoundedCornersYellowCenteredTextBindingImpl extends ItemRoundedCornersYellowCenteredTextBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemRoundedCornersYellowCenteredTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: index 0 is the root LinearLayout, index 1 is the ImageView,
        // and index 2 is the TextView handed to super as text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoundedCornersYellowCenteredTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback8 is assigned, so the field is set before any pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 (full refresh), which replaces the all-ones start value.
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
        // Only this ID is handled. Any other ID makes the method return false.
        if (BR.roundedCornersYellowCenteredTextItemViewModel == variableId) {
            setRoundedCornersYellowCenteredTextItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundedCornersYellowCenteredTextItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItemViewModel RoundedCornersYellowCenteredTextItemViewModel) {
        this.mRoundedCornersYellowCenteredTextItemViewModel = RoundedCornersYellowCenteredTextItemViewModel;
        synchronized(this) {
            // Bit 0x1 records a new model. The check in executeBindings tests 0x1 and 0x2 together
            // through 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roundedCornersYellowCenteredTextItemViewModel);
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
            // The flags are taken and cleared under the lock, so a setter arriving mid-pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataContentDescription = null;
        com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItemViewModel roundedCornersYellowCenteredTextItemViewModel = mRoundedCornersYellowCenteredTextItemViewModel;
        // These defaults remain when the model or its data is null: icon 0, and null for both text
        // and content description.
        int androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataIconStartRes = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItem roundedCornersYellowCenteredTextItemViewModelData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> roundedCornersYellowCenteredTextItemViewModelOnClick = null;
        boolean roundedCornersYellowCenteredTextItemViewModelOnClickJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // onClick stays null when the model is null, so the clickable flag computed below
                // becomes false.
                if (roundedCornersYellowCenteredTextItemViewModel != null) {
                    // read roundedCornersYellowCenteredTextItemViewModel.data
                    roundedCornersYellowCenteredTextItemViewModelData = roundedCornersYellowCenteredTextItemViewModel.getData();
                    // read roundedCornersYellowCenteredTextItemViewModel.onClick
                    roundedCornersYellowCenteredTextItemViewModelOnClick = roundedCornersYellowCenteredTextItemViewModel.getOnClick();
                }


                if (roundedCornersYellowCenteredTextItemViewModelData != null) {
                    // read roundedCornersYellowCenteredTextItemViewModel.data.contentDescription
                    androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataContentDescription = roundedCornersYellowCenteredTextItemViewModelData.getContentDescription();
                    // read roundedCornersYellowCenteredTextItemViewModel.data.iconStartRes
                    androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataIconStartRes = roundedCornersYellowCenteredTextItemViewModelData.getIconStartRes();
                    // read roundedCornersYellowCenteredTextItemViewModel.data.text
                    androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataText = roundedCornersYellowCenteredTextItemViewModelData.getText();
                }
            // read roundedCornersYellowCenteredTextItemViewModel.onClick != null
            roundedCornersYellowCenteredTextItemViewModelOnClickJavaLangObjectNull = (roundedCornersYellowCenteredTextItemViewModelOnClick) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (roundedCornersYellowCenteredTextItemViewModelOnClickJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is written only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataContentDescription);
            }
            // The listener is attached every time. The third argument is the clickable flag: for
            // example, a model whose onClick is null gives false, and the row is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback8, roundedCornersYellowCenteredTextItemViewModelOnClickJavaLangObjectNull);
            // Passes icon resource 0 when the model or its data is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataIconStartRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, androidxDatabindingViewDataBindingSafeUnboxRoundedCornersYellowCenteredTextItemViewModelDataText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersYellowCenteredTextItemViewModel roundedCornersYellowCenteredTextItemViewModel = mRoundedCornersYellowCenteredTextItemViewModel;
        // roundedCornersYellowCenteredTextItemViewModel != null
        boolean roundedCornersYellowCenteredTextItemViewModelJavaLangObjectNull = false;



        // Reads the field once into a local, so a concurrent setter cannot change it between this
        // check and the call. With a null model, a click does nothing. sourceId is not examined
        // because this binding registers only one callback.
        roundedCornersYellowCenteredTextItemViewModelJavaLangObjectNull = (roundedCornersYellowCenteredTextItemViewModel) != (null);
        if (roundedCornersYellowCenteredTextItemViewModelJavaLangObjectNull) {


            // roundedCornersYellowCenteredTextItemViewModel.onClick()
            roundedCornersYellowCenteredTextItemViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
