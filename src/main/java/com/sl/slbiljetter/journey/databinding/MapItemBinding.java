/*
 * Gives typed access to the map_item layout's enlarge button and map view, and holds the
 * MapItemViewModel that the concrete subclass wires to them. inflate creates the views and bind
 * wraps views already inflated. The overloads without a component use DataBindingUtil's default
 * and forward to the deprecated ones.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel;

public abstract class MapItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton enlargeButton;

  @NonNull
  public final MapView mapItem;

  /**
   * The subclass reads this both during binding and when the button is clicked, so a click sees
   * the model that is current at that moment.
   */
  @Bindable
  protected MapItemViewModel mMapItemViewModel;

  protected MapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton enlargeButton, MapView mapItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enlargeButton = enlargeButton;
    this.mapItem = mapItem;
  }

  /**
   * The subclass implementation also flags a rebind, so the map view receives the new model on the
   * next pass.
   */
  public abstract void setMapItemViewModel(@Nullable MapItemViewModel mapItemViewModel);

  @Nullable
  public MapItemViewModel getMapItemViewModel() {
    // Null until a model is set.
    return mMapItemViewModel;
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.map_item and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MapItemBinding>inflateInternal(inflater, R.layout.map_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapItemBinding>inflateInternal(inflater, R.layout.map_item, null, false, component);
  }

  public static MapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a map_item layout.
    return (MapItemBinding)bind(component, view, R.layout.map_item);
  }
}
