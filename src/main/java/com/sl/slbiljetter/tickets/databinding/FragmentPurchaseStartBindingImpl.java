/*
 * Binds a PurchaseStartViewModel to the purchase-start views: the product list gets the model's
 * recycler items, and the list and the progress bar swap visibility on the loaded-content flag.
 * Setting the model, or a change in either observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views whose inputs changed. Bits 0x1 and 0x2 track the two LiveData, 0x4 tracks the model itself
 * and 0x8 marks a full invalidation.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class FragmentPurchaseStartBindingImpl extends FragmentPurchaseStartBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPurchaseStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root FrameLayout, 1 the
        // RecyclerView and 2 the ProgressBar. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the observer slots used by updateLiveDataRegistration: slot 0
        // for recycler items and slot 1 for loaded content.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productList.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Construction ends with a full pass pending, so the views are filled on the first rebind
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than merging them; 0x8 lies inside both masks 0xd and
                // 0xe, so every block of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseStartViewModel) variable);
        }
        else {
            // An id this layout does not declare is left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model, null included, refreshes the items and
            // the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the handler, and the cast matches the LiveData registered in that
        // slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadedContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelRecyclerItems, int fieldId) {
        // Only a whole-object change marks the items dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadedContent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadedContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelRecyclerItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelRecyclerItems = null;
        java.lang.Boolean viewModelLoadedContentGetValue = null;
        boolean viewModelLoadedContentGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedContentGetValue = false;
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseStartViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadedContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recyclerItems
                            viewModelRecyclerItems = viewModel.getRecyclerItems();
                        }
                        // Moves observer slot 0 to the current LiveData; with a null model this
                        // passes null and drops the old observation.
                        updateLiveDataRegistration(0, viewModelRecyclerItems);


                        // A null model or LiveData leaves the items null, and that null is still
                        // passed to setRecyclerViewItems.
                        if (viewModelRecyclerItems != null) {
                            // read viewModel.recyclerItems.getValue()
                            viewModelRecyclerItemsGetValue = viewModelRecyclerItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadedContent
                            viewModelLoadedContent = viewModel.getLoadedContent();
                        }
                        updateLiveDataRegistration(1, viewModelLoadedContent);


                        // safeUnbox turns a null model, LiveData or value into false, so the list
                        // then gets false and the progress bar true; a value of true gives the
                        // reverse.
                        if (viewModelLoadedContent != null) {
                            // read viewModel.loadedContent.getValue()
                            viewModelLoadedContentGetValue = viewModelLoadedContent.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadedContent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedContentGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadedContent.getValue())
                    viewModelLoadedContentGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedContentGetValue;
                }
        }
        // The list receives the loaded flag and the progress bar its negation, so the two views
        // always get opposite values.
        if ((dirtyFlags & 0xeL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.productList, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadedContentGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.progressBar, viewModelLoadedContentGetValueBoolean);
        }
        // Runs for bit 0x1, 0x4 or 0x8 (mask 0xd), matching the block that read the items.
        if ((dirtyFlags & 0xdL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.productList, viewModelRecyclerItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerItems
        flag 1 (0x2L): viewModel.loadedContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
