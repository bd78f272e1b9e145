/*
 * Binds the install row: label, subLabel and the root's content description come from
 * InstallSwishItemViewModel, and a click on the root runs the view model's onClick function.
 * Setting the view model sets bit 0x1 and invalidateAll sets bit 0x2. Each then requests a rebind,
 * and executeBindings applies the texts when either bit is set. The click listener is attached
 * only on the 0x2 pass, because the callback looks up the current view model when the click
 * happens.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class ItemInstallSwishBindingImpl extends ItemInstallSwishBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has an id but no expression, so it sits in slot 3 after the tagged views: 0
        // root, 1 label, 2 subLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ItemInstallSwishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed to hold the three tagged views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInstallSwishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the view. The icon is untagged, so it is not
        // cleared.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means re-evaluate everything, including attaching the click listener.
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
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (BR.installSwishItemViewModel == variableId) {
            setInstallSwishItemViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstallSwishItemViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel InstallSwishItemViewModel) {
        this.mInstallSwishItemViewModel = InstallSwishItemViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and content description but does not re-attach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.installSwishItemViewModel);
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
            // Taking and zeroing the flags together means a change made during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel installSwishItemViewModel = mInstallSwishItemViewModel;
        java.lang.String installSwishItemViewModelLabel = null;
        java.lang.String installSwishItemViewModelContentDescription = null;
        java.lang.String installSwishItemViewModelSubLabel = null;

        // Mask 0x3 covers both a new view model and invalidateAll. With a null view model, all
        // three strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (installSwishItemViewModel != null) {
                // read installSwishItemViewModel.label
                installSwishItemViewModelLabel = installSwishItemViewModel.getLabel();
                // read installSwishItemViewModel.contentDescription
                installSwishItemViewModelContentDescription = installSwishItemViewModel.getContentDescription();
                // read installSwishItemViewModel.subLabel
                installSwishItemViewModelSubLabel = installSwishItemViewModel.getSubLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, installSwishItemViewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, installSwishItemViewModelSubLabel);
            // The content description is set only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(installSwishItemViewModelContentDescription);
            }
        }
        // Only the invalidate-all bit attaches the listener. A new view model needs no new
        // listener because the callback reads mInstallSwishItemViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // installSwishItemViewModel
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel installSwishItemViewModel = mInstallSwishItemViewModel;
        // installSwishItemViewModel != null
        boolean installSwishItemViewModelJavaLangObjectNull = false;
        // installSwishItemViewModel.onClick != null
        boolean installSwishItemViewModelOnClickJavaLangObjectNull = false;
        // installSwishItemViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> installSwishItemViewModelOnClick = null;

        // A null view model, or a null onClick, makes the click do nothing. Otherwise the Kotlin
        // function is invoked with no arguments.
        installSwishItemViewModelJavaLangObjectNull = (installSwishItemViewModel) != (null);
        if (installSwishItemViewModelJavaLangObjectNull) {

            installSwishItemViewModelOnClick = installSwishItemViewModel.getOnClick();
            installSwishItemViewModelOnClickJavaLangObjectNull = (installSwishItemViewModelOnClick) != (null);
            if (installSwishItemViewModelOnClickJavaLangObjectNull) {
                installSwishItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installSwishItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
