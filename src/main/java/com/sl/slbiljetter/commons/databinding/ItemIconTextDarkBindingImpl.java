/*
 * Binds a single MaterialButton root to an IconTextDarkItemViewModel. executeBindings copies the
 * item's text and icon onto the button, and a click listener created once in the constructor
 * forwards taps to the view model's onClickListener. In mDirtyFlags, bit 0x1 marks a new view
 * model and bit 0x2 a full refresh. Text and icon are refreshed on either bit, but the listener is
 * attached only on a full refresh. The click handler reads mItemIconTextDarkViewModel at tap time,
 * so swapping the view model needs no reattachment.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemIconTextDarkBindingImpl extends ItemIconTextDarkBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemIconTextDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one bound view, index 0, which is the root button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIconTextDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are watched, so onFieldChange never
        // requests a rebind.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created with this binding as its Listener and id 1. The 0x2 set here makes
        // the first pass attach it and fill text and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because that bit alone covers both the listener step
                // and the 0x3 text and icon step.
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
        // Any id other than itemIconTextDarkViewModel returns false and leaves the binding
        // untouched.
        if (BR.itemIconTextDarkViewModel == variableId) {
            setItemIconTextDarkViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIconTextDarkViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItemViewModel ItemIconTextDarkViewModel) {
        this.mItemIconTextDarkViewModel = ItemIconTextDarkViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only text and icon. The listener attached on the first pass stays,
            // since it looks up the model when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemIconTextDarkViewModel);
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
            // Copying and clearing under the lock lets changes made during this pass queue a fresh
            // rebind.
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItem itemIconTextDarkViewModelData = null;
        java.lang.String itemIconTextDarkViewModelDataText = null;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItemViewModel itemIconTextDarkViewModel = mItemIconTextDarkViewModel;
        java.lang.Integer itemIconTextDarkViewModelDataIconRes = null;

        // With a null model or null data, the text stays null and iconRes stays a null Integer,
        // and both are passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemIconTextDarkViewModel != null) {
                    // read itemIconTextDarkViewModel.data
                    itemIconTextDarkViewModelData = itemIconTextDarkViewModel.getData();
                }


                if (itemIconTextDarkViewModelData != null) {
                    // read itemIconTextDarkViewModel.data.text
                    itemIconTextDarkViewModelDataText = itemIconTextDarkViewModelData.getText();
                    // read itemIconTextDarkViewModel.data.iconRes
                    itemIconTextDarkViewModelDataIconRes = itemIconTextDarkViewModelData.getIconRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This is reached only on the first pass or after invalidateAll. A flags value of 0x1
            // alone, for example 0x1 & 0x2 = 0, skips it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemIconTextDarkViewModelDataText);
            // setIconRes receives the boxed Integer unchanged, so it can get null when the row has
            // no data.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setIconRes(this.mboundView0, itemIconTextDarkViewModelDataIconRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemIconTextDarkViewModel != null
        boolean itemIconTextDarkViewModelJavaLangObjectNull = false;
        // itemIconTextDarkViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItemViewModel itemIconTextDarkViewModel = mItemIconTextDarkViewModel;
        // itemIconTextDarkViewModel.onClickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> itemIconTextDarkViewModelOnClickListener = null;
        // itemIconTextDarkViewModel.onClickListener != null
        boolean itemIconTextDarkViewModelOnClickListenerJavaLangObjectNull = false;



        // The model is read at tap time, not at bind time. With no model, or a model whose
        // onClickListener is null, the tap does nothing.
        itemIconTextDarkViewModelJavaLangObjectNull = (itemIconTextDarkViewModel) != (null);
        if (itemIconTextDarkViewModelJavaLangObjectNull) {




                // read itemIconTextDarkViewModel.onClickListener
                itemIconTextDarkViewModelOnClickListener = itemIconTextDarkViewModel.getOnClickListener();

                // The listener is fetched fresh on every tap, so replacing it in the model takes
                // effect without a rebind.
                itemIconTextDarkViewModelOnClickListenerJavaLangObjectNull = (itemIconTextDarkViewModelOnClickListener) != (null);
            if (itemIconTextDarkViewModelOnClickListenerJavaLangObjectNull) {


                // The Kotlin function takes no arguments, so neither sourceId nor the tapped view
                // is passed on.
                itemIconTextDarkViewModelOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
