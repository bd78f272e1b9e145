/*
 * Fills the search details screen from a SearchDetailsViewModel and drives an included toolbar
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads from the view model only
 * what the bits call for, re-registers observers on its three LiveData values, and writes texts,
 * drawables, visibility, list items and toolbar settings. Each low bit maps to one source, as
 * listed in the flag mapping at the end. Each view update is gated by a mask of the sources it
 * depends on, with bit 0x40 standing for a full refresh. Lifecycle owner, invalidation and pending
 * state are forwarded to the toolbar binding, whose own bindings run at the end of each pass.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

@SuppressWarnings("unchecked")
public class SearchDetailsFragmentBindingImpl extends SearchDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: indexes 0 to 10 hold the tagged views, 11 the included toolbar binding,
        // and 12 to 19 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The toolbar include sits inside the view at index 1, the AppBarLayout, and its binding
        // is stored in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {11},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 12);
        sViewsWithIds.put(R.id.search_card, 13);
        sViewsWithIds.put(R.id.from_icon, 14);
        sViewsWithIds.put(R.id.from_to_dots_icon, 15);
        sViewsWithIds.put(R.id.to_icon, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.duration_icon, 18);
        sViewsWithIds.put(R.id.connection_icon, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public SearchDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 20-slot array described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the two location drawables and the details
        // list LiveData, which have ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views as bound during mapping.
        this.connections.setTag(null);
        this.duration.setTag(null);
        this.fromField.setTag(null);
        this.fromTime.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding routes rebinds it requests through this
        // binding.
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.toField.setTag(null);
        this.toTime.setTag(null);
        this.viaField.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings pass runs every block, including the toolbar
        // title and navigate-up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings, so this one bit is enough to refresh everything.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the toolbar as well, so that its bindings are all re-applied in the next
        // pass too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an untyped variable by its BR id. An id this layout does not declare leaves
        // everything unchanged and returns false.
        boolean variableSet = true;
        if (BR.toolbarDescription == variableId) {
            // A value of the wrong type throws ClassCastException at the cast.
            setToolbarDescription((String) variable);
        }
        else if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarDescription(@Nullable String ToolbarDescription) {
        // The field is written before the flag is set under the lock, so a pass that sees the flag
        // also finds the new value.
        this.mToolbarDescription = ToolbarDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Informs anything observing this binding's properties, under BR.toolbarDescription.
        notifyPropertyChanged(BR.toolbarDescription);
        // Example: bit 0x8 alone fails mask 0x67 in executeBindings, so the view model is not
        // read. Only the 0x48 block runs, and it passes the description to the toolbar.
        super.requestRebind();
    }
    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x10 matches only the 0x50 block, which hands the listener to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x67, 0x61, 0x60, 0x62 and 0x64. A new view model therefore
            // re-reads every value and re-registers all three LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding uses the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration in
        // executeBindings: 0 is the departure drawable, 1 the destination drawable and 2 the
        // details list. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartureMyLocationDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDestinationMyLocationDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchDetailsList((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartureMyLocationDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDepartureMyLocationDrawable, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true lets the base class schedule a
        // rebind, which then finds bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationMyLocationDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDestinationMyLocationDrawable, int fieldId) {
        // Same pattern with bit 0x2, which gates only the destination drawable on toField.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchDetailsList(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> ViewModelSearchDetailsList, int fieldId) {
        // Same pattern with bit 0x4. That bit re-reads the list and gives it to recyclerView,
        // leaving all texts untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes made while this pass runs set fresh
        // bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once here. The locals below default to null or false and stay that
        // way when the view model is null or the matching block is skipped.
        java.lang.String toolbarDescription = mToolbarDescription;
        java.lang.Integer viewModelDepartureMyLocationDrawableGetValue = null;
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> viewModelSearchDetailsListGetValue = null;
        java.lang.String viewModelTravelTime = null;
        java.lang.Integer viewModelDestinationMyLocationDrawableGetValue = null;
        java.lang.String viewModelArrivalTime = null;
        com.sl.slbiljetter.commons.data.appdomain.SearchableLocation viewModelDestination = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDestinationMyLocationDrawable = null;
        com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDepartureMyLocationDrawable = null;
        boolean viewModelIsVia = false;
        java.lang.String viewModelDepartureName = null;
        java.lang.String viewModelDepartureTime = null;
        java.lang.String viewModelJunctures = null;
        java.lang.String viewModelDestinationName = null;
        java.lang.String viewModelHeaderContentDescription = null;
        java.lang.String viewModelViaStationName = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> viewModelSearchDetailsList = null;
        java.lang.String viewModelDepartureNameViewModelDepartureHeaderNoLocation = null;
        com.sl.slbiljetter.commons.data.appdomain.SearchableLocation viewModelDeparture = null;
        java.lang.String viewModelArrivalTimeViewModelArrivalHeaderNoTime = null;
        boolean viewModelArrivalTimeEmpty = false;
        java.lang.String viewModelDepartureTimeViewModelDepartureHeaderNoTime = null;
        boolean viewModelDepartureTimeEmpty = false;
        boolean viewModelDepartureNameEmpty = false;
        boolean viewModelDestinationNameEmpty = false;
        java.lang.String viewModelDestinationNameViewModelDestinationHeaderNoLocation = null;

        // 0x67 is the union of every bit that calls for a view model read, so a pass for toolbar
        // bits alone skips this whole section.
        if ((dirtyFlags & 0x67L) != 0) {


            // The departure drawable is needed when its LiveData changed (0x1), the view model
            // changed (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureMyLocationDrawable
                        viewModelDepartureMyLocationDrawable = viewModel.getDepartureMyLocationDrawable();
                    }
                    // Called even with null, so a removed or replaced view model drops the
                    // observer on the old LiveData. Slot 0 matches case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelDepartureMyLocationDrawable);


                    if (viewModelDepartureMyLocationDrawable != null) {
                        // read viewModel.departureMyLocationDrawable.getValue()
                        viewModelDepartureMyLocationDrawableGetValue = viewModelDepartureMyLocationDrawable.getValue();
                    }
            }
            // The text fields depend only on the view model object itself, so a LiveData bit alone
            // never reaches this block.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelTime
                        viewModelTravelTime = viewModel.getTravelTime();
                        // read viewModel.arrivalTime
                        viewModelArrivalTime = viewModel.getArrivalTime();
                        // read viewModel.junctures
                        viewModelJunctures = viewModel.getJunctures();
                        // read viewModel.isVia
                        viewModelIsVia = viewModel.isVia();
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                        // read viewModel.headerContentDescription
                        viewModelHeaderContentDescription = viewModel.getHeaderContentDescription();
                        // read viewModel.viaStationName
                        viewModelViaStationName = viewModel.getViaStationName();
                        // read viewModel.departure
                        viewModelDeparture = viewModel.getDeparture();
                        // read viewModel.departureTime
                        viewModelDepartureTime = viewModel.getDepartureTime();
                    }


                    // read viewModel.arrivalTime == null
                    viewModelArrivalTimeEmpty = (viewModelArrivalTime) == (null);
                // Marks the local flag copy with the branch taken: 0x4000 for a null arrival time,
                // 0x2000 otherwise. The other null checks below do the same with their own pairs
                // of bits.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelArrivalTimeEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.arrivalTime == null ? "" : viewModel.arrivalTime
                    viewModelArrivalTimeViewModelArrivalHeaderNoTime = ((viewModelArrivalTimeEmpty) ? ("") : (viewModelArrivalTime));
                    // read viewModel.departureTime == null
                    viewModelDepartureTimeEmpty = (viewModelDepartureTime) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelDepartureTimeEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.departureTime == null ? "" : viewModel.departureTime
                    viewModelDepartureTimeViewModelDepartureHeaderNoTime = ((viewModelDepartureTimeEmpty) ? ("") : (viewModelDepartureTime));

                    // A null destination or departure leaves the name null, and the checks below
                    // turn that into an empty string. For example, no departure gives fromField
                    // empty text.
                    if (viewModelDestination != null) {
                        // read viewModel.destination.name
                        viewModelDestinationName = viewModelDestination.getName();
                    }
                    if (viewModelDeparture != null) {
                        // read viewModel.departure.name
                        viewModelDepartureName = viewModelDeparture.getName();
                    }


                    // read viewModel.destination.name == null
                    viewModelDestinationNameEmpty = (viewModelDestinationName) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelDestinationNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.destination.name == null ? "" : viewModel.destination.name
                    viewModelDestinationNameViewModelDestinationHeaderNoLocation = ((viewModelDestinationNameEmpty) ? ("") : (viewModelDestinationName));
                    // read viewModel.departure.name == null
                    viewModelDepartureNameEmpty = (viewModelDepartureName) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelDepartureNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.departure.name == null ? "" : viewModel.departure.name
                    viewModelDepartureNameViewModelDepartureHeaderNoLocation = ((viewModelDepartureNameEmpty) ? ("") : (viewModelDepartureName));
            }
            // The destination drawable uses bit 0x2 plus the view model and full-refresh bits, and
            // is registered in observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationMyLocationDrawable
                        viewModelDestinationMyLocationDrawable = viewModel.getDestinationMyLocationDrawable();
                    }
                    // As with slot 0, a null registration drops any observer left on a previous
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelDestinationMyLocationDrawable);


                    if (viewModelDestinationMyLocationDrawable != null) {
                        // read viewModel.destinationMyLocationDrawable.getValue()
                        viewModelDestinationMyLocationDrawableGetValue = viewModelDestinationMyLocationDrawable.getValue();
                    }
            }
            // The details list uses bit 0x4 plus the view model and full-refresh bits, and is
            // registered in observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchDetailsList
                        viewModelSearchDetailsList = viewModel.getSearchDetailsList();
                    }
                    updateLiveDataRegistration(2, viewModelSearchDetailsList);


                    if (viewModelSearchDetailsList != null) {
                        // read viewModel.searchDetailsList.getValue()
                        viewModelSearchDetailsListGetValue = viewModelSearchDetailsList.getValue();
                    }
            }
        }
        // Travel time, junctures and the via name go to their views as read, so a null value is
        // passed through unchanged. Names and times were already mapped from null to an empty
        // string.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connections, viewModelJunctures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelTravelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromField, viewModelDepartureNameViewModelDepartureHeaderNoLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTime, viewModelDepartureTimeViewModelDepartureHeaderNoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toField, viewModelDestinationNameViewModelDestinationHeaderNoLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTime, viewModelArrivalTimeViewModelArrivalHeaderNoTime);
                // The visibility of viaField is driven by isVia, which stays false when there is
                // no view model.
                com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.viaField, viewModelIsVia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viaField, viewModelViaStationName);
            // setContentDescription on a plain View exists only from API level 4 onward, hence the
            // build check.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelHeaderContentDescription);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: with only flag 0x1 set, 0x1 & 0x60 is 0, so the texts stay as they are,
            // while 0x1 & 0x61 re-applies just this drawable.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.fromField, viewModelDepartureMyLocationDrawableGetValue, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.toField, viewModelDestinationMyLocationDrawableGetValue, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
        }
        // The toolbar description reaches the included binding on bit 0x8 or on a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView11.setContentDescription(toolbarDescription);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        // The title and navigate-up are fixed values, so they are set only on a full refresh, such
        // as the one at construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView11.setShowNavigateUp(true);
            // The title is loaded from the root view's resources at bind time.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.chosen_trip));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The list passed here is null when there is no view model or when the LiveData holds
            // no value.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.recyclerView, viewModelSearchDetailsListGetValue);
        }
        // Runs the toolbar's pending bindings after its variables were set above, so the toolbar
        // shows them in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departureMyLocationDrawable
        flag 1 (0x2L): viewModel.destinationMyLocationDrawable
        flag 2 (0x4L): viewModel.searchDetailsList
        flag 3 (0x8L): toolbarDescription
        flag 4 (0x10L): toolbarNavigationListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.destination.name == null ? "" : viewModel.destination.name
        flag 8 (0x100L): viewModel.destination.name == null ? "" : viewModel.destination.name
        flag 9 (0x200L): viewModel.departure.name == null ? "" : viewModel.departure.name
        flag 10 (0x400L): viewModel.departure.name == null ? "" : viewModel.departure.name
        flag 11 (0x800L): viewModel.departureTime == null ? "" : viewModel.departureTime
        flag 12 (0x1000L): viewModel.departureTime == null ? "" : viewModel.departureTime
        flag 13 (0x2000L): viewModel.arrivalTime == null ? "" : viewModel.arrivalTime
        flag 14 (0x4000L): viewModel.arrivalTime == null ? "" : viewModel.arrivalTime
    flag mapping end*/
}
