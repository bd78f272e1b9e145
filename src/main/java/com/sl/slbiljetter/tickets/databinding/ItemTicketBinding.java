/*
 * Declares the typed binding for the item_ticket layout: heading and price text views, a bindable
 * TicketItemViewModel, and inflate and bind factories. Each factory without a component delegates
 * to its deprecated overload with DataBindingUtil's default component, and those pass
 * R.layout.item_ticket to ViewDataBinding.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView price;

  /**
   * Protected so the subclass setter can store it; read back through getTicketItemViewModel.
   */
  @Bindable
  protected TicketItemViewModel mTicketItemViewModel;

  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading, TextView price) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.price = price;
  }

  public abstract void setTicketItemViewModel(@Nullable TicketItemViewModel ticketItemViewModel);

  @Nullable
  public TicketItemViewModel getTicketItemViewModel() {
    return mTicketItemViewModel;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_ticket; the cast expects that layout's binding.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
