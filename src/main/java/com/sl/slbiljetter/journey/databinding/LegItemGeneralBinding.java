/*
 * Declares typed handles to the views of the leg_item_general layout and holds the one bound
 * LegItemGeneralViewModel. Static factories inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.leg_item_general, and the result is cast to this type. LegItemGeneralBindingImpl in
 * this document extends this class, implements setLegItemGeneralViewModel, and writes view model
 * values into the fields held here.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.ListViewSelectableTextView;
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel;

public abstract class LegItemGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final Barrier barrierBelowArrivalTimeAndStation;

  @NonNull
  public final Barrier barrierBelowStopList;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView departureInfo;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destination;

  @NonNull
  public final LinearLayout expandableLegNameContainer;

  @NonNull
  public final LinearLayout expandableLegTimesContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView iconNotes;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ImageView imageView;

  /**
   * Receives the second value of the view model's arrival time pair, while arrivalTime gets the
   * first. The implementation shows this view, struck through, only when the arrival is delayed.
   */
  @NonNull
  public final TextView invalidArrivalTime;

  /**
   * Works like invalidArrivalTime for the start time pair: it holds the second value and is shown,
   * struck through, only when the departure is delayed.
   */
  @NonNull
  public final TextView invalidDepartureTime;

  /**
   * Shows the stops text and is hidden when the leg has no stops. Its click handler asks the view
   * model to toggle stop visibility, and its content description and right-hand icon follow
   * observed LiveData values.
   */
  @NonNull
  public final TextView legExpander;

  @NonNull
  public final ImageView legIcon;

  @NonNull
  public final TextView legIconText;

  @NonNull
  public final FrameLayout legLine;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView startDot;

  @NonNull
  public final TextView stop;

  @NonNull
  public final ListViewSelectableTextView textNotes;

  @NonNull
  public final ListViewSelectableTextView textWarning;

  @NonNull
  public final TextView track;

  /**
   * The value last given to setLegItemGeneralViewModel, which may be null. Each rebind and each
   * expander click reads it at that moment, so a replaced model takes effect from the next read.
   */
  @Bindable
  protected LegItemGeneralViewModel mLegItemGeneralViewModel;

  /**
   * Receives every view already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass uses: LegItemGeneralBindingImpl passes 3, one per LiveData it
   * watches. The fields are final, so these view references stay fixed for the life of the
   * binding.
   */
  protected LegItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalTime, Barrier barrierBelowArrivalTimeAndStation,
      Barrier barrierBelowStopList, TextView departure, TextView departureInfo,
      TextView departureTime, TextView destination, LinearLayout expandableLegNameContainer,
      LinearLayout expandableLegTimesContainer, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView iconNotes, ImageView iconWarning, ImageView imageView, TextView invalidArrivalTime,
      TextView invalidDepartureTime, TextView legExpander, ImageView legIcon, TextView legIconText,
      FrameLayout legLine, TextView positionText, ImageView startDot, TextView stop,
      ListViewSelectableTextView textNotes, ListViewSelectableTextView textWarning,
      TextView track) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTime = arrivalTime;
    this.barrierBelowArrivalTimeAndStation = barrierBelowArrivalTimeAndStation;
    this.barrierBelowStopList = barrierBelowStopList;
    this.departure = departure;
    this.departureInfo = departureInfo;
    this.departureTime = departureTime;
    this.destination = destination;
    this.expandableLegNameContainer = expandableLegNameContainer;
    this.expandableLegTimesContainer = expandableLegTimesContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.iconNotes = iconNotes;
    this.iconWarning = iconWarning;
    this.imageView = imageView;
    this.invalidArrivalTime = invalidArrivalTime;
    this.invalidDepartureTime = invalidDepartureTime;
    this.legExpander = legExpander;
    this.legIcon = legIcon;
    this.legIconText = legIconText;
    this.legLine = legLine;
    this.positionText = positionText;
    this.startDot = startDot;
    this.stop = stop;
    this.textNotes = textNotes;
    this.textWarning = textWarning;
    this.track = track;
  }

  /**
   * LegItemGeneralBindingImpl stores the value, raises its view model dirty bit, notifies property
   * observers and requests a rebind. A null model is accepted and leads to default values on every
   * view.
   */
  public abstract void setLegItemGeneralViewModel(LegItemGeneralViewModel legItemGeneralViewModel);

  public LegItemGeneralViewModel getLegItemGeneralViewModel() {
    return mLegItemGeneralViewModel;
  }

  @NonNull
  public static LegItemGeneralBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so it reaches the same layout as
    // the deprecated overload below without the caller passing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegItemGeneralBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is passed to the inflater and becomes the parent only when attachToRoot is true. The
    // generic call returns the binding for leg_item_general typed as this class.
    return ViewDataBinding.<LegItemGeneralBinding>inflateInternal(inflater, R.layout.leg_item_general, root, attachToRoot, component);
  }

  @NonNull
  public static LegItemGeneralBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegItemGeneralBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LegItemGeneralBinding>inflateInternal(inflater, R.layout.leg_item_general, null, false, component);
  }

  public static LegItemGeneralBinding bind(View view) {
    // For a view that was already inflated from leg_item_general, for example one inflated
    // elsewhere and later wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegItemGeneralBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from leg_item_general. A binding for another layout
    // would fail here with ClassCastException.
    return (LegItemGeneralBinding)bind(component, view, R.layout.leg_item_general);
  }
}
