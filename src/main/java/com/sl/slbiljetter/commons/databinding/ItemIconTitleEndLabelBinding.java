/*
 * Declares the typed binding for layout item_icon_title_end_label. It exposes the end label, start
 * icon and title text views as public final fields and holds the IconTitleEndLabelItemViewModel
 * variable. All the static inflate and bind helpers resolve to that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * inflateInternal or bind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel;

/**
 * This class holds all view binders that were generated for the layout
 * <code>item_icon_title_end_label</code>
 *
 */
abstract public class ItemIconTitleEndLabelBinding extends ViewDataBinding {

// bound views
    @NonNull
    public final TextView endLabel;
    /**
     * The constructor sets these views once and they are never replaced, so callers may keep
     * references for the binding's lifetime.
     */
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final TextView text;

// bound variables
    @Bindable
    protected IconTitleEndLabelItemViewModel mIconTitleEndLabelItemViewModel;

// setters and getters

    public abstract void setIconTitleEndLabelItemViewModel(
            @Nullable IconTitleEndLabelItemViewModel iconTitleEndLabelItemViewModel);

    @Nullable
    public IconTitleEndLabelItemViewModel getIconTitleEndLabelItemViewModel() {
        // This returns the last stored model, possibly null, and does not trigger a bind.
        return mIconTitleEndLabelItemViewModel;
    }

// Construction

    protected ItemIconTitleEndLabelBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull TextView endLabel, @NonNull ImageView iconStart, @NonNull TextView text) {
        // localFieldCount comes from the subclass, which also supplies the three views it found by
        // index in the inflated layout.
        super(bindingComponent, root, localFieldCount);
        this.endLabel = endLabel;
        this.iconStart = iconStart;
        this.text = text;
    }

// Inflaters

    @NonNull
    public static ItemIconTitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root, and a null root means no parent
        // layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields a binding for
        // item_icon_title_end_label.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_title_end_label, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconTitleEndLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTitleEndLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller adds the root
        // view to a container itself.
        return ViewDataBinding.<ItemIconTitleEndLabelBinding>inflateInternal(inflater, R.layout.item_icon_title_end_label, null, false, component);
    }

    @NonNull
    public static ItemIconTitleEndLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconTitleEndLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_icon_title_end_label inflation for this
        // cast to succeed.
        return (ItemIconTitleEndLabelBinding)bind(component, view, R.layout.item_icon_title_end_label);
    }
}
