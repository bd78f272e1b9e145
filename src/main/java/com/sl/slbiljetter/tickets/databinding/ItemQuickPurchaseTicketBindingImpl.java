/*
 * Binds a QuickPurchaseItemViewModel to a quick-purchase ticket row: heading, sub-heading, price
 * and the root's content description, plus a root click handler. Setting the model sets dirty bit
 * 0, while invalidateAll sets bit 1, which also attaches the click listener. executeBindings takes
 * the bits under the instance lock, reads data once and updates the three text views. A click goes
 * through mCallback4 to _internalCallbackOnClick, which runs the current model's onClick function
 * when both the model and the function exist.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.tickets.BR;

/**
 * The Listener interface lets mCallback4 call back into _internalCallbackOnClick.
 */
public class ItemQuickPurchaseTicketBindingImpl extends ItemQuickPurchaseTicketBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found by its binding tag, with no id-only entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemQuickPurchaseTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is heading, 2 is price and 3 is subHeading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuickPurchaseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for mapping once each view is held in a field.
        this.heading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.subHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Sets bit 1 so the first pass binds the text and attaches mCallback4.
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
        // True while any bit is pending.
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
        // Any other variable id returns false. A value of the wrong type for this id fails at the
        // cast.
        if (BR.quickPurchaseItemviewModel == variableId) {
            setQuickPurchaseItemviewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickPurchaseItemviewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItemViewModel QuickPurchaseItemviewModel) {
        // Only bit 0 is set, so the listener is not attached again. It reads the model at click
        // time, so it stays correct.
        this.mQuickPurchaseItemviewModel = QuickPurchaseItemviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickPurchaseItemviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method always returns false, since no observable fields are
        // registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared atomically, so a model set mid-pass queues another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItemViewModel quickPurchaseItemviewModel = mQuickPurchaseItemviewModel;
        java.lang.String quickPurchaseItemviewModelDataHeading = null;
        java.lang.String quickPurchaseItemviewModelDataContentDescription = null;
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItem quickPurchaseItemviewModelData = null;
        java.lang.String quickPurchaseItemviewModelDataSubHeading = null;
        java.lang.String quickPurchaseItemviewModelDataPrice = null;

        // A null model or null data leaves all four strings null, so the texts and content
        // description are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quickPurchaseItemviewModel != null) {
                    // read quickPurchaseItemviewModel.data
                    quickPurchaseItemviewModelData = quickPurchaseItemviewModel.getData();
                }


                // Each of the four getters is read once per pass.
                if (quickPurchaseItemviewModelData != null) {
                    // read quickPurchaseItemviewModel.data.contentDescription
                    quickPurchaseItemviewModelDataContentDescription = quickPurchaseItemviewModelData.getContentDescription();
                    // read quickPurchaseItemviewModel.data.heading
                    quickPurchaseItemviewModelDataHeading = quickPurchaseItemviewModelData.getHeading();
                    // read quickPurchaseItemviewModel.data.subHeading
                    quickPurchaseItemviewModelDataSubHeading = quickPurchaseItemviewModelData.getSubHeading();
                    // read quickPurchaseItemviewModel.data.price
                    quickPurchaseItemviewModelDataPrice = quickPurchaseItemviewModelData.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, quickPurchaseItemviewModelDataHeading);
            // Price is bound as a String exactly as the data supplies it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, quickPurchaseItemviewModelDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeading, quickPurchaseItemviewModelDataSubHeading);
            // Sets the content description only at SDK level 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(quickPurchaseItemviewModelDataContentDescription);
            }
        }
        // Reached only on construction or invalidateAll, because setQuickPurchaseItemviewModel
        // never sets bit 1.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // quickPurchaseItemviewModel != null
        boolean quickPurchaseItemviewModelJavaLangObjectNull = false;
        // quickPurchaseItemviewModel.onClick != null
        boolean quickPurchaseItemviewModelOnClickJavaLangObjectNull = false;
        // quickPurchaseItemviewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> quickPurchaseItemviewModelOnClick = null;
        // quickPurchaseItemviewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItemViewModel quickPurchaseItemviewModel = mQuickPurchaseItemviewModel;



        // The model is copied to a local once, so the null check and the later call see the same
        // object.
        quickPurchaseItemviewModelJavaLangObjectNull = (quickPurchaseItemviewModel) != (null);
        if (quickPurchaseItemviewModelJavaLangObjectNull) {


            // read quickPurchaseItemviewModel.onClick
            quickPurchaseItemviewModelOnClick = quickPurchaseItemviewModel.getOnClick();

            quickPurchaseItemviewModelOnClickJavaLangObjectNull = (quickPurchaseItemviewModelOnClick) != (null);
            // A click is ignored when onClick is null.
            if (quickPurchaseItemviewModelOnClickJavaLangObjectNull) {


                quickPurchaseItemviewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickPurchaseItemviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
