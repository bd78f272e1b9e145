/*
 * Declares the view holder for a row with a left title, a right title and a left subtitle inside a
 * ConstraintLayout container, plus the bindable DoubleTitleInfoItemViewModel. Static inflate and
 * bind helpers produce an instance from the item_double_title_and_subtitle layout, either
 * inflating it fresh or attaching to an existing view. The concrete subclass implements the setter
 * and maps the view model onto the views.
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
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel;

/**
 * The public final view fields let callers reach each view without lookups; data goes in through
 * setDoubleTitleAndSubtitleViewModel.
 */
public abstract class ItemDoubleTitleAndSubtitleBinding extends ViewDataBinding {

    /**
     * The container is also the layout root in the subclass, and it receives the padding and click
     * handling.
     */
    @NonNull
    public final ConstraintLayout doubleTitleAndSubtitleItemContainer;
    @NonNull
    public final TextView subtitleLeft;
    @NonNull
    public final TextView titleLeft;
    @NonNull
    public final TextView titleRight;

    @Bindable
    protected DoubleTitleInfoItemViewModel mDoubleTitleAndSubtitleViewModel;

    /**
     * Views are passed in by the subclass in this order once the layout tags have been mapped.
     */
    protected ItemDoubleTitleAndSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout doubleTitleAndSubtitleItemContainer, TextView subtitleLeft, TextView titleLeft,
        TextView titleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubleTitleAndSubtitleItemContainer = doubleTitleAndSubtitleItemContainer;
        this.subtitleLeft = subtitleLeft;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
    }

    public abstract void setDoubleTitleAndSubtitleViewModel(@Nullable DoubleTitleInfoItemViewModel doubleTitleAndSubtitleViewModel);

    @Nullable
    public DoubleTitleInfoItemViewModel getDoubleTitleAndSubtitleViewModel() {
        return mDoubleTitleAndSubtitleViewModel;
    }

    /**
     * Delegates with the default binding component and keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static ItemDoubleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (ItemDoubleTitleAndSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_double_title_and_subtitle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoubleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDoubleTitleAndSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_double_title_and_subtitle, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDoubleTitleAndSubtitleBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleAndSubtitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemDoubleTitleAndSubtitleBinding)bind(component, view, R.layout.item_double_title_and_subtitle);
    }
}
