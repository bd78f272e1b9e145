/*
 * Typed handle on the item_leg_transport layout. It exposes a constraint Barrier, an icon and a
 * text view, and holds one bindable LegTransportItemViewModel. The static inflate and bind
 * overloads all go through ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel;

public abstract class ItemLegTransportBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass setter, so the getter returns null until a model is set.
   */
  @Bindable
  protected LegTransportItemViewModel mLegTransportViewModel;

  /**
   * The base constructor runs first, and _localFieldCount is the number of observable fields
   * tracked.
   */
  protected ItemLegTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.text = text;
  }

  public abstract void setLegTransportViewModel(
      @Nullable LegTransportItemViewModel legTransportViewModel);

  @Nullable
  public LegTransportItemViewModel getLegTransportViewModel() {
    return mLegTransportViewModel;
  }

  @NonNull
  public static ItemLegTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. false uses root only for layout parameters.
    return ViewDataBinding.<ItemLegTransportBinding>inflateInternal(inflater, R.layout.item_leg_transport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemLegTransportBinding>inflateInternal(inflater, R.layout.item_leg_transport, null, false, component);
  }

  public static ItemLegTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_leg_transport view instead of inflating.
    return (ItemLegTransportBinding)bind(component, view, R.layout.item_leg_transport);
  }
}
