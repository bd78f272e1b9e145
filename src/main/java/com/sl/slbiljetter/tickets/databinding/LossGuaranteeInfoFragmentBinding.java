/*
 * Declares the typed handle for the loss_guarantee_info_fragment layout. It holds the included
 * link row and toolbar as their own binding types, a plain text view, and two bindable slots: a
 * navigation listener and a LossGuaranteeInfoViewModel, whose setters subclasses implement. Static
 * inflate and bind overloads create the binding or attach it to a view already inflated,
 * defaulting to DataBindingUtil's default component.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.lossguarantee.LossGuaranteeInfoViewModel;

public abstract class LossGuaranteeInfoFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_icon_title_icon layout, not a view; the row's views
   * are reached through its own fields.
   */
  @NonNull
  public final ItemIconTitleIconBinding lossGuaranteeLink;

  @NonNull
  public final TextView textView;

  /**
   * This is the binding of the included component_page_header layout; it takes the title, content
   * description, up-navigation flag and navigation listener through its setters.
   */
  @NonNull
  public final ComponentPageHeaderBinding toolbar;

  /**
   * getNavigationListener returns this as is; it is null until the setter runs.
   */
  @Bindable
  protected ToolbarListener.Navigation mNavigationListener;

  /**
   * getViewModel returns this as is; it is null until setViewModel runs.
   */
  @Bindable
  protected LossGuaranteeInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many local fields it may watch; the subclass passes one
   * per included binding.
   */
  protected LossGuaranteeInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemIconTitleIconBinding lossGuaranteeLink, TextView textView,
      ComponentPageHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossGuaranteeLink = lossGuaranteeLink;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setNavigationListener(@Nullable ToolbarListener.Navigation navigationListener);

  @Nullable
  public ToolbarListener.Navigation getNavigationListener() {
    return mNavigationListener;
  }

  public abstract void setViewModel(@Nullable LossGuaranteeInfoViewModel viewModel);

  @Nullable
  public LossGuaranteeInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LossGuaranteeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LossGuaranteeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<LossGuaranteeInfoFragmentBinding>inflateInternal(inflater, R.layout.loss_guarantee_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LossGuaranteeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LossGuaranteeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LossGuaranteeInfoFragmentBinding>inflateInternal(inflater, R.layout.loss_guarantee_info_fragment, null, false, component);
  }

  public static LossGuaranteeInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LossGuaranteeInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the layout id
    // resolving to this type.
    return (LossGuaranteeInfoFragmentBinding)bind(component, view, R.layout.loss_guarantee_info_fragment);
  }
}
