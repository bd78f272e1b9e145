/*
 * Declares the typed view holder for the purchase confirmation layout. It exposes the layout's
 * buttons, text views, recycler, containers and two nested bindings as final fields, plus two
 * bindable variables: a toolbar navigation listener and a PurchaseConfirmationViewModel. Callers
 * get an instance from an inflate or bind factory, which resolves
 * R.layout.fragment_purchase_confirmation through the data binding library. They then pass the
 * variables to the abstract setters, which a concrete subclass implements to schedule a rebind.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.PurchaseConfirmationViewModel;

/**
 * Abstract so that the variable setters and the binding logic live in a subclass; the view fields
 * are assigned once in the constructor and never reassigned.
 */
public abstract class FragmentPurchaseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton activateLossGuaranteeButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * A nested binding for an included item layout rather than a plain view; the subclass sets its
   * own variables.
   */
  @NonNull
  public final ItemPurchaseConfirmationBinding lossGuaranteeConfirmation;

  @NonNull
  public final TextView lossGuaranteeDescription;

  @NonNull
  public final TextView lossGuaranteeHeading;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final RecyclerView purchaseConfirmationRecycler;

  @NonNull
  public final ComponentPageHeaderBinding toolbarCheckoutFragment;

  /**
   * Stored here only for the getter; the setter that writes it is abstract, so a subclass decides
   * when a change triggers a rebind.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected PurchaseConfirmationViewModel mViewModel;

  /**
   * Receives views the caller has already located; the local field count goes straight to
   * ViewDataBinding, which sizes its observer slots by it.
   */
  protected FragmentPurchaseConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton activateLossGuaranteeButton,
      ConstraintLayout buttonContainer, CoordinatorLayout container,
      ItemPurchaseConfirmationBinding lossGuaranteeConfirmation,
      TextView lossGuaranteeDescription, TextView lossGuaranteeHeading,
      MaterialButton proceedButton, RecyclerView purchaseConfirmationRecycler,
      ComponentPageHeaderBinding toolbarCheckoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateLossGuaranteeButton = activateLossGuaranteeButton;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.lossGuaranteeConfirmation = lossGuaranteeConfirmation;
    this.lossGuaranteeDescription = lossGuaranteeDescription;
    this.lossGuaranteeHeading = lossGuaranteeHeading;
    this.proceedButton = proceedButton;
    this.purchaseConfirmationRecycler = purchaseConfirmationRecycler;
    this.toolbarCheckoutFragment = toolbarCheckoutFragment;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable PurchaseConfirmationViewModel viewModel);

  @Nullable
  public PurchaseConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in ViewDataBinding.inflateInternal against the fixed layout
    // id; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_purchase_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.fragment_purchase_confirmation, null, false, component);
  }

  public static FragmentPurchaseConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, checked against the fixed layout id; the cast assumes
    // the static bind returns this layout's binding type.
    return (FragmentPurchaseConfirmationBinding)bind(component, view, R.layout.fragment_purchase_confirmation);
  }
}
