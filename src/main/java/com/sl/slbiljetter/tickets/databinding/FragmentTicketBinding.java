/*
 * Abstract binding for the fragment_ticket layout. It holds two included bindings, content and
 * header, and two bindable variables: a TicketViewModel and a TicketHeaderViewModel. The subclass
 * implements the abstract setters that store these variables and schedule rebinds. Each inflate
 * and bind factory goes through ViewDataBinding with the fragment_ticket layout, and returns the
 * subclass the data binding library pairs with it.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel;
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel;

public abstract class FragmentTicketBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setTicketViewModel and returned by getTicketViewModel. Null until
     * set.
     */
    @Bindable
    protected TicketViewModel mTicketViewModel;

    /**
     * Written by the subclass's setTicketHeaderViewModel and returned by getTicketHeaderViewModel.
     * Null until set.
     */
    @Bindable
    protected TicketHeaderViewModel mTicketHeaderViewModel;
    /**
     * This is the included content layout's binding object rather than a View. Its variables are
     * set through the subclass.
     */
    @NonNull
    public final ComponentTicketContentBinding content;

    @NonNull
    public final ComponentTicketHeaderBinding header;

    // Bound layout var <com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketViewModel>
    public abstract void setTicketViewModel(@Nullable TicketViewModel TicketViewModel);

    @Nullable
    public TicketViewModel getTicketViewModel() {
        return mTicketViewModel;
    }

    // Bound layout var <com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel>
    public abstract void setTicketHeaderViewModel(@Nullable TicketHeaderViewModel TicketHeaderViewModel);

    @Nullable
    public TicketHeaderViewModel getTicketHeaderViewModel() {
        return mTicketHeaderViewModel;
    }

    /**
     * _localFieldCount is the number of observable local fields the subclass may register.
     */
    protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComponentTicketContentBinding content
        , ComponentTicketHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
    }

    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the usual LayoutInflater meaning: if true, the inflated root is added
        // to root.
        return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, com.sl.slbiljetter.tickets.R.layout.fragment_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view.
        return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, com.sl.slbiljetter.tickets.R.layout.fragment_ticket, null, false, component);
    }
    @NonNull
    public static FragmentTicketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_ticket instead of inflating a new one.
        return (FragmentTicketBinding)bind(component, view, com.sl.slbiljetter.tickets.R.layout.fragment_ticket);
    }
}
