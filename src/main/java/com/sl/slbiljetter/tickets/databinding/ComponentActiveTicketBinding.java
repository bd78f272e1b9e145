/*
 * Declares the typed handle for the component_active_ticket layout. It holds five view fields (two
 * text views and three image views) and a nullable TicketItemViewModel reference, plus static
 * factories that inflate or bind the layout. The factories without a component argument use
 * DataBindingUtil's default component and fall through to deprecated variants, which call
 * ViewDataBinding with R.layout.component_active_ticket. A subclass passes the views to the
 * constructor and implements setViewModel.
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
 * Base binding of the component_active_ticket layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class ComponentActiveTicketBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, fixed in the constructor from the views the subclass
   * looked up.
   */
  @NonNull
  public final android.widget.TextView ticketExpirationDate;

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
   * Fields are assigned in parameter order, and the two TextViews and three ImageViews share
   * types, so a subclass must pass the views in exactly this order; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ComponentActiveTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ticketExpirationDate,
      android.widget.ImageView ticketViewAztecCode,
      android.widget.ImageView ticketViewBarberShopAnimation,
      android.widget.ImageView ticketViewDiscountedBar,
      android.widget.TextView ticketViewTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketExpirationDate = ticketExpirationDate;
    this.ticketViewAztecCode = ticketViewAztecCode;
    this.ticketViewBarberShopAnimation = ticketViewBarberShopAnimation;
    this.ticketViewDiscountedBar = ticketViewDiscountedBar;
    this.ticketViewTicketTitle = ticketViewTicketTitle;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ComponentActiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveTicketBinding>inflateInternal(inflater, R.layout.component_active_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveTicketBinding>inflateInternal(inflater, R.layout.component_active_ticket, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ComponentActiveTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActiveTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from component_active_ticket.
    return (ComponentActiveTicketBinding)bind(component, view, R.layout.component_active_ticket);
  }
}
