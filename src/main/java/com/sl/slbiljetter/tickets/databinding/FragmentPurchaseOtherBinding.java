/*
 * Declares the binding for the fragment_purchase_other layout. It exposes eight views as public
 * final fields and holds four bindable slots: a PurchaseOtherViewModel, a BuyViewModel and two
 * toolbar listeners. The setters are abstract and each getter returns its stored field. A concrete
 * subclass receives the views through the protected constructor. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_purchase_other layout
 * id, and the default component is used when none is given.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.BuyViewModel;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel;

public abstract class FragmentPurchaseOtherBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton adultButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout infoBoxContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RadioButton reducedButton;

  @NonNull
  public final RecyclerView ticketCategoryRecycler;

  @NonNull
  public final LinearLayout ticketCategorySelector;

  @NonNull
  public final RecyclerView ticketList;

  /**
   * Filled only through the subclass's setViewModel, so getViewModel returns null until a view
   * model is bound.
   */
  @Bindable
  protected PurchaseOtherViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected BuyViewModel mBuyViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * implementation in this package passes 6, one for each LiveData it observes.
   */
  protected FragmentPurchaseOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton adultButton, LinearLayout container, LinearLayout infoBoxContainer,
      TextView infoText, RadioButton reducedButton, RecyclerView ticketCategoryRecycler,
      LinearLayout ticketCategorySelector, RecyclerView ticketList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultButton = adultButton;
    this.container = container;
    this.infoBoxContainer = infoBoxContainer;
    this.infoText = infoText;
    this.reducedButton = reducedButton;
    this.ticketCategoryRecycler = ticketCategoryRecycler;
    this.ticketCategorySelector = ticketCategorySelector;
    this.ticketList = ticketList;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PurchaseOtherViewModel viewModel);

  @Nullable
  public PurchaseOtherViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setBuyViewModel(@Nullable BuyViewModel buyViewModel);

  @Nullable
  public BuyViewModel getBuyViewModel() {
    return mBuyViewModel;
  }

  @NonNull
  public static FragmentPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_purchase_other into root, optionally attaches it, and
    // returns the binding cast to this type by the generic argument.
    return ViewDataBinding.<FragmentPurchaseOtherBinding>inflateInternal(inflater, R.layout.fragment_purchase_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root view is returned detached, ready for the
    // caller to add to a container.
    return ViewDataBinding.<FragmentPurchaseOtherBinding>inflateInternal(inflater, R.layout.fragment_purchase_other, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseOtherBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_purchase_other. The cast assumes the view
    // came from that layout.
    return (FragmentPurchaseOtherBinding)bind(component, view, R.layout.fragment_purchase_other);
  }
}
