/*
 * Declares the binding type for the item_ticket_headline layout. It exposes a TextView and a plain
 * View as public final fields and holds the bound TicketHeadlineItemViewModel. A subclass supplies
 * the setter and writes the protected field that the getter returns. The static inflate and bind
 * overloads create a binding or attach one to an existing view, and the forms without a component
 * argument forward to DataBindingUtil's default component.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

public abstract class ItemTicketHeadlineBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel mTicketHeadlineViewModel;
    // views
    @NonNull
    public final android.widget.TextView headlineText;
    @NonNull
    public final android.view.View line;

    // setters

    public abstract void setTicketHeadlineViewModel(@Nullable com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel TicketHeadlineViewModel);
    // getters

    @Nullable
    public com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel getTicketHeadlineViewModel() {
        return mTicketHeadlineViewModel;
    }

    /**
     * The two views are located by a subclass and stored once here. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected  ItemTicketHeadlineBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headlineText, android.view.View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineText = headlineText;
        this.line = line;
    }
    // static methods
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot follows the LayoutInflater rule of adding the view to
        // root only when both are set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding>inflateInternal(inflater, R.layout.item_ticket_headline, root, attachToRoot, component);
    }
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // With no parent and no attaching, the returned root is not added to any view group.
        return androidx.databinding.ViewDataBinding.<com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding>inflateInternal(inflater, R.layout.item_ticket_headline, null, false, component);
    }
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id lets the base class pick the binding type for the view, and the result is
        // cast to this type.
        return (com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBinding)bind(component, view, R.layout.item_ticket_headline);
    }
}
