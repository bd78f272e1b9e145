/*
 * Exposes typed references to the views of the fragment_toggle_loss_guarantee_deactivate layout,
 * together with the DeactivateLossGuaranteeViewModel they display. Callers get an instance from
 * one of the static inflate or bind methods, and each of them passes that layout id to
 * ViewDataBinding. They then supply the model through setViewModel, whose body lives in
 * FragmentToggleLossGuaranteeDeactivateBindingImpl. The view fields are final and are filled once
 * by the subclass constructor.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel;

/**
 * Subclasses must implement setViewModel; everything else a caller needs, including the view
 * references and getViewModel, is defined here.
 */
public abstract class FragmentToggleLossGuaranteeDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier lossGuaranteeDeactivateBarrier;

  @NonNull
  public final ImageView lossGuaranteeLoadingImage;

  @NonNull
  public final MaterialTextView toggleLossGuaranteeDeactivateBodyTextview;

  @NonNull
  public final MaterialTextView toggleLossGuaranteeDeactivateHeading;

  @NonNull
  public final ImageView toggleLossGuaranteeDeactivateImageview;

  @NonNull
  public final MaterialButton toggleLossGuaranteeDeactivateOkButton;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel hands back whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected DeactivateLossGuaranteeViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 6,
   * one slot for each LiveData it watches.
   */
  protected FragmentToggleLossGuaranteeDeactivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier lossGuaranteeDeactivateBarrier,
      ImageView lossGuaranteeLoadingImage, MaterialTextView toggleLossGuaranteeDeactivateBodyTextview,
      MaterialTextView toggleLossGuaranteeDeactivateHeading, ImageView toggleLossGuaranteeDeactivateImageview,
      MaterialButton toggleLossGuaranteeDeactivateOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossGuaranteeDeactivateBarrier = lossGuaranteeDeactivateBarrier;
    this.lossGuaranteeLoadingImage = lossGuaranteeLoadingImage;
    this.toggleLossGuaranteeDeactivateBodyTextview = toggleLossGuaranteeDeactivateBodyTextview;
    this.toggleLossGuaranteeDeactivateHeading = toggleLossGuaranteeDeactivateHeading;
    this.toggleLossGuaranteeDeactivateImageview = toggleLossGuaranteeDeactivateImageview;
    this.toggleLossGuaranteeDeactivateOkButton = toggleLossGuaranteeDeactivateOkButton;
  }

  /**
   * The implementation stores the model and schedules a rebind, and a null model leaves every
   * bound text and visibility value null.
   */
  public abstract void setViewModel(@Nullable DeactivateLossGuaranteeViewModel viewModel);

  @Nullable
  public DeactivateLossGuaranteeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToggleLossGuaranteeDeactivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil at call time, then defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToggleLossGuaranteeDeactivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToggleLossGuaranteeDeactivateBinding>inflateInternal(inflater, R.layout.fragment_toggle_loss_guarantee_deactivate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToggleLossGuaranteeDeactivateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToggleLossGuaranteeDeactivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentToggleLossGuaranteeDeactivateBinding>inflateInternal(inflater, R.layout.fragment_toggle_loss_guarantee_deactivate, null, false, component);
  }

  public static FragmentToggleLossGuaranteeDeactivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToggleLossGuaranteeDeactivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentToggleLossGuaranteeDeactivateBinding)bind(component, view, R.layout.fragment_toggle_loss_guarantee_deactivate);
  }
}
