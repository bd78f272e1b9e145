/*
 * Declares the binding for fragment_deviations. It holds eight views passed in by a subclass and
 * four bindable variables: a DeviationsViewModel, toolbar title and description strings, and a
 * toolbar navigation listener. Each variable has an abstract setter and a getter that returns the
 * stored field. The static methods inflate the layout or bind an existing view to it.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.trafficinformation.DeviationsViewModel;

public abstract class FragmentDeviationsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearDeviationFilterButton;

  @NonNull
  public final TabItem current;

  @NonNull
  public final RecyclerView deviationRecyclerView;

  @NonNull
  public final EditText deviationsFilter;

  @NonNull
  public final TabItem future;

  @NonNull
  public final CardView header;

  @NonNull
  public final TabLayout toggle;

  @NonNull
  public final View view2;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel. It is null until first set.
   */
  @Bindable
  protected DeviationsViewModel mViewModel;

  /**
   * Title and description are plain Strings, not observables, so a change reaches the views only
   * through their setters.
   */
  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected String mToolbarDescription;

  /**
   * Like the other three variables, this is written only by its abstract setter's implementation.
   */
  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * Stores the arguments in order. current and future are both TabItem, so swapping them still
   * compiles but binds the wrong tab.
   */
  protected FragmentDeviationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearDeviationFilterButton, TabItem current, RecyclerView deviationRecyclerView,
      EditText deviationsFilter, TabItem future, CardView header, TabLayout toggle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearDeviationFilterButton = clearDeviationFilterButton;
    this.current = current;
    this.deviationRecyclerView = deviationRecyclerView;
    this.deviationsFilter = deviationsFilter;
    this.future = future;
    this.header = header;
    this.toggle = toggle;
    this.view2 = view2;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the value there.
   */
  public abstract void setViewModel(@Nullable DeviationsViewModel viewModel);

  @Nullable
  public DeviationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setToolbarDescription(@Nullable String toolbarDescription);

  @Nullable
  public String getToolbarDescription() {
    return mToolbarDescription;
  }

  public abstract void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation toolbarNavigationListener);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentDeviationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false only takes layout parameters from
    // root.
    return ViewDataBinding.<FragmentDeviationsBinding>inflateInternal(inflater, R.layout.fragment_deviations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentDeviationsBinding>inflateInternal(inflater, R.layout.fragment_deviations, null, false, component);
  }

  public static FragmentDeviationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_deviations.
    return (FragmentDeviationsBinding)bind(component, view, R.layout.fragment_deviations);
  }
}
