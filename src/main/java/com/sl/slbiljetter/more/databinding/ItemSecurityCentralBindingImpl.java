/*
 * Keeps a card view in step with its view model. Setting the model marks a dirty bit and requests
 * a rebind, and executeBindings later copies the title, the description and each button's text and
 * icon from the model's data into the views. Dirty bits in mDirtyFlags decide what a pass does:
 * bit 0x1 refreshes texts and icons, and bit 0x2, set by invalidateAll, also attaches the click
 * listeners. Button clicks go through two OnClickListener objects that call back into
 * _internalCallbackOnClick with source id 1 for the primary button and 2 for the secondary one,
 * which run the model's call or chat action.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.generated.callback.OnClickListener;

public class ItemSecurityCentralBindingImpl extends ItemSecurityCentralBinding implements com.sl.slbiljetter.more.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListener mCallback3;
    private OnClickListener mCallback2;

    public ItemSecurityCentralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped at indices 0 to 4: the card root, the title and description text
        // views, and the primary and secondary buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSecurityCentralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Each view's tag is cleared once the views are mapped.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first pass both attaches the listeners and fills the views,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Bit 0x2 alone still
                // satisfies both masks in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than securityItemViewModel, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.securityItemViewModel == variableId) {
            setSecurityItemViewModel((com.sl.slbiljetter.more.ui.SecurityCentralItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecurityItemViewModel(@Nullable com.sl.slbiljetter.more.ui.SecurityCentralItemViewModel SecurityItemViewModel) {
        this.mSecurityItemViewModel = SecurityItemViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes texts and icons but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.securityItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model or its data show only after the
        // model is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass marks new
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonPrimaryPrimaryButtonText = null;
        java.lang.String buttonSecondarySecondaryButtonText = null;
        java.lang.String securityItemViewModelDataDescription = null;
        com.sl.slbiljetter.more.ui.SecurityCentralItemViewModel securityItemViewModel = mSecurityItemViewModel;
        int securityItemViewModelDataPrimaryButtonIcon = 0;
        int securityItemViewModelDataSecondaryButtonIcon = 0;
        java.lang.String securityItemViewModelDataTitle = null;
        com.sl.slbiljetter.more.ui.SecurityCentralItem securityItemViewModelData = null;

        // With no model or no data, the texts stay null and both icon ids stay 0, and these values
        // are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (securityItemViewModel != null) {
                    // read securityItemViewModel.data
                    securityItemViewModelData = securityItemViewModel.getData();
                }


                if (securityItemViewModelData != null) {
                    // read securityItemViewModel.data.secondaryButtonText
                    buttonSecondarySecondaryButtonText = securityItemViewModelData.getSecondaryButtonText();
                    // read securityItemViewModel.data.primaryButtonText
                    buttonPrimaryPrimaryButtonText = securityItemViewModelData.getPrimaryButtonText();
                    // read securityItemViewModel.data.title
                    securityItemViewModelDataTitle = securityItemViewModelData.getTitle();
                    // read securityItemViewModel.data.description
                    securityItemViewModelDataDescription = securityItemViewModelData.getDescription();
                    // read securityItemViewModel.data.primaryButtonIcon
                    securityItemViewModelDataPrimaryButtonIcon = securityItemViewModelData.getPrimaryButtonIcon();
                    // read securityItemViewModel.data.secondaryButtonIcon
                    securityItemViewModelDataSecondaryButtonIcon = securityItemViewModelData.getSecondaryButtonIcon();
                }
        }
        // Only a full rebind (0x2) attaches listeners. Because they read the current model at
        // click time, a new model does not need them attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonPrimary.setOnClickListener(mCallback2);
            this.buttonSecondary.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, buttonPrimaryPrimaryButtonText);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setIconRes(this.buttonPrimary, securityItemViewModelDataPrimaryButtonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, buttonSecondarySecondaryButtonText);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setIconRes(this.buttonSecondary, securityItemViewModelDataSecondaryButtonIcon);
            this.mboundView1.setText(securityItemViewModelDataTitle);
            this.mboundView2.setText(securityItemViewModelDataDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // securityItemViewModel != null
            boolean securityItemViewModelJavaLangObjectNull = false;
            // securityItemViewModel.onChatClicked != null
            boolean securityItemViewModelOnChatClickedJavaLangObjectNull = false;
            // securityItemViewModel
            com.sl.slbiljetter.more.ui.SecurityCentralItemViewModel securityItemViewModel = mSecurityItemViewModel;
            // securityItemViewModel.onChatClicked
            kotlin.jvm.functions.Function0<kotlin.Unit> securityItemViewModelOnChatClicked = null;



        // The model is read once, before the switch. When the model or the chosen action is null,
        // the click does nothing.
        switch(sourceId) {
            // Secondary button: runs the model's onChatClicked.
            case 2: {
                // securityItemViewModel

                securityItemViewModelJavaLangObjectNull = (securityItemViewModel) != (null);
                if (securityItemViewModelJavaLangObjectNull) {




                    // securityItemViewModel.onChatClicked

                    securityItemViewModelOnChatClicked = securityItemViewModel.getOnChatClicked();

                    securityItemViewModelOnChatClickedJavaLangObjectNull = (securityItemViewModelOnChatClicked) != (null);
                    if (securityItemViewModelOnChatClickedJavaLangObjectNull) {




                        securityItemViewModelOnChatClicked.invoke();
                    }
                }
                break;
            }
            // Primary button: the local named for the chat action holds the model's onCallClicked
            // here, so this case runs the call action.
            case 1: {
                // securityItemViewModel

                securityItemViewModelJavaLangObjectNull = (securityItemViewModel) != (null);
                if (securityItemViewModelJavaLangObjectNull) {




                    // securityItemViewModel.onCallClicked

                    securityItemViewModelOnChatClicked = securityItemViewModel.getOnCallClicked();

                    securityItemViewModelOnChatClickedJavaLangObjectNull = (securityItemViewModelOnChatClicked) != (null);
                    if (securityItemViewModelOnChatClickedJavaLangObjectNull) {




                        securityItemViewModelOnChatClicked.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securityItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
