/*
 * Abstract base for the primary button item layout. It exposes the root frame layout as a public
 * field and keeps the bindable view model for a subclass to set. Static factories either inflate
 * the item layout or attach to a view that already exists. The short overloads add the default
 * binding component and forward to the deprecated overloads, which call the library with the item
 * layout id.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel;

public abstract class ItemPrimaryButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryButtonItem;

  @Bindable
  protected PrimaryButtonItemViewModel mPrimaryButtonItemViewModel;

  protected ItemPrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryButtonItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButtonItem = primaryButtonItem;
  }

  public abstract void setPrimaryButtonItemViewModel(@Nullable
      PrimaryButtonItemViewModel primaryButtonItemViewModel);

  @Nullable
  public PrimaryButtonItemViewModel getPrimaryButtonItemViewModel() {
    return mPrimaryButtonItemViewModel;
  }

  @NonNull
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryButtonBinding>inflateInternal(inflater, R.layout.item_primary_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the item root are not applied at inflation.
    return ViewDataBinding.<ItemPrimaryButtonBinding>inflateInternal(inflater, R.layout.item_primary_button, null, false, component);
  }

  public static ItemPrimaryButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the primary button layout for the cast to match.
    return (ItemPrimaryButtonBinding)bind(component, view, R.layout.item_primary_button);
  }
}
