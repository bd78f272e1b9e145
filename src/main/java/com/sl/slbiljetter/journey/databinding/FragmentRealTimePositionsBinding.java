/*
 * Declares the binding contract for the real-time-positions layout. It holds public final
 * references to eight of its views, a bindable RealTimePositionsViewModel slot, and static
 * factories that either inflate R.layout.fragment_real_time_positions or attach to a view that is
 * already inflated. A subclass supplies setRealTimePositionsViewModel and the actual view updates.
 * The factories go through ViewDataBinding and DataBindingUtil, which pick the concrete binding
 * for that layout id.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.TransportationBadgeView;
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel;

public abstract class FragmentRealTimePositionsBinding extends ViewDataBinding {

    @NonNull
    public final TransportationBadgeView departureLineNumber;
    @NonNull
    public final TextView realTimePositionsArrivalTimeText;
    @NonNull
    public final ImageView realTimePositionsBackButton;
    @NonNull
    public final RecyclerView realTimePositionsLineMapRecyclerView;
    @NonNull
    public final ImageView realTimePositionsMylocationButton;
    @NonNull
    public final TextView realTimePositionsStopAreaText;
    @NonNull
    public final ImageView realTimePositionsTransportIcon;
    @NonNull
    public final FrameLayout standardBottomSheet;
    /**
     * Stays null until a subclass setter stores a view model. The getter only returns this field.
     */
    @Bindable
    protected RealTimePositionsViewModel mRealTimePositionsViewModel;

    protected FragmentRealTimePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TransportationBadgeView departureLineNumber, TextView realTimePositionsArrivalTimeText,
        ImageView realTimePositionsBackButton, RecyclerView realTimePositionsLineMapRecyclerView,
        ImageView realTimePositionsMylocationButton, TextView realTimePositionsStopAreaText,
        ImageView realTimePositionsTransportIcon, FrameLayout standardBottomSheet) {
        // The base class uses _localFieldCount to size its table of observable registrations, one
        // entry per observed property.
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass resolves these views before calling this constructor. Because the fields
        // are final, they cannot be replaced later.
        this.departureLineNumber = departureLineNumber;
        this.realTimePositionsArrivalTimeText = realTimePositionsArrivalTimeText;
        this.realTimePositionsBackButton = realTimePositionsBackButton;
        this.realTimePositionsLineMapRecyclerView = realTimePositionsLineMapRecyclerView;
        this.realTimePositionsMylocationButton = realTimePositionsMylocationButton;
        this.realTimePositionsStopAreaText = realTimePositionsStopAreaText;
        this.realTimePositionsTransportIcon = realTimePositionsTransportIcon;
        this.standardBottomSheet = standardBottomSheet;
    }

    public abstract void setRealTimePositionsViewModel(@Nullable RealTimePositionsViewModel realTimePositionsViewModel);

    @Nullable
    public RealTimePositionsViewModel getRealTimePositionsViewModel() {
        return mRealTimePositionsViewModel;
    }

    @NonNull
    public static FragmentRealTimePositionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, which is null unless one has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentRealTimePositionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater. When attachToRoot is true the
        // inflated tree is added to root, and root also supplies layout parameters.
        return ViewDataBinding.<FragmentRealTimePositionsBinding>inflateInternal(inflater, R.layout.fragment_real_time_positions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealTimePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentRealTimePositionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root with attachToRoot false. The caller must add the returned root view
        // to a parent.
        return ViewDataBinding.<FragmentRealTimePositionsBinding>inflateInternal(inflater, R.layout.fragment_real_time_positions, null, false, component);
    }

    @NonNull
    public static FragmentRealTimePositionsBinding bind(@NonNull View view) {
        // Attaches to a view tree that was inflated elsewhere instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentRealTimePositionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding by this layout id and casts the result, so the view should be the
        // root of fragment_real_time_positions.
        return (FragmentRealTimePositionsBinding)bind(component, view, R.layout.fragment_real_time_positions);
    }
}
