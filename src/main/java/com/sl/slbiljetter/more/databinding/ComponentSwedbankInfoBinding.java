/*
 * Declares the data binding for a small layout holding a logo image. It exposes that ImageView and
 * a nullable Boolean variable named goneUnless. Every static inflate and bind overload ends in
 * ViewDataBinding with the same layout resource. The deprecated overloads let a caller pass an
 * explicit binding component instead of the default one. The setter is abstract, so the concrete
 * subclass decides how a new value leads to a rebind.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.R;

public abstract class ComponentSwedbankInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final ImageView swedbankLogo;

  /**
   * Backing value for getGoneUnless. It stays null until setGoneUnless is called.
   */
  @Bindable
  protected Boolean mGoneUnless;

  protected ComponentSwedbankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView swedbankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swedbankLogo = swedbankLogo;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setGoneUnless(@Nullable Boolean goneUnless);

  @Nullable
  public Boolean getGoneUnless() {
    return mGoneUnless;
  }

  @NonNull
  public static ComponentSwedbankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil. attachToParent has the usual
    // LayoutInflater meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwedbankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSwedbankInfoBinding>inflateInternal(inflater, R.layout.component_swedbank_info, parent, attachToParent, component);
  }

  @NonNull
  public static ComponentSwedbankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwedbankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ComponentSwedbankInfoBinding>inflateInternal(inflater, R.layout.component_swedbank_info, null, false, component);
  }

  @NonNull
  public static ComponentSwedbankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwedbankInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of this same layout. The cast relies on bind resolving a
    // binding for that layout id.
    return (ComponentSwedbankInfoBinding)bind(component, view, R.layout.component_swedbank_info);
  }
}
