/*
 * Abstract binding for the item_quick_purchase_ticket layout. It exposes the heading, price and
 * subHeading text views and a QuickPurchaseItemViewModel variable named
 * quickPurchaseItemviewModel. The static inflate and bind helpers delegate to ViewDataBinding and
 * return this type, and the subclass implements the setter that stores the model and queues a
 * rebind.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseItemViewModel;

public abstract class ItemQuickPurchaseTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subHeading;

  @Bindable
  protected QuickPurchaseItemViewModel mQuickPurchaseItemviewModel;

  /**
   * The views are passed in from the mapped bindings array and stay final for the binding's life.
   */
  protected ItemQuickPurchaseTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heading, TextView price, TextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.price = price;
    this.subHeading = subHeading;
  }

  /**
   * Implementations also mark the binding dirty, so the views change on the next pass rather than
   * right away.
   */
  public abstract void setQuickPurchaseItemviewModel(
      @Nullable QuickPurchaseItemViewModel quickPurchaseItemviewModel);

  @Nullable
  public QuickPurchaseItemViewModel getQuickPurchaseItemviewModel() {
    return mQuickPurchaseItemviewModel;
  }

  @NonNull
  public static ItemQuickPurchaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickPurchaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and attaches the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemQuickPurchaseTicketBinding>inflateInternal(inflater, R.layout.item_quick_purchase_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickPurchaseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickPurchaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ItemQuickPurchaseTicketBinding>inflateInternal(inflater, R.layout.item_quick_purchase_ticket, null, false, component);
  }

  public static ItemQuickPurchaseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickPurchaseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_quick_purchase_ticket.
    return (ItemQuickPurchaseTicketBinding)bind(component, view, R.layout.item_quick_purchase_ticket);
  }
}
