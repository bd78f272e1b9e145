/*
 * Declares the typed binding for the expired-ticket layout: it holds four public view references
 * and the bindable TicketItemViewModel. Its static factories either inflate
 * R.layout.component_expired_ticket or attach to a view already inflated from it. A subclass
 * supplies setViewModel and the view updates.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

public abstract class ComponentExpiredTicketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ticketViewAztecCode;
    @NonNull
    public final android.widget.ImageView ticketViewBarberShopAnimation;
    @NonNull
    public final android.widget.ImageView ticketViewDiscountedBar;
    @NonNull
    public final android.widget.TextView ticketViewTicketTitle;
    @Bindable
    protected com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its observer slots from it; the views
     * arrive already located by the subclass.
     */
    protected ComponentExpiredTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ticketViewAztecCode
        , android.widget.ImageView ticketViewBarberShopAnimation
        , android.widget.ImageView ticketViewDiscountedBar
        , android.widget.TextView ticketViewTicketTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketViewAztecCode = ticketViewAztecCode;
        this.ticketViewBarberShopAnimation = ticketViewBarberShopAnimation;
        this.ticketViewDiscountedBar = ticketViewDiscountedBar;
        this.ticketViewTicketTitle = ticketViewTicketTitle;
    }
    /**
     * Implemented by the subclass, which stores the model and schedules a rebind; getViewModel
     * just returns the stored field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel ViewModel);
    @Nullable
    public com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Overloads without a component use the default from DataBindingUtil; the deprecated overloads
     * take the component explicitly.
     */
    @NonNull
    public static ComponentExpiredTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentExpiredTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ComponentExpiredTicketBinding)androidx.databinding.ViewDataBinding.<ComponentExpiredTicketBinding>inflateInternal(inflater, R.layout.component_expired_ticket, root, attachToRoot, component));
    }
    @NonNull
    public static ComponentExpiredTicketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentExpiredTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ((ComponentExpiredTicketBinding)androidx.databinding.ViewDataBinding.<ComponentExpiredTicketBinding>inflateInternal(inflater, R.layout.component_expired_ticket, null, false, component));
    }
    @NonNull
    public static ComponentExpiredTicketBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentExpiredTicketBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view inflated from component_expired_ticket instead of inflating a new
        // one.
        return (ComponentExpiredTicketBinding)bind(component, view, R.layout.component_expired_ticket);
    }
}
