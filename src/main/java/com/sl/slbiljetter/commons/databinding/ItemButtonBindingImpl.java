/*
 * Binds a ButtonItemViewModel to a single MaterialButton. executeBindings reads the model's data
 * for the title and the icon resource. The constructor creates one OnClickListener, and it sends
 * clicks to _internalCallbackOnClick, which runs the model's onClick function. Bit 0x1 means the
 * model changed and bit 0x2 means a full refresh. The title and icon follow either bit, while the
 * unchanging click listener is attached only on a full refresh.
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
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonItem;
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonItemViewModel;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemButtonBindingImpl extends ItemButtonBinding implements OnClickListener.Listener {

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

    public ItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view: the button at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // This runs after mCallback0 is created, so the first pass can attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit, and it is the only bit that re-attaches mCallback0.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.buttonItemViewModel == variableId) {
            setButtonItemViewModel((ButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonItemViewModel(@Nullable ButtonItemViewModel ButtonItemViewModel) {
        this.mButtonItemViewModel = ButtonItemViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the title and icon. The click listener is not
            // re-attached, because it reads the model only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonItemViewModel);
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
            // The flags are taken and reset under the lock, so a setter racing with this pass
            // still triggers another one.
            mDirtyFlags = 0;
        }
        ButtonItemViewModel buttonItemViewModel = mButtonItemViewModel;
        java.lang.String buttonItemViewModelDataTitle = null;
        ButtonItem buttonItemViewModelData = null;
        int buttonItemViewModelDataIcon = 0;

        // If the model or its data is null, the defaults are what get applied: a null title and
        // icon 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buttonItemViewModel != null) {
                    // read buttonItemViewModel.data
                    buttonItemViewModelData = buttonItemViewModel.getData();
                }


                if (buttonItemViewModelData != null) {
                    // read buttonItemViewModel.data.icon
                    buttonItemViewModelDataIcon = buttonItemViewModelData.getIcon();
                    // read buttonItemViewModel.data.title
                    buttonItemViewModelDataTitle = buttonItemViewModelData.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback0 reads mButtonItemViewModel when the click happens, so swapping the model
            // needs no new listener.
            this.button.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.button, buttonItemViewModelDataTitle);
            // The icon is an int resource id. It is 0 when the model or its data is missing.
            BindingAdaptersKt.setIconRes(this.button, buttonItemViewModelDataIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonItemViewModel != null
        boolean buttonItemViewModelJavaLangObjectNull = false;
        // buttonItemViewModel
        ButtonItemViewModel buttonItemViewModel = mButtonItemViewModel;



        // The field is read once into a local, so a concurrent setter can't null it between this
        // check and its use.
        buttonItemViewModelJavaLangObjectNull = (buttonItemViewModel) != (null);
        if (buttonItemViewModelJavaLangObjectNull) {










            // read buttonItemViewModel.onClick
            Function0<Unit> buttonItemViewModelOnClick = buttonItemViewModel.getOnClick();


            // buttonItemViewModel.onClick != null
            boolean buttonItemViewModelOnClickJavaLangObjectNull = false;

            // A model with a null onClick makes the click do nothing.
            buttonItemViewModelOnClickJavaLangObjectNull = (buttonItemViewModelOnClick) != (null);
            if (buttonItemViewModelOnClickJavaLangObjectNull) {





                // sourceId is not checked, because this binding creates only one callback (id 1).
                buttonItemViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonItemViewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
