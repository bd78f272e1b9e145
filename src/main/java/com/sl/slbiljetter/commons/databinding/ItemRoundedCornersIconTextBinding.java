/*
 * Declares the binding for the item_rounded_corners_icon_text layout, holding its view model and
 * offering static inflate and bind factories keyed by that layout id. No views are exposed as
 * fields, so callers reach the layout only through getRoot() or the view model. The concrete
 * subclass stores the view model and drives the rebind.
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
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItemViewModel;

public abstract class ItemRoundedCornersIconTextBinding extends ViewDataBinding {


    /**
     * The setter fills this field and the getter returns it; it stays null until the setter is
     * called.
     */
    @Bindable
    protected RoundedCornersIconTextItemViewModel mRoundedCornersIconTextViewModel;

    /**
     * Takes no view arguments, since no view is exposed as a field.
     */
    protected ItemRoundedCornersIconTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRoundedCornersIconTextViewModel(
        @Nullable RoundedCornersIconTextItemViewModel roundedCornersIconTextViewModel);

    @Nullable
    public RoundedCornersIconTextItemViewModel getRoundedCornersIconTextViewModel() {
        return mRoundedCornersIconTextViewModel;
    }

    @NonNull
    public static ItemRoundedCornersIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths share one
        // inflation route.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRoundedCornersIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRoundedCornersIconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rounded_corners_icon_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoundedCornersIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRoundedCornersIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRoundedCornersIconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rounded_corners_icon_text, null, false, component);
    }

    public static ItemRoundedCornersIconTextBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated item_rounded_corners_icon_text
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemRoundedCornersIconTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to a subclass of this class.
        return (ItemRoundedCornersIconTextBinding)bind(component, view, R.layout.item_rounded_corners_icon_text);
    }
}
