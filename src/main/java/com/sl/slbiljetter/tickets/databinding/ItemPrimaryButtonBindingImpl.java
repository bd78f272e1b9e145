/*
 * Binds the primary button item. The view model's data supplies the button label, its enabled
 * state and four paddings for the root frame, and the model's onClick function runs when the
 * button is tapped. A setter sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each one
 * requests a rebind. executeBindings reads all the values through a null-guarded chain and applies
 * them when either bit is set. The click listener is attached only on a full refresh. That
 * listener is made once in the constructor and calls back into this binding, which looks up the
 * current model at the moment of the tap.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class ItemPrimaryButtonBindingImpl extends ItemPrimaryButtonBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups, so both views are found through the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public ItemPrimaryButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the root frame at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        // The tags used to find these views are no longer needed once the views are mapped, so
        // they are cleared.
        this.mboundView1.setTag(null);
        this.primaryButtonItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, which also covers the one-time listener setup in
                // executeBindings.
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
        // Any other variable id leaves the state untouched and returns false.
        if (BR.primaryButtonItemViewModel == variableId) {
            setPrimaryButtonItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryButtonItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel PrimaryButtonItemViewModel) {
        this.mPrimaryButtonItemViewModel = PrimaryButtonItemViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs the value reads and setters but skips the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryButtonItemViewModel);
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
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel primaryButtonItemViewModel = mPrimaryButtonItemViewModel;
        // These defaults are applied when the model or its data is null, so an unset model shows a
        // disabled button with no text and zero padding.
        int primaryButtonItemViewModelDataBottomPadding = 0;
        boolean primaryButtonItemViewModelDataEnabled = false;
        int primaryButtonItemViewModelDataRightPadding = 0;
        int primaryButtonItemViewModelDataLeftPadding = 0;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItem primaryButtonItemViewModelData = null;
        java.lang.String primaryButtonItemViewModelDataLabel = null;
        int primaryButtonItemViewModelDataTopPadding = 0;

        // For example, setting a new model after the first pass leaves the flags at 0x1. Then 0x1
        // & 0x3 = 1, so the reads and setters run, while 0x1 & 0x2 = 0, so the listener is left as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (primaryButtonItemViewModel != null) {
                    // read primaryButtonItemViewModel.data
                    primaryButtonItemViewModelData = primaryButtonItemViewModel.getData();
                }


                if (primaryButtonItemViewModelData != null) {
                    // read primaryButtonItemViewModel.data.label
                    primaryButtonItemViewModelDataLabel = primaryButtonItemViewModelData.getLabel();
                    // read primaryButtonItemViewModel.data.rightPadding
                    primaryButtonItemViewModelDataRightPadding = primaryButtonItemViewModelData.getRightPadding();
                    // read primaryButtonItemViewModel.data.bottomPadding
                    primaryButtonItemViewModelDataBottomPadding = primaryButtonItemViewModelData.getBottomPadding();
                    // read primaryButtonItemViewModel.data.enabled
                    primaryButtonItemViewModelDataEnabled = primaryButtonItemViewModelData.getEnabled();
                    // read primaryButtonItemViewModel.data.leftPadding
                    primaryButtonItemViewModelDataLeftPadding = primaryButtonItemViewModelData.getLeftPadding();
                    // read primaryButtonItemViewModel.data.topPadding
                    primaryButtonItemViewModelDataTopPadding = primaryButtonItemViewModelData.getTopPadding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setEnabled(primaryButtonItemViewModelDataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, primaryButtonItemViewModelDataLabel);
            // The padding goes on the frame around the button, not on the button itself.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.primaryButtonItem, primaryButtonItemViewModelDataLeftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.primaryButtonItem, primaryButtonItemViewModelDataRightPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.primaryButtonItem, primaryButtonItemViewModelDataTopPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.primaryButtonItem, primaryButtonItemViewModelDataBottomPadding);
        }
        // Only construction or invalidateAll sets bit 0x2, and that is enough because the listener
        // object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // primaryButtonItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel primaryButtonItemViewModel = mPrimaryButtonItemViewModel;
        // primaryButtonItemViewModel != null
        boolean primaryButtonItemViewModelJavaLangObjectNull = false;
        // primaryButtonItemViewModel.onClick
        kotlin.jvm.functions.Function0 primaryButtonItemViewModelOnClick = null;



        // The model is read from the field at tap time, so a model set after the last rebind is
        // still used. If there is no model or no onClick function, the tap does nothing. The
        // source id is not checked, since this binding creates only one listener.
        primaryButtonItemViewModelJavaLangObjectNull = (primaryButtonItemViewModel) != (null);
        if (primaryButtonItemViewModelJavaLangObjectNull) {


            if (primaryButtonItemViewModel != null) {
                // read primaryButtonItemViewModel.onClick
                primaryButtonItemViewModelOnClick = primaryButtonItemViewModel.getOnClick();
            }


            if (primaryButtonItemViewModelOnClick != null) {
                primaryButtonItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryButtonItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
