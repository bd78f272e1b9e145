/*
 * Declares the binding type for the item_extended_link layout: three TextViews (header, label,
 * secondary label), the ConstraintLayout container and the bindable ExtendedLinkItemViewModel.
 * Static inflate and bind overloads all end in ViewDataBinding with R.layout.item_extended_link;
 * those without a component argument use DataBindingUtil's default one. The view model setter is
 * abstract, and the implementation stores the value and schedules the rebind.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;

public abstract class ItemExtendedLinkBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel mExtendedLinkItemViewModel;

    @NonNull
    public final TextView extendedLinkHeader;
    @NonNull
    public final TextView extendedLinkLabel;
    @NonNull
    public final TextView extendedLinkSecondaryLabel;
    /**
     * Exposed so code can reach the container; the implementation attaches its click callback to
     * it.
     */
    @NonNull
    public final ConstraintLayout itemExtendedLinkContainer;

    /**
     * Parameters follow this declaration order, which the subclass constructor must match when it
     * casts its mapped views.
     */
    protected ItemExtendedLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView extendedLinkHeader
        , TextView extendedLinkLabel
        , TextView extendedLinkSecondaryLabel
        , ConstraintLayout itemExtendedLinkContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extendedLinkHeader = extendedLinkHeader;
        this.extendedLinkLabel = extendedLinkLabel;
        this.extendedLinkSecondaryLabel = extendedLinkSecondaryLabel;
        this.itemExtendedLinkContainer = itemExtendedLinkContainer;
    }

    /**
     * Implementations must store the value in mExtendedLinkItemViewModel, because the getter below
     * reads that field.
     */
    public abstract void setExtendedLinkItemViewModel(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel ExtendedLinkItemViewModel);

    @Nullable
    public com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel getExtendedLinkItemViewModel() {
        return mExtendedLinkItemViewModel;
    }

    @NonNull
    public static ItemExtendedLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendedLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExtendedLinkBinding>inflateInternal(inflater, R.layout.item_extended_link, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExtendedLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendedLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ItemExtendedLinkBinding>inflateInternal(inflater, R.layout.item_extended_link, null, false, component);
    }

    @NonNull
    public static ItemExtendedLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtendedLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_extended_link.
        return (ItemExtendedLinkBinding)bind(component, view, R.layout.item_extended_link);
    }
}
