/*
 * This is the typed handle for the item_icon_title_icon layout. It exposes public fields for a
 * barrier, a description text, a title text and two icons, plus a bindable view model slot that a
 * subclass fills through setIconTitleIconViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. When no component is given,
 * they use DataBindingUtil.getDefaultComponent(), and they cast the result to this type.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel;

public abstract class ItemIconTitleIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView text;

  /**
   * The field is protected so the subclass setter can write it. The getter returns it as stored,
   * which is null until a model is set.
   */
  @Bindable
  protected IconTitleIconItemViewModel mIconTitleIconViewModel;

  /**
   * The subclass has already found and cast every view from the layout. This constructor only
   * stores them, so the arguments must arrive in exactly this parameter order.
   */
  protected ItemIconTitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView description, ImageView iconEnd, ImageView iconStart,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.description = description;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.text = text;
  }

  public abstract void setIconTitleIconViewModel(
      @Nullable IconTitleIconItemViewModel iconTitleIconViewModel);

  @Nullable
  public IconTitleIconItemViewModel getIconTitleIconViewModel() {
    return mIconTitleIconViewModel;
  }

  @NonNull
  public static ItemIconTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added under root. When it is false, root is
    // still passed on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconTitleIconBinding>inflateInternal(inflater, R.layout.item_icon_title_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and false for attach, so the row is never added to a view
    // group here.
    return ViewDataBinding.<ItemIconTitleIconBinding>inflateInternal(inflater, R.layout.item_icon_title_icon, null, false, component);
  }

  @NonNull
  public static ItemIconTitleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTitleIconBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the view was inflated from item_icon_title_icon. A view from another layout
    // would not yield this binding type.
    return (ItemIconTitleIconBinding)bind(component, view, R.layout.item_icon_title_icon);
  }
}
