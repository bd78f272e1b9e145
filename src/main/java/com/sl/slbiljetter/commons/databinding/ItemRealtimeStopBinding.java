/*
 * Declares the binding type for the item_realtime_stop layout. It exposes three of the layout's
 * views as public fields and holds the bound RealTimeStopItemViewModel. Its static inflate and
 * bind methods all use that one layout resource. The setter is abstract, so a subclass stores the
 * model and schedules the rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItemViewModel;

public abstract class ItemRealtimeStopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView realtimeItemColor;

  @NonNull
  public final TextView realtimeItemLeftTitle;

  @NonNull
  public final ImageView realtimeItemMiddleDot;

  /**
   * Read by the getter and written by the subclass setter before a rebind is requested. It is null
   * until a model is set.
   */
  @Bindable
  protected RealTimeStopItemViewModel mRealTimeStopItemViewModel;

  protected ItemRealtimeStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView realtimeItemColor, TextView realtimeItemLeftTitle, ImageView realtimeItemMiddleDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realtimeItemColor = realtimeItemColor;
    this.realtimeItemLeftTitle = realtimeItemLeftTitle;
    this.realtimeItemMiddleDot = realtimeItemMiddleDot;
  }

  /**
   * The subclass stores the value, which may be null, and marks the binding for a rebind.
   */
  public abstract void setRealTimeStopItemViewModel(@Nullable RealTimeStopItemViewModel realTimeStopItemViewModel);

  @Nullable
  public RealTimeStopItemViewModel getRealTimeStopItemViewModel() {
    return mRealTimeStopItemViewModel;
  }

  @NonNull
  public static ItemRealtimeStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the deprecated overload
    // below with no explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtimeStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, the binding lookup and the cast to this type are handled by
    // ViewDataBinding.inflateInternal for this layout id.
    return ViewDataBinding.<ItemRealtimeStopBinding>inflateInternal(inflater, R.layout.item_realtime_stop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealtimeStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtimeStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ItemRealtimeStopBinding>inflateInternal(inflater, R.layout.item_realtime_stop, null, false, component);
  }

  public static ItemRealtimeStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealtimeStopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be the root
    // of an item_realtime_stop layout.
    return (ItemRealtimeStopBinding)bind(component, view, R.layout.item_realtime_stop);
  }
}
