/*
 * Binds a ButtonNoBgItemViewModel to one MaterialButton. Each pass copies the title and icon
 * resource from the model's data onto the button. The constructor builds a single OnClickListener
 * that forwards clicks to _internalCallbackOnClick, which calls the model's onClick function when
 * one is set. mDirtyFlags bit 0x1 tracks a new model and bit 0x2 a full refresh. Only the full
 * refresh attaches the click listener.
 */
package com.sl.slbiljetter.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.generated.callback.OnClickListener;
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonNoBgItem;
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonNoBgItemViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemButtonNoBgBindingImpl extends ItemButtonNoBgBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemButtonNoBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly 1 view is mapped: the MaterialButton at index 0, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemButtonNoBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Called after mCallback0 exists, so the initial pass attaches a real listener rather than
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough: it re-attaches the listener, and because 0x3
                // includes it, it also refreshes the title and icon.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id except buttonNoBgItemViewModel. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.buttonNoBgItemViewModel == variableId) {
            setButtonNoBgItemViewModel((ButtonNoBgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonNoBgItemViewModel(@Nullable ButtonNoBgItemViewModel ButtonNoBgItemViewModel) {
        this.mButtonNoBgItemViewModel = ButtonNoBgItemViewModel;
        synchronized(this) {
            // Example: replacing the model leaves flags at 0x1. That matches the 0x3 tests but not
            // the 0x2 test, so the text and icon update and the listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonNoBgItemViewModel);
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
            // Copying and zeroing the flags under one lock means bits set later by a setter carry
            // over into the next scheduled pass.
            mDirtyFlags = 0;
        }
        ButtonNoBgItemViewModel buttonNoBgItemViewModel = mButtonNoBgItemViewModel;
        java.lang.String buttonNoBgItemViewModelDataTitle = null;
        ButtonNoBgItem buttonNoBgItemViewModelData = null;
        int buttonNoBgItemViewModelDataIcon = 0;

        // With a null model or null data, the title stays null and the icon stays 0, and those
        // values are still written to the button.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buttonNoBgItemViewModel != null) {
                    // read buttonNoBgItemViewModel.data
                    buttonNoBgItemViewModelData = buttonNoBgItemViewModel.getData();
                }


                if (buttonNoBgItemViewModelData != null) {
                    // read buttonNoBgItemViewModel.data.icon
                    buttonNoBgItemViewModelDataIcon = buttonNoBgItemViewModelData.getIcon();
                    // read buttonNoBgItemViewModel.data.title
                    buttonNoBgItemViewModelDataTitle = buttonNoBgItemViewModelData.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same mCallback0 instance is reused for every model, because it looks up the
            // current model at click time.
            this.button.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.button, buttonNoBgItemViewModelDataTitle);
            // Passes the int icon resource id, or 0 when no data was read, on to the
            // BindingAdaptersKt helper.
            BindingAdaptersKt.setIconRes(this.button, buttonNoBgItemViewModelDataIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonNoBgItemViewModel != null
        boolean buttonNoBgItemViewModelJavaLangObjectNull = false;
        // buttonNoBgItemViewModel
        ButtonNoBgItemViewModel buttonNoBgItemViewModel = mButtonNoBgItemViewModel;



        // The model is read once into a local, so the null check and the onClick read see the same
        // object even if the setter runs concurrently.
        buttonNoBgItemViewModelJavaLangObjectNull = (buttonNoBgItemViewModel) != (null);
        if (buttonNoBgItemViewModelJavaLangObjectNull) {










            // read buttonNoBgItemViewModel.onClick
            Function0<Unit> buttonNoBgItemViewModelOnClick = buttonNoBgItemViewModel.getOnClick();


            // buttonNoBgItemViewModel.onClick != null
            boolean buttonNoBgItemViewModelOnClickJavaLangObjectNull = false;

            // A model whose onClick is null makes the click a no-op.
            buttonNoBgItemViewModelOnClickJavaLangObjectNull = (buttonNoBgItemViewModelOnClick) != (null);
            if (buttonNoBgItemViewModelOnClickJavaLangObjectNull) {





                // Runs the Kotlin function. sourceId is ignored, since id 1 is the only callback
                // this binding creates.
                buttonNoBgItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonNoBgItemViewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
