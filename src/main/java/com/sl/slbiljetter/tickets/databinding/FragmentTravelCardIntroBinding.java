/*
 * Declares the typed view references and two bindable variables for the travel card intro layout,
 * with static factories that inflate or bind that layout. Every inflate and bind overload uses
 * R.layout.fragment_travel_card_intro. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. The variable setters are left abstract
 * for the implementing subclass, which assigns the view fields through this constructor.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro.TravelCardIntroViewModel;

public abstract class FragmentTravelCardIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blueCardIcon;
    @NonNull
    public final MaterialButton buyTicketButton;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView greenCardIcon;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ConstraintLayout scanCardLayout;
    /**
     * This is the binding of the included page header rather than a plain view, so the header's
     * own variables are set through it.
     */
    @NonNull
    public final ComponentPageHeaderBinding toolbarTravelCard;
    @NonNull
    public final CoordinatorLayout travelCardCoordinator;
    /**
     * The Bindable mark gives this variable the BR.viewModel id that the subclass uses in
     * setVariable and notifyPropertyChanged.
     */
    @Bindable
    protected TravelCardIntroViewModel mViewModel;
    @Bindable
    protected IconTitleIconItemViewModel mIconTitleIconViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * is stored unchanged, so it must be the matching view from the inflated layout.
     */
    protected FragmentTravelCardIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView blueCardIcon, MaterialButton buyTicketButton, ImageView checkIcon, ImageView clearIcon,
        ImageView greenCardIcon, TextView infoText, ConstraintLayout scanCardLayout,
        ComponentPageHeaderBinding toolbarTravelCard, CoordinatorLayout travelCardCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueCardIcon = blueCardIcon;
        this.buyTicketButton = buyTicketButton;
        this.checkIcon = checkIcon;
        this.clearIcon = clearIcon;
        this.greenCardIcon = greenCardIcon;
        this.infoText = infoText;
        this.scanCardLayout = scanCardLayout;
        this.toolbarTravelCard = toolbarTravelCard;
        this.travelCardCoordinator = travelCardCoordinator;
    }

    public abstract void setViewModel(@Nullable TravelCardIntroViewModel viewModel);

    @Nullable
    public TravelCardIntroViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIconTitleIconViewModel(@Nullable IconTitleIconItemViewModel iconTitleIconViewModel);

    @Nullable
    public IconTitleIconItemViewModel getIconTitleIconViewModel() {
        return mIconTitleIconViewModel;
    }

    @NonNull
    public static FragmentTravelCardIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the binding's root takes layout parameters from root but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_travel_card_intro, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentTravelCardIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelCardIntroBinding>inflateInternal(inflater, R.layout.fragment_travel_card_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_travel_card_intro, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentTravelCardIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelCardIntroBinding>inflateInternal(inflater, R.layout.fragment_travel_card_intro, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static FragmentTravelCardIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentTravelCardIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentTravelCardIntroBinding)bind(component, view, R.layout.fragment_travel_card_intro);
    }
}
