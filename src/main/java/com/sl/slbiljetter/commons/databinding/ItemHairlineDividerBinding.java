/*
 * Declares the binding type for the item_hairline_divider layout. It holds the
 * HairLineDividerItemViewModel variable and offers static inflate and bind methods that all pass
 * R.layout.item_hairline_divider to the data binding library. The variable is stored here but
 * written only through the abstract setter, which a subclass overrides to mark its flags and
 * schedule a rebind. The getter returns the stored field. No views are exposed as fields, because
 * the layout gives the binding no ids to publish.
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
 * Base binding of the item_hairline_divider layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ItemHairlineDividerBinding extends ViewDataBinding {
  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel mHairLineDividerItem;

  protected ItemHairlineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind. Assigning the field directly would leave
   * the views showing the old value until something else triggers a bind.
   */
  public abstract void setHairLineDividerItem(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel hairLineDividerItem);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel getHairLineDividerItem() {
    return mHairLineDividerItem;
  }

  @NonNull
  public static ItemHairlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fall back to the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that view.
    return ViewDataBinding.<ItemHairlineDividerBinding>inflateInternal(inflater, R.layout.item_hairline_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHairlineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHairlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach here, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemHairlineDividerBinding>inflateInternal(inflater, R.layout.item_hairline_divider, null, false, component);
  }

  public static ItemHairlineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHairlineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_hairline_divider
    // layout.
    return (ItemHairlineDividerBinding)bind(component, view, R.layout.item_hairline_divider);
  }
}
