/*
 * Holds typed references to the views of the item_trip_summary layout and the
 * TripSummaryItemViewModel bound to them, and provides the static ways to get such a binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_trip_summary. Both
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are filled once
 * by a subclass through the constructor; the view model field is written only by the subclass's
 * setter and read back by getTripSummaryViewModel.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.ListViewSelectableTextView;
import com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel;

public abstract class ItemTripSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView congestionIcon;

  @NonNull
  public final TextView departureScheduledTime;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationScheduledTime;

  @NonNull
  public final TextView destinationTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Barrier realtimeBarrier;

  @NonNull
  public final ListViewSelectableTextView searchDetailTripItemNotesText;

  @NonNull
  public final ListViewSelectableTextView searchDetailTripItemWarningText;

  @NonNull
  public final FlexboxLayout transportLegsContainer;

  @Bindable
  protected TripSummaryItemViewModel mTripSummaryViewModel;

  /**
   * Assigns each view argument to its field as given, so a caller must pass the views in exactly
   * this parameter order; _localFieldCount goes to ViewDataBinding and tells it how many
   * observable fields the binding tracks.
   */
  protected ItemTripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView congestionIcon, TextView departureScheduledTime,
      TextView departureTime, TextView destinationScheduledTime, TextView destinationTime,
      TextView duration, Barrier realtimeBarrier,
      ListViewSelectableTextView searchDetailTripItemNotesText,
      ListViewSelectableTextView searchDetailTripItemWarningText,
      FlexboxLayout transportLegsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.congestionIcon = congestionIcon;
    this.departureScheduledTime = departureScheduledTime;
    this.departureTime = departureTime;
    this.destinationScheduledTime = destinationScheduledTime;
    this.destinationTime = destinationTime;
    this.duration = duration;
    this.realtimeBarrier = realtimeBarrier;
    this.searchDetailTripItemNotesText = searchDetailTripItemNotesText;
    this.searchDetailTripItemWarningText = searchDetailTripItemWarningText;
    this.transportLegsContainer = transportLegsContainer;
  }

  /**
   * The implementation stores the model in mTripSummaryViewModel and schedules the views to be
   * refreshed; null is accepted.
   */
  public abstract void setTripSummaryViewModel(@Nullable TripSummaryItemViewModel tripSummaryViewModel);

  @Nullable
  public TripSummaryItemViewModel getTripSummaryViewModel() {
    return mTripSummaryViewModel;
  }

  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemTripSummaryBinding>inflateInternal(inflater, R.layout.item_trip_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemTripSummaryBinding>inflateInternal(inflater, R.layout.item_trip_summary, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from item_trip_summary, using the default component.
   */
  public static ItemTripSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTripSummaryBinding)bind(component, view, R.layout.item_trip_summary);
  }
}
