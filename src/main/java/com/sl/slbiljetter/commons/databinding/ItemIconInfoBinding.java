/*
 * Declares the binding type for the item_icon_info layout. It stores an IconInfoViewModel variable
 * and provides static inflate and bind methods that all give R.layout.item_icon_info to the data
 * binding library. A subclass's override of the abstract setter is what marks the binding dirty
 * and requests a rebind. The getter returns the stored field. The layout exposes no views as
 * fields.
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
 * Base binding of the item_icon_info layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class ItemIconInfoBinding extends ViewDataBinding {
  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel mIconInfoViewModel;

  protected ItemIconInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record the view model and request a rebind, so the views show its values.
   */
  public abstract void setIconInfoViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel iconInfoViewModel);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel getIconInfoViewModel() {
    return mIconInfoViewModel;
  }

  @NonNull
  public static ItemIconInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_icon_info under root, attaches it only if attachToRoot is true, and returns
    // the binding made for the new view.
    return ViewDataBinding.<ItemIconInfoBinding>inflateInternal(inflater, R.layout.item_icon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left unattached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ItemIconInfoBinding>inflateInternal(inflater, R.layout.item_icon_info, null, false, component);
  }

  public static ItemIconInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_icon_info layout.
    return (ItemIconInfoBinding)bind(component, view, R.layout.item_icon_info);
  }
}
