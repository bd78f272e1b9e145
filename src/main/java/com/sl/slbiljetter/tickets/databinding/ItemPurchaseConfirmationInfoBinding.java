/*
 * Abstract binding for the item_purchase_confirmation_info layout. It exposes the infoText view
 * and a PurchaseConfirmationInfoItemViewModel variable. The static inflate and bind helpers hand
 * off to ViewDataBinding and return this type, while the subclass implements setViewModel and does
 * the actual view updates.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationInfoItemViewModel;

public abstract class ItemPurchaseConfirmationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @Bindable
  protected PurchaseConfirmationInfoItemViewModel mViewModel;

  protected ItemPurchaseConfirmationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoText) {
    // The superclass keeps the component and root. The field count tells it how many observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable PurchaseConfirmationInfoItemViewModel viewModel);

  @Nullable
  public PurchaseConfirmationInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPurchaseConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
    // the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_purchase_confirmation_info. When attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemPurchaseConfirmationInfoBinding>inflateInternal(inflater, R.layout.item_purchase_confirmation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseConfirmationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemPurchaseConfirmationInfoBinding>inflateInternal(inflater, R.layout.item_purchase_confirmation_info, null, false, component);
  }

  public static ItemPurchaseConfirmationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseConfirmationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless the view's layout is item_purchase_confirmation_info.
    return (ItemPurchaseConfirmationInfoBinding)bind(component, view, R.layout.item_purchase_confirmation_info);
  }
}
