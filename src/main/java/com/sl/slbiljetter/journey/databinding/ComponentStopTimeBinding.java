/*
 * Declares the binding for the component_stop_time layout, which holds one StopViewModel. The
 * static inflate and bind factories build an instance from that layout, and a subclass supplies
 * setViewModel and the code that writes the model into the views.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel;

public abstract class ComponentStopTimeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. getViewModel returns the last value set, and null
   * before any is set.
   */
  @Bindable
  protected StopViewModel mViewModel;

  protected ComponentStopTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StopViewModel viewModel);

  @Nullable
  public StopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComponentStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ComponentStopTimeBinding>inflateInternal(inflater, R.layout.component_stop_time, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ComponentStopTimeBinding>inflateInternal(inflater, R.layout.component_stop_time, null, false, component);
  }

  public static ComponentStopTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStopTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from component_stop_time.
    return (ComponentStopTimeBinding)bind(component, view, R.layout.component_stop_time);
  }
}
