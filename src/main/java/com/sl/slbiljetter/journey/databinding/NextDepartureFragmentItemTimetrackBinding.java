/*
 * Gives typed access to the four views of the next_departure_fragment_item_timetrack layout: its
 * root ConstraintLayout and three text views for the old time, the time and the track. It declares
 * no variable, so no model reaches these views through this binding. inflate creates the layout
 * and bind wraps one already inflated. The overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;

public abstract class NextDepartureFragmentItemTimetrackBinding extends ViewDataBinding {
  /**
   * The root of the layout, so it is also the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nextDepartureDeparture;

  /**
   * The subclass applies strike-through to this view on each full rebind.
   */
  @NonNull
  public final TextView nextDepartureOldTime;

  @NonNull
  public final TextView nextDepartureTime;

  @NonNull
  public final TextView nextDepartureTrack;

  protected NextDepartureFragmentItemTimetrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout nextDepartureDeparture, TextView nextDepartureOldTime,
      TextView nextDepartureTime, TextView nextDepartureTrack) {
    // The views are assigned only here, and these fields never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextDepartureDeparture = nextDepartureDeparture;
    this.nextDepartureOldTime = nextDepartureOldTime;
    this.nextDepartureTime = nextDepartureTime;
    this.nextDepartureTrack = nextDepartureTrack;
  }

  @NonNull
  public static NextDepartureFragmentItemTimetrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root; root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_fragment_item_timetrack, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NextDepartureFragmentItemTimetrackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.next_departure_fragment_item_timetrack and returns the binding created for
    // it, typed through the generic argument.
    return ViewDataBinding.<NextDepartureFragmentItemTimetrackBinding>inflateInternal(inflater, R.layout.next_departure_fragment_item_timetrack, root, attachToRoot, component);
  }

  @NonNull
  public static NextDepartureFragmentItemTimetrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_fragment_item_timetrack, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NextDepartureFragmentItemTimetrackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NextDepartureFragmentItemTimetrackBinding>inflateInternal(inflater, R.layout.next_departure_fragment_item_timetrack, null, false, component);
  }

  public static NextDepartureFragmentItemTimetrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NextDepartureFragmentItemTimetrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a next_departure_fragment_item_timetrack layout.
    return (NextDepartureFragmentItemTimetrackBinding)bind(component, view, R.layout.next_departure_fragment_item_timetrack);
  }
}
