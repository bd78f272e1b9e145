/*
 * Declares the binding type for the item_switch_old layout, which exposes one SwitchCompat and
 * holds a SwitchItemOldViewModel. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.item_switch_old and the default binding component. setSwitchItemOldViewModel stays
 * abstract for the concrete binding, which stores the model and rebinds.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel;

public abstract class ItemSwitchOldBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchItem;

    @Bindable
    protected SwitchItemOldViewModel mSwitchItemOldViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete binding tracks. switchItem is
     * the already-located switch view.
     */
    protected ItemSwitchOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SwitchCompat switchItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchItem = switchItem;
    }

    @NonNull
    public static ItemSwitchOldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchOldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // inflateInternal inflates R.layout.item_switch_old under the given parent and returns the
        // binding built for its root.
        return ViewDataBinding.<ItemSwitchOldBinding>inflateInternal(inflater,
                R.layout.item_switch_old, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchOldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent and false inflate the view detached, so the caller attaches the root
        // itself.
        return ViewDataBinding.<ItemSwitchOldBinding>inflateInternal(inflater,
                R.layout.item_switch_old, null, false, component);
    }

    public static ItemSwitchOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding type to build for view.
        return (ItemSwitchOldBinding) bind(component, view, R.layout.item_switch_old);
    }

    /**
     * Returns null until setSwitchItemOldViewModel has been called.
     */
    public SwitchItemOldViewModel getSwitchItemOldViewModel() {
        return mSwitchItemOldViewModel;
    }

    public abstract void setSwitchItemOldViewModel(
            @Nullable SwitchItemOldViewModel switchItemOldViewModel);
}
