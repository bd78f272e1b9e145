/*
 * Declares the typed handle for the item_ticket_link layout, with public references to its arrow
 * image, heading text and link type icon. It also holds a bindable TicketLinkItemViewModel slot
 * whose setter subclasses must implement. Static inflate and bind methods create an instance or
 * attach one to an existing view, with overloads that fall back to DataBindingUtil's default
 * component.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel;

public abstract class ItemTicketLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView linkTypeIconImageView;

  /**
   * Holds the view model last passed to setTicketLinkItemViewModel; getTicketLinkItemViewModel
   * returns it as is, and it is null until set.
   */
  @Bindable
  protected TicketLinkItemViewModel mTicketLinkItemViewModel;

  /**
   * The three views arrive already found by the subclass; this constructor only stores them and
   * passes the root and field count up.
   */
  protected ItemTicketLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView heading, ImageView linkTypeIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.heading = heading;
    this.linkTypeIconImageView = linkTypeIconImageView;
  }

  public abstract void setTicketLinkItemViewModel(
      @Nullable TicketLinkItemViewModel ticketLinkItemViewModel);

  @Nullable
  public TicketLinkItemViewModel getTicketLinkItemViewModel() {
    return mTicketLinkItemViewModel;
  }

  @NonNull
  public static ItemTicketLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through, so layout params come from root; with
    // attachToRoot false, the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketLinkBinding>inflateInternal(inflater, R.layout.item_ticket_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the returned root view gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketLinkBinding>inflateInternal(inflater, R.layout.item_ticket_link, null, false, component);
  }

  public static ItemTicketLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast relies on the
    // layout id resolving to this type.
    return (ItemTicketLinkBinding)bind(component, view, R.layout.item_ticket_link);
  }
}
