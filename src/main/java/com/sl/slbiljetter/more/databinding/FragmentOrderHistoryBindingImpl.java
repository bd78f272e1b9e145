/*
 * Binds the order-history layout: a ConstraintLayout root holding the purchase list, an error
 * TextView, a progress ImageView and an included toolbar. Five LiveData values from
 * OrderHistoryViewModel (progress visibility, list items, error visibility, error text id and
 * error icon id) are each observed under their own local field id, with the toolbar binding as id
 * 0. Callbacks and setters set single bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots those bits, re-reads only the values whose masks match, and pushes them into the views
 * through shared binding adapters. Invalidation, the lifecycle owner and execution are forwarded
 * to the toolbar binding.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RecyclerView, 2 the error TextView, 3 the progress
        // ImageView and 4 the included toolbar binding, which sits inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_toolbar"},
            new int[] {4},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Error message view; its visibility, text and left icon all come from the view model's error
     * LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Progress indicator. Its animation is started on full bind, and isProgressBarVisible shows or
     * hides it.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Each of these callbacks maps one local field id to one bit. Field ids other than BR._all are
     * ignored and return false.
     */
    private boolean onChangeToolbarPurchaseHistory(com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding ToolbarPurchaseHistory, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1. It marks 0x2, which only the 0x33e and 0x302 masks test, so just the progress
     * view is refreshed.
     */
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelRecyclerItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorTextVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorMessageResId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorDrawableResId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields: the toolbar binding (0) and the five view-model LiveData (1 to
        // 5), matching the onFieldChange switch.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[4]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.purchaseHistoryList.setTag(null);
        setContainedBinding(this.toolbarPurchaseHistory);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 belongs to every mask in executeBindings. Setting it forces every value to
                // be re-read and also runs the fixed block for the title, up arrow and animation.
                mDirtyFlags = 0x200L;
        }
        toolbarPurchaseHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarPurchaseHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.more.ui.purchasehistory.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
    }
    @Override
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // 0x80 is tested only by mask 0x280, so a new listener is pushed to the toolbar
            // without re-reading any view-model value.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.more.ui.purchasehistory.OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every value mask, so a new view model causes all five LiveData and the
            // toolbar description to be fetched and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only with a lifecycle owner, so the included toolbar gets the
        // same one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarPurchaseHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration (the toolbar is 0, and the LiveData are 1 to
        // 5 as passed to updateLiveDataRegistration). Each case casts the object back to its
        // observed type.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarPurchaseHistory((com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRecyclerItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsErrorTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set concurrently for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDescription = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelRecyclerItemsGetValue = null;
        // Defaults used when the view model or a LiveData value is null: false for both visibility
        // flags, 0 for the message id, and null for the icon id and the items.
        boolean viewModelIsProgressBarVisibleGetValue = false;
        com.sl.slbiljetter.more.ui.purchasehistory.OrderHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsErrorTextVisibleGetValue = false;
        java.lang.Integer viewModelErrorDrawableResIdGetValue = null;
        int viewModelErrorMessageResIdGetValue = 0;

        // 0x33e combines the view-model bit (0x100), full invalidation (0x200) and the five
        // LiveData bits. Example: when errorMessageResId emits, the flags become 0x10. Only the
        // 0x310 mask matches, so only that LiveData is read and only setTextResource runs below.
        if ((dirtyFlags & 0x33e) != 0) {


            if ((dirtyFlags & 0x302) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    // Re-registering on each pass keeps observer id 1 attached to the current view
                    // model's LiveData; with no view model it is detached.
                    updateLiveDataRegistration(1, viewModelIsProgressBarVisible);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // hides the progress view.
                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.getValue()
                        viewModelIsProgressBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsProgressBarVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x310) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorMessageResId = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessageResId
                        viewModelErrorMessageResId = viewModel.getErrorMessageResId();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessageResId);


                    // safeUnbox turns a null Integer into 0.
                    if (viewModelErrorMessageResId != null) {
                        // read viewModel.errorMessageResId.getValue()
                        viewModelErrorMessageResIdGetValue = ViewDataBinding.safeUnbox(viewModelErrorMessageResId.getValue());
                    }
            }
            if ((dirtyFlags & 0x308) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorTextVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isErrorTextVisible
                        viewModelIsErrorTextVisible = viewModel.isErrorTextVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsErrorTextVisible);


                    if (viewModelIsErrorTextVisible != null) {
                        // read viewModel.isErrorTextVisible.getValue()
                        viewModelIsErrorTextVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsErrorTextVisible.getValue());
                    }
            }
            // toolbarDescription is a plain getter, not LiveData, so it is read again only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarDescription
                        toolbarDescription = viewModel.getToolbarDescription();
                    }
            }
            if ((dirtyFlags & 0x320) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorDrawableResId = null;
                    if (viewModel != null) {
                        // read viewModel.errorDrawableResId
                        viewModelErrorDrawableResId = viewModel.getErrorDrawableResId();
                    }
                    updateLiveDataRegistration(5, viewModelErrorDrawableResId);


                    // Kept boxed, so a missing icon id reaches the adapter as null rather than 0.
                    if (viewModelErrorDrawableResId != null) {
                        // read viewModel.errorDrawableResId.getValue()
                        viewModelErrorDrawableResIdGetValue = viewModelErrorDrawableResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x304) != 0) {

                    androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelRecyclerItems = null;
                    if (viewModel != null) {
                        // read viewModel.recyclerItems
                        viewModelRecyclerItems = viewModel.getRecyclerItems();
                    }
                    updateLiveDataRegistration(2, viewModelRecyclerItems);


                    if (viewModelRecyclerItems != null) {
                        // read viewModel.recyclerItems.getValue()
                        viewModelRecyclerItemsGetValue = viewModelRecyclerItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x308) != 0) {

            // The three error bindings on mboundView2 run in separate blocks, so an emission from
            // one LiveData leaves the other two properties as they are.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView2, viewModelIsErrorTextVisibleGetValue);
        }
        if ((dirtyFlags & 0x310) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextResource(this.mboundView2, viewModelErrorMessageResIdGetValue);
        }
        if ((dirtyFlags & 0x320) != 0) {

            // Only the icon id varies; the drawable, tint list and tint id arguments are passed as
            // null.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.mboundView2, viewModelErrorDrawableResIdGetValue, (android.graphics.drawable.Drawable)null, (android.content.res.ColorStateList)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x200) != 0) {

            // The animation start, up arrow and title are fixed values, so they are applied only
            // when bit 0x200 is set.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView3, true);
            this.toolbarPurchaseHistory.setShowNavigateUp(true);
            this.toolbarPurchaseHistory.setTitle(getRoot().getResources().getString(com.sl.slbiljetter.more.R.string.purchase_history_and_receipts));
        }
        if ((dirtyFlags & 0x302) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelIsProgressBarVisibleGetValue);
        }
        if ((dirtyFlags & 0x304) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.purchaseHistoryList, viewModelRecyclerItemsGetValue);
        }
        if ((dirtyFlags & 0x300) != 0) {

            // The description comes from viewModel.getToolbarDescription(); with no view model it
            // stays null.
            this.toolbarPurchaseHistory.setContentDescription(toolbarDescription);
        }
        if ((dirtyFlags & 0x280) != 0) {

            this.toolbarPurchaseHistory.setNavigationListener(toolbarNavigationListener);
        }
        // Flushes the toolbar's own pending bindings in this pass, after the values above were set
        // on it.
        executeBindingsOn(toolbarPurchaseHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarPurchaseHistory
        flag 1 (0x2L): viewModel.isProgressBarVisible
        flag 2 (0x4L): viewModel.recyclerItems
        flag 3 (0x8L): viewModel.isErrorTextVisible
        flag 4 (0x10L): viewModel.errorMessageResId
        flag 5 (0x20L): viewModel.errorDrawableResId
        flag 6 (0x40L): toolbarDescription
        flag 7 (0x80L): toolbarNavigationListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
