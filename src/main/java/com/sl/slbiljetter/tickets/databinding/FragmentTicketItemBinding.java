/*
 * Exposes the three included ticket component bindings of fragment_ticket_item (active, dormant
 * and expired) as final fields, along with the TicketItemViewModel variable that
 * FragmentTicketItemBindingImpl passes into each of them. Every inflate and bind overload leads to
 * R.layout.fragment_ticket_item, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). getViewModel returns the last model given to
 * setViewModel, or null before one is set.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

/**
 * Base binding of the fragment_ticket_item layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentTicketItemBinding extends ViewDataBinding {
  /**
   * Child bindings, set once by the constructor from slots 5 to 7 of the mapped views. The
   * subclass forwards invalidation, the lifecycle owner and the view model to each of them.
   */
  @NonNull
  public final com.sl.slbiljetter.tickets.databinding.ComponentActiveTicketBinding activeTicket;

  @NonNull
  public final com.sl.slbiljetter.tickets.databinding.ComponentDormantTicketBinding dormantTicket;

  @NonNull
  public final com.sl.slbiljetter.tickets.databinding.ComponentExpiredTicketBinding expiredTicket;

  /**
   * Written by setViewModel in the subclass and handed unchanged to all three components.
   */
  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel mViewModel;

  protected FragmentTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sl.slbiljetter.tickets.databinding.ComponentActiveTicketBinding activeTicket,
      com.sl.slbiljetter.tickets.databinding.ComponentDormantTicketBinding dormantTicket,
      com.sl.slbiljetter.tickets.databinding.ComponentExpiredTicketBinding expiredTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTicket = activeTicket;
    this.dormantTicket = dormantTicket;
    this.expiredTicket = expiredTicket;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the layout id is fixed
    // to fragment_ticket_item.
    return ViewDataBinding.<FragmentTicketItemBinding>inflateInternal(inflater, R.layout.fragment_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketItemBinding>inflateInternal(inflater, R.layout.fragment_ticket_item, null, false, component);
  }

  public static FragmentTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticket_item.
    return (FragmentTicketItemBinding)bind(component, view, R.layout.fragment_ticket_item);
  }
}
