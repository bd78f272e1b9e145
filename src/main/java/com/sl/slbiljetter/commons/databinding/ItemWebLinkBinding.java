/*
 * Holds the views of the web link list item layout and the view model they show. It also creates
 * that holder, either by inflating the layout or by binding a view already inflated from it. Every
 * inflate and bind overload ends in a call that names the same item_web_link layout id, so a
 * holder always matches that layout. The view model is only read here; writing it goes through the
 * abstract setter, which the concrete subclass overrides to also mark the binding dirty and
 * request a rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel;

public abstract class ItemWebLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWebLinkContainer;

  @NonNull
  public final ImageView itemWebLinkIconEnd;

  @NonNull
  public final TextView itemWebLinkTextLabel;

  /**
   * Written through setWebLinkViewModel so that each change also schedules a rebind; assigning the
   * field directly would leave the label showing the old model.
   */
  @Bindable
  protected WebLinkItemViewModel mWebLinkViewModel;

  protected ItemWebLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWebLinkContainer, ImageView itemWebLinkIconEnd,
      TextView itemWebLinkTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWebLinkContainer = itemWebLinkContainer;
    this.itemWebLinkIconEnd = itemWebLinkIconEnd;
    this.itemWebLinkTextLabel = itemWebLinkTextLabel;
  }

  public abstract void setWebLinkViewModel(@Nullable WebLinkItemViewModel webLinkViewModel);

  @Nullable
  public WebLinkItemViewModel getWebLinkViewModel() {
    return mWebLinkViewModel;
  }

  @NonNull
  public static ItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component on to the four-argument form, which is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater build layout params for it; attachToRoot decides
    // whether the item is also added to that parent.
    return ViewDataBinding.<ItemWebLinkBinding>inflateInternal(inflater, R.layout.item_web_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated unattached and gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebLinkBinding>inflateInternal(inflater, R.layout.item_web_link, null, false, component);
  }

  @NonNull
  public static ItemWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_web_link.
    return (ItemWebLinkBinding)bind(component, view, R.layout.item_web_link);
  }
}
