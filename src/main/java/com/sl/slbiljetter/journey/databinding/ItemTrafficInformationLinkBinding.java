/*
 * Declares an abstract binding for the item_traffic_information_link layout, which exposes a
 * single title text view. It also holds a bindable slot for a TrafficInformationLinkItemViewModel,
 * whose setter a subclass supplies. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationLinkItemViewModel;

public abstract class ItemTrafficInformationLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the current link view model. Only the subclass setter writes it, and it may be null.
   */
  @Bindable
  protected TrafficInformationLinkItemViewModel mTrafficInfoLinkItemViewModel;

  /**
   * title arrives already located. _localFieldCount sets how many observable slots the base class
   * reserves.
   */
  protected ItemTrafficInformationLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTrafficInfoLinkItemViewModel(
      @Nullable TrafficInformationLinkItemViewModel trafficInfoLinkItemViewModel);

  @Nullable
  public TrafficInformationLinkItemViewModel getTrafficInfoLinkItemViewModel() {
    return mTrafficInfoLinkItemViewModel;
  }

  /**
   * With attachToRoot true, the row is added to root. A null root inflates it without a parent.
   */
  @NonNull
  public static ItemTrafficInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationLinkBinding>inflateInternal(inflater, R.layout.item_traffic_information_link, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static ItemTrafficInformationLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationLinkBinding>inflateInternal(inflater, R.layout.item_traffic_information_link, null, false, component);
  }

  /**
   * The view must come from item_traffic_information_link, because the result is cast to this
   * type.
   */
  @NonNull
  public static ItemTrafficInformationLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrafficInformationLinkBinding)bind(component, view, R.layout.item_traffic_information_link);
  }
}
