/*
 * Declares the binding for R.layout.fragment_about_tickets: a reference to its close button and a
 * bindable AboutTicketsViewModel. The static inflate and bind overloads all resolve to that layout
 * through ViewDataBinding.inflateInternal or bind. A subclass supplies setViewModel and the view
 * lookup.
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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.about.AboutTicketsViewModel;

public abstract class FragmentAboutTicketsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton ticketInfoCloseButton;

  /**
   * Stores the model passed to the subclass's setViewModel; getViewModel returns it.
   */
  @Bindable
  protected AboutTicketsViewModel mViewModel;

  /**
   * The close button reference is fixed at construction and never reassigned.
   */
  protected FragmentAboutTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton ticketInfoCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketInfoCloseButton = ticketInfoCloseButton;
  }

  public abstract void setViewModel(@Nullable AboutTicketsViewModel viewModel);

  @Nullable
  public AboutTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentAboutTicketsBinding>inflateInternal(inflater, R.layout.fragment_about_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so it has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<FragmentAboutTicketsBinding>inflateInternal(inflater, R.layout.fragment_about_tickets, null, false, component);
  }

  public static FragmentAboutTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding returned matches fragment_about_tickets; the result
    // is cast to this type.
    return (FragmentAboutTicketsBinding)bind(component, view, R.layout.fragment_about_tickets);
  }
}
