/*
 * Declares the typed view holder for the deviations info item layout: a date, details and title
 * TextView plus a shapeable icon image, and the bindable deviations view model field. Static
 * inflate and bind helpers create an instance from the item_deviations_info layout, either by
 * inflating it or by attaching to an already inflated view. The abstract setter is left to the
 * concrete subclass, which turns the view model's data into view updates.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.DeviationsInfoItemViewModel;

/**
 * Callers reach the views through the public final fields and feed data through
 * setDeviationViewModel.
 */
public abstract class ItemDeviationsInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final TextView details;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final TextView title;

    @Bindable
    protected DeviationsInfoItemViewModel mDeviationViewModel;

    /**
     * Each view comes from the subclass in a fixed order after the layout's tags have been mapped.
     */
    protected ItemDeviationsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date,
        TextView details, ShapeableImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.details = details;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setDeviationViewModel(@Nullable DeviationsInfoItemViewModel deviationViewModel);

    @Nullable
    public DeviationsInfoItemViewModel getDeviationViewModel() {
        return mDeviationViewModel;
    }

    /**
     * Uses the default binding component and passes the parent and attach flag straight through to
     * the four-argument form.
     */
    @NonNull
    public static ItemDeviationsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviationsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (ItemDeviationsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deviations_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated unattached, so its layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviationsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDeviationsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deviations_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDeviationsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviationsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (ItemDeviationsInfoBinding)bind(component, view, R.layout.item_deviations_info);
    }
}
