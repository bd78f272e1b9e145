/*
 * Binds the fragment_purchase_other layout to a PurchaseOtherViewModel and two toolbar listeners.
 * Setters and LiveData change callbacks each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags out under the lock and re-reads only the LiveData whose
 * bit, the view-model bit 0x200 or the full-invalidate bit 0x400 is set. It re-registers observers
 * on them and pushes the values into the views and the included toolbar binding. The adult and
 * reduced radio-button clicks come back through _internalCallbackOnClick with source ids 1 and 2.
 * The toolbar binding is invalidated, checked, given the lifecycle owner and executed together
 * with this one.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.tickets.BR;
import com.sl.slbiljetter.tickets.ui.util.BindingAdaptersKt;

public class FragmentPurchaseOtherBindingImpl extends FragmentPurchaseOtherBinding implements com.sl.slbiljetter.tickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Slot 1, the app bar, includes component_toolbar, and that child
        // binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {9},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id, into slots 10 and 11. The rest of the slots are read
        // straight from the bindings array in the constructor.
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.container, 10);
        sViewsWithIds.put(com.sl.slbiljetter.tickets.R.id.ticket_category_selector, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.RadioGroup ticketTypeGroup;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPurchaseOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slot indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local observable fields, matching LiveData ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears tags only on views that had a binding slot. container and ticketCategorySelector,
        // found by id, are left as they are.
        this.adultButton.setTag(null);
        this.infoBoxContainer.setTag(null);
        this.infoText.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbarBinding = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[9];
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarBinding);
        this.ticketTypeGroup = (android.widget.RadioGroup) bindings[3];
        this.ticketTypeGroup.setTag(null);
        this.reducedButton.setTag(null);
        this.ticketCategoryRecycler.setTag(null);
        this.ticketList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 1);
        // mCallback3 carries source id 1 and is set on the adult button; this listener carries id
        // 2 and is set on the reduced button. _internalCallbackOnClick switches on these ids.
        mCallback4 = new com.sl.slbiljetter.tickets.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x400, so the first pass installs the click listeners and the fixed toolbar
        // settings and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough, because every mask in executeBindings includes it. For
                // example, 0x601 = 0x400 | 0x200 | 0x1.
                mDirtyFlags = 0x400L;
        }
        // Invalidates the toolbar binding as well, so its own values are rebound too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar binding with pending work also counts as pending work here.
        if (toolbarBinding.hasPendingBindings()) {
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
        else if (BR.buyViewModel == variableId) {
            setBuyViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.BuyViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell that the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x40 is picked up by the 0x440 mask, which pushes the navigation listener into
            // the toolbar binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener) {
        mMenuListener = MenuListener;
        synchronized(this) {
            // Bit 0x80 is picked up by the 0x480 mask, which hands the menu listener to the
            // toolbar binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setBuyViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.BuyViewModel BuyViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        mBuyViewModel = BuyViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in all six LiveData masks, so a new view model makes every LiveData be read
            // again and its observer be moved from the old view model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes its LiveData under the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids 0 to
        // 5 map to dirty bits 0x1 to 0x20, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelTravellerCategory((androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoBoxText((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelCategory((androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory>) object, fieldId);
            case 4 :
                return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInfoBoxVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelCategories, int fieldId) {
        // Only BR._all marks the field dirty. Returning true tells the base class to schedule a
        // rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravellerCategory(androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory> ViewModelTravellerCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoBoxText(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelInfoBoxText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last observed field, id 5, which sets the highest LiveData bit, 0x20.
     */
    private boolean onChangeViewModelIsInfoBoxVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInfoBoxVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during this pass set bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener = mMenuListener;
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel viewModel = mViewModel;
        // These defaults stay unused when their block is skipped, because each view update below
        // checks the same mask as the block that computes its value.
        int menuBuyTicketInfoMenuResId = 0;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelCategories = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelCategoriesGetValue = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory> viewModelTravellerCategory = null;
        com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory viewModelTravellerCategoryGetValue = null;
        boolean viewModelTravellerCategoryGetValueAdultTravellerCategoryAdult = false;
        int viewModelTravellerCategoryGetValueAdultAdultButtonReducedButton = 0;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelInfoBoxText = null;
        android.text.SpannableString viewModelInfoBoxTextGetValue = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory> viewModelCategory = null;
        com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory viewModelCategoryGetValue = null;
        boolean viewModelCategoryGetValueUl = false;
        java.lang.String viewModelCategoryGetValueUlReduced = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelListItems = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInfoBoxVisible = null;
        java.lang.Boolean viewModelIsInfoBoxVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInfoBoxVisibleGetValue = false;

        // The menu id comes from the commons R imported above and is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            menuBuyTicketInfoMenuResId = R.menu.buy_ticket_info;
        }
        // Runs when the categories LiveData changed (0x1), the view model was replaced (0x200) or
        // everything was invalidated (0x400).
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                }
                // Registers even when viewModel is null. Passing null drops any observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelCategories);


                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }
        }
        // A null view model, LiveData or value makes the ADULT comparison false, so reduced_button
        // ends up checked.
        if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.travellerCategory
                    viewModelTravellerCategory = viewModel.getTravellerCategory();
                }
                updateLiveDataRegistration(1, viewModelTravellerCategory);


                if (viewModelTravellerCategory != null) {
                    // read viewModel.travellerCategory.getValue()
                    viewModelTravellerCategoryGetValue = viewModelTravellerCategory.getValue();
                }


                // read viewModel.travellerCategory.getValue() == TravellerCategory.ADULT
                viewModelTravellerCategoryGetValueAdultTravellerCategoryAdult = (viewModelTravellerCategoryGetValue) == (com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory.ADULT);
            // Records the chosen branch in the local dirtyFlags copy only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x602L) != 0) {
                if(viewModelTravellerCategoryGetValueAdultTravellerCategoryAdult) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.travellerCategory.getValue() == TravellerCategory.ADULT ? @id/adult_button : @id/reduced_button
                viewModelTravellerCategoryGetValueAdultAdultButtonReducedButton = ((viewModelTravellerCategoryGetValueAdultTravellerCategoryAdult) ? (com.sl.slbiljetter.tickets.R.id.adult_button) : (com.sl.slbiljetter.tickets.R.id.reduced_button));
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoBoxText
                    viewModelInfoBoxText = viewModel.getInfoBoxText();
                }
                updateLiveDataRegistration(2, viewModelInfoBoxText);


                if (viewModelInfoBoxText != null) {
                    // read viewModel.infoBoxText.getValue()
                    viewModelInfoBoxTextGetValue = viewModelInfoBoxText.getValue();
                }
        }
        // A null category is not equal to UL, so the reduced button then shows the discounted
        // string.
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                updateLiveDataRegistration(3, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }


                // read viewModel.category.getValue() == TicketCategory.UL
                viewModelCategoryGetValueUl = (viewModelCategoryGetValue) == (com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory.UL);
            // As with the traveller category, the branch bit goes into the local copy only.
            if((dirtyFlags & 0x608L) != 0) {
                if(viewModelCategoryGetValueUl) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.category.getValue() == TicketCategory.UL ? @string/youth : @string/discounted
                viewModelCategoryGetValueUlReduced = ((viewModelCategoryGetValueUl) ? (reducedButton.getResources().getString(com.sl.slbiljetter.tickets.R.string.youth)) : (reducedButton.getResources().getString(com.sl.slbiljetter.tickets.R.string.discounted)));
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.getListItems();
                }
                updateLiveDataRegistration(4, viewModelListItems);


                if (viewModelListItems != null) {
                    // read viewModel.listItems.getValue()
                    viewModelListItemsGetValue = viewModelListItems.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false, so the info box gets false whenever no value
        // is available.
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInfoBoxVisible
                    viewModelIsInfoBoxVisible = viewModel.isInfoBoxVisible();
                }
                updateLiveDataRegistration(5, viewModelIsInfoBoxVisible);


                if (viewModelIsInfoBoxVisible != null) {
                    // read viewModel.isInfoBoxVisible.getValue()
                    viewModelIsInfoBoxVisibleGetValue = viewModelIsInfoBoxVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInfoBoxVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInfoBoxVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInfoBoxVisibleGetValue);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Installed only on a full invalidation, because the callbacks read mViewModel at
            // click time and do not capture it.
            this.adultButton.setOnClickListener(mCallback3);
            this.reducedButton.setOnClickListener(mCallback4);
            // Fixed toolbar settings: neutral_700 background, the info menu, an up arrow and the
            // other_tickets title.
            this.toolbarBinding.setBackgroundColor(getColorFromResource(this.getRoot(), com.sl.slbiljetter.tickets.R.color.neutral_700));
            this.toolbarBinding.setMenuRes(menuBuyTicketInfoMenuResId);
            this.toolbarBinding.setShowNavigateUp(true);
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(com.sl.slbiljetter.tickets.R.string.other_tickets));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The same info text feeds both the link-aware text view and the container's content
            // description.
            BindingAdaptersKt.setTextViewWithALink(this.infoText, viewModelInfoBoxTextGetValue);
            // Applies the content description only on platform API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.infoBoxContainer.setContentDescription(viewModelInfoBoxTextGetValue);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Shows or hides the info box container from the unboxed visibility flag.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.infoBoxContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsInfoBoxVisibleGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.toolbarBinding.setMenuListener(menuListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.toolbarBinding.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Checks whichever radio button id was chosen above from the traveller category.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.ticketTypeGroup, viewModelTravellerCategoryGetValueAdultAdultButtonReducedButton);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reducedButton, viewModelCategoryGetValueUlReduced);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null list is passed on when the view model, its LiveData or the LiveData's value
            // is missing.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.ticketCategoryRecycler, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.ticketList, viewModelListItemsGetValue);
        }
        // Runs the toolbar's pending bindings after this pass has set its values.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the reduced button and calls onDiscountedSelected; id 1 is the adult
        // button and calls onAdultSelected. Each case reads mViewModel once and does nothing when
        // it is null.
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel viewModelValue = mViewModel;
        // viewModel != null
        boolean viewModelValueJavaLangObjectNull = false;



        viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
        if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.onDiscountedSelected();
        }
            break;
        }
        case 1: {
        // localize variables for thread safety
        // viewModel
        com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel viewModelValue = mViewModel;
        // viewModel != null
        boolean viewModelValueJavaLangObjectNull = false;



        viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
        if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.onAdultSelected();
        }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.travellerCategory
        flag 2 (0x4L): viewModel.infoBoxText
        flag 3 (0x8L): viewModel.category
        flag 4 (0x10L): viewModel.listItems
        flag 5 (0x20L): viewModel.isInfoBoxVisible
        flag 6 (0x40L): toolbarNavigationListener
        flag 7 (0x80L): menuListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.travellerCategory.getValue() == TravellerCategory.ADULT is false
        flag 12 (0x1000L): viewModel.travellerCategory.getValue() == TravellerCategory.ADULT is true
        flag 13 (0x2000L): viewModel.category.getValue() == TicketCategory.UL is false
        flag 14 (0x4000L): viewModel.category.getValue() == TicketCategory.UL is true
    flag mapping end*/
}
