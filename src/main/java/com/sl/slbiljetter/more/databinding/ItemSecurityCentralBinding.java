/*
 * Declares the binding for the item_security_central layout. It exposes the two buttons and the
 * bound view model. Its static inflate and bind methods create an instance either from the layout
 * or from a view that is already inflated. The overloads without a component pass the default
 * component from DataBindingUtil to the overloads that take one. The concrete subclass supplies
 * the setter that stores the view model and schedules a rebind.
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

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.SecurityCentralItemViewModel;

public abstract class ItemSecurityCentralBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonPrimary;

    @NonNull
    public final MaterialButton buttonSecondary;

    /**
     * Written through the abstract setter below, which the subclass implements, and null is
     * allowed.
     */
    @Bindable
    protected SecurityCentralItemViewModel mSecurityItemViewModel;

    /**
     * The subclass passes the button views it found in the inflated layout, and they are stored
     * once and never reassigned.
     */
    protected ItemSecurityCentralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonPrimary, MaterialButton buttonSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    public abstract void setSecurityItemViewModel(@Nullable SecurityCentralItemViewModel securityItemViewModel);

    @Nullable
    public SecurityCentralItemViewModel getSecurityItemViewModel() {
        return mSecurityItemViewModel;
    }

    @NonNull
    public static ItemSecurityCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecurityCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecurityCentralBinding>inflateInternal(inflater, R.layout.item_security_central, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecurityCentralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecurityCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSecurityCentralBinding>inflateInternal(inflater, R.layout.item_security_central, null, false, component);
    }

    public static ItemSecurityCentralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecurityCentralBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_security_central, since the layout id tells
        // the library which binding to build.
        return (ItemSecurityCentralBinding)bind(component, view, R.layout.item_security_central);
    }
}
