/*
 * Declares the page header layout's binding: a final reference to the toolbar view, six protected
 * bindable fields and a getter for each that returns its field. The setters are abstract;
 * ComponentPageHeaderBindingImpl implements them by storing the value, flagging it dirty and
 * requesting a rebind. The static inflate and bind methods pass R.layout.component_page_header to
 * ViewDataBinding, and data binding's mapper creates the concrete class for that layout, which
 * callers receive typed as this base class.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

/**
 * Base binding of the component_page_header layout: its views with ids and its variables; the subclass
 * writes the views.
 */
public abstract class ComponentPageHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view and never reassigned.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar pageHeaderToolbar;

  /**
   * Every field starts null; a getter returns the last value a setter stored, not anything read
   * back from the views.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mContentDescription;

  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation mNavigationListener;

  @Bindable
  protected java.lang.Boolean mShowNavigateUp;

  @Bindable
  protected java.lang.Integer mMenuRes;

  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu mMenuListener;

  /**
   * _localFieldCount is the number of observable objects the binding listens to;
   * ComponentPageHeaderBindingImpl passes 0.
   */
  protected ComponentPageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar pageHeaderToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHeaderToolbar = pageHeaderToolbar;
  }

  /**
   * Every setter takes null, since all six fields hold boxed or reference types.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setContentDescription(@Nullable java.lang.String contentDescription);

  @Nullable
  public java.lang.String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation getNavigationListener() {
    return mNavigationListener;
  }

  public abstract void setShowNavigateUp(@Nullable java.lang.Boolean showNavigateUp);

  @Nullable
  public java.lang.Boolean getShowNavigateUp() {
    return mShowNavigateUp;
  }

  public abstract void setMenuRes(@Nullable java.lang.Integer menuRes);

  @Nullable
  public java.lang.Integer getMenuRes() {
    return mMenuRes;
  }

  public abstract void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  /**
   * Uses the app-wide default component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ComponentPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ComponentPageHeaderBinding>inflateInternal(inflater, R.layout.component_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied to the new view.
    return ViewDataBinding.<ComponentPageHeaderBinding>inflateInternal(inflater, R.layout.component_page_header, null, false, component);
  }

  public static ComponentPageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for view, which should be the root of
    // a component_page_header layout.
    return (ComponentPageHeaderBinding)bind(component, view, R.layout.component_page_header);
  }
}
