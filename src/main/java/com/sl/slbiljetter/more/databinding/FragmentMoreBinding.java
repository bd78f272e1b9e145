/*
 * Declares the typed handle for the fragment_more layout. It holds a nullable coordinator
 * container, the list of entries and the binding of an included page header. It also holds a
 * MoreViewModel and a toolbar content description string as bindable variables. The static inflate
 * and bind overloads pass the fragment_more layout id to ViewDataBinding. The abstract setters are
 * where a subclass records each change and schedules a rebind; the getters return the last values
 * stored.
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

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @Nullable
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView moreList;

  /**
   * A nested binding object rather than a view; reach the header's views and variables through it.
   */
  @NonNull
  public final ComponentPageHeaderBinding moreToolbar;

  @Bindable
  protected MoreViewModel mMoreViewModel;

  /**
   * A plain String rather than LiveData, so a new description reaches the views only through
   * setToolbarContentDescription.
   */
  @Bindable
  protected String mToolbarContentDescription;

  /**
   * The subclass passes in the views and the header binding it found while mapping the layout.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, RecyclerView moreList,
      ComponentPageHeaderBinding moreToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.moreList = moreList;
    this.moreToolbar = moreToolbar;
  }

  public abstract void setMoreViewModel(@Nullable MoreViewModel item);

  @Nullable
  public MoreViewModel getMoreViewModel() {
    return mMoreViewModel;
  }

  public abstract void setToolbarContentDescription(@Nullable String item);

  @Nullable
  public String getToolbarContentDescription() {
    return mToolbarContentDescription;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, with root and attachToRoot handled as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a container.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_more view instead of creating new views.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
