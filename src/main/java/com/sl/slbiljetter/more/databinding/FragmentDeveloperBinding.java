/*
 * Declares the typed handle for the fragment_developer layout. It exposes the coordinator root and
 * the settings RecyclerView as final view fields, and holds two bindable variables: a toolbar
 * navigation listener and a DeveloperSettingsViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_developer layout id, and
 * returns the concrete binding cast to this type. The setters are abstract so that a subclass can
 * mark a dirty bit and schedule a rebind. The getters only read the protected fields that those
 * setters write.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel;

public abstract class FragmentDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout developerSettingsCoordinator;

  @NonNull
  public final RecyclerView settingsList;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  @Bindable
  protected DeveloperSettingsViewModel mViewModel;

  /**
   * The subclass finds and casts the views before passing them in. _localFieldCount sets how many
   * observed LiveData slots the base class tracks by index.
   */
  protected FragmentDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout developerSettingsCoordinator, RecyclerView settingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerSettingsCoordinator = developerSettingsCoordinator;
    this.settingsList = settingsList;
  }

  public abstract void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation item);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  public abstract void setViewModel(@Nullable DeveloperSettingsViewModel item);

  @Nullable
  public DeveloperSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the parent and attachToRoot with the usual LayoutInflater meaning, and uses the
    // process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied to the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which leaves the root detached for the caller
    // to add.
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, null, false, component);
  }

  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeveloperBinding)bind(component, view, R.layout.fragment_developer);
  }
}
