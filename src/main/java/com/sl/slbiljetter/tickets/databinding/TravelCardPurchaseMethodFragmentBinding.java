/*
 * Declares the views and bindable variables of the travel card purchase method layout, plus static
 * inflate and bind helpers that produce a binding for
 * R.layout.travel_card_purchase_method_fragment. The setters are abstract, so the subclass decides
 * how a new value marks views dirty and schedules a rebind. The getters just return the stored
 * fields.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sl.slbiljetter.tickets.R;

/**
 * A subclass must pass in the views it found in the inflated layout; the view fields are final and
 * set once in the constructor.
 */
public abstract class TravelCardPurchaseMethodFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding of the included info component; its own views are reached through this object.
     */
    @NonNull
    public final com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding include;
    /**
     * Recycler that shows the items of the view model's content list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentMethodList;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout travelCardPurchaseMethodContainer;
    @Bindable
    protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation mToolbarNavigationListener;
    @Bindable
    protected int mMenuRes;
    @Bindable
    protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu mMenuListener;
    @Bindable
    protected com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected TravelCardPurchaseMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBinding include
        , androidx.recyclerview.widget.RecyclerView paymentMethodList
        , androidx.coordinatorlayout.widget.CoordinatorLayout travelCardPurchaseMethodContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.paymentMethodList = paymentMethodList;
        this.travelCardPurchaseMethodContainer = travelCardPurchaseMethodContainer;
    }
    public abstract void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener);
    @Nullable
    public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation getToolbarNavigationListener() {
        return mToolbarNavigationListener;
    }
    /**
     * The menu resource is an int, so it has no null state and reads 0 until set.
     */
    public abstract void setMenuRes(int MenuRes);
    public int getMenuRes() {
        return mMenuRes;
    }
    public abstract void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu MenuListener);
    @Nullable
    public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu getMenuListener() {
        return mMenuListener;
    }
    public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel ViewModel);
    @Nullable
    public com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseMethodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads let a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<TravelCardPurchaseMethodFragmentBinding>inflateInternal(inflater, R.layout.travel_card_purchase_method_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it.
        return androidx.databinding.ViewDataBinding.<TravelCardPurchaseMethodFragmentBinding>inflateInternal(inflater, R.layout.travel_card_purchase_method_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view belonging to travel_card_purchase_method_fragment, the
        // layout id passed here.
        return (TravelCardPurchaseMethodFragmentBinding)bind(component, view, R.layout.travel_card_purchase_method_fragment);
    }

}
