/*
 * Declares the arrow, heading and subheading view handles and the GroupTicketItemViewModel slot
 * for the group ticket item layout. A concrete subclass implements the setter. The static inflate
 * and bind helpers resolve R.layout.item_group_ticket through ViewDataBinding; the deprecated
 * overloads take an explicit binding component, and the others use DataBindingUtil's default one.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel;

public abstract class ItemGroupTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  /**
   * The last view model given to the subclass setter, or null until one is set. Both the binding
   * pass and the click handler read it.
   */
  @Bindable
  protected GroupTicketItemViewModel mGroupTicketItemViewModel;

  /**
   * The three view handles are assigned once here and never change afterwards.
   */
  protected ItemGroupTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView heading, TextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  public abstract void setGroupTicketItemViewModel(
      @Nullable GroupTicketItemViewModel groupTicketItemViewModel);

  @Nullable
  public GroupTicketItemViewModel getGroupTicketItemViewModel() {
    return mGroupTicketItemViewModel;
  }

  @NonNull
  public static ItemGroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGroupTicketBinding>inflateInternal(inflater, R.layout.item_group_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemGroupTicketBinding>inflateInternal(inflater, R.layout.item_group_ticket, null, false, component);
  }

  public static ItemGroupTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_ticket.
    return (ItemGroupTicketBinding)bind(component, view, R.layout.item_group_ticket);
  }
}
