/*
 * Typed handle on the item_leg_route_intermission layout. It exposes an image view and two text
 * views, and keeps one bindable LegItemIntermissionViewModel that a subclass sets and the getter
 * returns. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component pass DataBindingUtil's default
 * one.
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
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionViewModel;

public abstract class ItemLegRouteIntermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleGoTo;

  /**
   * Written only by the subclass setter, so it stays null until a model is assigned.
   */
  @Bindable
  protected LegItemIntermissionViewModel mLegItemViewModel;

  /**
   * The base constructor runs first, and _localFieldCount gives the number of observable fields
   * tracked.
   */
  protected ItemLegRouteIntermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView title, TextView titleGoTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.title = title;
    this.titleGoTo = titleGoTo;
  }

  public abstract void setLegItemViewModel(@Nullable LegItemIntermissionViewModel legItemViewModel);

  @Nullable
  public LegItemIntermissionViewModel getLegItemViewModel() {
    return mLegItemViewModel;
  }

  @NonNull
  public static ItemLegRouteIntermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegRouteIntermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<ItemLegRouteIntermissionBinding>inflateInternal(inflater, R.layout.item_leg_route_intermission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegRouteIntermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegRouteIntermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemLegRouteIntermissionBinding>inflateInternal(inflater, R.layout.item_leg_route_intermission, null, false, component);
  }

  public static ItemLegRouteIntermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegRouteIntermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view from item_leg_route_intermission instead of inflating.
    return (ItemLegRouteIntermissionBinding)bind(component, view, R.layout.item_leg_route_intermission);
  }
}
