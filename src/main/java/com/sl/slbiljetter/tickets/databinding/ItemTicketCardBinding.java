/*
 * Declares the typed binding for the item_ticket_card layout. It exposes six public views: the
 * ticket amount, the description, the validity title and text, and a show label with its icon. It
 * also holds a bindable TicketCardItemViewModel. The static factories inflate or bind that layout,
 * passing DataBindingUtil's default component when none is given. A subclass supplies the views
 * through the constructor and implements the setter that binds the model.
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
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel;

public abstract class ItemTicketCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView ticketAmountText;

  @NonNull
  public final TextView ticketDescriptionText;

  @NonNull
  public final TextView ticketShow;

  @NonNull
  public final ImageView ticketShowIcon;

  @NonNull
  public final TextView ticketValidToTitleText;

  @NonNull
  public final TextView ticketValidityText;

  /**
   * Kept for the subclass's bindings and returned as-is by getTicketCardViewModel.
   */
  @Bindable
  protected TicketCardItemViewModel mTicketCardViewModel;

  /**
   * The six views arrive in parameter order and are stored as final fields; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ItemTicketCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ticketAmountText, TextView ticketDescriptionText, TextView ticketShow,
      ImageView ticketShowIcon, TextView ticketValidToTitleText, TextView ticketValidityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketAmountText = ticketAmountText;
    this.ticketDescriptionText = ticketDescriptionText;
    this.ticketShow = ticketShow;
    this.ticketShowIcon = ticketShowIcon;
    this.ticketValidToTitleText = ticketValidToTitleText;
    this.ticketValidityText = ticketValidityText;
  }

  /**
   * Abstract; the layout's concrete binding implements it.
   */
  public abstract void setTicketCardViewModel(
      @Nullable TicketCardItemViewModel ticketCardViewModel);

  @Nullable
  public TicketCardItemViewModel getTicketCardViewModel() {
    return mTicketCardViewModel;
  }

  @NonNull
  public static ItemTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks item_ticket_card, and the result is typed to this class.
    return ViewDataBinding.<ItemTicketCardBinding>inflateInternal(inflater, R.layout.item_ticket_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemTicketCardBinding>inflateInternal(inflater, R.layout.item_ticket_card, null, false, component);
  }

  public static ItemTicketCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_ticket_card layout.
    return (ItemTicketCardBinding)bind(component, view, R.layout.item_ticket_card);
  }
}
