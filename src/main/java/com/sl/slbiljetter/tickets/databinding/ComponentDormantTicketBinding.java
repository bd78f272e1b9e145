/*
 * Exposes the views of the dormant ticket layout: an activate button, an expiration date text, an
 * indicator image, a discount bar image and a title text. It also holds the bindable
 * TicketItemViewModel that a concrete binding reads from. Static inflate and bind helpers create
 * or attach the binding for R.layout.component_dormant_ticket, using either the default binding
 * component or an explicit one.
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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel;

public abstract class ComponentDormantTicketBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton activateButton;

    @NonNull
    public final TextView ticketExpirationDate;

    @NonNull
    public final ImageView ticketViewBarberShopAnimation;

    @NonNull
    public final ImageView ticketViewDiscountedBar;

    @NonNull
    public final TextView ticketViewTicketTitle;

    /**
     * Stores the views resolved from the layout, and passes _localFieldCount on so the base class
     * can size its tracking of observable fields.
     */
    protected ComponentDormantTicketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton activateButton, TextView ticketExpirationDate,
        ImageView ticketViewBarberShopAnimation, ImageView ticketViewDiscountedBar,
        TextView ticketViewTicketTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.ticketExpirationDate = ticketExpirationDate;
        this.ticketViewBarberShopAnimation = ticketViewBarberShopAnimation;
        this.ticketViewDiscountedBar = ticketViewDiscountedBar;
        this.ticketViewTicketTitle = ticketViewTicketTitle;
    }

    /**
     * Implementations store the model and schedule a rebind; until then, getViewModel returns
     * null.
     */
    public abstract void setViewModel(@Nullable TicketItemViewModel viewModel);

    @Nullable
    public TicketItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected TicketItemViewModel mViewModel;

    @NonNull
    public static ComponentDormantTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component; when attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDormantTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentDormantTicketBinding>inflateInternal(inflater, R.layout.component_dormant_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentDormantTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDormantTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ComponentDormantTicketBinding>inflateInternal(inflater, R.layout.component_dormant_ticket, null, false, component);
    }
    @NonNull
    public static ComponentDormantTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDormantTicketBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind looks up the binding from the layout id, and the cast assumes the view is the root
        // of component_dormant_ticket.
        return (ComponentDormantTicketBinding)bind(component, view, R.layout.component_dormant_ticket);
    }
}
