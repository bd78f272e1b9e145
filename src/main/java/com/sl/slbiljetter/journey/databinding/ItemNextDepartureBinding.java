/*
 * Gives typed access to the views of the item_next_departure layout and holds the
 * DepartureItemViewModel they show. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, so each returns the subclass registered
 * for that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses fill the final view fields through the protected constructor and must implement
 * setDepartureViewModel, which is the only method here that changes the stored view model.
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
import com.sl.slbiljetter.journey.ui.TransportationBadgeView;
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel;

public abstract class ItemNextDepartureBinding extends ViewDataBinding {
  @NonNull
  public final TextView departureDestination;

  /**
   * The three time columns are bindings of an included layout, not plain views. The subclass
   * registers them as contained bindings and rebinds them along with this row.
   */
  @NonNull
  public final NextDepartureFragmentItemTimetrackBinding departureFirstColumn;

  @NonNull
  public final TransportationBadgeView departureLineNumber;

  @NonNull
  public final NextDepartureFragmentItemTimetrackBinding departureSecondColumn;

  @NonNull
  public final NextDepartureFragmentItemTimetrackBinding departureThirdColumn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  /**
   * Read by the subclass on each rebind. It is changed only through setDepartureViewModel and may
   * be null.
   */
  @Bindable
  protected DepartureItemViewModel mDepartureViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The subclass passes 3,
   * one slot for each time column binding.
   */
  protected ItemNextDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departureDestination, NextDepartureFragmentItemTimetrackBinding departureFirstColumn,
      TransportationBadgeView departureLineNumber,
      NextDepartureFragmentItemTimetrackBinding departureSecondColumn,
      NextDepartureFragmentItemTimetrackBinding departureThirdColumn, View divider,
      ImageView warningIcon, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureDestination = departureDestination;
    this.departureFirstColumn = departureFirstColumn;
    this.departureLineNumber = departureLineNumber;
    this.departureSecondColumn = departureSecondColumn;
    this.departureThirdColumn = departureThirdColumn;
    this.divider = divider;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views do not
   * change during this call.
   */
  public abstract void setDepartureViewModel(DepartureItemViewModel departureViewModel);

  public DepartureItemViewModel getDepartureViewModel() {
    return mDepartureViewModel;
  }

  @NonNull
  public static ItemNextDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNextDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNextDepartureBinding>inflateInternal(inflater, R.layout.item_next_departure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNextDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemNextDepartureBinding>inflateInternal(inflater, R.layout.item_next_departure, null, false, component);
  }

  public static ItemNextDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ItemNextDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_next_departure layout.
    return (ItemNextDepartureBinding)bind(component, view, R.layout.item_next_departure);
  }
}
