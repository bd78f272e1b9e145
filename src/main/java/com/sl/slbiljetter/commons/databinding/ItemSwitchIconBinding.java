/*
 * Declares the binding type for the item_switch_icon layout: public handles to its icon ImageView,
 * SwitchCompat and TextView, plus the SwitchIconItemViewModel that feeds them. The static inflate
 * and bind methods build or attach a binding through ViewDataBinding, using
 * R.layout.item_switch_icon and the default binding component. setSwitchIconItemViewModel is left
 * abstract, so the concrete binding is what records the model and schedules the rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchIconItemViewModel;

public abstract class ItemSwitchIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemSwitchIcon;

    @NonNull
    public final SwitchCompat itemSwitchSwitch;

    @NonNull
    public final TextView itemSwitchText;

    @Bindable
    protected SwitchIconItemViewModel mSwitchIconItemViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete binding tracks. The views arrive
     * already located in the inflated hierarchy.
     */
    protected ItemSwitchIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView itemSwitchIcon, SwitchCompat itemSwitchSwitch, TextView itemSwitchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSwitchIcon = itemSwitchIcon;
        this.itemSwitchSwitch = itemSwitchSwitch;
        this.itemSwitchText = itemSwitchText;
    }

    @NonNull
    public static ItemSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal inflates R.layout.item_switch_icon and returns the binding built for its
        // root.
        return ViewDataBinding.<ItemSwitchIconBinding>inflateInternal(inflater,
                R.layout.item_switch_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached. The caller must add the
        // root view to a hierarchy itself.
        return ViewDataBinding.<ItemSwitchIconBinding>inflateInternal(inflater,
                R.layout.item_switch_icon, null, false, component);
    }

    public static ItemSwitchIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding type to build for the given view.
        return (ItemSwitchIconBinding) bind(component, view, R.layout.item_switch_icon);
    }

    /**
     * Returns null until a model has been set.
     */
    public SwitchIconItemViewModel getSwitchIconItemViewModel() {
        return mSwitchIconItemViewModel;
    }

    public abstract void setSwitchIconItemViewModel(
            @Nullable SwitchIconItemViewModel switchIconItemViewModel);
}
