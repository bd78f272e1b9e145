/*
 * Fills a trip summary card from a TripSummaryItemViewModel: departure and arrival times,
 * duration, a congestion icon, a note line, a warning line, a row of transport leg drawables and a
 * click handler on the root card. The constructor locates the views, stores them through the base
 * constructor and marks everything dirty. setTripSummaryViewModel or invalidateAll then sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits and pushes
 * every value to the views in one pass. A click on the card goes through mCallback23 to
 * _internalCallbackOnClick, which reads the view model's onClick at the moment of the click.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class ItemTripSummaryBindingImpl extends ItemTripSummaryBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by id rather than by binding tag: arrow goes to index 10 and
        // realtime_barrier to index 11 of the bindings array. Neither carries a binding
        // expression, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.realtime_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemTripSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array and must exceed the largest index used, which is
        // 11 for realtime_barrier; mapBindings fills the array with the views it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTripSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order: index 10
        // becomes arrow, 1 becomes congestionIcon, 3 becomes departureScheduledTime, and so on.
        // Swapping two entries would bind values to the wrong views or fail a cast. The 0 tells
        // the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[9]
            , (com.sl.slbiljetter.journey.ui.ListViewSelectableTextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each view that carries an
        // expression, so the tag slot is left empty. arrow and realtimeBarrier were found by id,
        // so they are skipped.
        this.congestionIcon.setTag(null);
        this.departureScheduledTime.setTag(null);
        this.departureTime.setTag(null);
        this.destinationScheduledTime.setTag(null);
        this.destinationTime.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchDetailTripItemNotesText.setTag(null);
        this.searchDetailTripItemWarningText.setTag(null);
        this.transportLegsContainer.setTag(null);
        // Marks the root view with this binding so DataBindingUtil.getBinding on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees every view and mCallback23 already
        // assigned, and pushes all values to the views even when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough, because every update block in
                // executeBindings tests the 0x3 mask and therefore runs on this bit alone.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means an update
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tripSummaryViewModel id belongs to this layout, and any other id returns false.
        // A value of the wrong type for this id fails the cast with ClassCastException.
        if (BR.tripSummaryViewModel == variableId) {
            setTripSummaryViewModel((com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference itself is watched: onFieldChange always returns false and no local fields
     * are registered. Later changes inside the view model therefore reach the views only after
     * this setter or invalidateAll runs again.
     */
    public void setTripSummaryViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel TripSummaryViewModel) {
        this.mTripSummaryViewModel = TripSummaryViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; executeBindings tests it together with 0x2
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its tripSummaryViewModel property
        // changed, then schedules the rebind.
        notifyPropertyChanged(BR.tripSummaryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock that the setters use. A setter that runs
        // during this pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if the field is
        // replaced in the meantime.
        com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel tripSummaryViewModel = mTripSummaryViewModel;
        com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItem tripSummaryViewModelData = null;
        java.lang.Boolean warningIsNotBlank = null;
        boolean warningIsNotBlank1 = false;
        java.lang.Boolean noteIsNotBlank = null;
        boolean noteIsNotBlank1 = false;
        com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel.ExtraInformation tripSummaryViewModelNote = null;
        com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel.ExtraInformation tripSummaryViewModelWarning = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> tripSummaryViewModelOnClick = null;
        boolean tripSummaryViewModelOnClickNotNull = false;
        java.lang.String dataDestinationTime = null;
        java.lang.String dataDepartureTime = null;
        java.lang.String dataDuration = null;
        java.lang.String dataDepartureRealTime = null;
        java.lang.String dataDestinationRealTime = null;
        java.util.List<com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel> dataTransportLegs = null;
        boolean dataCongested = false;
        java.lang.Integer noteMessageColor = null;
        int noteMessageColor1 = 0;
        java.lang.String noteMessage = null;
        java.lang.Integer noteIcon = null;
        java.lang.Integer warningMessageColor = null;
        int warningMessageColor1 = 0;
        java.lang.String warningMessage = null;
        java.lang.Integer warningIcon = null;
        boolean departureRealTimeNull = false;
        boolean departureRealTimeNotNull = false;
        boolean destinationRealTimeNull = false;
        boolean destinationRealTimeNotNull = false;
        java.lang.String departureTimeText = null;
        java.lang.String destinationTimeText = null;

        // Each read and each view update below is guarded by the same 0x3 mask, so any change
        // rebinds all views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every local keeps its default: null texts, false flags
                // and 0 colors. The views then receive those defaults; for example, congestionIcon
                // gets false and the card is bound as not clickable.
                if (tripSummaryViewModel != null) {
                    // read tripSummaryViewModel.data
                    tripSummaryViewModelData = tripSummaryViewModel.getData();
                    // read tripSummaryViewModel.warningIsNotBlank
                    warningIsNotBlank = tripSummaryViewModel.getWarningIsNotBlank();
                    // read tripSummaryViewModel.note
                    tripSummaryViewModelNote = tripSummaryViewModel.getNote();
                    // read tripSummaryViewModel.warning
                    tripSummaryViewModelWarning = tripSummaryViewModel.getWarning();
                    // read tripSummaryViewModel.noteIsNotBlank
                    noteIsNotBlank = tripSummaryViewModel.getNoteIsNotBlank();
                    // read tripSummaryViewModel.onClick
                    tripSummaryViewModelOnClick = tripSummaryViewModel.getOnClick();
                }


                // Data is read only when present. With data null, both time texts and the duration
                // stay null, and transportLegsContainer is given a null list.
                if (tripSummaryViewModelData != null) {
                    // read tripSummaryViewModel.data.destinationTime
                    dataDestinationTime = tripSummaryViewModelData.getDestinationTime();
                    // read tripSummaryViewModel.data.departureTime
                    dataDepartureTime = tripSummaryViewModelData.getDepartureTime();
                    // read tripSummaryViewModel.data.duration
                    dataDuration = tripSummaryViewModelData.getDuration();
                    // read tripSummaryViewModel.data.departureRealTime
                    dataDepartureRealTime = tripSummaryViewModelData.getDepartureRealTime();
                    // read tripSummaryViewModel.data.transportLegs
                    dataTransportLegs = tripSummaryViewModelData.getTransportLegs();
                    // read tripSummaryViewModel.data.destinationRealTime
                    dataDestinationRealTime = tripSummaryViewModelData.getDestinationRealTime();
                    // read tripSummaryViewModel.data.congested
                    dataCongested = tripSummaryViewModelData.isCongested();
                }
        // read warningIsNotBlank_safeUnbox
        warningIsNotBlank1 = androidx.databinding.ViewDataBinding.safeUnbox(warningIsNotBlank);
        // read noteIsNotBlank_safeUnbox
        noteIsNotBlank1 = androidx.databinding.ViewDataBinding.safeUnbox(noteIsNotBlank);
                // read tripSummaryViewModel.onClick != null
                tripSummaryViewModelOnClickNotNull = (tripSummaryViewModelOnClick) != (null);
            // Records in the local flag copy which branch of onClick != null holds: 0x8 when it is
            // present and 0x4 when it is absent, matching the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(tripSummaryViewModelOnClickNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A missing note leaves its message and icon null, and its color is unboxed to 0
                // by safeUnbox; the warning below is handled the same way.
                if (tripSummaryViewModelNote != null) {
                    // read tripSummaryViewModel.note.messageColor
                    noteMessageColor = tripSummaryViewModelNote.getMessageColor();
                    // read tripSummaryViewModel.note.message
                    noteMessage = tripSummaryViewModelNote.getMessage();
                    // read tripSummaryViewModel.note.icon
                    noteIcon = tripSummaryViewModelNote.getIcon();
                }
                if (tripSummaryViewModelWarning != null) {
                    // read tripSummaryViewModel.warning.icon
                    warningIcon = tripSummaryViewModelWarning.getIcon();
                    // read tripSummaryViewModel.warning.message
                    warningMessage = tripSummaryViewModelWarning.getMessage();
                    // read tripSummaryViewModel.warning.messageColor
                    warningMessageColor = tripSummaryViewModelWarning.getMessageColor();
                }

                // read data.departureRealTime == null
                departureRealTimeNull = (dataDepartureRealTime) == (null);
                // read data.departureRealTime != null
                departureRealTimeNotNull = (dataDepartureRealTime) != (null);
                // read data.destinationRealTime == null
                destinationRealTimeNull = (dataDestinationRealTime) == (null);
                // read data.destinationRealTime != null
                destinationRealTimeNotNull = (dataDestinationRealTime) != (null);
                // read note.messageColor_safeUnbox
                noteMessageColor1 = androidx.databinding.ViewDataBinding.safeUnbox(noteMessageColor);
                // read warning.messageColor_safeUnbox
                warningMessageColor1 = androidx.databinding.ViewDataBinding.safeUnbox(warningMessageColor);
            // Records the departure branch: 0x80 when there is no real time and 0x40 when there
            // is. The next block sets 0x20 or 0x10 in the same way for the destination.
            if((dirtyFlags & 0x3L) != 0) {
                if(departureRealTimeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(destinationRealTimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Shows the real time when one exists and otherwise falls back to the scheduled time. With
        // departureRealTime "12:07" and departureTime "12:05", the departureTime view shows
        // "12:07"; with departureRealTime null, it shows "12:05".
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.departureRealTime == null ? data.departureTime : data.departureRealTime
                departureTimeText = ((departureRealTimeNull) ? (dataDepartureTime) : (dataDepartureRealTime));
                // read data.destinationRealTime == null ? data.destinationTime : data.destinationRealTime
                destinationTimeText = ((destinationRealTimeNull) ? (dataDestinationTime) : (dataDestinationRealTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // congestionIcon gets data.congested, which is false whenever the data or the view
            // model is missing.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.congestionIcon, dataCongested);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureScheduledTime, dataDepartureTime);
            // The scheduled departure view always gets the scheduled text, while its visibility
            // adapter and strike-through adapter get true only when a real time exists. In the
            // example above it receives "12:05" with true; with departureRealTime null it receives
            // false. The destination views below follow the same pattern.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.departureScheduledTime, departureRealTimeNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.departureScheduledTime, departureRealTimeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, departureTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationScheduledTime, dataDestinationTime);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.destinationScheduledTime, destinationRealTimeNotNull);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setStrikeThrough(this.destinationScheduledTime, destinationRealTimeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationTime, destinationTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, dataDuration);
            // Sets mCallback23 on the card and, through the clickable argument of
            // ViewBindingAdapter.setOnClick, makes the card clickable only when the view model has
            // an onClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback23, tripSummaryViewModelOnClickNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDetailTripItemNotesText, noteMessage);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.searchDetailTripItemNotesText, noteIsNotBlank1);
            // Receives 0 when the note or its messageColor is missing, because of safeUnbox.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.searchDetailTripItemNotesText, noteMessageColor1);
            // Passes the note icon, which may be null, and null for the three remaining drawable
            // and tint arguments; the warning line below is set up the same way.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.searchDetailTripItemNotesText, noteIcon, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDetailTripItemWarningText, warningMessage);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.searchDetailTripItemWarningText, warningIsNotBlank1);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setTextColorRes(this.searchDetailTripItemWarningText, warningMessageColor1);
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setCompoundDrawableLeftAndTint(this.searchDetailTripItemWarningText, warningIcon, (android.graphics.drawable.Drawable) null, (android.content.res.ColorStateList) null, (java.lang.Integer) null);
            // Gets the transport legs list as returned by the data, or null when the data or the
            // view model is missing.
            com.sl.slbiljetter.journey.ui.util.databinding.BindingAdaptersKt.setDrawableList(this.transportLegsContainer, dataTransportLegs);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tripSummaryViewModel
        com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel tripSummaryViewModel = mTripSummaryViewModel;
        // tripSummaryViewModel.onClick != null
        boolean tripSummaryViewModelOnClickNull = false;
        // tripSummaryViewModel != null
        boolean tripSummaryViewModelNull = false;
        // tripSummaryViewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> tripSummaryViewModelOnClick = null;



        // tripSummaryViewModelNull holds true when a view model is bound. The view model and its
        // onClick are read at click time, so the handler of the currently bound model runs, even
        // if the model changed after the last executeBindings.
        tripSummaryViewModelNull = (tripSummaryViewModel) != (null);
        if (tripSummaryViewModelNull) {


                // read tripSummaryViewModel.onClick
                tripSummaryViewModelOnClick = tripSummaryViewModel.getOnClick();

            // A click with no view model or no onClick does nothing.
            tripSummaryViewModelOnClickNull = (tripSummaryViewModelOnClick) != (null);
            if (tripSummaryViewModelOnClickNull) {


                tripSummaryViewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripSummaryViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): tripSummaryViewModel.onClick != null
        flag 3 (0x8L): tripSummaryViewModel.onClick != null
        flag 4 (0x10L): data.destinationRealTime == null ? data.destinationTime : data.destinationRealTime
        flag 5 (0x20L): data.destinationRealTime == null ? data.destinationTime : data.destinationRealTime
        flag 6 (0x40L): data.departureRealTime == null ? data.departureTime : data.departureRealTime
        flag 7 (0x80L): data.departureRealTime == null ? data.departureTime : data.departureRealTime
    flag mapping end*/
}
