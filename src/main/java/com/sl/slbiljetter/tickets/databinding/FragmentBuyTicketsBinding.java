/*
 * Typed handle for the fragment_buy_tickets layout. It exposes seven views, among them the adult,
 * reduced and group radio buttons, their RadioGroup and the tickets RecyclerView. It also keeps
 * three bindable variables: a toolbar navigation listener, a toolbar description string and the
 * buy-tickets view model. All static inflate and bind methods resolve to the fragment_buy_tickets
 * layout id, and the overloads without a component fill in DataBindingUtil's default one. Setters
 * are abstract so a concrete subclass can react to each change; getters just return the protected
 * fields.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.BuyTicketsViewModel;

public abstract class FragmentBuyTicketsBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and assigned once in the constructor from the inflated layout,
   * so each keeps pointing at the same view.
   */
  @NonNull
  public final CoordinatorLayout addTravelCardManuallyCoordinator;

  @NonNull
  public final RadioButton adultButton;

  @NonNull
  public final RadioButton groupButton;

  @NonNull
  public final LinearLayout radioGroupContainerLayout;

  @NonNull
  public final RadioButton reducedButton;

  /**
   * Holds the three radio buttons declared above; the buttons are also exposed individually.
   */
  @NonNull
  public final RadioGroup ticketTypeRadioGroup;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * A plain String rather than an observable, so a new description reaches the views only through
   * its setter.
   */
  @Bindable
  protected String mToolbarDescription;

  @Bindable
  protected BuyTicketsViewModel mBuyTicketsViewModel;

  /**
   * View arguments are assigned to the fields in the order they are passed; _localFieldCount goes
   * to ViewDataBinding untouched.
   */
  protected FragmentBuyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout addTravelCardManuallyCoordinator, RadioButton adultButton,
      RadioButton groupButton, LinearLayout radioGroupContainerLayout, RadioButton reducedButton,
      RadioGroup ticketTypeRadioGroup, RecyclerView ticketsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.adultButton = adultButton;
    this.groupButton = groupButton;
    this.radioGroupContainerLayout = radioGroupContainerLayout;
    this.reducedButton = reducedButton;
    this.ticketTypeRadioGroup = ticketTypeRadioGroup;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * Implementations store the text and schedule a rebind; null is accepted.
   */
  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  /**
   * A null view model is accepted, and the getter then returns null.
   */
  public abstract void setBuyTicketsViewModel(@Nullable BuyTicketsViewModel buyTicketsViewModel);

  @Nullable
  public BuyTicketsViewModel getBuyTicketsViewModel() {
    return mBuyTicketsViewModel;
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyTicketsBinding>inflateInternal(inflater, R.layout.fragment_buy_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so parent layout params are not applied and
   * the caller attaches the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyTicketsBinding>inflateInternal(inflater, R.layout.fragment_buy_tickets, null, false, component);
  }

  /**
   * Uses the default component; the view must already carry the bindings of fragment_buy_tickets.
   */
  public static FragmentBuyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must belong to fragment_buy_tickets, since that is the layout id passed to bind and
   * the result is cast to this type.
   */
  @Deprecated
  public static FragmentBuyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyTicketsBinding)bind(component, view, R.layout.fragment_buy_tickets);
  }
}
