/*
 * Declares the binding type for the item_departure_divider layout, exposing its thickDivider view
 * and a bindable DepartureDividerItemViewModel whose setter a subclass supplies. Every inflate and
 * bind overload resolves to this layout's id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.ui.recycler.items.DepartureDividerItemViewModel;

public abstract class ItemDepartureDividerBinding extends ViewDataBinding {
    @NonNull
    public final View thickDivider;
    /**
     * This stays null until the subclass setter stores a view model; getDepartureDividerViewModel
     * returns it as it is.
     */
    @Bindable
    protected DepartureDividerItemViewModel mDepartureDividerViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass can register;
     * thickDivider is the view the subclass found for that id.
     */
    protected ItemDepartureDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View thickDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thickDivider = thickDivider;
    }

    public abstract void setDepartureDividerViewModel(@Nullable DepartureDividerItemViewModel departureDividerViewModel);

    @Nullable
    public DepartureDividerItemViewModel getDepartureDividerViewModel() {
        return mDepartureDividerViewModel;
    }

    @NonNull
    public static ItemDepartureDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartureDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartureDividerBinding>inflateInternal(inflater, com.sl.slbiljetter.journey.R.layout.item_departure_divider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDepartureDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartureDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to place the root view
        // itself.
        return ViewDataBinding.<ItemDepartureDividerBinding>inflateInternal(inflater, com.sl.slbiljetter.journey.R.layout.item_departure_divider, null, false, component);
    }
    public static ItemDepartureDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepartureDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view inflated from item_departure_divider and casts
        // it to this type.
        return (ItemDepartureDividerBinding)bind(component, view, com.sl.slbiljetter.journey.R.layout.item_departure_divider);
    }
}
