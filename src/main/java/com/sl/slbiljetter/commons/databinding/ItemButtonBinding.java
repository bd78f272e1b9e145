/*
 * Declares the binding for the item_button layout: one MaterialButton plus one bindable
 * ButtonItemViewModel. Static factories either inflate the layout or bind a view that already
 * exists. The two-argument forms pass DataBindingUtil's default component to the deprecated forms,
 * which hand the layout id to ViewDataBinding. A concrete subclass provides
 * setButtonItemViewModel.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonItemViewModel;

public abstract class ItemButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    /**
     * Only read here through getButtonItemViewModel. The subclass setter assigns it and marks it
     * dirty.
     */
    @Bindable
    protected ButtonItemViewModel mButtonItemViewModel;

    protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setButtonItemViewModel(@Nullable ButtonItemViewModel buttonItemViewModel);

    @Nullable
    public ButtonItemViewModel getButtonItemViewModel() {
        return mButtonItemViewModel;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_button into root, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the layout is inflated without any parent's layout
        // params.
        return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, null, false, component);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the item_button layout id and then cast to this type.
        return (ItemButtonBinding)bind(component, view, R.layout.item_button);
    }
}
