/*
 * Gives typed access to the single image view of the next_departure_rounded_header_item layout and
 * holds a DepartureRoundedItemViewModel for the concrete subclass. Instances come from inflate,
 * which creates the layout, or from bind, which wraps one already inflated. The overloads without
 * a component use DataBindingUtil's default and forward to the deprecated ones.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureRoundedItemViewModel;

public abstract class NextDepartureRoundedHeaderItemBinding extends ViewDataBinding {
  /**
   * The only view in the layout, and also its root.
   */
  @NonNull
  public final ImageView headerItem;

  /**
   * Its BR id is departureRounderItemViewModel, the id that setVariable matches.
   */
  @Bindable
  protected DepartureRoundedItemViewModel mDepartureRounderItemViewModel;

  protected NextDepartureRoundedHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
  }

  /**
   * The subclass implementation only stores the model.
   */
  public abstract void setDepartureRounderItemViewModel(
      @Nullable DepartureRoundedItemViewModel departureRounderItemViewModel);

  @Nullable
  public DepartureRoundedItemViewModel getDepartureRounderItemViewModel() {
    // Returns the model last set, or null.
    return mDepartureRounderItemViewModel;
  }

  @NonNull
  public static NextDepartureRoundedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_rounded_header_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NextDepartureRoundedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.next_departure_rounded_header_item; root, when given, lends layout
    // parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<NextDepartureRoundedHeaderItemBinding>inflateInternal(inflater, R.layout.next_departure_rounded_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NextDepartureRoundedHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.next_departure_rounded_header_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NextDepartureRoundedHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NextDepartureRoundedHeaderItemBinding>inflateInternal(inflater, R.layout.next_departure_rounded_header_item, null, false, component);
  }

  public static NextDepartureRoundedHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NextDepartureRoundedHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a next_departure_rounded_header_item layout.
    return (NextDepartureRoundedHeaderItemBinding)bind(component, view, R.layout.next_departure_rounded_header_item);
  }
}
