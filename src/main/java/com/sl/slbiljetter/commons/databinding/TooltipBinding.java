/*
 * Holds direct references to the four views of the tooltip layout: an arrow image, a close icon, a
 * card container and its text. It creates that holder by inflating the layout or by binding an
 * existing view. It declares no variables, so callers set the text, visibility and click handling
 * themselves through the public fields. Every inflate and bind overload resolves to the same
 * tooltip layout id.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

public abstract class TooltipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tooltipArrow;

  @NonNull
  public final ImageView tutorialClose;

  @NonNull
  public final CardView tutorialContainer;

  @NonNull
  public final TextView tutorialText;

  protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tooltipArrow, ImageView tutorialClose, CardView tutorialContainer,
      TextView tutorialText) {
    // The views are assigned once here and never replaced; any text or listeners on them come from
    // the caller, since no data is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipArrow = tooltipArrow;
    this.tutorialClose = tutorialClose;
    this.tutorialContainer = tutorialContainer;
    this.tutorialText = tutorialText;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; the deprecated overloads take an explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the tooltip gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, null, false, component);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from the tooltip layout.
    return (TooltipBinding)bind(component, view, R.layout.tooltip);
  }
}
