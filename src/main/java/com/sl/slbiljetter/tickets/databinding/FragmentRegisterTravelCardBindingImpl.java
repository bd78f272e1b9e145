/*
 * Binds the register-travel-card screen to its view model, menu resource and menu listener.
 * Setters OR bits into mDirtyFlags and request a rebind, and executeBindings consumes those bits
 * to update only the affected views and the two included bindings, the page header and a small
 * list item. A full invalidate (0x10) sets the header title and description from string resources
 * and attaches both button click listeners. The view model bit refreshes the terms item, and the
 * menu bits are forwarded to the header. Clicks dispatch by source id into the view model's
 * navigation methods and are ignored while no view model is set.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.databinding.ItemListSmallBinding;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.generated.callback.OnClickListener;

public class FragmentRegisterTravelCardBindingImpl extends FragmentRegisterTravelCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The root in slot 0 includes the page header as slot 4, and the
        // LinearLayout in slot 1 includes the small list item as slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"component_page_header"}, new int[]{4}, new int[]{R.layout.component_page_header});
        sIncludes.setIncludes(1, new String[]{"item_list_small"}, new int[]{5}, new int[]{R.layout.item_list_small});
        // Views that have an id but no expressions take slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.scroll_container, 6);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.top_info_text, 7);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.bottom_info_text, 8);
    }

    // views
    @NonNull
    private final ItemListSmallBinding mboundView5;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener navigateToBankIdListener;
    @NonNull
    private final android.view.View.OnClickListener navigateToBankIdOtherDeviceListener;

    public FragmentRegisterTravelCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterTravelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. onFieldChange maps field 0 to the header
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (ComponentPageHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag on each bound view once it has been mapped.
        this.bankIdButton.setTag(null);
        this.bankIdOnOtherDeviceButton.setTag(null);
        this.coordinatorContainer.setTag(null);
        this.manualCardLayout.setTag(null);
        this.mboundView5 = (com.sl.slbiljetter.commons.databinding.ItemListSmallBinding) bindings[5];
        // Both included bindings become children, so executeBindings can run their passes through
        // executeBindingsOn.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.navigateToBankIdListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        this.navigateToBankIdOtherDeviceListener = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, since 0x14, 0x18 and 0x12 each
                // contain it. A full invalidate therefore re-pushes all values.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuListener == variableId) {
            setMenuListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel) variable);
        }
        else if (BR.menuRes == variableId) {
            // The menu resource arrives boxed and is unboxed when passed to setMenuRes.
            setMenuRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is read only by the 0x18 block, which forwards the id to the header.
     */
    public void setMenuRes(@Nullable int MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ComponentPageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ComponentPageHeaderBinding Toolbar, int fieldId) {
        // Only a BR._all change marks bit 0x1 and returns true, which schedules a new pass.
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
        // Taking and clearing the flags under the lock means changes made during the pass set
        // fresh bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel viewModel = mViewModel;
        int menuRes = mMenuRes;
        com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel viewModelLossGuaranteeTermsAndConditionsItem = null;
        java.lang.String headerDescription = null;
        java.lang.String headerTitle = null;

        // 0x14 is viewModel (0x4) plus full invalidate (0x10). For example, setViewModel(null)
        // leaves 0x4, the terms item becomes null, and null is passed to the list item binding
        // below.
        if ((dirtyFlags & 0x14L) != 0) {



                // read viewModel.lossGuaranteeTermsAndConditionsItem
                viewModelLossGuaranteeTermsAndConditionsItem = (null != viewModel) ? viewModel.getLossGuaranteeTermsAndConditionsItem() : null;
        }
        // The string resources do not change between passes, so they are read only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {




            if (getRoot() != null) {
                // read register_sl_card_header
                headerDescription = getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.register_sl_card_header);
            }


            if (getRoot() != null) {
                // read register_sl_card
                headerTitle = getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.register_sl_card);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.bankIdButton.setOnClickListener(navigateToBankIdListener);
            this.bankIdOnOtherDeviceButton.setOnClickListener(navigateToBankIdOtherDeviceListener);
            // The header's content description gets the register_sl_card_header string, and its
            // title gets register_sl_card.
            this.toolbar.setContentDescription(headerDescription);
            this.toolbar.setTitle(headerTitle);
        }
        // Uses the same 0x14 mask as the read, so the list item always gets the value just
        // computed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setSmallItemViewModel(viewModelLossGuaranteeTermsAndConditionsItem);
        }
        // 0x18 is menuRes (0x8) plus full invalidate. For example, setMenuRes alone leaves 0x8, so
        // this block runs and the view model and listener blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setMenuRes(menuRes);
        }
        // 0x12 is menuListener (0x2) plus full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbar.setMenuListener(menuListener);
        }
        // The children run after this pass has set their variables, so they bind the new values.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from bankIdButton and id 2 from bankIdOnOtherDeviceButton. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1 : {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToLoginWithBankId();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // viewModel
                com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToLoginWithBankIdInAnotherDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): menuListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): menuRes
        flag 4 (0x10L): null
    flag mapping end*/
}
