/*
 * Declares the binding type for the item_header layout. It stores a HeaderItemViewModel variable
 * and provides static inflate and bind methods that hand R.layout.item_header to the data binding
 * library. Callers set the variable through the abstract setter, which a subclass implements to
 * mark itself dirty and schedule a rebind. The layout's views are not exposed as fields.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

/**
 * Base binding of the item_header layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel mHeaderItemViewModel;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the value and request a rebind. Storing the value alone would
   * not refresh the header text.
   */
  public abstract void setHeaderItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel headerItemViewModel);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel getHeaderItemViewModel() {
    return mHeaderItemViewModel;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component that is set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and not attached, so adding the root to a container is
    // up to the caller.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_header layout.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
