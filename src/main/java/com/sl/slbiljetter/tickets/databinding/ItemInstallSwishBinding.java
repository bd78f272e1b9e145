/*
 * Gives typed access to the item_install_swish layout: an icon and two text views, plus one bound
 * InstallSwishItemViewModel. Callers obtain instances only through the static inflate or bind
 * factories, which hand this layout's resource id to the data binding base class. The concrete
 * subclass supplies the view model setter, the view updates and the click handling.
 */
package com.sl.slbiljetter.tickets.databinding;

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

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel;

public abstract class ItemInstallSwishBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no binding expression, so the subclass finds it through its
   * id-to-slot table.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subLabel;

  /**
   * View model that the subclass reads when it rebinds and again on each click. It is null until
   * set.
   */
  @Bindable
  protected InstallSwishItemViewModel mInstallSwishItemViewModel;

  /**
   * The subclass maps the layout first, then passes the three views in here. _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected ItemInstallSwishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, TextView subLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.subLabel = subLabel;
  }

  /**
   * ItemInstallSwishBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setInstallSwishItemViewModel(
      @Nullable InstallSwishItemViewModel installSwishItemViewModel);

  @Nullable
  public InstallSwishItemViewModel getInstallSwishItemViewModel() {
    return mInstallSwishItemViewModel;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. Uses the default binding
   * component.
   */
  @NonNull
  public static ItemInstallSwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallSwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallSwishBinding>inflateInternal(inflater, R.layout.item_install_swish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result stays detached until the caller adds it.
   */
  @NonNull
  public static ItemInstallSwishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallSwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallSwishBinding>inflateInternal(inflater, R.layout.item_install_swish, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_install_swish layout.
   */
  @NonNull
  public static ItemInstallSwishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallSwishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstallSwishBinding)bind(component, view, R.layout.item_install_swish);
  }
}
