/*
 * Declares the binding contract for the trip search header layout item_header_search_trip. The
 * layout has no named child views and one bindable HeaderItemViewModel. The subclass implements
 * the setter, and the static inflate and bind methods resolve this layout and fall back to the
 * default DataBindingComponent.
 */
package com.sl.slbiljetter.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.R;
import com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel;

public abstract class ItemHeaderSearchTripBinding extends ViewDataBinding {
    /**
     * Returned by the getter; null until the setter is called.
     */
    @Bindable
    protected HeaderItemViewModel mHeaderItemViewModel;

    protected ItemHeaderSearchTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view fields are passed, because the layout exposes only its root.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeaderItemViewModel(@Nullable com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel HeaderItemViewModel);

    @Nullable
    public com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel getHeaderItemViewModel() {
        return mHeaderItemViewModel;
    }

    @NonNull
    public static ItemHeaderSearchTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderSearchTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderSearchTripBinding>inflateInternal(inflater, R.layout.item_header_search_trip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderSearchTripBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderSearchTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderSearchTripBinding>inflateInternal(inflater, R.layout.item_header_search_trip, null, false, component);
    }

    public static ItemHeaderSearchTripBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderSearchTripBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses this layout's id so the base class creates the matching binding for the view.
        return (ItemHeaderSearchTripBinding)bind(component, view, R.layout.item_header_search_trip);
    }
}
