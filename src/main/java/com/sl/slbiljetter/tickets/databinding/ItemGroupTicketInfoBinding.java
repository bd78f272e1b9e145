/*
 * Gives typed access to the item_group_ticket_info layout and to its one bound variable, a
 * GroupTicketInfoItemViewModel. Callers get an instance from one of the static inflate or bind
 * factories. Each factory passes this layout's resource id to the data binding base class. The
 * concrete subclass implements the setter and updates the views.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItemViewModel;

public abstract class ItemGroupTicketInfoBinding extends ViewDataBinding {
  /**
   * Current view model that the subclass reads on each rebind. It is null until the setter is
   * called.
   */
  @Bindable
  protected GroupTicketInfoItemViewModel mGroupTicketInfoItem;

  protected ItemGroupTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemGroupTicketInfoBindingImpl stores the value in mGroupTicketInfoItem, marks it dirty and
   * requests a rebind.
   */
  public abstract void setGroupTicketInfoItem(
      @Nullable GroupTicketInfoItemViewModel groupTicketInfoItem);

  @Nullable
  public GroupTicketInfoItemViewModel getGroupTicketInfoItem() {
    return mGroupTicketInfoItem;
  }

  /**
   * The new view is added to root only when attachToRoot is true, and root may be null. Uses the
   * default binding component.
   */
  @NonNull
  public static ItemGroupTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupTicketInfoBinding>inflateInternal(inflater, R.layout.item_group_ticket_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemGroupTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupTicketInfoBinding>inflateInternal(inflater, R.layout.item_group_ticket_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_ticket_info layout.
   */
  @NonNull
  public static ItemGroupTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupTicketInfoBinding)bind(component, view, R.layout.item_group_ticket_info);
  }
}
