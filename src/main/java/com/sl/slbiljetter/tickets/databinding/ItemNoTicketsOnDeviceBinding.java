/*
 * Gives typed access to the item_no_tickets_on_device layout, which declares no bound variables
 * and exposes one ImageView, ticketPlusImageView. Instances come from the static inflate or bind
 * factories. Each passes this layout's resource id to the data binding base class, which creates
 * the matching subclass.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

public abstract class ItemNoTicketsOnDeviceBinding extends ViewDataBinding {
  /**
   * Image view with the ticketPlusImageView id in the layout, handed in by the subclass
   * constructor.
   */
  @NonNull
  public final ImageView ticketPlusImageView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ItemNoTicketsOnDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ticketPlusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketPlusImageView = ticketPlusImageView;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. Uses the default binding
   * component.
   */
  @NonNull
  public static ItemNoTicketsOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoTicketsOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTicketsOnDeviceBinding>inflateInternal(inflater, R.layout.item_no_tickets_on_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemNoTicketsOnDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoTicketsOnDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoTicketsOnDeviceBinding>inflateInternal(inflater, R.layout.item_no_tickets_on_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_no_tickets_on_device layout.
   */
  @NonNull
  public static ItemNoTicketsOnDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoTicketsOnDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoTicketsOnDeviceBinding)bind(component, view, R.layout.item_no_tickets_on_device);
  }
}
