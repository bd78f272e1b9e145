/*
 * Declares the binding for the ongoing-purchase screen: two final text views and the static
 * factories that create the binding. It declares no bindable variables, so the layout only exposes
 * its title and subtitle for other code to fill. A subclass supplies the two views from the
 * inflated layout.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

public abstract class FragmentPurchaseOngoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView purchaseOngoingSubtitle;

  @NonNull
  public final TextView purchaseOngoingTitle;

  /**
   * The local field count lets the base reserve its observation slots. The two views are stored
   * once and are never reassigned.
   */
  protected FragmentPurchaseOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView purchaseOngoingSubtitle, TextView purchaseOngoingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseOngoingSubtitle = purchaseOngoingSubtitle;
    this.purchaseOngoingTitle = purchaseOngoingTitle;
  }

  @NonNull
  public static FragmentPurchaseOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads inflate this same layout id through inflateInternal and
    // cast the result to this type.
    return (FragmentPurchaseOngoingBinding)inflateInternal(inflater, R.layout.fragment_purchase_ongoing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPurchaseOngoingBinding)inflateInternal(inflater, R.layout.fragment_purchase_ongoing, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseOngoingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPurchaseOngoingBinding)bind(component, view, R.layout.fragment_purchase_ongoing);
  }
}
