/*
 * Declares the binding type for the item_text layout. It exposes one TextView as the final
 * textLabel field and holds a TextItemViewModel variable. Static inflate and bind methods give
 * R.layout.item_text to the data binding library, which creates the binding and passes the label
 * view to the constructor. Changing the variable through the abstract setter lets a subclass
 * schedule a rebind, and the getter returns the stored value.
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
 * Base binding of the item_text layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it always points at the label inside this binding's
   * inflated layout.
   */
  @NonNull
  public final android.widget.TextView textLabel;

  @Bindable
  protected com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel mTextItemViewModel;

  /**
   * The subclass calls this with the TextView it located in the layout.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
  }

  /**
   * Implementations keep the view model and request a rebind, so the label shows its values.
   */
  public abstract void setTextItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel textItemViewModel);

  @Nullable
  public com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel getTextItemViewModel() {
    return mTextItemViewModel;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the DataBindingUtil default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text under root, attaches it only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached for the caller to add.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    // Binds an existing view through the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_text layout.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}
