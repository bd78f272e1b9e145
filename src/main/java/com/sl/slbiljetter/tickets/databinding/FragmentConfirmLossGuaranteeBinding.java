/*
 * Abstract binding for the loss-guarantee confirmation layout. It holds that layout's views as
 * public final fields and keeps the bindable view model, while a subclass supplies setViewModel.
 * All the static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_confirm_loss_guarantee. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel;

/**
 * Callers reach the layout's views and view model through this type; a subclass does the view
 * mapping and the dirty-flag handling.
 */
public abstract class FragmentConfirmLossGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final MaterialButton confirmLossGuaranteeActivateButton;

  @NonNull
  public final MaterialTextView confirmLossGuaranteeBodyTextview;

  @NonNull
  public final MaterialTextView confirmLossGuaranteeHeadingTextview;

  @NonNull
  public final MaterialTextView confirmLossGuaranteeSubHeadingTextview;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The field is protected so the subclass setter can assign it and its click handlers can read
   * it; getViewModel returns it as stored, null until one is set.
   */
  @Bindable
  protected ConfirmLossGuaranteeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already located from the subclass's mapped slot array.
   */
  protected FragmentConfirmLossGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmIcon, MaterialButton confirmLossGuaranteeActivateButton,
      MaterialTextView confirmLossGuaranteeBodyTextview,
      MaterialTextView confirmLossGuaranteeHeadingTextview,
      MaterialTextView confirmLossGuaranteeSubHeadingTextview, View delimiter,
      ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmIcon = confirmIcon;
    this.confirmLossGuaranteeActivateButton = confirmLossGuaranteeActivateButton;
    this.confirmLossGuaranteeBodyTextview = confirmLossGuaranteeBodyTextview;
    this.confirmLossGuaranteeHeadingTextview = confirmLossGuaranteeHeadingTextview;
    this.confirmLossGuaranteeSubHeadingTextview = confirmLossGuaranteeSubHeadingTextview;
    this.delimiter = delimiter;
    this.scrollView2 = scrollView2;
  }

  public abstract void setViewModel(@Nullable ConfirmLossGuaranteeViewModel viewModel);

  @Nullable
  public ConfirmLossGuaranteeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the application's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached; the cast relies on this layout
    // resolving to a subclass of this type.
    return (FragmentConfirmLossGuaranteeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_loss_guarantee, null, false, component);
  }

  @NonNull
  public static FragmentConfirmLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the parent and attach choice come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLossGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (FragmentConfirmLossGuaranteeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_loss_guarantee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmLossGuaranteeBinding bind(@NonNull View view) {
    // Binds with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLossGuaranteeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (FragmentConfirmLossGuaranteeBinding)bind(component, view, R.layout.fragment_confirm_loss_guarantee);
  }
}
