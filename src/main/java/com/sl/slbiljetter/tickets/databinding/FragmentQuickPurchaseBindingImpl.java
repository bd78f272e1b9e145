/*
 * Binds a QuickPurchaseViewModel to the quick-purchase screen: a StateFlow of list items fills the
 * RecyclerView, a LiveData flag drives an ImageView's visibility, and the buy-other-tickets button
 * forwards clicks to the model. Replacing the model, or a change in either observed source, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * updates only the affected views. Bit 0x8, set by invalidateAll, is the only bit that reattaches
 * the click listener and sets the image's animation status.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.BR;

public class FragmentQuickPurchaseBindingImpl extends FragmentQuickPurchaseBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentQuickPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: 0 is the CoordinatorLayout root, 1 the RecyclerView, 2
        // the button and 3 the ImageView. Views 2 and 0 become the public fields, while 1 and 3
        // are kept private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the list-items StateFlow and 1 for the progress LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.buyOtherTicketsButton.setTag(null);
        this.coordinatorContainer.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit starts the block that attaches the click listener and sets the
                // animation status; it also lies in masks 0xd and 0xe.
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
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the items and the image visibility but not the click listener,
            // which reads the current model only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds a StateFlow and slot 1 a LiveData; each cast matches the registration call
        // made for that slot in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        // Only a whole-object change marks the list dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressBarVisible, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass set bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsProgressBarVisibleGetValue = null;
        boolean viewModelIsProgressBarVisibleGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressBarVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listItems
                            viewModelListItems = viewModel.getListItems();
                        }
                        // updateLiveDataRegistration accepts only LiveData, so the StateFlow in
                        // slot 0 is registered through the Kotlin helper; a null flow drops the
                        // observation.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelListItems);


                        // A null model or flow leaves the items null, and that null still reaches
                        // setRecyclerViewItems.
                        if (viewModelListItems != null) {
                            // read viewModel.listItems.getValue()
                            viewModelListItemsGetValue = viewModelListItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProgressBarVisible
                            viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                        }
                        updateLiveDataRegistration(1, viewModelIsProgressBarVisible);


                        // safeUnbox maps a null model, LiveData or value to false, so
                        // setGoneUnless then receives false for the image.
                        if (viewModelIsProgressBarVisible != null) {
                            // read viewModel.isProgressBarVisible.getValue()
                            viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressBarVisible.getValue())
                        viewModelIsProgressBarVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressBarVisibleGetValue);
                }
            }
        // Not part of 0xd or 0xe: a new model alone never reattaches the listener, since the click
        // handler reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buyOtherTicketsButton.setOnClickListener(mCallback6);
            // The animation status is always set to true; the image's visibility is handled
            // separately from the progress flag.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.mboundView1, viewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView3, viewModelIsProgressBarVisibleGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback; the model read
        // here is whichever one is current at click time.
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToBuyOtherTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): viewModel.isProgressBarVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
