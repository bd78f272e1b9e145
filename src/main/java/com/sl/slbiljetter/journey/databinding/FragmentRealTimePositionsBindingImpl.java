/*
 * Binds the real-time-positions layout to a RealTimePositionsViewModel. It copies eight LiveData
 * properties into views: the line badge, the destination, stop area and arrival texts, the
 * visibility of a real-time icon, of a progress view and of the line-map list, and the list items.
 * It also sends back-button taps to the view model. Each LiveData owns one low dirty bit from 0x1
 * to 0x80, the view model reference owns 0x100, and full invalidation owns 0x200. Setters and
 * LiveData callbacks only set bits and request a rebind. executeBindings then reads and clears the
 * bits, re-reads and re-registers only the dirty properties, and pushes each value to its view.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sl.slbiljetter.journey.BR;
import com.sl.slbiljetter.journey.R;

public class FragmentRealTimePositionsBindingImpl extends FragmentRealTimePositionsBinding implements com.sl.slbiljetter.journey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and given slots 9 to 11. Slots 0 to 8 come from views
        // carrying binding tags.
        sViewsWithIds.put(R.id.real_time_positions_mylocation_button, 9);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 10);
        sViewsWithIds.put(R.id.real_time_positions_transport_icon, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Built with source id 1. It is attached to the back button only on a full refresh, and
     * because this is the only listener, its id is never checked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // The first bit represents field 0: realTimePositionsViewModel.stopAreaNameFormatted
    private long mDirtyFlags = -1L;

    public FragmentRealTimePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, cover the root, the eight views handed to the superclass and the
        // three private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRealTimePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches the eight LiveData slots, 0 to 7, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (com.sl.slbiljetter.journey.ui.TransportationBadgeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears binding tags only on views that were found by tag. The three views found by id
        // are left as they are.
        this.departureLineNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.realTimePositionsArrivalTimeText.setTag(null);
        this.realTimePositionsBackButton.setTag(null);
        this.realTimePositionsLineMapRecyclerView.setTag(null);
        this.realTimePositionsStopAreaText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.sl.slbiljetter.journey.generated.callback.OnClickListener(this, 1);
        // Constructing with a full invalidation means the first executeBindings reads every
        // property and also attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 passes the 0x3ff test and every 0x3xx block mask, so one pass re-reads
                // all eight LiveData, starts the animation and attaches the listener. Assigning
                // the bit instead of ORing it therefore loses no work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData, a view model swap or a full refresh, counts as
            // a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only realTimePositionsViewModel is recognised. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.realTimePositionsViewModel == variableId) {
            setRealTimePositionsViewModel((com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRealTimePositionsViewModel(@Nullable com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel RealTimePositionsViewModel) {
        this.mRealTimePositionsViewModel = RealTimePositionsViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask, 0x300 plus the property's bit. For example,
            // 0x100 & 0x301 is nonzero, so a new view model causes all eight LiveData to be read
            // again from it and re-observed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.realTimePositionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // so the case numbers must stay in step with those calls. Unknown ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRealTimePositionsViewModelStopAreaNameFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealTimePositionsViewModelIsRealTimeIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRealTimePositionsViewModelIsRecyclerViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRealTimePositionsViewModelLineNumberFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRealTimePositionsViewModelIsProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRealTimePositionsViewModelListItems((androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>>) object, fieldId);
            case 6 :
                return onChangeRealTimePositionsViewModelDestinationFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRealTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelStopAreaNameFormatted(androidx.lifecycle.LiveData<java.lang.String> RealTimePositionsViewModelStopAreaNameFormatted, int fieldId) {
        // Only a BR._all notification marks the property dirty. Returning true lets the base class
        // schedule a rebind, and each handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelIsRealTimeIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RealTimePositionsViewModelIsRealTimeIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelIsRecyclerViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RealTimePositionsViewModelIsRecyclerViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelLineNumberFormatted(androidx.lifecycle.LiveData<java.lang.String> RealTimePositionsViewModelLineNumberFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelIsProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RealTimePositionsViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelListItems(androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> RealTimePositionsViewModelListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 marks the list items. It is tested both in the read block and in
                    // the setRecyclerViewItems step, using mask 0x320.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelDestinationFormatted(androidx.lifecycle.LiveData<java.lang.String> RealTimePositionsViewModelDestinationFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted(androidx.lifecycle.LiveData<java.lang.String> RealTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means changes that arrive during
            // this pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is absent:
        // null texts, a null list, and false for the three visibility flags.
        java.lang.String realTimePositionsViewModelLineNumberFormatted = null;
        java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem> realTimePositionsViewModelListItems = null;
        java.lang.String realTimePositionsViewModelDestinationFormatted = null;
        java.lang.Boolean realTimePositionsViewModelIsRealTimeIconVisibleGetValue = null;
        boolean realTimePositionsViewModelIsRealTimeIconVisibleUnboxed = false;
        java.lang.Boolean realTimePositionsViewModelIsRecyclerViewVisibleGetValue = null;
        boolean realTimePositionsViewModelIsRecyclerViewVisibleUnboxed = false;
        java.lang.Boolean realTimePositionsViewModelIsProgressBarVisibleGetValue = null;
        boolean realTimePositionsViewModelIsProgressBarVisibleUnboxed = false;
        java.lang.String realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted = null;
        java.lang.String realTimePositionsViewModelStopAreaNameFormatted = null;
        com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel realTimePositionsViewModel = mRealTimePositionsViewModel;
        androidx.lifecycle.LiveData<java.lang.String> realTimePositionsViewModelStopAreaNameFormatted1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> realTimePositionsViewModelIsProgressBarVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.String> realTimePositionsViewModelLineNumberFormatted1 = null;
        androidx.lifecycle.LiveData<java.lang.String> realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> realTimePositionsViewModelIsRecyclerViewVisible1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.sl.slbiljetter.commons.ui.recycler.RecyclerItem>> realTimePositionsViewModelListItems1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> realTimePositionsViewModelIsRealTimeIconVisible1 = null;
        androidx.lifecycle.LiveData<java.lang.String> realTimePositionsViewModelDestinationFormatted1 = null;

        // Mask 0x3ff covers all ten bits, so any recorded change enters this read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a change to stopAreaNameFormatted sets only 0x1. Then 0x1 & 0x301 is
            // nonzero while the other seven masks give zero, so only this property is re-read and
            // only the stop area text is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.stopAreaNameFormatted
                        realTimePositionsViewModelStopAreaNameFormatted1 = realTimePositionsViewModel.getStopAreaNameFormatted();
                    }
                    // Slot 0 must match case 0 in onFieldChange. Re-registering here makes the
                    // observer follow the current LiveData, and with a null view model the
                    // registration receives null.
                    updateLiveDataRegistration(0, realTimePositionsViewModelStopAreaNameFormatted1);


                    if (realTimePositionsViewModelStopAreaNameFormatted1 != null) {
                        // read realTimePositionsViewModel.stopAreaNameFormatted.getValue()
                        realTimePositionsViewModelStopAreaNameFormatted = realTimePositionsViewModelStopAreaNameFormatted1.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.isRealTimeIconVisible
                        realTimePositionsViewModelIsRealTimeIconVisible1 = realTimePositionsViewModel.isRealTimeIconVisible();
                    }
                    // Slot 1 pairs with case 1, so a change in the real-time icon flag sets bit
                    // 0x2.
                    updateLiveDataRegistration(1, realTimePositionsViewModelIsRealTimeIconVisible1);


                    if (realTimePositionsViewModelIsRealTimeIconVisible1 != null) {
                        // read realTimePositionsViewModel.isRealTimeIconVisible.getValue()
                        realTimePositionsViewModelIsRealTimeIconVisibleGetValue = realTimePositionsViewModelIsRealTimeIconVisible1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModel.isRealTimeIconVisible.getValue())
                    realTimePositionsViewModelIsRealTimeIconVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModelIsRealTimeIconVisibleGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.isRecyclerViewVisible
                        realTimePositionsViewModelIsRecyclerViewVisible1 = realTimePositionsViewModel.isRecyclerViewVisible();
                    }
                    updateLiveDataRegistration(2, realTimePositionsViewModelIsRecyclerViewVisible1);


                    if (realTimePositionsViewModelIsRecyclerViewVisible1 != null) {
                        // read realTimePositionsViewModel.isRecyclerViewVisible.getValue()
                        realTimePositionsViewModelIsRecyclerViewVisibleGetValue = realTimePositionsViewModelIsRecyclerViewVisible1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModel.isRecyclerViewVisible.getValue())
                    realTimePositionsViewModelIsRecyclerViewVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModelIsRecyclerViewVisibleGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.lineNumberFormatted
                        realTimePositionsViewModelLineNumberFormatted1 = realTimePositionsViewModel.getLineNumberFormatted();
                    }
                    // Slot 3 holds the formatted line number. Only the 0x308 write step uses it,
                    // to feed the badge.
                    updateLiveDataRegistration(3, realTimePositionsViewModelLineNumberFormatted1);


                    if (realTimePositionsViewModelLineNumberFormatted1 != null) {
                        // read realTimePositionsViewModel.lineNumberFormatted.getValue()
                        realTimePositionsViewModelLineNumberFormatted = realTimePositionsViewModelLineNumberFormatted1.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.isProgressBarVisible
                        realTimePositionsViewModelIsProgressBarVisible1 = realTimePositionsViewModel.isProgressBarVisible();
                    }
                    // Slot 4 holds the progress flag, read with mask 0x310 and unboxed the same
                    // way as the other two flags.
                    updateLiveDataRegistration(4, realTimePositionsViewModelIsProgressBarVisible1);


                    if (realTimePositionsViewModelIsProgressBarVisible1 != null) {
                        // read realTimePositionsViewModel.isProgressBarVisible.getValue()
                        realTimePositionsViewModelIsProgressBarVisibleGetValue = realTimePositionsViewModelIsProgressBarVisible1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModel.isProgressBarVisible.getValue())
                    realTimePositionsViewModelIsProgressBarVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(realTimePositionsViewModelIsProgressBarVisibleGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.listItems
                        realTimePositionsViewModelListItems1 = realTimePositionsViewModel.getListItems();
                    }
                    // Slot 5 holds the list items. When the view model or its value is missing,
                    // the list passed on stays null.
                    updateLiveDataRegistration(5, realTimePositionsViewModelListItems1);


                    if (realTimePositionsViewModelListItems1 != null) {
                        // read realTimePositionsViewModel.listItems.getValue()
                        realTimePositionsViewModelListItems = realTimePositionsViewModelListItems1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.destinationFormatted
                        realTimePositionsViewModelDestinationFormatted1 = realTimePositionsViewModel.getDestinationFormatted();
                    }
                    // Slot 6 holds the destination text, which is shown in mboundView3.
                    updateLiveDataRegistration(6, realTimePositionsViewModelDestinationFormatted1);


                    if (realTimePositionsViewModelDestinationFormatted1 != null) {
                        // read realTimePositionsViewModel.destinationFormatted.getValue()
                        realTimePositionsViewModelDestinationFormatted = realTimePositionsViewModelDestinationFormatted1.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (realTimePositionsViewModel != null) {
                        // read realTimePositionsViewModel.expectedArrivalTimeToClickedStationFormatted
                        realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted1 = realTimePositionsViewModel.getExpectedArrivalTimeToClickedStationFormatted();
                    }
                    // Slot 7 holds the expected arrival time, which is shown in
                    // realTimePositionsArrivalTimeText.
                    updateLiveDataRegistration(7, realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted1);


                    if (realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted1 != null) {
                        // read realTimePositionsViewModel.expectedArrivalTimeToClickedStationFormatted.getValue()
                        realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted = realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted1.getValue();
                    }
            }
        }
        // In the write phase each view update is guarded by the same mask as the read that feeds
        // it, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x308L) != 0) {

            // Uses TransportationBadgeView's own setLineNumber instead of a text adapter.
            this.departureLineNumber.setLineNumber(realTimePositionsViewModelLineNumberFormatted);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, realTimePositionsViewModelDestinationFormatted);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The real-time icon's visibility depends only on bit 0x2, or on a view model swap or
            // a full refresh.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView5, realTimePositionsViewModelIsRealTimeIconVisibleUnboxed);
        }
        // Runs only on a full refresh. The animation flag is set to true once and the back
        // listener is attached, and neither is repeated after a view model swap alone.
        if ((dirtyFlags & 0x200L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setAnimationStatus(this.mboundView8, true);
            this.realTimePositionsBackButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // mboundView8 receives the animation flag on a full refresh and its visibility
            // whenever the progress flag changes.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.mboundView8, realTimePositionsViewModelIsProgressBarVisibleUnboxed);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realTimePositionsArrivalTimeText, realTimePositionsViewModelExpectedArrivalTimeToClickedStationFormatted);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The same RecyclerView takes its visibility from bit 0x4 and its items from bit 0x20.
            // A list update therefore does not redo the visibility, and a visibility change does
            // not reset the items.
            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setGoneUnless(this.realTimePositionsLineMapRecyclerView, realTimePositionsViewModelIsRecyclerViewVisibleUnboxed);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt.setRecyclerViewItems(this.realTimePositionsLineMapRecyclerView, realTimePositionsViewModelListItems);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The stop area text is written from the value read in the 0x301 block, and it is null
            // when nothing was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realTimePositionsStopAreaText, realTimePositionsViewModelStopAreaNameFormatted);
        }
    }
    /**
     * Every tap comes from the back button, so sourceId and the view are not examined.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel realTimePositionsViewModel = mRealTimePositionsViewModel;
        // realTimePositionsViewModel != null
        boolean realTimePositionsViewModelJavaLangObjectNull = false;


        realTimePositionsViewModelJavaLangObjectNull = (realTimePositionsViewModel) != (null);
        // A tap before any view model is set does nothing.
        if (realTimePositionsViewModelJavaLangObjectNull) {


            realTimePositionsViewModel.navigateBackToDepartures();
        }
    }

}
