/*
 * Declares the binding for the toolbar layout: a final toolbar reference set by the constructor,
 * seven protected bindable fields, and an abstract setter plus a field-returning getter for each.
 * The static inflate and bind methods hand R.layout.component_toolbar to ViewDataBinding, whose
 * mapper supplies the concrete subclass that implements the setters. Compared with the page header
 * binding it adds a backgroundColor variable.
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
 * Base binding of the component_toolbar layout: its views with ids and its variables; the subclass writes
 * the views.
 */
public abstract class ComponentToolbarBinding extends ViewDataBinding {
  /**
   * Non-null and final; the only view held as a field, so callers reach the toolbar without a
   * findViewById lookup.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu mMenuListener;

  /**
   * Boxed Integer, so null is a valid value that differs from every colour int.
   */
  @Bindable
  protected java.lang.Integer mBackgroundColor;

  @Bindable
  protected java.lang.Boolean mShowNavigateUp;

  @Bindable
  protected java.lang.String mContentDescription;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation mNavigationListener;

  /**
   * Integer here is java.lang.Integer, the same type the other fields spell out in full.
   */
  @Bindable
  protected Integer mMenuRes;

  /**
   * The subclass passes in the mapped toolbar view; _localFieldCount tells ViewDataBinding how
   * many observable objects to track.
   */
  protected ComponentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Setters are abstract here; the subclass decides what each one flags and redraws.
   */
  public abstract void setMenuListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu menuListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu getMenuListener() {
    return mMenuListener;
  }

  public abstract void setBackgroundColor(@Nullable java.lang.Integer backgroundColor);

  @Nullable
  public java.lang.Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setShowNavigateUp(@Nullable java.lang.Boolean showNavigateUp);

  @Nullable
  public java.lang.Boolean getShowNavigateUp() {
    return mShowNavigateUp;
  }

  public abstract void setContentDescription(@Nullable java.lang.String contentDescription);

  @Nullable
  public java.lang.String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation navigationListener);

  @Nullable
  public com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation getNavigationListener() {
    return mNavigationListener;
  }

  public abstract void setMenuRes(@Nullable Integer menuRes);

  /**
   * Returns null until setMenuRes is called, since the field starts null.
   */
  @Nullable
  public Integer getMenuRes() {
    return mMenuRes;
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentToolbarBinding>inflateInternal(inflater, R.layout.component_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<ComponentToolbarBinding>inflateInternal(inflater, R.layout.component_toolbar, null, false, component);
  }

  public static ComponentToolbarBinding bind(@NonNull View view) {
    // Binds an existing view tree, such as one already inflated from component_toolbar, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for
    // R.layout.component_toolbar.
    return (ComponentToolbarBinding)bind(component, view, R.layout.component_toolbar);
  }
}
