/*
 * Declares the binding contract for the checkout layout. It holds a recycler view, a coordinator
 * container and the included page header. It also holds three bindable variables: the checkout
 * view model, a menu resource id and a menu listener. The setters are abstract and left to a
 * concrete subclass, while the getters only return the protected fields that subclass writes. The
 * static inflate and bind methods resolve the fragment_checkout layout through ViewDataBinding,
 * using the default binding component unless one is passed explicitly.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.CheckoutViewModel;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkoutMainRecycler;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ComponentPageHeaderBinding toolbarCheckoutFragment;

  @Bindable
  protected CheckoutViewModel mCheckoutViewModel;

  /**
   * The menu resource id is a primitive int, so an unset value reads as 0.
   */
  @Bindable
  protected int mMenuRes;

  @Bindable
  protected Menu mMenuListener;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass will track.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkoutMainRecycler, CoordinatorLayout container,
      ComponentPageHeaderBinding toolbarCheckoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutMainRecycler = checkoutMainRecycler;
    this.container = container;
    this.toolbarCheckoutFragment = toolbarCheckoutFragment;
  }

  public abstract void setCheckoutViewModel(@Nullable CheckoutViewModel checkoutViewModel);

  @Nullable
  public CheckoutViewModel getCheckoutViewModel() {
    return mCheckoutViewModel;
  }

  public abstract void setMenuRes(int menuRes);

  public int getMenuRes() {
    return mMenuRes;
  }

  public abstract void setMenuListener(@Nullable Menu menuListener);

  @Nullable
  public Menu getMenuListener() {
    return mMenuListener;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_checkout.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
