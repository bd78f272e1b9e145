/*
 * Gives typed, non-null references to the views of the fragment_search_trip layout and carries
 * three bindable variables: a toolbar navigation listener, a toolbar description string and a
 * SearchTripViewModel. The setters for those variables are abstract, so a concrete subclass
 * decides how each value reaches the views, while the getters here only return the stored field.
 * The static inflate overloads build an instance by inflating the layout resource, and the bind
 * overloads attach one to a view that already holds that layout. Each short overload forwards to a
 * deprecated one, passing DataBindingUtil's default binding component.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel;

/**
 * Abstract because the three variable setters must be supplied by a subclass; every view field is
 * final and assigned once in the constructor, so a binding stays tied to the same view objects for
 * its whole life.
 */
public abstract class FragmentSearchTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarCustomActionBadge;

  /**
   * Barrier fields hold ConstraintLayout helpers that line other views up against the furthest
   * edge of a group of views; they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView clockLabel;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the toolbar's own
   * views are reached through its fields and not through this class.
   */
  @NonNull
  public final ComponentToolbarBinding componentToolbar;

  @NonNull
  public final FrameLayout congestionContainer;

  @NonNull
  public final View deadSpace;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextInputLayout departureTextField;

  @NonNull
  public final TextInputEditText departureTextInput;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final TextInputLayout destinationTextField;

  @NonNull
  public final TextInputEditText destinationTextInput;

  @NonNull
  public final Button errorClearFiltersButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView excludeLineImage;

  @NonNull
  public final TextView excludeLineLabel;

  @NonNull
  public final ImageView excludeLineTrash;

  @NonNull
  public final ConstraintLayout excludeLinesContainer;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final FrameLayout grayCardBackground;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Barrier searchBoxBottomBarrier;

  @NonNull
  public final View searchBoxDivider;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final MaterialButton swapDepartureDestinationButton;

  @NonNull
  public final ConstraintLayout timePickerClickableArea;

  @NonNull
  public final Barrier timePickerOrViaExtraTimeBarrier;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView viaExtraTime;

  @NonNull
  public final ImageView viaImage;

  @NonNull
  public final TextView viaLabel;

  @NonNull
  public final ImageView viaTrash;

  @NonNull
  public final FrameLayout whiteCardBackground;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, so it stays null until a
   * setter stores a value.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected String mToolbarDescription;

  /**
   * The view model the subclass reads when it binds; null means no view model has been set, or it
   * was cleared.
   */
  @Bindable
  protected SearchTripViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable values a subclass can
   * watch; the other arguments are the layout's views in the fixed order a subclass must pass
   * them, and each is stored as-is in the field of the same name.
   */
  protected FragmentSearchTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarCustomActionBadge, Barrier barrier, ImageView clockIcon,
      TextView clockLabel, ComponentToolbarBinding componentToolbar,
      FrameLayout congestionContainer, View deadSpace, TextView departureLabel,
      TextInputLayout departureTextField, TextInputEditText departureTextInput,
      TextView destinationLabel, TextInputLayout destinationTextField,
      TextInputEditText destinationTextInput, Button errorClearFiltersButton, ImageView errorIcon,
      TextView errorLabel, ImageView excludeLineImage, TextView excludeLineLabel,
      ImageView excludeLineTrash, ConstraintLayout excludeLinesContainer, TextView filterButton,
      FrameLayout grayCardBackground, RecyclerView resultList, Barrier searchBoxBottomBarrier,
      View searchBoxDivider, ImageView settingsIcon,
      MaterialButton swapDepartureDestinationButton, ConstraintLayout timePickerClickableArea,
      Barrier timePickerOrViaExtraTimeBarrier, AppBarLayout toolbar, TextView viaExtraTime,
      ImageView viaImage, TextView viaLabel, ImageView viaTrash, FrameLayout whiteCardBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarCustomActionBadge = actionBarCustomActionBadge;
    this.barrier = barrier;
    this.clockIcon = clockIcon;
    this.clockLabel = clockLabel;
    this.componentToolbar = componentToolbar;
    this.congestionContainer = congestionContainer;
    this.deadSpace = deadSpace;
    this.departureLabel = departureLabel;
    this.departureTextField = departureTextField;
    this.departureTextInput = departureTextInput;
    this.destinationLabel = destinationLabel;
    this.destinationTextField = destinationTextField;
    this.destinationTextInput = destinationTextInput;
    this.errorClearFiltersButton = errorClearFiltersButton;
    this.errorIcon = errorIcon;
    this.errorLabel = errorLabel;
    this.excludeLineImage = excludeLineImage;
    this.excludeLineLabel = excludeLineLabel;
    this.excludeLineTrash = excludeLineTrash;
    this.excludeLinesContainer = excludeLinesContainer;
    this.filterButton = filterButton;
    this.grayCardBackground = grayCardBackground;
    this.resultList = resultList;
    this.searchBoxBottomBarrier = searchBoxBottomBarrier;
    this.searchBoxDivider = searchBoxDivider;
    this.settingsIcon = settingsIcon;
    this.swapDepartureDestinationButton = swapDepartureDestinationButton;
    this.timePickerClickableArea = timePickerClickableArea;
    this.timePickerOrViaExtraTimeBarrier = timePickerOrViaExtraTimeBarrier;
    this.toolbar = toolbar;
    this.viaExtraTime = viaExtraTime;
    this.viaImage = viaImage;
    this.viaLabel = viaLabel;
    this.viaTrash = viaTrash;
    this.whiteCardBackground = whiteCardBackground;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  /**
   * Returns whatever the subclass setter last stored, or null if nothing has been set.
   */
  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setViewModel(@Nullable SearchTripViewModel viewModel);

  @Nullable
  public SearchTripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view and the view
   * is not added to it; with true the inflated layout becomes a child of root.
   */
  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the app-wide default component, which is null
    // unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pairing R.layout.fragment_search_trip with this type makes the layout and the returned
    // binding class match; inflateInternal returns it already typed as this class.
    return ViewDataBinding.<FragmentSearchTripBinding>inflateInternal(inflater, R.layout.fragment_search_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, the view is created detached and the root element's XML layout
    // parameters are not applied by any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSearchTripBinding>inflateInternal(inflater, R.layout.fragment_search_trip, null, false, component);
  }

  /**
   * The view must be the root of a fragment_search_trip layout; the returned binding refers to the
   * views inside it.
   */
  public static FragmentSearchTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTripBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentSearchTripBinding)bind(component, view, R.layout.fragment_search_trip);
  }
}
