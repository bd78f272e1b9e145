/*
 * Holds direct references to the views of the view_realtime_bus_tracker_label layout, whose root
 * is a LinearLayout holding a bus icon, a time label and the label's FrameLayout container.
 * inflate creates the layout and passes it to bind, which looks up each child by id once and
 * throws if any of them is absent.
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
 * View binding of the view_realtime_bus_tracker_label layout: its root and the views with ids.
 */
public final class ViewRealtimeBusTrackerLabelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView busIcon;

  @NonNull
  public final android.widget.FrameLayout timeLabelContainer;

  @NonNull
  public final android.widget.TextView timeLabel;

  private ViewRealtimeBusTrackerLabelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView busIcon, @NonNull android.widget.FrameLayout timeLabelContainer, @NonNull android.widget.TextView timeLabel) {
    this.rootView = rootView;
    this.busIcon = busIcon;
    this.timeLabelContainer = timeLabelContainer;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRealtimeBusTrackerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRealtimeBusTrackerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_realtime_bus_tracker_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRealtimeBusTrackerLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the missing
      // view for the error message.
      id = R.id.bus_icon;
      android.widget.ImageView busIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIcon == null) {
        break missingId;
      }

      id = R.id.time_label_container;
      android.widget.FrameLayout timeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelContainer == null) {
        break missingId;
      }

      id = R.id.time_label;
      android.widget.TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root view throws
      // ClassCastException.
      return new ViewRealtimeBusTrackerLabelBinding((android.widget.LinearLayout) rootView, busIcon, timeLabelContainer, timeLabel);
    }
    // Turns the missing id into its resource name, so the exception names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
