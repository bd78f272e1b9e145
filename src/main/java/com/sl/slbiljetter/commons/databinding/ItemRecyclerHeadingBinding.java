/*
 * Declares the binding type for the item_recycler_heading layout. It exposes the header TextView
 * and holds the bound RecyclerHeadingViewModel. Inflate overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated ones that call inflateInternal
 * with this layout. The bind methods cast the binding found for an existing view of the same
 * layout, and a subclass implements the abstract setter.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel;

public abstract class ItemRecyclerHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView recyclerListHeader;

  /**
   * Returned by the getter; it is null until a model is set.
   */
  @Bindable
  protected RecyclerHeadingViewModel mRecyclerHeadingViewModel;

  /**
   * Takes the header view already located by the subclass.
   */
  protected ItemRecyclerHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recyclerListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerListHeader = recyclerListHeader;
  }

  public abstract void setRecyclerHeadingViewModel(
      @Nullable RecyclerHeadingViewModel recyclerHeadingViewModel);

  @Nullable
  public RecyclerHeadingViewModel getRecyclerHeadingViewModel() {
    return mRecyclerHeadingViewModel;
  }

  @NonNull
  public static ItemRecyclerHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerHeadingBinding>inflateInternal(inflater, R.layout.item_recycler_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ItemRecyclerHeadingBinding>inflateInternal(inflater, R.layout.item_recycler_heading, null, false, component);
  }

  public static ItemRecyclerHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_recycler_heading layout.
    return (ItemRecyclerHeadingBinding)bind(component, view, R.layout.item_recycler_heading);
  }
}
