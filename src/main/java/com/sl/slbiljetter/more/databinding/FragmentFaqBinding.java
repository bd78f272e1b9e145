/*
 * Declares the typed handle for the fragment_faq layout. It exposes only the FAQ RecyclerView as a
 * public view and holds a FaqViewModel and a toolbar navigation listener as bindable variables.
 * Every static inflate and bind overload passes the fragment_faq layout id to ViewDataBinding. The
 * setters stay abstract so that a subclass can turn each assignment into a dirty bit and a
 * scheduled rebind.
 */
package com.sl.slbiljetter.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listFaq;

  @Bindable
  protected FaqViewModel mViewModel;

  @Bindable
  protected ToolbarListener.Navigation mToolbarNavigationListener;

  /**
   * Other views in the layout are not fields here; only listFaq is handed up from the subclass.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFaq = listFaq;
  }

  public abstract void setViewModel(@Nullable FaqViewModel item);

  @Nullable
  public FaqViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarNavigationListener(@Nullable ToolbarListener.Navigation item);

  @Nullable
  public ToolbarListener.Navigation getToolbarNavigationListener() {
    return mToolbarNavigationListener;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and follows the LayoutInflater rules for
    // root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal together with the
    // fragment_faq layout id.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
