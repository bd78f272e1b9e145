/*
 * Fills the web link item's label from its view model and forwards clicks on the whole item to
 * that view model. Setting the model sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * replaces the bits with 0x2. executeBindings takes and clears the bits under the lock, then does
 * only the work the bits ask for: the click listener is attached only on a full invalidation, and
 * the label is refreshed on either bit. Clicks read the current model when they happen, so
 * swapping models needs no new listener.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;

public class ItemWebLinkBindingImpl extends ItemWebLinkBinding implements com.sl.slbiljetter.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the end icon is found by id, in slot 2; the container (slot 0) and the label (slot
        // 1) are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_web_link_icon_end, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemWebLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, one for each view passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWebLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views, leaving each view's tag free for other uses.
        this.itemWebLinkContainer.setTag(null);
        this.itemWebLinkTextLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.sl.slbiljetter.commons.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind, which
        // attaches the click listener and sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone also refreshes the label under the 0x3 mask.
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
        // Only the webLinkViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.webLinkViewModel == variableId) {
            setWebLinkViewModel((com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebLinkViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel WebLinkViewModel) {
        this.mWebLinkViewModel = WebLinkViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the label; the click listener stays as it was attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webLinkViewModel);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // bind sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webLinkViewModelDataLabel = null;
        com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel webLinkViewModel = mWebLinkViewModel;
        com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItem webLinkViewModelData = null;

        // Example: after setWebLinkViewModel the flags are 0x1, so this block runs and the text is
        // set while the 0x2 block is skipped. A null model or null data leaves the label value
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (webLinkViewModel != null) {
                    // read webLinkViewModel.data
                    webLinkViewModelData = webLinkViewModel.getData();
                }

                if (webLinkViewModelData != null) {
                    // read webLinkViewModel.data.label
                    webLinkViewModelDataLabel = webLinkViewModelData.getLabel();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemWebLinkContainer.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWebLinkTextLabel, webLinkViewModelDataLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after the model is replaced reaches the new
        // one, and with no model the click is dropped. sourceId is not checked because only one
        // callback exists.
        com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel webLinkViewModel = mWebLinkViewModel;
        boolean webLinkViewModelJavaLangObjectNull = false;

        webLinkViewModelJavaLangObjectNull = (webLinkViewModel) != (null);
        if (webLinkViewModelJavaLangObjectNull) {

            webLinkViewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webLinkViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
