/*
 * Binds the travel_card_product_fragment layout by exposing eight views and two included-layout
 * bindings as final fields. It also holds four bindable variables: a toolbar navigation listener,
 * a menu resource id, a menu listener and the view model. The setters are abstract, so a subclass
 * decides how each new value marks the binding dirty and rebinds, while the getters return the
 * protected fields. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the component-taking overload. That overload calls ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products.TravelCardProductViewModel;

public abstract class TravelCardProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout addTravelCardManuallyCoordinator;

  /**
   * This is a binding of an included layout rather than a view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final ComponentBinarySelectorDetailsBinding binarySelectorDetails;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout discountedLinkClickableArea;

  @NonNull
  public final ImageView discountedLinkIcon;

  @NonNull
  public final TextView discountedLinkText;

  @NonNull
  public final MaterialButton payButton;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of referenced
   * views; it draws nothing itself.
   */
  @NonNull
  public final Barrier selectorBarrier;

  /**
   * Also an included-layout binding, reached the same way as binarySelectorDetails.
   */
  @NonNull
  public final ComponentStepperDetailsBinding stepperDetails;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * A primitive int, so getMenuRes returns 0 until a subclass setter assigns it.
   */
  @Bindable
  protected int mMenuRes;

  @Bindable
  protected ToolbarListener.Menu mMenuListener;

  @Bindable
  protected TravelCardProductViewModel mViewModel;

  /**
   * Every final field is assigned exactly once here, in the same order as the parameters.
   */
  protected TravelCardProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout addTravelCardManuallyCoordinator,
      ComponentBinarySelectorDetailsBinding binarySelectorDetails, TextView categoryDescription,
      TextView description, FrameLayout discountedLinkClickableArea, ImageView discountedLinkIcon,
      TextView discountedLinkText, MaterialButton payButton, Barrier selectorBarrier,
      ComponentStepperDetailsBinding stepperDetails) {
    // _localFieldCount sizes the slots a subclass uses to register observable fields with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.binarySelectorDetails = binarySelectorDetails;
    this.categoryDescription = categoryDescription;
    this.description = description;
    this.discountedLinkClickableArea = discountedLinkClickableArea;
    this.discountedLinkIcon = discountedLinkIcon;
    this.discountedLinkText = discountedLinkText;
    this.payButton = payButton;
    this.selectorBarrier = selectorBarrier;
    this.stepperDetails = stepperDetails;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setMenuRes(@Nullable int menuRes);

  public int getMenuRes() {
    return mMenuRes;
  }

  public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

  @Nullable
  public ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setViewModel(@Nullable TravelCardProductViewModel viewModel);

  @Nullable
  public TravelCardProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravelCardProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TravelCardProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravelCardProductFragmentBinding>inflateInternal(inflater, R.layout.travel_card_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TravelCardProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and keeps its own layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TravelCardProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree unattached.
    return ViewDataBinding.<TravelCardProductFragmentBinding>inflateInternal(inflater, R.layout.travel_card_product_fragment, null, false, component);
  }

  public static TravelCardProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TravelCardProductFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from travel_card_product_fragment, since bind
    // resolves the binding class from that layout id.
    return (TravelCardProductFragmentBinding)bind(component, view, R.layout.travel_card_product_fragment);
  }
}
