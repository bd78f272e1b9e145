/*
 * Binds a map search screen layout to a MainMapViewModel: it holds the views, observes thirteen
 * LiveData values from the view model, and pushes their current values into text, visibility,
 * colour, background and content-description setters. setViewModel, invalidateAll and
 * onFieldChange never touch views. Each only sets bits in the shared mDirtyFlags word under the
 * instance lock and asks for a rebind. executeBindings later takes and clears that word and
 * refreshes only the views whose bits were set. Bits 0x1 to 0x1000 stand for the thirteen LiveData
 * values in localFieldId order, 0x2000 for the view model reference and 0x4000 for a full refresh.
 * Clicks on seven views go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which dispatches on the number to view model actions.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

/**
 * Implements the callback Listener so that the seven click wrappers made in the constructor can
 * call back into _internalCallbackOnClick, each with its own numeric source id.
 */
public class SearchFragmentMapBindingImpl extends SearchFragmentMapBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that need a field but carry no binding expression to their slot in the
     * bindings array; these take slots 15 to 18, after the slots 0 to 14 that mapBindings fills
     * from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view lands in bindings[15] and is cast to FragmentContainerView in the private
        // constructor, so the slot number here and the cast there must change together.
        sViewsWithIds.put(R.id.search_map_map_fragment, 15);
        sViewsWithIds.put(R.id.search_map_middle_image_thingy, 16);
        sViewsWithIds.put(R.id.search_map_container, 17);
        sViewsWithIds.put(R.id.search_map_text_field_prefix_barrier, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the view tree under root into an array of 19 slots, indices 0 to 18. It
     * uses sViewsWithIds for the four id-only views, and the private constructor then spreads the
     * array over the typed view fields.
     */
    public SearchFragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast fixes which layout view goes into which superclass field, so a slot
     * that holds another view type fails here with a ClassCastException.
     */
    private SearchFragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of locally observed fields; it matches localFieldId 0 to 12 used by
        // onFieldChange and by the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tag that mapBindings used to find each bound view, so the view's tag
        // no longer carries binding data.
        this.favouritesList.setTag(null);
        this.mapCenterIcon.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the superclass, so it is kept here
        // only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psaContainer.setTag(null);
        this.searchMapArrowRight.setTag(null);
        this.searchMapDisturbances.setTag(null);
        this.searchMapMylocation.setTag(null);
        this.searchMapSearchDepartureButtonExtension.setTag(null);
        this.searchMapSearchDepartureSelectButton.setTag(null);
        this.searchMapSearchTripButtonExtension.setTag(null);
        this.searchMapSearchTripSelectButton.setTag(null);
        this.searchMapTextContainer.setTag(null);
        this.searchMapTextField.setTag(null);
        this.searchMapTextFieldPrefixIcon.setTag(null);
        this.searchMapTextFieldPrefixText.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 7);
        // Each wrapper carries the id that _internalCallbackOnClick switches on: 1 PSA container,
        // 2 disturbances icon, 3 my-location button, 4 search-trip button, 5 departure button, 6
        // text container, 7 right arrow. The variable suffixes do not match these ids, so go by
        // the second argument.
        mCallback6 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and callback is assigned, so that the first
        // executeBindings pass finds all seven listeners ready to attach.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x4000 instead of OR-ing it in. This is enough because
     * every block mask in executeBindings includes 0x4000, so the next pass rereads every value
     * and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which reads and clears the
        // same word under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only requests a pass; the views change when executeBindings runs, not inside this call.
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the word back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id changes nothing and returns false;
     * a non-null value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x2000, so the pass that follows reads the new
     * model. 0x2000 is in every value block mask, so all thirteen LiveData are read again from the
     * new model and their observers are re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already waiting from LiveData changes that the next pass has
            // not handled yet.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's viewModel property that it changed, separately from
        // the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each case maps slot
     * n to dirty bit 1 << n; for example slot 4 (text field colour) sets 0x10. An unknown slot
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchPrefixIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPsa((androidx.lifecycle.LiveData<com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2>) object, fieldId);
            case 2 :
                return onChangeViewModelFavoritesList((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMapFocusedOnUserLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTextFieldColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedLocationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchTabsViewModelDepartureTabContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSearchContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedLocationIsNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchPrefix((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDisturbanceWarningViewModel((androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.DisturbanceWarningIconViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelSearchTabsViewModelSearchTripTabContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSearchTabsViewModelTabStyle((androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.SearchTabsViewModel.TabStyle>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to BR._all, the id under which a whole new LiveData value
     * is reported. It sets its bit and returns true; any other fieldId is ignored and returns
     * false. Bit 0x1 refreshes the prefix icon and prefix text visibility.
     */
    private boolean onChangeViewModelSearchPrefixIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchPrefixIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the PSA container's header text and visibility.
     */
    private boolean onChangeViewModelPsa(androidx.lifecycle.LiveData<com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2> ViewModelPsa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the favourites RecyclerView items.
     */
    private boolean onChangeViewModelFavoritesList(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelFavoritesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the map centre icon visibility and the my-location button's selected
     * state.
     */
    private boolean onChangeViewModelIsMapFocusedOnUserLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMapFocusedOnUserLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the main text field's text colour.
     */
    private boolean onChangeViewModelTextFieldColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextFieldColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the main text field's text.
     */
    private boolean onChangeViewModelSelectedLocationText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the departure button's content description.
     */
    private boolean onChangeViewModelSearchTabsViewModelDepartureTabContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchTabsViewModelDepartureTabContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the right arrow's content description.
     */
    private boolean onChangeViewModelSearchContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the right arrow's visibility.
     */
    private boolean onChangeViewModelSelectedLocationIsNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectedLocationIsNotEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the prefix text.
     */
    private boolean onChangeViewModelSearchPrefix(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchPrefix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the disturbances icon's description and background.
     */
    private boolean onChangeViewModelDisturbanceWarningViewModel(androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.DisturbanceWarningIconViewModel> ViewModelDisturbanceWarningViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the search-trip button's content description.
     */
    private boolean onChangeViewModelSearchTabsViewModelSearchTripTabContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchTabsViewModelSearchTripTabContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the background colours of both tab buttons and their extensions.
     */
    private boolean onChangeViewModelSearchTabsViewModelTabStyle(androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.SearchTabsViewModel.TabStyle> ViewModelSearchTabsViewModelTabStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values from the view model into locals for each block
     * whose mask meets the flags, then it writes those locals to views under the same masks. A
     * write block guarded by a wider mask than its read block would push the null or zero defaults
     * into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, 0 ints, false booleans) are what the views receive
        // whenever the view model, a LiveData or its current value is null.
        java.lang.String viewModelSearchPrefixString = null;
        java.lang.String viewModelSelectedLocationTextString = null;
        int viewModelDisturbanceWarningViewModelDataBackground = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchPrefixIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextFieldColor = null;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.SearchTabsViewModel.TabStyle> viewModelSearchTabsViewModelTabStyle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchContentDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelFavoritesList = null;
        boolean viewModelIsMapFocusedOnUserLocationInversion = false;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.journey.ui.fragments.mainmap.DisturbanceWarningIconViewModel> viewModelDisturbanceWarningViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchPrefix = null;
        java.lang.String viewModelDisturbanceWarningViewModelDataDescription = null;
        java.lang.String viewModelSearchTabsViewModelSearchTripTabContentDescriptionString = null;
        // Read once into a local, so a setViewModel during the pass cannot mix values from two
        // models.
        com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTabsViewModelDepartureTabContentDescriptionString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMapFocusedOnUserLocation = null;
        java.lang.String viewModelPsaHeader = null;
        com.sl.slbiljetter.journey.ui.fragments.mainmap.SearchTabsViewModel viewModelSearchTabsViewModel = null;
        boolean viewModelIsMapFocusedOnUserLocationGetValueSafeUnbox = false;
        int viewModelTextFieldColorGetValueSafeUnbox = 0;
        boolean psaVisibility = false;
        boolean viewModelSelectedLocationIsNotEmptyGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2> viewModelPsa = null;
        com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2 viewModelPsaValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedLocationText = null;
        com.sl.slbiljetter.journey.ui.fragments.mainmap.SearchTabsViewModel.TabStyle viewModelSearchTabsViewModelTabStyleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchTabsViewModelSearchTripTabContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchTabsViewModelDepartureTabContentDescription = null;
        java.lang.String viewModelSearchContentDescriptionString = null;
        boolean viewModelSearchPrefixIsEmptyGetValueSafeUnbox = false;
        boolean viewModelSearchPrefixIsEmptyInversion = false;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelFavoritesListGetValue = null;
        int viewModelSearchTabsViewModelTabStyleGetValueSearchTripTabColor = 0;
        int viewModelSearchTabsViewModelTabStyleGetValueDepartureTabColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedLocationIsNotEmpty = null;
        com.sl.slbiljetter.journey.ui.fragments.mainmap.DisturbanceWarningIconViewModel viewModelDisturbanceWarningViewModelValue = null;
        com.sl.slbiljetter.journey.ui.fragments.mainmap.DisturbanceWarningIcon viewModelDisturbanceWarningViewModelData = null;

        // 0x7fff covers all fifteen bits, so the read phase is skipped only when no bit is set at
        // all.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0x1 plus 0x2000 plus 0x4000. For example, setViewModel sets 0x2000,
            // 0x2000 & 0x6001 is non-zero, so this block runs again for the new model.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.searchPrefixIsEmpty
                    viewModelSearchPrefixIsEmpty = ((viewModel != null) ? viewModel.getSearchPrefixIsEmpty() : null);
                    // Points observer slot 0 at the LiveData just read, so later changes to it
                    // reach onFieldChange as localFieldId 0; a new model's LiveData takes the
                    // place of the old one in that slot.
                    updateLiveDataRegistration(0, viewModelSearchPrefixIsEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchPrefixIsEmpty.getValue())
                    viewModelSearchPrefixIsEmptyGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSearchPrefixIsEmpty != null) ? viewModelSearchPrefixIsEmpty.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchPrefixIsEmpty.getValue())))
                    viewModelSearchPrefixIsEmptyInversion = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(viewModelSearchPrefixIsEmptyGetValueSafeUnbox)));
            }
            // With no current PSA value both the header and the visibility flag keep their
            // defaults, so the container is cleared and hidden.
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.psa
                    viewModelPsa = ((viewModel != null) ? viewModel.getPsa() : null);
                    updateLiveDataRegistration(1, viewModelPsa);


                    // read viewModel.psa.getValue()
                    viewModelPsaValue = ((viewModelPsa != null) ? viewModelPsa.getValue() : null);
                    // read viewModel.psa.getValue().getHeader()
                    viewModelPsaHeader = ((viewModelPsaValue != null) ? viewModelPsaValue.getHeader() : null);
                    // the PSA container is only shown while there is a PSA
                    psaVisibility = (viewModelPsaValue != null);
            }
            // The list goes to the adapter even when it is null; this method does no empty-list or
            // null check.
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel.favoritesList
                    viewModelFavoritesList = ((viewModel != null) ? viewModel.getFavoritesList() : null);
                    updateLiveDataRegistration(2, viewModelFavoritesList);


                    // read viewModel.favoritesList.getValue()
                    viewModelFavoritesListGetValue = ((viewModelFavoritesList != null) ? viewModelFavoritesList.getValue() : null);
            }
            // Both the raw value and its negation are kept: the raw one selects the my-location
            // button, and the negated one shows the map centre icon only when the map is not
            // focused on the user.
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.isMapFocusedOnUserLocation
                    viewModelIsMapFocusedOnUserLocation = ((viewModel != null) ? viewModel.isMapFocusedOnUserLocation() : null);
                    updateLiveDataRegistration(3, viewModelIsMapFocusedOnUserLocation);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapFocusedOnUserLocation.getValue())
                    viewModelIsMapFocusedOnUserLocationGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMapFocusedOnUserLocation != null) ? viewModelIsMapFocusedOnUserLocation.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapFocusedOnUserLocation.getValue())))
                    viewModelIsMapFocusedOnUserLocationInversion = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(viewModelIsMapFocusedOnUserLocationGetValueSafeUnbox)));
            }
            // safeUnbox turns a missing colour into 0, which is then passed on as the colour
            // resource.
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel.textFieldColor
                    viewModelTextFieldColor = ((viewModel != null) ? viewModel.getTextFieldColor() : null);
                    updateLiveDataRegistration(4, viewModelTextFieldColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textFieldColor.getValue())
                    viewModelTextFieldColorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTextFieldColor != null) ? viewModelTextFieldColor.getValue() : null);
            }
            // A null location text is passed straight to setText.
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.selectedLocationText
                    viewModelSelectedLocationText = ((viewModel != null) ? viewModel.getSelectedLocationText() : null);
                    updateLiveDataRegistration(5, viewModelSelectedLocationText);


                    // read viewModel.selectedLocationText.getValue()
                    viewModelSelectedLocationTextString = ((viewModelSelectedLocationText != null) ? viewModelSelectedLocationText.getValue() : null);
            }
            // 0x7840 joins bits 0x40, 0x800 and 0x1000 with 0x2000 and 0x4000. The sub-model comes
            // from a plain getter with no observer, so it is read again only when one of these
            // bits is set.
            if ((dirtyFlags & 0x7840L) != 0) {

                    // read viewModel.searchTabsViewModel
                    viewModelSearchTabsViewModel = ((viewModel != null) ? viewModel.getSearchTabsViewModel() : null);

                    // 0x6040 limits this part to the departure description bit, the model bit and
                    // the full-refresh bit, so a tab style change alone does not reread it.
                    if((dirtyFlags & 0x6040L) != 0) {



                            // read viewModel.searchTabsViewModel.departureTabContentDescription
                            viewModelSearchTabsViewModelDepartureTabContentDescription = ((viewModelSearchTabsViewModel != null) ? viewModelSearchTabsViewModel.getDepartureTabContentDescription() : null);
                            // Slots 6, 11 and 12 belong to LiveData owned by the sub-model rather
                            // than by MainMapViewModel itself.
                            updateLiveDataRegistration(6, viewModelSearchTabsViewModelDepartureTabContentDescription);


                            // read viewModel.searchTabsViewModel.departureTabContentDescription.getValue()
                            viewModelSearchTabsViewModelDepartureTabContentDescriptionString = ((viewModelSearchTabsViewModelDepartureTabContentDescription != null) ? viewModelSearchTabsViewModelDepartureTabContentDescription.getValue() : null);
                    }
                    // 0x6800 limits this part to the search-trip description bit, the model bit
                    // and the full-refresh bit.
                    if((dirtyFlags & 0x6800L) != 0) {



                            // read viewModel.searchTabsViewModel.searchTripTabContentDescription
                            viewModelSearchTabsViewModelSearchTripTabContentDescription = ((viewModelSearchTabsViewModel != null) ? viewModelSearchTabsViewModel.getSearchTripTabContentDescription() : null);
                            updateLiveDataRegistration(11, viewModelSearchTabsViewModelSearchTripTabContentDescription);


                            // read viewModel.searchTabsViewModel.searchTripTabContentDescription.getValue()
                            viewModelSearchTabsViewModelSearchTripTabContentDescriptionString = ((viewModelSearchTabsViewModelSearchTripTabContentDescription != null) ? viewModelSearchTabsViewModelSearchTripTabContentDescription.getValue() : null);
                    }
                    // 0x7000 is bit 0x1000 for the tab style plus the model and full-refresh bits.
                    if((dirtyFlags & 0x7000L) != 0) {



                            // read viewModel.searchTabsViewModel.tabStyle
                            viewModelSearchTabsViewModelTabStyle = ((viewModelSearchTabsViewModel != null) ? viewModelSearchTabsViewModel.getTabStyle() : null);
                            updateLiveDataRegistration(12, viewModelSearchTabsViewModelTabStyle);


                            // read viewModel.searchTabsViewModel.tabStyle.getValue()
                            viewModelSearchTabsViewModelTabStyleGetValue = ((viewModelSearchTabsViewModelTabStyle != null) ? viewModelSearchTabsViewModelTabStyle.getValue() : null);


                            // With no tab style value both colours stay 0 and are still applied
                            // below.
                            if (viewModelSearchTabsViewModelTabStyleGetValue != null) {
                                    // read viewModel.searchTabsViewModel.tabStyle.getValue().getSearchTripTabColor()
                                    viewModelSearchTabsViewModelTabStyleGetValueSearchTripTabColor = viewModelSearchTabsViewModelTabStyleGetValue.getSearchTripTabColor();
                                    // read viewModel.searchTabsViewModel.tabStyle.getValue().getDepartureTabColor()
                                    viewModelSearchTabsViewModelTabStyleGetValueDepartureTabColor = viewModelSearchTabsViewModelTabStyleGetValue.getDepartureTabColor();
                            }
                    }
            }
            // 0x6080 rereads the search content description used by the right arrow.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.searchContentDescription
                    viewModelSearchContentDescription = ((viewModel != null) ? viewModel.getSearchContentDescription() : null);
                    updateLiveDataRegistration(7, viewModelSearchContentDescription);


                    // read viewModel.searchContentDescription.getValue()
                    viewModelSearchContentDescriptionString = ((viewModelSearchContentDescription != null) ? viewModelSearchContentDescription.getValue() : null);
            }
            // safeUnbox maps a missing value to false, which hides the right arrow.
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.selectedLocationIsNotEmpty
                    viewModelSelectedLocationIsNotEmpty = ((viewModel != null) ? viewModel.getSelectedLocationIsNotEmpty() : null);
                    updateLiveDataRegistration(8, viewModelSelectedLocationIsNotEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedLocationIsNotEmpty.getValue())
                    viewModelSelectedLocationIsNotEmptyGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelectedLocationIsNotEmpty != null) ? viewModelSelectedLocationIsNotEmpty.getValue() : null);
            }
            // The prefix string feeds only the prefix text view; its visibility comes from the
            // separate is-empty LiveData in slot 0.
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.searchPrefix
                    viewModelSearchPrefix = ((viewModel != null) ? viewModel.getSearchPrefix() : null);
                    updateLiveDataRegistration(9, viewModelSearchPrefix);


                    // read viewModel.searchPrefix.getValue()
                    viewModelSearchPrefixString = ((viewModelSearchPrefix != null) ? viewModelSearchPrefix.getValue() : null);
            }
            // Walks three nullable levels (LiveData, its value, then getData()) before reading the
            // icon data.
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.disturbanceWarningViewModel
                    viewModelDisturbanceWarningViewModel = ((viewModel != null) ? viewModel.getDisturbanceWarningViewModel() : null);
                    updateLiveDataRegistration(10, viewModelDisturbanceWarningViewModel);


                    // read viewModel.disturbanceWarningViewModel.getValue()
                    viewModelDisturbanceWarningViewModelValue = ((viewModelDisturbanceWarningViewModel != null) ? viewModelDisturbanceWarningViewModel.getValue() : null);
                    // read viewModel.disturbanceWarningViewModel.getValue().getData()
                    viewModelDisturbanceWarningViewModelData = ((viewModelDisturbanceWarningViewModelValue != null) ? viewModelDisturbanceWarningViewModelValue.getData() : null);
                    // When there is no icon data the description stays null and the background
                    // stays 0, and both are still applied below.
                    if (viewModelDisturbanceWarningViewModelData != null) {
                            // read viewModel.disturbanceWarningViewModel.getValue().getData().getDescription()
                            viewModelDisturbanceWarningViewModelDataDescription = viewModelDisturbanceWarningViewModelData.getDescription();
                            // read viewModel.disturbanceWarningViewModel.getValue().getData().getBackground()
                            viewModelDisturbanceWarningViewModelDataBackground = viewModelDisturbanceWarningViewModelData.getBackground();
                    }
            }
        }
        // Write phase starts here; each block reuses the mask of the read block that filled its
        // locals.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psaContainer, viewModelPsaHeader);
            // psaVisibility is false whenever no PSA value is present, so the container is hidden
            // then.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.psaContainer, psaVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Passes the colour value through unchanged to the text-colour adapter.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.searchMapTextField, viewModelTextFieldColorGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.searchMapArrowRight, viewModelSelectedLocationIsNotEmptyGetValueSafeUnbox);
        }
        // Listeners are attached only on a full refresh, never on setViewModel alone. That is
        // enough because each click reads mViewModel at click time rather than holding a model.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.psaContainer.setOnClickListener(mCallback5);
            this.searchMapArrowRight.setOnClickListener(mCallback11);
            this.searchMapDisturbances.setOnClickListener(mCallback6);
            this.searchMapMylocation.setOnClickListener(mCallback7);
            this.searchMapSearchDepartureSelectButton.setOnClickListener(mCallback9);
            this.searchMapSearchTripSelectButton.setOnClickListener(mCallback8);
            this.searchMapTextContainer.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Hands the current favourites value, possibly null, to the shared RecyclerView
            // adapter.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.favouritesList, viewModelFavoritesListGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchMapTextFieldPrefixText, viewModelSearchPrefixString);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Example: when focused is true the centre icon gets false and is hidden, while the
            // my-location button is drawn as selected.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mapCenterIcon, viewModelIsMapFocusedOnUserLocationInversion);
            this.searchMapMylocation.setSelected(viewModelIsMapFocusedOnUserLocationGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchMapTextField, viewModelSelectedLocationTextString);
        }
        // The departure tab colour goes to both the departure extension background and the
        // departure button tint; the search-trip colour does the same for the trip side.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.searchMapSearchDepartureButtonExtension, viewModelSearchTabsViewModelTabStyleGetValueDepartureTabColor);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTintList(this.searchMapSearchDepartureSelectButton, viewModelSearchTabsViewModelTabStyleGetValueDepartureTabColor);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.searchMapSearchTripButtonExtension, viewModelSearchTabsViewModelTabStyleGetValueSearchTripTabColor);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTintList(this.searchMapSearchTripSelectButton, viewModelSearchTabsViewModelTabStyleGetValueSearchTripTabColor);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The content description is set only when the platform API level is at least 4; on
            // lower levels this step is skipped.
            if(getBuildSdkInt() >= 4) {
                this.searchMapDisturbances.setContentDescription(viewModelDisturbanceWarningViewModelDataDescription);
            }
            // Applies the background even when it is the default 0 because no icon data was
            // present.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.searchMapDisturbances, viewModelDisturbanceWarningViewModelDataBackground);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Same API-level check as the other content description setters.
            if(getBuildSdkInt() >= 4) {
                this.searchMapSearchDepartureSelectButton.setContentDescription(viewModelSearchTabsViewModelDepartureTabContentDescriptionString);
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.searchMapSearchTripSelectButton.setContentDescription(viewModelSearchTabsViewModelSearchTripTabContentDescriptionString);
            }
        }
        // The right arrow's content description comes from the view model's search content
        // description, not from the selected location text.
        if ((dirtyFlags & 0x6080L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.searchMapArrowRight.setContentDescription(viewModelSearchContentDescriptionString);
            }
        }
        // The icon and the prefix text use opposite flags, so exactly one of the two is shown
        // after this block.
        if ((dirtyFlags & 0x6001L) != 0) {

            // The icon is shown only while the prefix is empty; a missing value counts as false
            // and hides it.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.searchMapTextFieldPrefixIcon, viewModelSearchPrefixIsEmptyGetValueSafeUnbox);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.searchMapTextFieldPrefixText, viewModelSearchPrefixIsEmptyInversion);
        }
    }

    /**
     * mViewModel is read once into a local so the whole click uses one model. Any click made while
     * no model is set does nothing. A sourceId with no case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.psa != null
        boolean viewModelPsaJavaLangObjectNull = false;
        // viewModel
        com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel viewModel = mViewModel;
        // viewModel.psa
        androidx.lifecycle.LiveData<com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2> viewModelPsa = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.psa.getValue()
        com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2 viewModelPsaValue = null;



        // The ids match the numbers given to the OnClickListener wrappers in the constructor.
        switch(sourceId) {
            // PSA container click: the view model, its PSA LiveData and a current PSA value must
            // all be present before the URL is passed on, so a click while no PSA is held does
            // nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.psa
                    viewModelPsa = viewModel.getPsa();

                    // read viewModel.psa != null
                    viewModelPsaJavaLangObjectNull = (viewModelPsa) != (null);
                    if (viewModelPsaJavaLangObjectNull) {




                            // read viewModel.psa.getValue()
                            viewModelPsaValue = viewModelPsa.getValue();

                        if ((viewModelPsaValue) != (null)) {


                            viewModel.psaClickListener(viewModelPsaValue.getUrl());
                        }
                    }
                }
            }
            break;
            // Id 7 is the right arrow, and its click runs a search.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.search();
                }
            }
            break;
            // Id 2 is the disturbances icon.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDisturbanceIconClicked();
                }
            }
            break;
            // Id 5 is the departure select button, and its click switches the search type to
            // departure.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSearchTypeToDeparture();
                }
            }
            break;
            // Id 6 is the text container, and its click goes through searchOrEdit rather than
            // search.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.searchOrEdit();
                }
            }
            break;
            // Id 4 is the search-trip select button, and its click switches the search type to
            // trip search.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSearchTypeToSearchTrip();
                }
            }
            break;
            // Id 3 is the my-location button, and its click asks the view model to move to the
            // user's location.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveToMyLocation();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
