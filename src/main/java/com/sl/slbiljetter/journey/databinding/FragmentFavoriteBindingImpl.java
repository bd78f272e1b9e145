/*
 * Connects the fragment_favorite views to a FavoriteFragmentDataBindable: eight LiveData values
 * from the owner drive visibility, text, enabled state, the RecyclerView items and the included
 * toolbar, while four clicks and edits to the friendly-name field go back to the owner. An 11-bit
 * mask in mDirtyFlags records what changed; setters and LiveData observers OR bits into it under
 * the instance lock. executeBindings takes and clears the mask, re-reads only the owner values
 * whose bit, the owner bit or the setup bit is set, then writes them to the views. Each observed
 * LiveData has a local slot 0 to 7, and slot n sets bit 1<<n. The nested toolbar binding is
 * invalidated, given the lifecycle owner and executed in step with this one.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    /**
     * The view at bindings index 1, the AppBarLayout, includes component_toolbar, whose binding
     * goes to index 10; 12 is the size of the array mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * top_container carries no binding tag, so it is looked up by id and stored at index 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {10},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    /**
     * The four click listeners carry source ids 4, 2, 3 and 1, in declaration order; each one
     * reports back through _internalCallbackOnClick, which switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener userFriendlyNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit through the text watcher installed in executeBindings and copies the
        // field's current text into dataOwner.userFriendlyName. The second flag can only turn true
        // once the owner is non-null, so a missing owner or a missing LiveData drops the edit
        // without any exception.
        @Override
        public void onChange() {
            // Inverse of dataOwner.userFriendlyName.getValue()
            //         is dataOwner.userFriendlyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userFriendlyNameEditText);
            // localize variables for thread safety
            // dataOwner.userFriendlyName
            androidx.lifecycle.MutableLiveData<java.lang.String> dataOwnerUserFriendlyName = null;
            // dataOwner
            com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable dataOwner = mDataOwner;
            // dataOwner != null
            boolean dataOwnerJavaLangObjectNull = false;
            // dataOwner.userFriendlyName != null
            boolean dataOwnerUserFriendlyNameJavaLangObjectNull = false;



            dataOwnerJavaLangObjectNull = (dataOwner) != (null);
            if (dataOwnerJavaLangObjectNull) {


                dataOwnerUserFriendlyName = dataOwner.getUserFriendlyName();

                dataOwnerUserFriendlyNameJavaLangObjectNull = (dataOwnerUserFriendlyName) != (null);
            }
            if (dataOwnerUserFriendlyNameJavaLangObjectNull) {




                dataOwnerUserFriendlyName.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    // property data
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 12-slot array: tagged views at their indexes, the
     * included toolbar binding at 10 and top_container at 11. The private constructor then unpacks
     * that array.
     */
    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, 0 to 7, that onFieldChange handles. Each cast picks
        // the index mapBindings used for that view; for example, the remove button is at 6 and the
        // save button at 7.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // The tags were only needed to locate each view in the bindings array; once references are
        // held they are cleared.
        this.addressSearchEditEraseButton.setTag(null);
        this.addressSearchEditText.setTag(null);
        this.favoritesAndAddressesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[10];
        // Makes the toolbar binding a child of this one, so the two are treated as one tree.
        setContainedBinding(this.mboundView11);
        this.recentSearchesHeaderTextView.setTag(null);
        this.removeButton.setTag(null);
        this.saveFavoriteButton.setTag(null);
        this.userFriendlyNameEditText.setTag(null);
        this.userFriendlyNameEraseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 clears the address, 2 clears
        // the friendly name, 3 deletes, 4 saves.
        mCallback13 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit 0x400, so the first executeBindings attaches listeners and, because
        // every property mask includes 0x400, reads every owner value once.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it: 0x400 alone is enough, because each property
     * block's mask, such as 0x501, contains it, and 0x400 also triggers listener setup. The
     * toolbar child is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's mask is non-zero or the toolbar binding has pending work; the lock
     * covers only this object's mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on BR ids and returns false for any id this layout does not declare. A value of
     * the wrong type for a known id fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataOwner == variableId) {
            setDataOwner((com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock, and bit 0x100 is then ORed in. That bit appears in all
     * eight property masks, 0x501 to 0x580, so a new owner causes each of its LiveData to be
     * fetched and registered again on the next pass.
     */
    public void setDataOwner(@Nullable com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable DataOwner) {
        this.mDataOwner = DataOwner;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dataOwner);
        super.requestRebind();
    }
    /**
     * Bit 0x200 matches only the 0x600 check in executeBindings, so a new listener reaches the
     * toolbar without any owner LiveData being read again.
     */
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }

    /**
     * LiveData is observed against this owner; forwarding it lets the toolbar binding observe with
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the LiveData in slot localFieldId changes; a true return means a bit was set and
     * a rebind is due. For example, a change to the address LiveData in slot 4 sets 0x10. Any slot
     * above 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataOwnerSearchHistoryHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataOwnerToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataOwnerDeleteButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataOwnerListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 4 :
                return onChangeDataOwnerAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataOwnerSaveButtonEnabledState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataOwnerToolbarDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataOwnerUserFriendlyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that value marks the property dirty;
     * any other fieldId returns false. The seven handlers below repeat this with their own bits.
     */
    private boolean onChangeDataOwnerSearchHistoryHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Integer> DataOwnerSearchHistoryHeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> DataOwnerToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerDeleteButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> DataOwnerDeleteButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> DataOwnerListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerAddress(androidx.lifecycle.LiveData<java.lang.String> DataOwnerAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerSaveButtonEnabledState(androidx.lifecycle.LiveData<java.lang.Boolean> DataOwnerSaveButtonEnabledState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOwnerToolbarDescription(androidx.lifecycle.LiveData<java.lang.String> DataOwnerToolbarDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires after the inverse listener writes user input into this LiveData, so the
     * friendly-name field is rebound from the owner's value.
     */
    private boolean onChangeDataOwnerUserFriendlyName(androidx.lifecycle.MutableLiveData<java.lang.String> DataOwnerUserFriendlyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the mask and clears it under the lock, then works only from the copy, so
     * bits set while views update are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> dataOwnerSearchHistoryHeaderVisibility = null;
        java.lang.String dataOwnerToolbarTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataOwnerToolbarDescription = null;
        java.lang.String dataOwnerToolbarDescriptionGetValue = null;
        boolean dataOwnerSaveButtonEnabledStateGetValueBooleanUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataOwnerUserFriendlyName = null;
        java.lang.Integer dataOwnerSearchHistoryHeaderVisibilityGetValue = null;
        int dataOwnerSearchHistoryHeaderVisibilityGetValueInt = 0;
        int dataOwnerSearchHistoryHeaderVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataOwnerSaveButtonEnabledState = null;
        java.lang.String dataOwnerAddressValue = null;
        java.lang.Integer dataOwnerDeleteButtonVisibilityGetValue = null;
        java.lang.String dataOwnerUserFriendlyNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataOwnerToolbarTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataOwnerDeleteButtonVisibility = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> dataOwnerListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> dataOwnerListItems = null;
        java.lang.Boolean dataOwnerSaveButtonEnabledStateGetValue = null;
        com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable dataOwner = mDataOwner;
        androidx.lifecycle.LiveData<java.lang.String> dataOwnerAddress = null;
        java.lang.String dataOwnerToolbarDescriptionValue = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.lang.String dataOwnerToolbarTitleGetValue = null;
        int dataOwnerDeleteButtonVisibilityGetValueInt = 0;
        int dataOwnerDeleteButtonVisibilityValue = 0;
        java.lang.String dataOwnerAddressGetValue = null;
        java.lang.String dataOwnerUserFriendlyNameGetValue = null;

        // 0x5ff covers the eight LiveData bits, the owner bit 0x100 and the setup bit 0x400; only
        // a listener-only change, 0x200, skips all owner reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Every block follows one pattern: fetch the LiveData from the owner, re-point its
            // slot at it, read its value and unbox it. With dirtyFlags of 0x100 after
            // setDataOwner, 0x100 & 0x501 is non-zero, so this block runs. A null owner or a null
            // value leaves the defaults, here 0.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.searchHistoryHeaderVisibility
                        dataOwnerSearchHistoryHeaderVisibility = dataOwner.getSearchHistoryHeaderVisibility();
                    }
                    // Re-pointing slot 0 on every pass means a LiveData from a replaced owner
                    // stops driving the header; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, dataOwnerSearchHistoryHeaderVisibility);


                    if (dataOwnerSearchHistoryHeaderVisibility != null) {
                        // read dataOwner.searchHistoryHeaderVisibility.getValue()
                        dataOwnerSearchHistoryHeaderVisibilityGetValue = dataOwnerSearchHistoryHeaderVisibility.getValue();
                    }
                    // A null Integer skips the unbox and leaves 0, which is View.VISIBLE, so the
                    // header shows while no value is set.
                    if (dataOwnerSearchHistoryHeaderVisibilityGetValue != null) {
                        // read safeUnbox(dataOwner.searchHistoryHeaderVisibility.getValue())
                        dataOwnerSearchHistoryHeaderVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataOwnerSearchHistoryHeaderVisibilityGetValue);
                    }


                    // read safeUnbox(safeUnbox(dataOwner.searchHistoryHeaderVisibility.getValue()))
                    dataOwnerSearchHistoryHeaderVisibilityValue = dataOwnerSearchHistoryHeaderVisibilityGetValueInt;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.toolbarTitle
                        dataOwnerToolbarTitle = dataOwner.getToolbarTitle();
                    }
                    updateLiveDataRegistration(1, dataOwnerToolbarTitle);


                    if (dataOwnerToolbarTitle != null) {
                        // read dataOwner.toolbarTitle.getValue()
                        dataOwnerToolbarTitleGetValue = dataOwnerToolbarTitle.getValue();
                    }


                    // read dataOwner.toolbarTitle.getValue()
                    dataOwnerToolbarTitleValue = dataOwnerToolbarTitleGetValue;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.deleteButtonVisibility
                        dataOwnerDeleteButtonVisibility = dataOwner.getDeleteButtonVisibility();
                    }
                    updateLiveDataRegistration(2, dataOwnerDeleteButtonVisibility);


                    if (dataOwnerDeleteButtonVisibility != null) {
                        // read dataOwner.deleteButtonVisibility.getValue()
                        dataOwnerDeleteButtonVisibilityGetValue = dataOwnerDeleteButtonVisibility.getValue();
                    }
                    if (dataOwnerDeleteButtonVisibilityGetValue != null) {
                        // read safeUnbox(dataOwner.deleteButtonVisibility.getValue())
                        dataOwnerDeleteButtonVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataOwnerDeleteButtonVisibilityGetValue);
                    }


                    // read safeUnbox(safeUnbox(dataOwner.deleteButtonVisibility.getValue()))
                    dataOwnerDeleteButtonVisibilityValue = dataOwnerDeleteButtonVisibilityGetValueInt;
            }
            // The list goes to the adapter as is, including null, with no unboxing.
            if ((dirtyFlags & 0x508L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.listItems
                        dataOwnerListItems = dataOwner.getListItems();
                    }
                    updateLiveDataRegistration(3, dataOwnerListItems);


                    if (dataOwnerListItems != null) {
                        // read dataOwner.listItems.getValue()
                        dataOwnerListItemsGetValue = dataOwnerListItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.address
                        dataOwnerAddress = dataOwner.getAddress();
                    }
                    updateLiveDataRegistration(4, dataOwnerAddress);


                    if (dataOwnerAddress != null) {
                        // read dataOwner.address.getValue()
                        dataOwnerAddressGetValue = dataOwnerAddress.getValue();
                    }


                    // read dataOwner.address.getValue()
                    dataOwnerAddressValue = dataOwnerAddressGetValue;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.saveButtonEnabledState
                        dataOwnerSaveButtonEnabledState = dataOwner.getSaveButtonEnabledState();
                    }
                    updateLiveDataRegistration(5, dataOwnerSaveButtonEnabledState);


                    if (dataOwnerSaveButtonEnabledState != null) {
                        // read dataOwner.saveButtonEnabledState.getValue()
                        dataOwnerSaveButtonEnabledStateGetValue = dataOwnerSaveButtonEnabledState.getValue();
                    }
                    // A null Boolean leaves false, so the save button is disabled until the owner
                    // emits true.
                    if (dataOwnerSaveButtonEnabledStateGetValue != null) {
                        // read safeUnbox(dataOwner.saveButtonEnabledState.getValue())
                        dataOwnerSaveButtonEnabledStateGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataOwnerSaveButtonEnabledStateGetValue);
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.toolbarDescription
                        dataOwnerToolbarDescription = dataOwner.getToolbarDescription();
                    }
                    updateLiveDataRegistration(6, dataOwnerToolbarDescription);


                    if (dataOwnerToolbarDescription != null) {
                        // read dataOwner.toolbarDescription.getValue()
                        dataOwnerToolbarDescriptionGetValue = dataOwnerToolbarDescription.getValue();
                    }


                    // read dataOwner.toolbarDescription.getValue()
                    dataOwnerToolbarDescriptionValue = dataOwnerToolbarDescriptionGetValue;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    if (dataOwner != null) {
                        // read dataOwner.userFriendlyName
                        dataOwnerUserFriendlyName = dataOwner.getUserFriendlyName();
                    }
                    updateLiveDataRegistration(7, dataOwnerUserFriendlyName);


                    if (dataOwnerUserFriendlyName != null) {
                        // read dataOwner.userFriendlyName.getValue()
                        dataOwnerUserFriendlyNameGetValue = dataOwnerUserFriendlyName.getValue();
                    }


                    // read dataOwner.userFriendlyName.getValue()
                    dataOwnerUserFriendlyNameValue = dataOwnerUserFriendlyNameGetValue;
            }
        }
        // From here the values computed above are written to views, each guarded by the same mask
        // that produced it, so an unchanged property is never touched.
        if ((dirtyFlags & 0x504L) != 0) {

            this.removeButton.setVisibility(dataOwnerDeleteButtonVisibilityValue);
        }
        // Only the setup bit reaches this block: the four click callbacks, the toolbar's up arrow
        // and a text watcher whose only hook is the inverse listener, which makes the
        // friendly-name field two-way.
        if ((dirtyFlags & 0x400L) != 0) {

            this.addressSearchEditEraseButton.setOnClickListener(mCallback12);
            this.mboundView11.setShowNavigateUp(true);
            this.removeButton.setOnClickListener(mCallback14);
            this.saveFavoriteButton.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userFriendlyNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userFriendlyNameEditTextandroidTextAttrChanged);
            this.userFriendlyNameEraseButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // One unboxed value drives both setGoneUnless and setEnabled, so the two always agree.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.saveFavoriteButton, dataOwnerSaveButtonEnabledStateGetValueBooleanUnbox);
            this.saveFavoriteButton.setEnabled(dataOwnerSaveButtonEnabledStateGetValueBooleanUnbox);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.recentSearchesHeaderTextView.setVisibility(dataOwnerSearchHistoryHeaderVisibilityValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The address field is written here only; no text watcher is installed on it, so
            // typing does not reach the owner.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressSearchEditText, dataOwnerAddressValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.favoritesAndAddressesRecyclerView, dataOwnerListItemsGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFriendlyNameEditText, dataOwnerUserFriendlyNameValue);
        }
        // 0x600 matches the listener bit 0x200 or the setup bit 0x400, but not the owner bit.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView11.setTitle(dataOwnerToolbarTitleValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView11.setContentDescription(dataOwnerToolbarDescriptionValue);
        }
        // Runs the toolbar binding's pending work in the same pass, so the title, description,
        // listener and up-arrow values set above take effect now.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataOwner != null
        boolean dataOwnerJavaLangObjectNull = false;
        // dataOwner
        com.sl.slbiljetter.journey.ui.fragments.favorites.FavoriteFragmentDataBindable dataOwner = mDataOwner;



        // sourceId is the id each listener received in the constructor; a click that arrives while
        // no owner is set is dropped.
        switch(sourceId) {
            case 1: {

                dataOwnerJavaLangObjectNull = (dataOwner) != (null);
                if (dataOwnerJavaLangObjectNull) {


                    dataOwner.clearAddressClicked();
                }
                break;
            }
            case 2: {

                dataOwnerJavaLangObjectNull = (dataOwner) != (null);
                if (dataOwnerJavaLangObjectNull) {


                    dataOwner.clearUserFriendlyNameClicked();
                }
                break;
            }
            case 3: {

                dataOwnerJavaLangObjectNull = (dataOwner) != (null);
                if (dataOwnerJavaLangObjectNull) {


                    dataOwner.deleteFavoriteClicked();
                }
                break;
            }
            case 4: {

                dataOwnerJavaLangObjectNull = (dataOwner) != (null);
                if (dataOwnerJavaLangObjectNull) {


                    dataOwner.saveFavoriteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dataOwner.searchHistoryHeaderVisibility
        flag 1 (0x2L): dataOwner.toolbarTitle
        flag 2 (0x4L): dataOwner.deleteButtonVisibility
        flag 3 (0x8L): dataOwner.listItems
        flag 4 (0x10L): dataOwner.address
        flag 5 (0x20L): dataOwner.saveButtonEnabledState
        flag 6 (0x40L): dataOwner.toolbarDescription
        flag 7 (0x80L): dataOwner.userFriendlyName
        flag 8 (0x100L): dataOwner
        flag 9 (0x200L): toolbarNavigationListener
        flag 10 (0x400L): null
    flag mapping end*/
}
