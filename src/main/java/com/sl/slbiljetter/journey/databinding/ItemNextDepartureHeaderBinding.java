/*
 * Gives typed access to the single TextView of the item_next_departure_header layout and holds the
 * DepartureHeaderItemViewModel it shows. The inflate and bind overloads all go through
 * ViewDataBinding with the item_next_departure_header resource, and those without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view through the constructor and
 * implements setHeaderViewModel to store the model and schedule the text update.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureHeaderItemViewModel;

public abstract class ItemNextDepartureHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerItem;

  /**
   * Null until setHeaderViewModel is called. The subclass then passes a null header to the text
   * view.
   */
  @Bindable
  protected DepartureHeaderItemViewModel mHeaderViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ItemNextDepartureHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the text at once.
   */
  public abstract void setHeaderViewModel(DepartureHeaderItemViewModel headerViewModel);

  public DepartureHeaderItemViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static ItemNextDepartureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNextDepartureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNextDepartureHeaderBinding>inflateInternal(inflater, R.layout.item_next_departure_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextDepartureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNextDepartureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<ItemNextDepartureHeaderBinding>inflateInternal(inflater, R.layout.item_next_departure_header, null, false, component);
  }

  public static ItemNextDepartureHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ItemNextDepartureHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_next_departure_header layout.
    return (ItemNextDepartureHeaderBinding)bind(component, view, R.layout.item_next_departure_header);
  }
}
