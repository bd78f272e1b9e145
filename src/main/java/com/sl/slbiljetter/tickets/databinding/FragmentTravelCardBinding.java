/*
 * Abstract binding type for the travel card layout. It exposes the buy button, the scan-card
 * frame, an included page header binding, the coordinator and the main recycler list as public
 * final fields. It also holds two bindable variables, a navigation listener and a
 * TravelCardViewModel, whose setters a subclass implements while the getters here return the
 * stored fields. The static inflate and bind methods pass R.layout.fragment_travel_card to
 * ViewDataBinding and return the concrete instance typed as this class.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel;

public abstract class FragmentTravelCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buyTicketButton;
    @NonNull
    public final FrameLayout scanCardLayout;
    /**
     * A nested binding rather than a View; its own views are reached through its fields.
     */
    @NonNull
    public final ComponentPageHeaderBinding toolbarTravelCard;
    @NonNull
    public final CoordinatorLayout travelCardCoordinator;
    @NonNull
    public final RecyclerView travelCardMainRecycler;
    /**
     * Protected, so the implementing setters can store values here for the binding pass and for
     * the getters below.
     */
    @Bindable
    protected ToolbarListener.Navigation mToolbarNavigationListener;
    @Bindable
    protected TravelCardViewModel mViewModel;

    protected FragmentTravelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton buyTicketButton, FrameLayout scanCardLayout,
                                        ComponentPageHeaderBinding toolbarTravelCard,
                                        CoordinatorLayout travelCardCoordinator,
                                        RecyclerView travelCardMainRecycler) {
        // _localFieldCount tells the base class how many observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTicketButton = buyTicketButton;
        this.scanCardLayout = scanCardLayout;
        this.toolbarTravelCard = toolbarTravelCard;
        this.travelCardCoordinator = travelCardCoordinator;
        this.travelCardMainRecycler = travelCardMainRecycler;
    }

    /**
     * Abstract: storing the listener and triggering a rebind are up to the implementing class.
     */
    public abstract void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation toolbarNavigationListener);

    @Nullable
    public ToolbarListener.Navigation getToolbarNavigationListener() {
        return mToolbarNavigationListener;
    }

    public abstract void setViewModel(@Nullable TravelCardViewModel viewModel);

    @Nullable
    public TravelCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; attachToRoot follows LayoutInflater's
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelCardBinding>inflateInternal(inflater, R.layout.fragment_travel_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a parent view.
        return ViewDataBinding.<FragmentTravelCardBinding>inflateInternal(inflater, R.layout.fragment_travel_card, null, false, component);
    }

    public static FragmentTravelCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_travel_card layout; the result is cast
        // to this type.
        return (FragmentTravelCardBinding)bind(component, view, R.layout.fragment_travel_card);
    }
}
