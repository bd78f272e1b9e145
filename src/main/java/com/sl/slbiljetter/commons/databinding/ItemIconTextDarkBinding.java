/*
 * Declares the typed binding for layout item_icon_text_dark, holding the IconTextDarkItemViewModel
 * variable and offering static inflate and bind helpers that all resolve to that layout. The
 * helpers without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the actual inflating or binding. The concrete subclass supplies
 * the setter and the view updates.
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

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.IconTextDarkItemViewModel;

/**
 * This class holds all view binders that were generated for the layout
 * <code>item_icon_text_dark</code>
 *
 */
abstract public class ItemIconTextDarkBinding extends ViewDataBinding {

// bound variables
    @Bindable
    protected IconTextDarkItemViewModel mItemIconTextDarkViewModel;

// setters and getters

    public abstract void setItemIconTextDarkViewModel(
            @Nullable IconTextDarkItemViewModel itemIconTextDarkViewModel);

    @Nullable
    public IconTextDarkItemViewModel getItemIconTextDarkViewModel() {
        // This returns whatever the last setter stored, possibly null. Reading it does not trigger
        // a bind.
        return mItemIconTextDarkViewModel;
    }

// Construction

    protected ItemIconTextDarkBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        // No views are exposed as fields for this layout, so construction only forwards the
        // observed-field count to the base class.
        super(bindingComponent, root, localFieldCount);
    }

// Inflaters

    @NonNull
    public static ItemIconTextDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and
        // a null root means no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTextDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields a binding for
        // item_icon_text_dark.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_text_dark, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconTextDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTextDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<ItemIconTextDarkBinding>inflateInternal(inflater, R.layout.item_icon_text_dark, null, false, component);
    }

    @NonNull
    public static ItemIconTextDarkBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate helpers do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTextDarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_icon_text_dark inflation for the cast to
        // this type to succeed.
        return (ItemIconTextDarkBinding)bind(component, view, R.layout.item_icon_text_dark);
    }
}
