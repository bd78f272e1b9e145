/*
 * Declares the view holder for a list row with a left title, a right title and an end icon inside
 * a ConstraintLayout container, along with the bindable DoubleTitleItemViewModel. Static inflate
 * and bind helpers build an instance from the item_double_title_list_item layout, either inflating
 * it or wrapping an already inflated view, always returning this abstract type. Callers feed data
 * through setDoubleTitleViewModel and reach the views through the public final fields; a concrete
 * subclass supplies the setter and maps the view model onto the views.
 */
package com.sl.slbiljetter.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel;

public abstract class ItemDoubleTitleListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemDoubleTitleListItemContainer;
    @NonNull
    public final ImageView itemDoubleTitleListItemIconEnd;
    @NonNull
    public final TextView itemDoubleTitleListItemLeftTitle;
    @NonNull
    public final TextView itemDoubleTitleListItemRightTitle;

    @Bindable
    protected DoubleTitleItemViewModel mDoubleTitleViewModel;

    /**
     * The subclass supplies each view in this order after mapping the layout's tagged views.
     */
    protected ItemDoubleTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemDoubleTitleListItemContainer, ImageView itemDoubleTitleListItemIconEnd,
        TextView itemDoubleTitleListItemLeftTitle, TextView itemDoubleTitleListItemRightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDoubleTitleListItemContainer = itemDoubleTitleListItemContainer;
        this.itemDoubleTitleListItemIconEnd = itemDoubleTitleListItemIconEnd;
        this.itemDoubleTitleListItemLeftTitle = itemDoubleTitleListItemLeftTitle;
        this.itemDoubleTitleListItemRightTitle = itemDoubleTitleListItemRightTitle;
    }

    /**
     * Implementations store the view model and schedule a rebind; the views are not updated inside
     * this call.
     */
    public abstract void setDoubleTitleViewModel(@Nullable DoubleTitleItemViewModel doubleTitleViewModel);

    @Nullable
    public DoubleTitleItemViewModel getDoubleTitleViewModel() {
        return mDoubleTitleViewModel;
    }

    /**
     * Uses the default binding component and keeps the caller's parent and attach flag.
     */
    @NonNull
    public static ItemDoubleTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (ItemDoubleTitleListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_double_title_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoubleTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemDoubleTitleListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_double_title_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDoubleTitleListItemBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoubleTitleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ItemDoubleTitleListItemBinding)bind(component, view, R.layout.item_double_title_list_item);
    }
}
