/*
 * Holds the icon and title views of the item_title_icon layout, along with the
 * TitleIconItemViewModel they display. Every inflate and bind factory passes that layout id to
 * ViewDataBinding and gets back an ItemTitleIconBindingImpl.
 */
package com.sl.slbiljetter.commons.databinding;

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

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemTitleIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Null until setTitleIconViewModel runs. The subclass reads it on every rebind and when the row
   * is clicked.
   */
  @Bindable
  protected TitleIconItemViewModel mTitleIconViewModel;

  /**
   * Only the icon and title are exposed here. The root layout and the divider view stay private in
   * the subclass.
   */
  protected ItemTitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind, so the whole row is redrawn from
   * the new model.
   */
  public abstract void setTitleIconViewModel(@Nullable TitleIconItemViewModel titleIconViewModel);

  @Nullable
  public TitleIconItemViewModel getTitleIconViewModel() {
    return mTitleIconViewModel;
  }

  /**
   * Passing attachToRoot true adds the row to root. Root may be null.
   */
  @NonNull
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overloads without a component reach this one with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleIconBinding>inflateInternal(inflater, R.layout.item_title_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params a parent would supply are not applied to the row root.
    return ViewDataBinding.<ItemTitleIconBinding>inflateInternal(inflater, R.layout.item_title_icon, null, false, component);
  }

  /**
   * For a view already inflated from item_title_icon, for example a recycled row.
   */
  @NonNull
  public static ItemTitleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleIconBinding)bind(component, view, R.layout.item_title_icon);
  }
}
