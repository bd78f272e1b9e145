/*
 * Declares the binding type for the item_switch layout. It exposes the SwitchCompat and its
 * TextView as final fields and holds a SwitchItemViewModel variable. Static inflate and bind
 * methods give R.layout.item_switch to the data binding library, which builds the binding and
 * supplies both views to the constructor. The abstract setter is the way to change the variable,
 * because a subclass implements it to schedule a rebind.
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
 * Base binding of the item_switch layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class ItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat itemSwitchSwitch;

  @NonNull
  public final android.widget.TextView itemSwitchText;

  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel mSwitchItemViewModel;

  /**
   * The subclass passes the two views in this order, switch first and then text, after collecting
   * them from the layout.
   */
  protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat itemSwitchSwitch,
      android.widget.TextView itemSwitchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitchSwitch = itemSwitchSwitch;
    this.itemSwitchText = itemSwitchText;
  }

  /**
   * Implementations store the view model and trigger a rebind, so the switch and its text reflect
   * it.
   */
  public abstract void setSwitchItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel switchItemViewModel);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel getSwitchItemViewModel() {
    return mSwitchItemViewModel;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_switch under root, attaches it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and no attach, so the caller places the root.
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, null, false, component);
  }

  public static ItemSwitchBinding bind(@NonNull View view) {
    // Binds an existing view by delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_switch layout.
    return (ItemSwitchBinding)bind(component, view, R.layout.item_switch);
  }
}
