/*
 * Declares the binding for the item_rounded_corners_text layout: a public text TextView, the
 * current rounded-corners text view model, and static inflate and bind factories that resolve
 * through ViewDataBinding with that layout id. Storing a new view model is left to whichever class
 * implements the abstract setter.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItemViewModel;

public abstract class ItemRoundedCornersTextBinding extends ViewDataBinding {

    /**
     * Received and kept by the constructor; it is non-null and fixed for the life of the binding.
     */
    @NonNull
    public final TextView text;

    /**
     * Null until the abstract setter runs; the getter returns it unchanged.
     */
    @Bindable
    protected RoundedCornersTextItemViewModel mRoundedCornersTextViewModel;

    protected ItemRoundedCornersTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setRoundedCornersTextViewModel(
        @Nullable RoundedCornersTextItemViewModel roundedCornersTextViewModel);

    @Nullable
    public RoundedCornersTextItemViewModel getRoundedCornersTextViewModel() {
        return mRoundedCornersTextViewModel;
    }

    @NonNull
    public static ItemRoundedCornersTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form attaches to root only when attachToRoot is true, and it uses the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRoundedCornersTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to a subclass of this binding.
        return (ItemRoundedCornersTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rounded_corners_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoundedCornersTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRoundedCornersTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root's layout_ attributes are not applied until some parent adds
        // the view.
        return (ItemRoundedCornersTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rounded_corners_text, null, false, component);
    }

    public static ItemRoundedCornersTextBinding bind(@NonNull View view) {
        // Binds a view that already exists; it must be the root of an inflated
        // item_rounded_corners_text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemRoundedCornersTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRoundedCornersTextBinding)bind(component, view, R.layout.item_rounded_corners_text);
    }
}
