/*
 * Declares the binding contract for the to/from row layout item_departure_to_from: two
 * MaterialButtons inside a LinearLayout, plus a bindable DepartureToFromItemViewModel. A subclass
 * fills the view fields through the constructor and implements the setter. Callers get an instance
 * through the static inflate or bind methods. Each of these resolves
 * R.layout.item_departure_to_from and uses the default DataBindingComponent unless one is passed
 * in.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel;

public abstract class ItemDepartureToFromBinding extends ViewDataBinding {
    /**
     * Kept in the base class so the getter works for every subclass; the subclass assigns it in
     * setDepartureToFromViewModel.
     */
    @Bindable
    protected DepartureToFromItemViewModel mDepartureToFromViewModel;
    @NonNull
    public final com.google.android.material.button.MaterialButton departureTravelFrom;
    @NonNull
    public final com.google.android.material.button.MaterialButton departureTravelTo;
    @NonNull
    public final android.widget.LinearLayout nextDepartureToFrom;

    protected ItemDepartureToFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton departureTravelFrom,
        com.google.android.material.button.MaterialButton departureTravelTo,
        android.widget.LinearLayout nextDepartureToFrom) {
        // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.departureTravelFrom = departureTravelFrom;
        this.departureTravelTo = departureTravelTo;
        this.nextDepartureToFrom = nextDepartureToFrom;
    }

    /**
     * Null is accepted. The Impl then ignores clicks on both buttons.
     */
    public abstract void setDepartureToFromViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel DepartureToFromViewModel);

    @Nullable
    public com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel getDepartureToFromViewModel() {
        return mDepartureToFromViewModel;
    }

    @NonNull
    public static ItemDepartureToFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot true, the inflated layout is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartureToFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartureToFromBinding>inflateInternal(inflater, R.layout.item_departure_to_from, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDepartureToFromBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartureToFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartureToFromBinding>inflateInternal(inflater, R.layout.item_departure_to_from, null, false, component);
    }

    public static ItemDepartureToFromBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepartureToFromBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the view; the cast
        // then narrows the result to this class.
        return (ItemDepartureToFromBinding)bind(component, view, R.layout.item_departure_to_from);
    }
}
