/*
 * Gives typed access to the views of the leg_item_walk_bike layout and holds a
 * LegItemWalkBikeViewModel, leaving it to the concrete subclass to push the model into the views.
 * Callers get an instance from inflate, which creates the layout's views, or from bind, which
 * wraps views already inflated. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated forms. The view fields are fixed in the constructor,
 * while the model field changes only through the abstract setter.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemWalkBikeViewModel;

public abstract class LegItemWalkBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView departureInfo;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView endDot;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView startDot;

  @Bindable
  protected LegItemWalkBikeViewModel mLegItemWalkBikeViewModel;

  protected LegItemWalkBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalTime, TextView departure, TextView departureInfo, TextView departureTime,
      TextView destination, ImageView endDot, Guideline guidelineLeft, ImageView icon,
      ImageView startDot) {
    // The superclass receives the local field count first; the views are then assigned from
    // arguments the subclass has already cast out of its mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTime = arrivalTime;
    this.departure = departure;
    this.departureInfo = departureInfo;
    this.departureTime = departureTime;
    this.destination = destination;
    this.endDot = endDot;
    this.guidelineLeft = guidelineLeft;
    this.icon = icon;
    this.startDot = startDot;
  }

  /**
   * The subclass implementation also marks its state dirty and schedules a rebind, which a direct
   * write to the field would skip.
   */
  public abstract void setLegItemWalkBikeViewModel(
      @Nullable LegItemWalkBikeViewModel legItemWalkBikeViewModel);

  @Nullable
  public LegItemWalkBikeViewModel getLegItemWalkBikeViewModel() {
    // Null until a model is set, or after null is set.
    return mLegItemWalkBikeViewModel;
  }

  @NonNull
  public static LegItemWalkBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root; root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.leg_item_walk_bike, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LegItemWalkBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.leg_item_walk_bike and returns the binding created for it,
    // typed through the generic argument.
    return ViewDataBinding.<LegItemWalkBikeBinding>inflateInternal(inflater, R.layout.leg_item_walk_bike, root, attachToRoot, component);
  }

  @NonNull
  public static LegItemWalkBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.leg_item_walk_bike, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LegItemWalkBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated views get no parent layout parameters here.
    return ViewDataBinding.<LegItemWalkBikeBinding>inflateInternal(inflater, R.layout.leg_item_walk_bike, null, false, component);
  }

  public static LegItemWalkBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LegItemWalkBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a leg_item_walk_bike layout, since the superclass bind
    // looks the binding up by that layout id.
    return (LegItemWalkBikeBinding)bind(component, view, R.layout.leg_item_walk_bike);
  }
}
