/*
 * Binds the payment-method screen. It holds a frame layout with an app bar and included toolbar,
 * and a content area with a second included layout, price and ticket texts, and a button whose
 * visibility follows isSwishInstalled. Setters for the view model and the two toolbar listeners
 * set dirty bits and request a rebind. executeBindings snapshots the bits, reads the view model's
 * texts and LiveData, and applies only the affected blocks. The LiveData is observed through local
 * field 0, so a value change sets bit 0x1 and reruns just the visibility block. A click on
 * swishButton reaches _internalCallbackOnClick, which calls the current view model.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

public class FragmentPurchaseMethodBindingImpl extends FragmentPurchaseMethodBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 to 7 are the tagged views, 8 and 9 hold the two include bindings placed
        // inside the views at slots 1 and 2, and 10 to 14 hold views that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {8},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"component_swedbank_info_tickets"},
            new int[] {9},
            new int[] {R.layout.component_swedbank_info_tickets});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_swish_button, 10);
        sViewsWithIds.put(R.id.swish_divider, 11);
        sViewsWithIds.put(R.id.card_textview, 12);
        sViewsWithIds.put(R.id.card_divider2, 13);
        sViewsWithIds.put(R.id.cards_recyclerview, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    // override attribute setters
    @Override
    public void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x2 reaches only the navigation-listener block, unless a full invalidation is
            // also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // Bit 0x4 reaches only the menu-listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x18 and 0x19, so a new view model refreshes the texts and moves
            // the LiveData observation to its own isSwishInstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FragmentPurchaseMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the isSwishInstalled LiveData registered in
        // executeBindings. Slots are passed in the order the base constructor declares, so slot 13
        // (cardDivider2) comes before slot 12 (cardTextview).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        // These are the views with bindings, located through their layout tags, which are cleared
        // once the views are found.
        this.priceTextview.setTag(null);
        this.swishButton.setTag(null);
        this.swishNotInstalledBody.setTag(null);
        this.swishNotInstalledTitle.setTag(null);
        this.ticketsTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback20 is created, because the first full pass attaches that listener
        // to swishButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because every mask below includes it. A full invalidation
                // therefore rebinds all blocks, and the 0x19 block also registers the LiveData for
                // the first time.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Both includes are flushed by executeBindings, so their pending state counts as this
        // binding's.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        // Without an owner the isSwishInstalled LiveData is not observed, and the button
        // visibility would not follow its changes.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the index passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSwishInstalled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSwishInstalled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwishInstalled, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 tells the
        // base to request a rebind.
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
        java.lang.String sumText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwishInstalled = null;
        java.lang.Boolean viewModelIsSwishInstalledValue = null;
        boolean swishInstalled = false;
        boolean swishNotInstalled = false;
        java.lang.String ticketDescription = null;
        java.lang.String sumTextContentDescription = null;
        java.lang.String ticketContentDescription = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseMethodViewModel viewModel = mViewModel;
        // 0x18 means a view model change or a full invalidation. A null view model leaves all four
        // strings null, which clears the texts and content descriptions.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sumText
                    sumText = viewModel.getSumText();
                    // read viewModel.ticketDescription
                    ticketDescription = viewModel.getTicketDescription();
                    // read viewModel.sumTextContentDescription
                    sumTextContentDescription = viewModel.getSumTextContentDescription();
                    // read viewModel.ticketContentDescription
                    ticketContentDescription = viewModel.getTicketContentDescription();
                }
        }
        // Example: a LiveData change sets only 0x1, so this block runs while the 0x18 texts block
        // is skipped. It also runs for 0x8 or 0x10, to point the observation at the current view
        // model's LiveData.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSwishInstalled
                    viewModelIsSwishInstalled = viewModel.isSwishInstalled();
                }
                // Called even when the LiveData is null, which drops any observation left from a
                // previous view model.
                updateLiveDataRegistration(0, viewModelIsSwishInstalled);


                if (viewModelIsSwishInstalled != null) {
                    // read viewModel.isSwishInstalled.getValue()
                    viewModelIsSwishInstalledValue = viewModelIsSwishInstalled.getValue();
                }


                // a missing value counts as not installed
                swishInstalled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwishInstalledValue);
                // The two flags are always opposite, so the button and the two not-installed texts
                // always receive opposite values.
                swishNotInstalled = androidx.databinding.ViewDataBinding.safeUnbox(!swishInstalled);
        }
        // The fixed toolbar color, menu, up arrow, title and the click listener are applied only
        // on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.neutral_700));
            this.mboundView11.setMenuRes(R.menu.cancel);
            this.mboundView11.setShowNavigateUp(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.pay));
            this.swishButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.priceTextview.setContentDescription(sumTextContentDescription);
                this.ticketsTextview.setContentDescription(ticketContentDescription);
            }
            // The text adapter skips the update when the new text equals the current one, so
            // rebinding the same strings leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextview, sumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsTextview, ticketDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reruns whenever 0x1, 0x8 or 0x10 is set, so visibility follows both a LiveData
            // update and a swap of the view model.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.swishButton, swishInstalled);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.swishNotInstalledBody, swishNotInstalled);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.swishNotInstalledTitle, swishNotInstalled);
        }
        // Flushes both includes within this pass, so the values set on them reach their views now.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the Swish button is the only click callback, so sourceId is not checked
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseMethodViewModel viewModel = mViewModel;

        // A click before a view model is set, or after it has been cleared, does nothing.
        if (viewModel != null) {
            viewModel.navigateToPurchaseOngoingWithSwish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwishInstalled
        flag 1 (0x2L): toolbarNavigationListener
        flag 2 (0x4L): menuListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
