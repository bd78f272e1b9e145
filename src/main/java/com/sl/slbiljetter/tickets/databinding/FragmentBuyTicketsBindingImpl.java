/*
 * Binds the buy-tickets screen layout to a BuyTicketsViewModel and to an included page header
 * binding. Setters and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. The view model's list items and checked tab id are observed as
 * StateFlows and its progress flag as LiveData, each under a fixed local field id. Clicks on the
 * three ticket-type radio buttons come back through _internalCallbackOnClick, which forwards them
 * to the view model.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.R;

/**
 * Implements the click callback interface itself, so one method routes all three button clicks by
 * their source id.
 */
public class FragmentBuyTicketsBindingImpl extends FragmentBuyTicketsBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. The root view at index 0 includes the page header layout,
        // whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"component_page_header"},
            new int[] {7},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_page_header});
        // Views that have an id but no binding expression. The radio group container is mapped to
        // slot 8 so the parent constructor can receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_container_layout, 8);
    }
    // views
    @NonNull
    private final ComponentPageHeaderBinding mboundView0;
    /**
     * Image view in slot 6. It is animated from the first bind, and its visibility follows the
     * view model's progress flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback13 is
     * 1 (adult), mCallback14 is 2 (reduced) and mCallback15 is 3 (group).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentBuyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 9-element array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBuyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
        // Each cast relies on its slot holding the view type that the layout declares there.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.addTravelCardManuallyCoordinator.setTag(null);
        this.adultButton.setTag(null);
        this.groupButton.setTag(null);
        this.mboundView0 = (ComponentPageHeaderBinding) bindings[7];
        // Registers the header as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.reducedButton.setTag(null);
        this.ticketTypeRadioGroup.setTag(null);
        this.ticketsRecyclerView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Flags everything for the first bind, replacing the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here. Every mask tested in executeBindings includes 0x40, so
                // the next pass recomputes every value and also runs the one-time setup block.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not use, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            setToolbarDescription((java.lang.String) variable);
        }
        else if (BR.buyTicketsViewModel == variableId) {
            setBuyTicketsViewModel((com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarDescription(@Nullable java.lang.String ToolbarDescription) {
        this.mToolbarDescription = ToolbarDescription;
    }
    public void setBuyTicketsViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel BuyTicketsViewModel) {
        this.mBuyTicketsViewModel = BuyTicketsViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as replaced. Every view-model-derived mask in
            // executeBindings includes it, so a new view model refreshes all derived values and
            // re-points the flow and LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buyTicketsViewModel);
        super.requestRebind();
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x20 only affects the header's navigation listener, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so that its own LiveData-backed bindings follow
        // the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones passed to the registration calls in executeBindings: 0 is list
        // items, 1 is the progress flag and 2 is the checked tab id. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyTicketsViewModelListItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeBuyTicketsViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBuyTicketsViewModelCheckedTabId((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyTicketsViewModelListItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> BuyTicketsViewModelListItems, int fieldId) {
        // Only a whole-value change (BR._all) is acted on. Bit 0x1 limits the next pass to the
        // list-items work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyTicketsViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BuyTicketsViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the progress image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyTicketsViewModelCheckedTabId(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> BuyTicketsViewModelCheckedTabId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the enabled states and the checked button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel buyTicketsViewModel = mBuyTicketsViewModel;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.lang.Boolean buyTicketsViewModelIsProgressBarVisibleGetValue = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> buyTicketsViewModelListItemsGetValue = null;
        java.lang.String buyTicketsViewModelReducedLabel = null;
        java.lang.Integer buyTicketsViewModelCheckedTabIdGetValue = null;
        boolean buyTicketsViewModelIsProgressBarVisibleGetValueSafeUnbox = false;
        int adultButtonAndroidCheckedId = 0;
        int groupButtonAndroidCheckedId = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> buyTicketsViewModelListItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buyTicketsViewModelIsProgressBarVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> buyTicketsViewModelCheckedTabId = null;
        int buyTicketsViewModelCheckedTabIdGetValueInt = 0;
        int reducedButtonAndroidCheckedId = 0;
        boolean adultButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = false;
        boolean groupButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = false;
        boolean reducedButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = false;

        // 0x57 is the union of every view-model-derived bit: 0x1, 0x2, 0x4, 0x10 and 0x40.
        if ((dirtyFlags & 0x57L) != 0) {
                // 0x51 covers three cases: the list items changed, the view model was replaced, or
                // everything was invalidated.
                if((dirtyFlags & 0x51L) != 0) {
                        if (buyTicketsViewModel != null) {
                            // read buyTicketsViewModel.listItems
                            buyTicketsViewModelListItems = buyTicketsViewModel.getListItems();
                        }
                        // Registration happens before the value is read, so later emissions are
                        // observed. When there is no view model, null is passed and field 0 is
                        // left with no source.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buyTicketsViewModelListItems);


                        if (buyTicketsViewModelListItems != null) {
                            // read buyTicketsViewModel.listItems.getValue()
                            buyTicketsViewModelListItemsGetValue = buyTicketsViewModelListItems.getValue();
                        }
                }
                // The reduced label is not observed. It is only re-read when the view model is
                // replaced or everything is invalidated.
                if((dirtyFlags & 0x50L) != 0) {
                        if (buyTicketsViewModel != null) {
                            // read buyTicketsViewModel.getReducedLabel()
                            buyTicketsViewModelReducedLabel = buyTicketsViewModel.getReducedLabel();
                        }
                }
                if((dirtyFlags & 0x52L) != 0) {
                        if (buyTicketsViewModel != null) {
                            // read buyTicketsViewModel.isProgressBarVisible
                            buyTicketsViewModelIsProgressBarVisible = buyTicketsViewModel.isProgressBarVisible();
                        }
                        // LiveData registered through the base class delivers changes only while a
                        // lifecycle owner is set.
                        updateLiveDataRegistration(1, buyTicketsViewModelIsProgressBarVisible);


                        // A missing LiveData or a null value unboxes to false before it reaches
                        // setGoneUnless.
                        if (buyTicketsViewModelIsProgressBarVisible != null) {
                            // read buyTicketsViewModel.isProgressBarVisible.getValue()
                            buyTicketsViewModelIsProgressBarVisibleGetValue = buyTicketsViewModelIsProgressBarVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(buyTicketsViewModel.isProgressBarVisible.getValue())
                        buyTicketsViewModelIsProgressBarVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(buyTicketsViewModelIsProgressBarVisibleGetValue);
                }
                if((dirtyFlags & 0x54L) != 0) {
                        if (buyTicketsViewModel != null) {
                            // read buyTicketsViewModel.checkedTabId
                            buyTicketsViewModelCheckedTabId = buyTicketsViewModel.getCheckedTabId();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, buyTicketsViewModelCheckedTabId);


                        // A missing flow or a null id unboxes to 0.
                        if (buyTicketsViewModelCheckedTabId != null) {
                            // read buyTicketsViewModel.checkedTabId.getValue()
                            buyTicketsViewModelCheckedTabIdGetValue = buyTicketsViewModelCheckedTabId.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(buyTicketsViewModel.checkedTabId.getValue())
                        buyTicketsViewModelCheckedTabIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(buyTicketsViewModelCheckedTabIdGetValue);
                    // read buyTicketsViewModel.checkedTabId.getValue() != com.sl.slbiljetter.tickets.R.id.reduced_button
                    reducedButtonAndroidCheckedId = com.sl.slbiljetter.tickets.R.id.reduced_button;
                    // Each button is enabled unless it is the checked one. For example, when
                    // checkedTabId holds R.id.reduced_button, reduced is disabled while adult and
                    // group stay enabled, so the current choice cannot be clicked again.
                    reducedButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = (buyTicketsViewModelCheckedTabIdGetValueInt) != (reducedButtonAndroidCheckedId);
                    // read buyTicketsViewModel.checkedTabId.getValue() != com.sl.slbiljetter.tickets.R.id.group_button
                    groupButtonAndroidCheckedId = com.sl.slbiljetter.tickets.R.id.group_button;
                    groupButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = (buyTicketsViewModelCheckedTabIdGetValueInt) != (groupButtonAndroidCheckedId);
                    // read buyTicketsViewModel.checkedTabId.getValue() != com.sl.slbiljetter.tickets.R.id.adult_button
                    adultButtonAndroidCheckedId = com.sl.slbiljetter.tickets.R.id.adult_button;
                    adultButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0 = (buyTicketsViewModelCheckedTabIdGetValueInt) != (adultButtonAndroidCheckedId);
                }
        }
        // One-time setup that runs only on full invalidation. It attaches the click listeners,
        // sets the header title, content description and navigate-up, and starts the animation on
        // the progress image.
        if ((dirtyFlags & 0x40L) != 0) {

            this.adultButton.setOnClickListener(mCallback13);
            // Note the pairing: group uses mCallback15 (source id 3) and reduced uses mCallback14
            // (source id 2).
            this.groupButton.setOnClickListener(mCallback15);
            android.content.res.Resources mboundView0Android1ContentDescription = getRoot().getResources();
            // The title and the content description both come from the same buy_ticket string.
            mboundView0.setContentDescription(mboundView0Android1ContentDescription.getString(R.string.buy_ticket));
            this.mboundView0.setShowNavigateUp(true);
            android.content.res.Resources mboundView0Android1TitleAndroidStringBuyTicket = getRoot().getResources();
            java.lang.String mboundView0Android1TitleAndroidStringBuyTicketToString = mboundView0Android1TitleAndroidStringBuyTicket.getString(R.string.buy_ticket);
            this.mboundView0.setTitle(mboundView0Android1TitleAndroidStringBuyTicketToString);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView6, true);
            this.reducedButton.setOnClickListener(mCallback14);
        }
        // Enabled states and the radio group's checked button are pushed together, so they stay
        // consistent with a single checkedTabId value.
        if ((dirtyFlags & 0x54L) != 0) {

            this.adultButton.setEnabled(adultButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0);
            this.groupButton.setEnabled(groupButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0);
            this.reducedButton.setEnabled(reducedButtonAndroidEnabledBuyTicketsViewModelCheckedTabIdGetValueInt0);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.ticketTypeRadioGroup, buyTicketsViewModelCheckedTabIdGetValueInt);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reducedButton, buyTicketsViewModelReducedLabel);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView6, buyTicketsViewModelIsProgressBarVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The whole list is handed over on every list-items change.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.ticketsRecyclerView, buyTicketsViewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs when the listener is set (0x20) or on full invalidation, so a null listener is
            // also pushed to the header.
            this.mboundView0.setNavigationListener(toolbarNavigationListener);
        }
        // Flushes the header's own pending bindings now, so it updates in the same pass as this
        // layout.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three listeners built in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // buyTicketsViewModel
                com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel buyTicketsViewModel = mBuyTicketsViewModel;
                // buyTicketsViewModel != null
                boolean buyTicketsViewModelJavaLangObjectNull = false;



                // The field is read once into a local, so the check and the call see the same
                // instance. With no view model set, the click is ignored.
                buyTicketsViewModelJavaLangObjectNull = (buyTicketsViewModel) != (null);
                if (buyTicketsViewModelJavaLangObjectNull) {




                    buyTicketsViewModel.onAdultSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // buyTicketsViewModel
                com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel buyTicketsViewModel = mBuyTicketsViewModel;
                // buyTicketsViewModel != null
                boolean buyTicketsViewModelJavaLangObjectNull = false;



                buyTicketsViewModelJavaLangObjectNull = (buyTicketsViewModel) != (null);
                if (buyTicketsViewModelJavaLangObjectNull) {




                    // The reduced button maps to onDiscountSelected.
                    buyTicketsViewModel.onDiscountSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // buyTicketsViewModel
                com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel buyTicketsViewModel = mBuyTicketsViewModel;
                // buyTicketsViewModel != null
                boolean buyTicketsViewModelJavaLangObjectNull = false;



                buyTicketsViewModelJavaLangObjectNull = (buyTicketsViewModel) != (null);
                if (buyTicketsViewModelJavaLangObjectNull) {




                    buyTicketsViewModel.onGroupSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
