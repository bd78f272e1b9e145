/*
 * Binds a clickable row to an IconTitleEndLabelItemViewModel: a start icon, title text, an end
 * label fed by a MutableLiveData, and a view driven by showDivider. mDirtyFlags bit 0x1 means the
 * endLabel LiveData changed (local field 0), 0x2 means a new view model, and 0x4 means a full
 * refresh. onFieldChange turns LiveData updates into bit 0x1, and executeBindings uses the masks
 * 0x7 and 0x6 so that such an update rewrites only the end label. Taps go through mCallback17 to
 * _internalCallbackOnClick, which calls the current model's onClick.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;

public class ItemIconTitleEndLabelBindingImpl extends ItemIconTitleEndLabelBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemIconTitleEndLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: 0 is the root ConstraintLayout, 1 the start icon, 2 the
        // title text, 3 the end label and 4 the view bound to showDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIconTitleEndLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observed field, slot 0, for the endLabel LiveData. Views
        // 3, 1 and 2 are passed in the superclass order endLabel, iconStart, text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.endLabel.setTag(null);
        this.iconStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // mCallback17 is created with this binding as its Listener and id 1. The 0x4 set here
        // makes the first pass fill every view and attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit, because 0x1 and 0x2 already belong to the
                // LiveData and the view model.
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
        if (BR.iconTitleEndLabelItemViewModel == variableId) {
            setIconTitleEndLabelItemViewModel((com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconTitleEndLabelItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel IconTitleEndLabelItemViewModel) {
        this.mIconTitleEndLabelItemViewModel = IconTitleEndLabelItemViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new model rereads everything, including which
            // LiveData to observe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconTitleEndLabelItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIconTitleEndLabelItemViewModelEndLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconTitleEndLabelItemViewModelEndLabel(androidx.lifecycle.MutableLiveData<java.lang.String> iconTitleEndLabelItemViewModelEndLabel, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData counts. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.MutableLiveData<java.lang.String> iconTitleEndLabelItemViewModelEndLabel = null;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItem iconTitleEndLabelItemViewModelData = null;
        java.lang.String iconTitleEndLabelItemViewModelDataText = null;
        boolean iconTitleEndLabelItemViewModelOnClickJavaLangObjectNull = false;
        java.lang.Integer iconTitleEndLabelItemViewModelDataIconRes = null;
        boolean iconTitleEndLabelItemViewModelShowDivider = false;
        java.lang.String iconTitleEndLabelItemViewModelEndLabelGetValue = null;
        int iconTitleEndLabelItemViewModelDataIconResJavaLangObjectNull = 0;
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel iconTitleEndLabelItemViewModel = mIconTitleEndLabelItemViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> iconTitleEndLabelItemViewModelOnClick = null;

        // Mask 0x7 includes every bit, so the endLabel LiveData and its value are reread on any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (iconTitleEndLabelItemViewModel != null) {
                    // read iconTitleEndLabelItemViewModel.endLabel
                    iconTitleEndLabelItemViewModelEndLabel = iconTitleEndLabelItemViewModel.getEndLabel();
                }
            // The current LiveData is re-registered in slot 0 on each pass. After a model swap,
            // updates from the new model's LiveData reach onFieldChange with id 0.
            updateLiveDataRegistration(0, iconTitleEndLabelItemViewModelEndLabel);


                // A missing LiveData or a null value leaves the end label text null.
                if (iconTitleEndLabelItemViewModelEndLabel != null) {
                    // read iconTitleEndLabelItemViewModel.endLabel.getValue()
                    iconTitleEndLabelItemViewModelEndLabelGetValue = iconTitleEndLabelItemViewModelEndLabel.getValue();
                }
            // Mask 0x6 leaves out the LiveData bit. For example, when only the LiveData changes
            // the flags are 0x1, 0x1 & 0x6 = 0, and only the end label is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (iconTitleEndLabelItemViewModel != null) {
                        // read iconTitleEndLabelItemViewModel.showDivider
                        iconTitleEndLabelItemViewModelShowDivider = iconTitleEndLabelItemViewModel.getShowDivider();
                        // read iconTitleEndLabelItemViewModel.onClick
                        iconTitleEndLabelItemViewModelOnClick = iconTitleEndLabelItemViewModel.getOnClick();
                        // read iconTitleEndLabelItemViewModel.data
                        iconTitleEndLabelItemViewModelData = iconTitleEndLabelItemViewModel.getData();
                    }


                    // read iconTitleEndLabelItemViewModel.onClick != null
                    iconTitleEndLabelItemViewModelOnClickJavaLangObjectNull = (iconTitleEndLabelItemViewModelOnClick) != (null);
                // Only the local copy records which case applies, 0x10 for an onClick present and
                // 0x8 for none. These bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(iconTitleEndLabelItemViewModelOnClickJavaLangObjectNull) {
                             dirtyFlags |= 0x10L;
                    }
                    else {
                             dirtyFlags |= 0x8L;
                    }
                }


                    // A null model or null data leaves the title text null and iconRes a null
                    // Integer, which safeUnbox then turns into 0.
                    if (iconTitleEndLabelItemViewModelData != null) {
                        // read iconTitleEndLabelItemViewModel.data.text
                        iconTitleEndLabelItemViewModelDataText = iconTitleEndLabelItemViewModelData.getText();
                        // read iconTitleEndLabelItemViewModel.data.iconRes
                        iconTitleEndLabelItemViewModelDataIconRes = iconTitleEndLabelItemViewModelData.getIconRes();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelItemViewModel.data.iconRes)
                iconTitleEndLabelItemViewModelDataIconResJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(iconTitleEndLabelItemViewModelDataIconRes);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The end label is set on every pass because the 0x7 mask matches any nonzero flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, iconTitleEndLabelItemViewModelEndLabelGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon resource is 0 whenever the model, its data or its iconRes is null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.iconStart, iconTitleEndLabelItemViewModelDataIconResJavaLangObjectNull);
            // mCallback17 is always attached. Whether onClick is non-null is passed as the
            // clickable flag, so a row without a handler is marked not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback17, iconTitleEndLabelItemViewModelOnClickJavaLangObjectNull);
            // The showDivider value is false when there is no view model.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView4, iconTitleEndLabelItemViewModelShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, iconTitleEndLabelItemViewModelDataText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // iconTitleEndLabelItemViewModel != null
        boolean iconTitleEndLabelItemViewModelJavaLangObjectNull = false;
        // iconTitleEndLabelItemViewModel
        com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel iconTitleEndLabelItemViewModel = mIconTitleEndLabelItemViewModel;



        // The model is read at tap time, so a null model makes the tap a no-op and a later setter
        // needs no rebind to take effect.
        iconTitleEndLabelItemViewModelJavaLangObjectNull = (iconTitleEndLabelItemViewModel) != (null);
        if (iconTitleEndLabelItemViewModelJavaLangObjectNull) {




            // This calls the model's onClick method, not the onClick function value read during
            // binding. That value is used only to decide clickability.
            iconTitleEndLabelItemViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
