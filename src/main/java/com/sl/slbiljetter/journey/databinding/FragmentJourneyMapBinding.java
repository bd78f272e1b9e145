/*
 * Declares the typed holder for the fragment_journey_map layout: two buttons and a
 * FragmentContainerView, plus a bindable JourneyMapViewModel whose setter is left abstract for a
 * subclass. The getter returns the stored field, which is null until the setter runs. Static
 * inflate and bind overloads either inflate R.layout.fragment_journey_map or wrap an existing
 * view. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.fragments.map.JourneyMapViewModel;

@SuppressWarnings("unused")
public abstract class FragmentJourneyMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final AppCompatButton journeyMapMyLocation;

  @NonNull
  public final FragmentContainerView journeyMapSupportFragment;

  /**
   * The only bindable variable in this layout; views read from it once a subclass sets it and
   * requests a rebind.
   */
  @Bindable
  protected JourneyMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed value slots the base class tracks; the three views
   * are stored unchanged, in constructor order.
   */
  protected FragmentJourneyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dismissButton, AppCompatButton journeyMapMyLocation,
      FragmentContainerView journeyMapSupportFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.journeyMapMyLocation = journeyMapMyLocation;
    this.journeyMapSupportFragment = journeyMapSupportFragment;
  }

  public abstract void setViewModel(@Nullable JourneyMapViewModel viewModel);

  @Nullable
  public JourneyMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentJourneyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyMapBinding>inflateInternal(inflater, R.layout.fragment_journey_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentJourneyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyMapBinding>inflateInternal(inflater, R.layout.fragment_journey_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_journey_map instead of inflating a new one; view
   * must be that layout's root.
   */
  @NonNull
  public static FragmentJourneyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyMapBinding)bind(component, view, R.layout.fragment_journey_map);
  }
}
