/*
 * Declares the view handles and bindable variables for the manual travel card entry screen, built
 * from R.layout.fragment_add_travel_card_manually. Callers obtain an instance through the inflate
 * or bind factories, which all resolve to the same layout, and then supply an
 * AddTravelCardManuallyViewModel and a toolbar navigation listener through the abstract setters
 * that a subclass implements.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.AddTravelCardManuallyViewModel;

public abstract class FragmentAddTravelCardManuallyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout addTravelCardManuallyCoordinator;

  @NonNull
  public final EditText cardInput;

  @NonNull
  public final TextView cardPrefix;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView enterManuallyInfo;

  @NonNull
  public final FrameLayout inputBackground;

  @NonNull
  public final ConstraintLayout manualCardLayout;

  @NonNull
  public final MaterialButton slButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected AddTravelCardManuallyViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are
   * stored as given.
   */
  protected FragmentAddTravelCardManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout addTravelCardManuallyCoordinator,
      EditText cardInput, TextView cardPrefix, ImageView clearButton, TextView enterManuallyInfo,
      FrameLayout inputBackground, ConstraintLayout manualCardLayout, MaterialButton slButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravelCardManuallyCoordinator = addTravelCardManuallyCoordinator;
    this.cardInput = cardInput;
    this.cardPrefix = cardPrefix;
    this.clearButton = clearButton;
    this.enterManuallyInfo = enterManuallyInfo;
    this.inputBackground = inputBackground;
    this.manualCardLayout = manualCardLayout;
    this.slButton = slButton;
  }

  /**
   * Implementations store the view model and schedule a rebind; the getter alone does neither.
   */
  public abstract void setViewModel(@Nullable AddTravelCardManuallyViewModel viewModel);

  @Nullable
  public AddTravelCardManuallyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * Uses the default binding component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAddTravelCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTravelCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTravelCardManuallyBinding>inflateInternal(inflater, R.layout.fragment_add_travel_card_manually, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentAddTravelCardManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTravelCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTravelCardManuallyBinding>inflateInternal(inflater, R.layout.fragment_add_travel_card_manually, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from the same layout, using the default component.
   */
  public static FragmentAddTravelCardManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTravelCardManuallyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_travel_card_manually, the layout id
    // passed to bind.
    return (FragmentAddTravelCardManuallyBinding)bind(component, view, R.layout.fragment_add_travel_card_manually);
  }
}
