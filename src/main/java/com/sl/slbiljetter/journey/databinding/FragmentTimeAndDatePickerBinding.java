/*
 * Gives typed references to the views of the fragment_time_and_date_picker dialog layout,
 * including cancel and OK buttons, a CustomDatePicker, a TimePicker, their container and a
 * TabLayout, plus one bindable TimeAndDatePickerViewModel. The setter is abstract and implemented
 * by FragmentTimeAndDatePickerBindingImpl, which pushes view-model values into the pickers and
 * writes user edits back. The static inflate and bind overloads create an instance from the layout
 * resource or from an existing view.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.CustomDatePicker;
import com.sl.slbiljetter.journey.ui.fragments.temporalpicker.TimeAndDatePickerViewModel;

/**
 * Abstract so the subclass supplies setViewModel; the view fields are final and point at the same
 * views for the life of the binding.
 */
public abstract class FragmentTimeAndDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final CustomDatePicker dialogNumberPicker;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final LinearLayout dialogPickerView;

  @NonNull
  public final TimePicker dialogTimePicker;

  @NonNull
  public final TabLayout timePager;

  /**
   * Written only by the subclass setter; while it is null the subclass skips every view-model read
   * and every click callback.
   */
  @Bindable
  protected TimeAndDatePickerViewModel mViewModel;

  /**
   * The arguments arrive in the order the subclass pulls them out of its bindings array; each view
   * is stored unchanged in its field.
   */
  protected FragmentTimeAndDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dialogCancel, TextView dialogLabel,
      CustomDatePicker dialogNumberPicker, Button dialogOk, LinearLayout dialogPickerView,
      TimePicker dialogTimePicker, TabLayout timePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogLabel = dialogLabel;
    this.dialogNumberPicker = dialogNumberPicker;
    this.dialogOk = dialogOk;
    this.dialogPickerView = dialogPickerView;
    this.dialogTimePicker = dialogTimePicker;
    this.timePager = timePager;
  }

  public abstract void setViewModel(@Nullable TimeAndDatePickerViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public TimeAndDatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeAndDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAndDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the layout resource to this type; the same resource id must be used by every inflate
    // and bind overload here.
    return ViewDataBinding.<FragmentTimeAndDatePickerBinding>inflateInternal(inflater, R.layout.fragment_time_and_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeAndDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeAndDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeAndDatePickerBinding>inflateInternal(inflater, R.layout.fragment_time_and_date_picker, null, false, component);
  }

  /**
   * The view must be the root of a fragment_time_and_date_picker layout.
   */
  public static FragmentTimeAndDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeAndDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so it is cast back to this class.
    return (FragmentTimeAndDatePickerBinding)bind(component, view, R.layout.fragment_time_and_date_picker);
  }
}
