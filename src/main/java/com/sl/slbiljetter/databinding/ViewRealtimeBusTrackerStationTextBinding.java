/*
 * Wraps an inflated view_realtime_bus_tracker_station_text layout so callers can reach its two
 * text views as typed fields. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up both ids and constructs the object, and it also works on a view inflated
 * elsewhere. A tree whose root is not a LinearLayout, or that lacks either id, cannot be bound.
 */
package com.sl.slbiljetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sl.slbiljetter.R;

/**
 * View binding of the view_realtime_bus_tracker_station_text layout: its root and the views with ids.
 */
public final class ViewRealtimeBusTrackerStationTextBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView stationName;

  @NonNull
  public final android.widget.TextView stopLocation;

  private ViewRealtimeBusTrackerStationTextBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView stationName, @NonNull android.widget.TextView stopLocation) {
    this.rootView = rootView;
    this.stationName = stationName;
    this.stopLocation = stopLocation;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRealtimeBusTrackerStationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRealtimeBusTrackerStationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params suited to parent without
    // being added to it; any attaching is done next by addView.
    View root = inflater.inflate(R.layout.view_realtime_bus_tracker_station_text, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRealtimeBusTrackerStationTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the id that was not found. station_name is checked before
    // stop_location, so when both are absent the error names station_name.
    missingId: {
      id = R.id.station_name;
      android.widget.TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stop_location;
      android.widget.TextView stopLocation = ViewBindings.findChildViewById(rootView, id);
      if (stopLocation == null) {
        break missingId;
      }

      // The root is cast here, so a root of any other view type throws ClassCastException even
      // when both ids are present.
      return new ViewRealtimeBusTrackerStationTextBinding((android.widget.LinearLayout) rootView, stationName, stopLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
