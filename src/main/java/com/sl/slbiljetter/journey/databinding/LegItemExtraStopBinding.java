/*
 * Holds typed references to the views of the leg_item_extra_stop layout and the
 * LegItemExtraStopViewModel bound to them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.leg_item_extra_stop, and each bind overload ends
 * in ViewDataBinding.bind with that id. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. The view model field is written by the subclass's setter and read by the
 * getter.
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
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopViewModel;

public abstract class LegItemExtraStopBinding extends ViewDataBinding {
  @NonNull
  public final TextView endLabel;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView text;

  @Bindable
  protected LegItemExtraStopViewModel mLegItemExtraStopViewModel;

  /**
   * Stores the views in the order given, so a caller must pass endLabel, iconStart and text in
   * exactly this order.
   */
  protected LegItemExtraStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endLabel, ImageView iconStart, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLabel = endLabel;
    this.iconStart = iconStart;
    this.text = text;
  }

  public abstract void setLegItemExtraStopViewModel(@Nullable LegItemExtraStopViewModel legItemExtraStopViewModel);

  @Nullable
  public LegItemExtraStopViewModel getLegItemExtraStopViewModel() {
    return mLegItemExtraStopViewModel;
  }

  @NonNull
  public static LegItemExtraStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegItemExtraStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<LegItemExtraStopBinding>inflateInternal(inflater, R.layout.leg_item_extra_stop, root, attachToRoot, component);
  }

  @NonNull
  public static LegItemExtraStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegItemExtraStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LegItemExtraStopBinding>inflateInternal(inflater, R.layout.leg_item_extra_stop, null, false, component);
  }

  /**
   * Binds to a view already inflated from leg_item_extra_stop, using the default component.
   */
  public static LegItemExtraStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegItemExtraStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LegItemExtraStopBinding)bind(component, view, R.layout.leg_item_extra_stop);
  }
}
