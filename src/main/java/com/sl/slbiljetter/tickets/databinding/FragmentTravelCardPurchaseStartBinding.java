/*
 * Defines the abstract binding for the travel card purchase start layout. It exposes the
 * coordinator root and the ticket gallery RecyclerView, and holds five bindable variables: a
 * toolbar navigation listener, a toolbar description, a menu resource id, a menu listener and the
 * view model. Each variable has a plain getter and an abstract setter that a concrete subclass
 * implements. The static inflate and bind methods create instances from
 * R.layout.fragment_travel_card_purchase_start.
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

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform.TravelCardPurchaseStartViewModel;

public abstract class FragmentTravelCardPurchaseStartBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout addTravelCardManuallyCoordinator;

  @NonNull
  public final RecyclerView ticketGalleryRecyclerView;

  /**
   * Like the other bindable fields, it stays null until its setter is called, and its getter just
   * returns the stored value.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected String mToolbarDescription;

  /**
   * Primitive int, so it reads 0 until setMenuRes is called.
   */
  @Bindable
  protected int mMenuRes;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected TravelCardPurchaseStartViewModel mViewModel;

  /**
   * Only two views get fields; the subclass decides _localFieldCount for the values it observes.
   */
  protected FragmentTravelCardPurchaseStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout addTravelCardManuallyCoordinator,
      RecyclerView ticketGalleryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.ticketGalleryRecyclerView = ticketGalleryRecyclerView;
  }

  /**
   * The setters are abstract, so storing the value and scheduling any view update is up to the
   * concrete subclass; the getters in this class only read the fields.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  /**
   * Takes a menu resource id; there is no null state, only the default 0.
   */
  public abstract void setMenuRes(int menuRes);

  public int getMenuRes() {
    return mMenuRes;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  /**
   * Stores the purchase start view model; getViewModel returns null before it is set.
   */
  public abstract void setViewModel(@Nullable TravelCardPurchaseStartViewModel viewModel);

  @Nullable
  public TravelCardPurchaseStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelCardPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentTravelCardPurchaseStartBinding>inflateInternal(inflater, R.layout.fragment_travel_card_purchase_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelCardPurchaseStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTravelCardPurchaseStartBinding>inflateInternal(inflater, R.layout.fragment_travel_card_purchase_start, null, false, component);
  }

  @NonNull
  public static FragmentTravelCardPurchaseStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardPurchaseStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast of the base bind result to succeed.
    return (FragmentTravelCardPurchaseStartBinding)bind(component, view, R.layout.fragment_travel_card_purchase_start);
  }
}
