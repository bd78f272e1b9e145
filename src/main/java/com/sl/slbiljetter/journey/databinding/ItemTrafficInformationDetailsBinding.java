/*
 * Declares an abstract binding for the item_traffic_information_details layout. It holds typed
 * references to the description text, icon image and title text views, plus one bindable
 * view-model slot whose setter a subclass must supply. The static inflate and bind factories go
 * through ViewDataBinding, which inflates or wraps the layout and returns the concrete subclass.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationDetailsItemViewModel;

public abstract class ItemTrafficInformationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model that the subclass reads when it rebinds. Only the subclass setter writes
   * it, and the getter returns it as is, so callers must expect null before a view model is set.
   */
  @Bindable
  protected TrafficInformationDetailsItemViewModel mTrafficInfoDetailsItemViewModel;

  /**
   * Receives the views already located by the subclass. _localFieldCount tells the base class how
   * many observable slots the subclass may register.
   */
  protected ItemTrafficInformationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setTrafficInfoDetailsItemViewModel(
      @Nullable TrafficInformationDetailsItemViewModel trafficInfoDetailsItemViewModel);

  @Nullable
  public TrafficInformationDetailsItemViewModel getTrafficInfoDetailsItemViewModel() {
    return mTrafficInfoDetailsItemViewModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. root may be null, in which case the
   * row is inflated without a parent.
   */
  @NonNull
  public static ItemTrafficInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationDetailsBinding>inflateInternal(inflater, R.layout.item_traffic_information_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, which suits callers that add the row themselves.
   */
  @NonNull
  public static ItemTrafficInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficInformationDetailsBinding>inflateInternal(inflater, R.layout.item_traffic_information_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * item_traffic_information_details, because the result is cast to this type.
   */
  @NonNull
  public static ItemTrafficInformationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficInformationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrafficInformationDetailsBinding)bind(component, view, R.layout.item_traffic_information_details);
  }
}
