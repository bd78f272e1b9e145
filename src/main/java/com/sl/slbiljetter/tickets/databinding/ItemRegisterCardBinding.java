/*
 * Abstract binding for the item_register_card layout. It exposes an icon image view, a label text
 * view and a RegisterCardItemViewModel variable. The static inflate and bind helpers go through
 * ViewDataBinding and return this type, and the subclass implements setRegisterCardItemViewModel
 * to store the model and schedule the view updates.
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
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel;

public abstract class ItemRegisterCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected RegisterCardItemViewModel mRegisterCardItemViewModel;

  /**
   * Stores the mapped icon and label views, and passes the root and the field count to the
   * superclass.
   */
  protected ItemRegisterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Implementations store the model and queue a rebind rather than touching the views at once.
   */
  public abstract void setRegisterCardItemViewModel(
      @Nullable RegisterCardItemViewModel registerCardItemViewModel);

  @Nullable
  public RegisterCardItemViewModel getRegisterCardItemViewModel() {
    return mRegisterCardItemViewModel;
  }

  @NonNull
  public static ItemRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that inflates the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_register_card and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRegisterCardBinding>inflateInternal(inflater, R.layout.item_register_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the view to a hierarchy.
    return ViewDataBinding.<ItemRegisterCardBinding>inflateInternal(inflater, R.layout.item_register_card, null, false, component);
  }

  public static ItemRegisterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless the view's layout is item_register_card.
    return (ItemRegisterCardBinding)bind(component, view, R.layout.item_register_card);
  }
}
