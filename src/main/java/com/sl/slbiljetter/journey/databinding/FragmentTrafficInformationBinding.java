/*
 * Declares the typed binding for a layout holding an error message text and a RecyclerView, and
 * exposes both views as final fields. It also stores a view model and a toolbar navigation
 * listener as bindable state. Their getters only read the stored value, and the setters are left
 * abstract for a concrete subclass that marks the value dirty and schedules a rebind. Static
 * inflate and bind methods create or attach an instance through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.trafficinformation.TrafficInformationViewModel;

@SuppressWarnings("unused")
public abstract class FragmentTrafficInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView trafficInformationList;

  /**
   * Stays null until the subclass setter runs, so getViewModel returns null before any binding
   * input is given.
   */
  @Bindable
  protected TrafficInformationViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * The subclass pulls both views out of its binding array and hands them here, so callers reach
   * them without a view lookup. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected FragmentTrafficInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, RecyclerView trafficInformationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.trafficInformationList = trafficInformationList;
  }

  /**
   * Abstract because setting the listener must also flag it dirty and request a rebind, which the
   * concrete class does.
   */
  public abstract void setToolbarNavigationListener(
      @Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public TrafficInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TrafficInformationViewModel viewModel);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentTrafficInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficInformationBinding>inflateInternal(inflater, R.layout.fragment_traffic_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrafficInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficInformationBinding>inflateInternal(inflater, R.layout.fragment_traffic_information, null, false, component);
  }

  @NonNull
  public static FragmentTrafficInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated, and casts the result of ViewDataBinding.bind to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentTrafficInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrafficInformationBinding)bind(component, view, R.layout.fragment_traffic_information);
  }
}
