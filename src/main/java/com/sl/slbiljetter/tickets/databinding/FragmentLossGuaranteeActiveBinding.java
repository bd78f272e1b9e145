/*
 * Declares the typed handle for the fragment_loss_guarantee_active layout: a done button field, a
 * nullable LossGuaranteeActiveViewModel reference and static factories that inflate or bind the
 * layout. The factories without a component use DataBindingUtil's default component and delegate
 * to deprecated versions, which call ViewDataBinding with this layout's id.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

/**
 * Base binding of the fragment_loss_guarantee_active layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class FragmentLossGuaranteeActiveBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the button the subclass looked up.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton doneButton;

  @Bindable
  protected com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.LossGuaranteeActiveViewModel mViewModel;

  /**
   * _localFieldCount passes through unchanged to ViewDataBinding.
   */
  protected FragmentLossGuaranteeActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  public abstract void setViewModel(@Nullable com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.LossGuaranteeActiveViewModel viewModel);

  @Nullable
  public com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.LossGuaranteeActiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLossGuaranteeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossGuaranteeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLossGuaranteeActiveBinding>inflateInternal(inflater, R.layout.fragment_loss_guarantee_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLossGuaranteeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossGuaranteeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLossGuaranteeActiveBinding>inflateInternal(inflater, R.layout.fragment_loss_guarantee_active, null, false, component);
  }

  public static FragmentLossGuaranteeActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLossGuaranteeActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from fragment_loss_guarantee_active.
    return (FragmentLossGuaranteeActiveBinding)bind(component, view, R.layout.fragment_loss_guarantee_active);
  }
}
