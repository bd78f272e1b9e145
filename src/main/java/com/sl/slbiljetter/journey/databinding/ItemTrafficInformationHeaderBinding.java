/*
 * Declares an abstract binding for the item_traffic_information_header layout. It exposes the
 * chevron, description, icon (a ShapeableImageView), smallWarning and title views, plus a bindable
 * slot for a TrafficInformationHeaderItemViewModel. The setter is abstract and supplied by a
 * subclass. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view; the forms without a component use DataBindingUtil's default
 * component.
 */
package com.sl.slbiljetter.journey.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationHeaderItemViewModel;

public abstract class ItemTrafficInformationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView smallWarning;

  @NonNull
  public final TextView title;

  /**
   * Holds the current header view model. Only the subclass setter writes it, and it may be null.
   */
  @Bindable
  protected TrafficInformationHeaderItemViewModel mTrafficInfoHeaderItemViewModel;

  /**
   * The views arrive already located. _localFieldCount sets how many observable slots the subclass
   * may register for its view model's LiveData.
   */
  protected ItemTrafficInformationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView description, ShapeableImageView icon,
      ImageView smallWarning, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.description = description;
    this.icon = icon;
    this.smallWarning = smallWarning;
    this.title = title;
  }

  public abstract void setTrafficInfoHeaderItemViewModel(
      @Nullable TrafficInformationHeaderItemViewModel trafficInfoHeaderItemViewModel);

  @Nullable
  public TrafficInformationHeaderItemViewModel getTrafficInfoHeaderItemViewModel() {
    return mTrafficInfoHeaderItemViewModel;
  }

  /**
   * With attachToRoot true, the inflated header is added to root. root may be null, in which case
   * no parent is used.
   */
  @NonNull
  public static ItemTrafficInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationHeaderBinding>inflateInternal(inflater, R.layout.item_traffic_information_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static ItemTrafficInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationHeaderBinding>inflateInternal(inflater, R.layout.item_traffic_information_header, null, false, component);
  }

  /**
   * The view must come from item_traffic_information_header, because the returned binding is cast
   * to this type.
   */
  @NonNull
  public static ItemTrafficInformationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrafficInformationHeaderBinding)bind(component, view, R.layout.item_traffic_information_header);
  }
}
