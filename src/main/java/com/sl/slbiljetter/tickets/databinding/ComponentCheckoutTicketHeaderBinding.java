/*
 * Exposes the four views of the checkout ticket header layout, which are left and right indicator
 * images, a ticket type icon and a label text. It also holds the bindable header view model slot
 * that a concrete binding fills. Static inflate and bind helpers create or attach the binding for
 * R.layout.component_checkout_ticket_header, using either the default binding component or an
 * explicit one. setViewModel is left to the subclass, which also drives the rebinding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel;

public abstract class ComponentCheckoutTicketHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftTicketViewBarberShopAnimation;

    @NonNull
    public final ImageView rightTicketViewBarberShopAnimation;

    @NonNull
    public final ImageView ticketTypeIcon;

    @NonNull
    public final TextView ticketTypeText;

    /**
     * The views arrive already resolved from the layout, so the constructor only stores them;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ComponentCheckoutTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftTicketViewBarberShopAnimation, ImageView rightTicketViewBarberShopAnimation,
        ImageView ticketTypeIcon, TextView ticketTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTicketViewBarberShopAnimation = leftTicketViewBarberShopAnimation;
        this.rightTicketViewBarberShopAnimation = rightTicketViewBarberShopAnimation;
        this.ticketTypeIcon = ticketTypeIcon;
        this.ticketTypeText = ticketTypeText;
    }

    public abstract void setViewModel(@Nullable CheckoutTicketHeaderComponentViewModel viewModel);

    @Nullable
    public CheckoutTicketHeaderComponentViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected CheckoutTicketHeaderComponentViewModel mViewModel;

    @NonNull
    public static ComponentCheckoutTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil; when attachToRoot is true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCheckoutTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentCheckoutTicketHeaderBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_header, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentCheckoutTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCheckoutTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ComponentCheckoutTicketHeaderBinding>inflateInternal(inflater, R.layout.component_checkout_ticket_header, null, false, component);
    }
    @NonNull
    public static ComponentCheckoutTicketHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentCheckoutTicketHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind resolves the binding from the layout id, and the cast assumes the view is the root
        // of component_checkout_ticket_header.
        return (ComponentCheckoutTicketHeaderBinding)bind(component, view, R.layout.component_checkout_ticket_header);
    }
}
