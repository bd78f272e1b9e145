/*
 * Declares the binding type for the item_congestion layout: it holds the congestionContainer view
 * found by the subclass and the bindable CongestionItemViewModel, whose setter the subclass
 * implements. Every inflate and bind factory resolves to the layout's id through
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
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

import com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel;

public abstract class ItemCongestionBinding extends ViewDataBinding {
    @NonNull
    public final View congestionContainer;
    /**
     * Only the subclass setter assigns this, so it stays null until a view model is set.
     */
    @Bindable
    protected CongestionItemViewModel mCongestionViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass can register.
     */
    protected ItemCongestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View congestionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.congestionContainer = congestionContainer;
    }

    public abstract void setCongestionViewModel(@Nullable CongestionItemViewModel congestionViewModel);

    @Nullable
    public CongestionItemViewModel getCongestionViewModel() {
        return mCongestionViewModel;
    }

    @NonNull
    public static ItemCongestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCongestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCongestionBinding>inflateInternal(inflater, com.sl.slbiljetter.journey.R.layout.item_congestion, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCongestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCongestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<ItemCongestionBinding>inflateInternal(inflater, com.sl.slbiljetter.journey.R.layout.item_congestion, null, false, component);
    }
    public static ItemCongestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCongestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view inflated from item_congestion and casts it to
        // this type.
        return (ItemCongestionBinding)bind(component, view, com.sl.slbiljetter.journey.R.layout.item_congestion);
    }
}
