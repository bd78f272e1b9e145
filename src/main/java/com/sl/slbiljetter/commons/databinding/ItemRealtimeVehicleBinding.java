/*
 * Declares the binding type for the item_realtime_vehicle layout. It exposes two ImageView fields
 * and holds the bound RealTimeStopVehicleIconViewModel. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which all target this
 * layout. A subclass implements the abstract setter by storing the model and scheduling a rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopVehicleIconViewModel;

public abstract class ItemRealtimeVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView realtimeItemColor;

  @NonNull
  public final ImageView realtimeItemDot;

  /**
   * Holds the model last passed to the setter; it is null until one is set.
   */
  @Bindable
  protected RealTimeStopVehicleIconViewModel mRealTimeStopVehicleIconViewModel;

  /**
   * Receives views already located by the subclass, which also supplies the local field count.
   */
  protected ItemRealtimeVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView realtimeItemColor, ImageView realtimeItemDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realtimeItemColor = realtimeItemColor;
    this.realtimeItemDot = realtimeItemDot;
  }

  /**
   * A null model is accepted and results in a default icon of 0 being bound.
   */
  public abstract void setRealTimeStopVehicleIconViewModel(
      @Nullable RealTimeStopVehicleIconViewModel realTimeStopVehicleIconViewModel);

  @Nullable
  public RealTimeStopVehicleIconViewModel getRealTimeStopVehicleIconViewModel() {
    return mRealTimeStopVehicleIconViewModel;
  }

  @NonNull
  public static ItemRealtimeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtimeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates item_realtime_vehicle and returns its binding.
    return ViewDataBinding.<ItemRealtimeVehicleBinding>inflateInternal(inflater, R.layout.item_realtime_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealtimeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtimeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ItemRealtimeVehicleBinding>inflateInternal(inflater, R.layout.item_realtime_vehicle, null, false, component);
  }

  public static ItemRealtimeVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealtimeVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view should be the root
    // of an item_realtime_vehicle layout.
    return (ItemRealtimeVehicleBinding)bind(component, view, R.layout.item_realtime_vehicle);
  }
}
