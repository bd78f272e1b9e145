/*
 * Base type for the travel card scanner layout binding. It holds final references to the layout's
 * views and the bindable viewModel and toolbarNavigationListener fields, and it offers static
 * inflate and bind factories tied to R.layout.fragment_travel_card_scanner. Storing the variables,
 * marking them dirty and rebinding are left to the abstract setters; the getters only return the
 * stored fields.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.TravelCardScannerViewModel;

public abstract class FragmentTravelCardScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cardIcon;

  @NonNull
  public final Button enterManually;

  @NonNull
  public final Barrier manualBarrier;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ConstraintLayout scanCardLayout;

  @NonNull
  public final TextView scanInfo;

  @NonNull
  public final SurfaceView scannerPreview;

  @NonNull
  public final CoordinatorLayout travelCardScannerCoordinator;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected TravelCardScannerViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already cast, in the order the subclass passes them.
   */
  protected FragmentTravelCardScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cardIcon, Button enterManually, Barrier manualBarrier,
      CardView previewCard, ConstraintLayout scanCardLayout, TextView scanInfo,
      SurfaceView scannerPreview, CoordinatorLayout travelCardScannerCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.enterManually = enterManually;
    this.manualBarrier = manualBarrier;
    this.previewCard = previewCard;
    this.scanCardLayout = scanCardLayout;
    this.scanInfo = scanInfo;
    this.scannerPreview = scannerPreview;
    this.travelCardScannerCoordinator = travelCardScannerCoordinator;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind; assigning the
   * field alone would not update any view.
   */
  public abstract void setViewModel(@Nullable TravelCardScannerViewModel viewModel);

  @Nullable
  public TravelCardScannerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentTravelCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; root supplies layout parameters
    // and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentTravelCardScannerBinding>inflateInternal(inflater, R.layout.fragment_travel_card_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTravelCardScannerBinding>inflateInternal(inflater, R.layout.fragment_travel_card_scanner, null, false, component);
  }

  public static FragmentTravelCardScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelCardScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast expects the view
    // to come from fragment_travel_card_scanner.
    return (FragmentTravelCardScannerBinding)bind(component, view, R.layout.fragment_travel_card_scanner);
  }
}
