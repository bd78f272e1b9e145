/*
 * Keeps the leg card's views in step with a LegItemGeneralViewModel. Setting a model, or a change
 * in any of three observed LiveData values, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits under the lock and refreshes only the views tied to them.
 * The three watched values are the expander icon, the stops-visible flag and the expander content
 * description, held in local field slots 0 to 2. All other values are plain getters, re-read only
 * when the model is replaced or everything is invalidated. A click on the expander goes through
 * mCallback1 into _internalCallbackOnClick, which asks the current model to toggle stop
 * visibility.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

/**
 * Implements the Listener interface so that the single click callback built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class LegItemGeneralBindingImpl extends LegItemGeneralBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the 27-entry bindings
     * array, so mapBindings can find the guidelines, barriers, start dot and image view by id.
     * These take slots 21 to 26, after slots 0 to 20 used by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 21);
        sViewsWithIds.put(R.id.start_dot, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.guideline_right, 24);
        sViewsWithIds.put(R.id.barrier_below_arrival_time_and_station, 25);
        sViewsWithIds.put(R.id.barrier_below_stop_list, 26);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The only click listener, built once in the constructor with source id 1. It is attached to
     * legExpander only when the catch-all bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LegItemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 27-slot array with the views the layout names. The
        // private constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LegItemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
        // Each cast index must agree with the slot the layout gave that view: for example, slot 3
        // is arrivalTime and slot 1 is departureTime, so reordering these arguments would put
        // views in the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[14]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate the bound views. Slots 21 to 26 were
        // found by id rather than by tag, so they are not cleared here.
        this.arrivalTime.setTag(null);
        this.departure.setTag(null);
        this.departureInfo.setTag(null);
        this.departureTime.setTag(null);
        this.destination.setTag(null);
        this.expandableLegNameContainer.setTag(null);
        this.expandableLegTimesContainer.setTag(null);
        this.iconNotes.setTag(null);
        this.iconWarning.setTag(null);
        this.invalidArrivalTime.setTag(null);
        this.invalidDepartureTime.setTag(null);
        this.legExpander.setTag(null);
        this.legIcon.setTag(null);
        this.legIconText.setTag(null);
        this.legLine.setTag(null);
        // The root card sits in slot 0 and is kept privately because only its content description
        // is bound.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.positionText.setTag(null);
        this.stop.setTag(null);
        this.textNotes.setTag(null);
        this.textWarning.setTag(null);
        this.track.setTag(null);
        // Marks the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including mCallback1, is assigned before the first bind
        // can run. It queues a full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. It also clears the all-ones value from the
                // field initializer. Every condition in executeBindings includes 0x10 (0x1f, 0x19,
                // 0x1a, 0x18, 0x1c and 0x10 itself), so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts, including the catch-all bit that invalidateAll leaves before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the legItemGeneralViewModel variable id is known. Any other id changes nothing and
        // returns false, and a value of another type for this id fails in the cast.
        if (BR.legItemGeneralViewModel == variableId) {
            setLegItemGeneralViewModel((com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegItemGeneralViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel LegItemGeneralViewModel) {
        // The field is stored before the bit is raised, so a bind that sees 0x8 also sees the new
        // model. Passing the same object again still forces every getter to be re-read.
        this.mLegItemGeneralViewModel = LegItemGeneralViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the @Bindable property first, then asks for a rebind through the base
        // class.
        notifyPropertyChanged(BR.legItemGeneralViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the expander icon, 1 is stops visible and 2 is the expander content description.
        // Returning true tells the base class that a rebind is needed, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLegItemGeneralViewModelStopsExpanderIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLegItemGeneralViewModelStopsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLegItemGeneralViewModelStopsExpanderContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegItemGeneralViewModelStopsExpanderIcon(androidx.lifecycle.LiveData<java.lang.Integer> LegItemGeneralViewModelStopsExpanderIcon, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) raises bit 0x1. Other field ids are ignored and
            // return false, so no rebind follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLegItemGeneralViewModelStopsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LegItemGeneralViewModelStopsVisible, int fieldId) {
        switch (fieldId) {
            // Same rule as the icon handler, but raises bit 0x2, which is read only under masks
            // 0x1a and 0x1f.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLegItemGeneralViewModelStopsExpanderContentDescription(androidx.lifecycle.LiveData<java.lang.String> LegItemGeneralViewModelStopsExpanderContentDescription, int fieldId) {
        switch (fieldId) {
            // Same rule again for bit 0x4, which drives the expander's content description under
            // mask 0x1c.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and reset in one locked step. A LiveData change that arrives
        // while the views are updating raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a neutral value (null, 0 or false), and these defaults reach the
        // views whenever the model or a LiveData is null. For example, a null model passes false
        // to every setGoneUnless call and 0 as every resource id.
        androidx.lifecycle.LiveData<java.lang.Boolean> legItemGeneralViewModelStopsVisible = null;
        int legItemGeneralViewModelStopsExpanderIconGetValueInt0 = 0;
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel legItemGeneralViewModel = mLegItemGeneralViewModel;
        int legItemGeneralViewModelLineColorRes = 0;
        java.lang.String legItemGeneralViewModelStop = null;
        java.lang.String legItemGeneralViewModelDepartureName = null;
        java.lang.String legItemGeneralViewModelStartTimeFirst = null;
        java.lang.String legItemGeneralViewModelInfoText = null;
        java.lang.String legItemGeneralViewModelIconViewModelIconText = null;
        int legItemGeneralViewModelIconViewModelBackgroundRes = 0;
        int legItemGeneralViewModelIconViewModelIconRes = 0;
        boolean legItemGeneralViewModelNotesIsNotBlank = false;
        java.lang.String legItemGeneralViewModelDestinationName = null;
        java.util.List<com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop> legItemGeneralViewModelIntermediateStops = null;
        int legItemGeneralViewModelBadgeColorRes = 0;
        boolean legItemGeneralViewModelIsArrivalDelayed = false;
        java.lang.String legItemGeneralViewModelWarnings = null;
        boolean legItemGeneralViewModelHasStops = false;
        com.sl.slbiljetter.journey.ui.recycler.items.leg.LegIconViewModel legItemGeneralViewModelIconViewModel = null;
        boolean legItemGeneralViewModelHasStopLocation = false;
        androidx.lifecycle.LiveData<java.lang.Integer> legItemGeneralViewModelStopsExpanderIcon = null;
        boolean legItemGeneralViewModelWarningsIsNotBlank = false;
        java.lang.String legItemGeneralViewModelStartTimeSecond = null;
        java.lang.String legItemGeneralViewModelStopsText = null;
        androidx.lifecycle.LiveData<java.lang.String> legItemGeneralViewModelStopsExpanderContentDescription = null;
        java.lang.String legItemGeneralViewModelContentDescription = null;
        boolean legItemGeneralViewModelIsDepartureDelayed = false;
        java.lang.String legItemGeneralViewModelNotes = null;
        boolean legItemGeneralViewModelHasTrackDesignation = false;
        kotlin.Pair<java.lang.String,java.lang.String> legItemGeneralViewModelStartTime = null;
        java.lang.String legItemGeneralViewModelArrivalTimeFirst = null;
        java.lang.String legItemGeneralViewModelStopsExpanderContentDescriptionGetValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> legItemGeneralViewModelArrivalTime = null;
        java.lang.String legItemGeneralViewModelArrivalTimeSecond = null;
        java.lang.String legItemGeneralViewModelDesignation = null;
        boolean legItemGeneralViewModelStopsVisibleGetValue = false;

        // 0x1f is the union of all five bits, so when nothing is dirty all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together, so the icon is re-read when its LiveData emits,
            // when the model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (legItemGeneralViewModel != null) {
                        // read legItemGeneralViewModel.stopsExpanderIcon
                        legItemGeneralViewModelStopsExpanderIcon = legItemGeneralViewModel.getStopsExpanderIcon();
                    }
                    // Registering in slot 0 on every pass keeps the observer on the current
                    // model's LiveData. With no model, null is registered.
                    updateLiveDataRegistration(0, legItemGeneralViewModelStopsExpanderIcon);


                    if (legItemGeneralViewModelStopsExpanderIcon != null) {
                        // read legItemGeneralViewModel.stopsExpanderIcon.getValue()
                        legItemGeneralViewModelStopsExpanderIconGetValueInt0 = safeUnbox(legItemGeneralViewModelStopsExpanderIcon.getValue());
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the stops-visible LiveData; this follows the same
            // read-and-register pattern in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (legItemGeneralViewModel != null) {
                        // read legItemGeneralViewModel.stopsVisible
                        legItemGeneralViewModelStopsVisible = legItemGeneralViewModel.getStopsVisible();
                    }
                    updateLiveDataRegistration(1, legItemGeneralViewModelStopsVisible);


                    if (legItemGeneralViewModelStopsVisible != null) {
                        // read legItemGeneralViewModel.stopsVisible.getValue()
                        legItemGeneralViewModelStopsVisibleGetValue = safeUnbox(legItemGeneralViewModelStopsVisible.getValue());
                    }
            }


            // These getters have no observer and are read only when the model is replaced (0x8) or
            // everything is invalidated (0x10). A change inside the model that is not one of the
            // three LiveData values will not appear until setLegItemGeneralViewModel is called
            // again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (legItemGeneralViewModel != null) {
                        // read legItemGeneralViewModel.lineColorRes
                        legItemGeneralViewModelLineColorRes = legItemGeneralViewModel.getLineColorRes();
                        // read legItemGeneralViewModel.stop
                        legItemGeneralViewModelStop = legItemGeneralViewModel.getStop();
                        // read legItemGeneralViewModel.notesIsNotBlank
                        legItemGeneralViewModelNotesIsNotBlank = legItemGeneralViewModel.getNotesIsNotBlank();
                        // read legItemGeneralViewModel.departureName
                        legItemGeneralViewModelDepartureName = legItemGeneralViewModel.getDepartureName();
                        // read legItemGeneralViewModel.destinationName
                        legItemGeneralViewModelDestinationName = legItemGeneralViewModel.getDestinationName();
                        // read legItemGeneralViewModel.contentDescription
                        legItemGeneralViewModelContentDescription = legItemGeneralViewModel.getContentDescription();
                        // read legItemGeneralViewModel.isArrivalDelayed()
                        legItemGeneralViewModelIsArrivalDelayed = legItemGeneralViewModel.isArrivalDelayed();
                        // read legItemGeneralViewModel.getHasStopLocation()
                        legItemGeneralViewModelHasStopLocation = legItemGeneralViewModel.getHasStopLocation();
                        // read legItemGeneralViewModel.badgeColorRes
                        legItemGeneralViewModelBadgeColorRes = legItemGeneralViewModel.getBadgeColorRes();
                        // read legItemGeneralViewModel.intermediateStops
                        legItemGeneralViewModelIntermediateStops = legItemGeneralViewModel.getIntermediateStops();
                        // read legItemGeneralViewModel.getHasTrackDesignation()
                        legItemGeneralViewModelHasTrackDesignation = legItemGeneralViewModel.getHasTrackDesignation();
                        // read legItemGeneralViewModel.arrivalTime
                        legItemGeneralViewModelArrivalTime = legItemGeneralViewModel.getArrivalTime();
                        // read legItemGeneralViewModel.getInfoText()
                        legItemGeneralViewModelInfoText = legItemGeneralViewModel.getInfoText();
                        // read legItemGeneralViewModel.stopsText
                        legItemGeneralViewModelStopsText = legItemGeneralViewModel.getStopsText();
                        // read legItemGeneralViewModel.isDepartureDelayed()
                        legItemGeneralViewModelIsDepartureDelayed = legItemGeneralViewModel.isDepartureDelayed();
                        // read legItemGeneralViewModel.startTime
                        legItemGeneralViewModelStartTime = legItemGeneralViewModel.getStartTime();
                        // read legItemGeneralViewModel.iconViewModel
                        legItemGeneralViewModelIconViewModel = legItemGeneralViewModel.getIconViewModel();
                        // read legItemGeneralViewModel.warnings
                        legItemGeneralViewModelWarnings = legItemGeneralViewModel.getWarnings();
                        // read legItemGeneralViewModel.notes
                        legItemGeneralViewModelNotes = legItemGeneralViewModel.getNotes();
                        // read legItemGeneralViewModel.getHasStops()
                        legItemGeneralViewModelHasStops = legItemGeneralViewModel.getHasStops();
                        // read legItemGeneralViewModel.designation
                        legItemGeneralViewModelDesignation = legItemGeneralViewModel.getDesignation();
                        // read legItemGeneralViewModel.warningsIsNotBlank
                        legItemGeneralViewModelWarningsIsNotBlank = legItemGeneralViewModel.getWarningsIsNotBlank();
                    }

                // Each time pair is split: the first value goes to the visible time text and the
                // second to the struck-through text that is shown only when delayed. A null pair
                // leaves both texts null.
                if (legItemGeneralViewModelArrivalTime != null) {
                    // read legItemGeneralViewModel.arrivalTime.getFirst()
                    legItemGeneralViewModelArrivalTimeFirst = legItemGeneralViewModelArrivalTime.getFirst();
                    // read legItemGeneralViewModel.arrivalTime.getSecond()
                    legItemGeneralViewModelArrivalTimeSecond = legItemGeneralViewModelArrivalTime.getSecond();
                }
                if (legItemGeneralViewModelStartTime != null) {
                    // read legItemGeneralViewModel.startTime.getFirst()
                    legItemGeneralViewModelStartTimeFirst = legItemGeneralViewModelStartTime.getFirst();
                    // read legItemGeneralViewModel.startTime.getSecond()
                    legItemGeneralViewModelStartTimeSecond = legItemGeneralViewModelStartTime.getSecond();
                }
                // A null icon view model leaves the icon resource and background resource at 0 and
                // the icon text null.
                if (legItemGeneralViewModelIconViewModel != null) {
                    // read legItemGeneralViewModel.iconViewModel.iconRes
                    legItemGeneralViewModelIconViewModelIconRes = legItemGeneralViewModelIconViewModel.getIconRes();
                    // read legItemGeneralViewModel.iconViewModel.iconText
                    legItemGeneralViewModelIconViewModelIconText = legItemGeneralViewModelIconViewModel.getIconText();
                    // read legItemGeneralViewModel.iconViewModel.backgroundRes
                    legItemGeneralViewModelIconViewModelBackgroundRes = legItemGeneralViewModelIconViewModel.getBackgroundRes();
                }



            }
            // 0x1c is 0x10, 0x8 and 0x4, the expander content description LiveData, registered in
            // slot 2. Its value is a String, so a null value stays null and no unboxing happens.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (legItemGeneralViewModel != null) {
                        // read legItemGeneralViewModel.stopsExpanderContentDescription
                        legItemGeneralViewModelStopsExpanderContentDescription = legItemGeneralViewModel.getStopsExpanderContentDescription();
                    }
                    updateLiveDataRegistration(2, legItemGeneralViewModelStopsExpanderContentDescription);




                    if (legItemGeneralViewModelStopsExpanderContentDescription != null) {
                        // read legItemGeneralViewModel.stopsExpanderContentDescription.getValue()
                        legItemGeneralViewModelStopsExpanderContentDescriptionGetValue = legItemGeneralViewModelStopsExpanderContentDescription.getValue();
                    }
            }
        }
        // Uses the same 0x18 mask as the getter reads above, so every value used here was read in
        // this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, legItemGeneralViewModelArrivalTimeFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departure, legItemGeneralViewModelDepartureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureInfo, legItemGeneralViewModelInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, legItemGeneralViewModelStartTimeFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, legItemGeneralViewModelDestinationName);
            // Both containers receive the same intermediate stop list, one for names and one for
            // times. Their visibility is set separately under mask 0x1a.
            com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.addStopNames(this.expandableLegNameContainer, legItemGeneralViewModelIntermediateStops);
            com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.addStopTimes(this.expandableLegTimesContainer, legItemGeneralViewModelIntermediateStops);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.iconNotes, legItemGeneralViewModelNotesIsNotBlank);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.iconWarning, legItemGeneralViewModelWarningsIsNotBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidArrivalTime, legItemGeneralViewModelArrivalTimeSecond);
            // The delay flag drives both the visibility and the strike-through of the second
            // arrival value.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.invalidArrivalTime, legItemGeneralViewModelIsArrivalDelayed);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.invalidArrivalTime, legItemGeneralViewModelIsArrivalDelayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidDepartureTime, legItemGeneralViewModelStartTimeSecond);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.invalidDepartureTime, legItemGeneralViewModelIsDepartureDelayed);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.invalidDepartureTime, legItemGeneralViewModelIsDepartureDelayed);
            // The expander's text and visibility come from plain getters here, while its content
            // description, click listener and icon are set under other masks below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legExpander, legItemGeneralViewModelStopsText);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.legExpander, legItemGeneralViewModelHasStops);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setImageResource(this.legIcon, legItemGeneralViewModelIconViewModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legIconText, legItemGeneralViewModelIconViewModelIconText);
            // The badge text gets its background resource, then a tint from the badge color, in
            // that order.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundFromResId(this.legIconText, legItemGeneralViewModelIconViewModelBackgroundRes);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTint(this.legIconText, legItemGeneralViewModelBadgeColorRes);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setBackgroundTint(this.legLine, legItemGeneralViewModelLineColorRes);
            // positionText has only its visibility bound, and it shares the hasStopLocation flag
            // with stop.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.positionText, legItemGeneralViewModelHasStopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop, legItemGeneralViewModelStop);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.stop, legItemGeneralViewModelHasStopLocation);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.textNotes, legItemGeneralViewModelNotesIsNotBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotes, legItemGeneralViewModelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWarning, legItemGeneralViewModelWarnings);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.textWarning, legItemGeneralViewModelWarningsIsNotBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track, legItemGeneralViewModelDesignation);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.track, legItemGeneralViewModelHasTrackDesignation);
            // The content description is applied only when getBuildSdkInt() reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(legItemGeneralViewModelContentDescription);
            }
        }
        // Both stop containers follow the one stopsVisible value, so an expander click shows or
        // hides names and times together.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.expandableLegNameContainer, legItemGeneralViewModelStopsVisibleGetValue);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.expandableLegTimesContainer, legItemGeneralViewModelStopsVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.legExpander.setContentDescription(legItemGeneralViewModelStopsExpanderContentDescriptionGetValue);
            }
        }
        // Only the catch-all bit attaches the listener. The listener object never changes and
        // reads the model at click time, so it does not need to be attached again when the model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.legExpander.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The expander icon is the third of four drawable ids, and the other three are 0. A
            // null or unset LiveData value gives 0 here as well.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawablesWithIntrinsicBounds(this.legExpander, 0, 0, legItemGeneralViewModelStopsExpanderIconGetValueInt0, 0);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // legItemGeneralViewModel != null
        boolean legItemGeneralViewModelJavaLangObjectNull = false;
        // legItemGeneralViewModel
        com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel legItemGeneralViewModel = mLegItemGeneralViewModel;


        // The model is read once into a local, so the null check and the call use the same object
        // even if setLegItemGeneralViewModel runs in between. A click with no model does nothing.
        // sourceId is not checked because mCallback1 is the only callback.
        legItemGeneralViewModelJavaLangObjectNull = (legItemGeneralViewModel) != (null);
        if (legItemGeneralViewModelJavaLangObjectNull) {





            // If this changes any of the three observed LiveData values, the change comes back
            // through onFieldChange as a raised bit and a rebind.
            legItemGeneralViewModel.toggleStopsVisibility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legItemGeneralViewModel.stopsExpanderIcon
        flag 1 (0x2L): legItemGeneralViewModel.stopsVisible
        flag 2 (0x4L): legItemGeneralViewModel.stopsExpanderContentDescription
        flag 3 (0x8L): legItemGeneralViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
