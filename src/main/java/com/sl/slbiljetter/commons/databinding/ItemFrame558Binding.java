/*
 * Declares the binding type for the item_frame_558 layout, holding a single TextView and the
 * bindable Frame558ItemViewModel. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_frame_558; those without a component argument pass DataBindingUtil's default
 * component. Setting the view model is left abstract for the implementation.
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

public abstract class ItemFrame558Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel mFrame558Item;

    @NonNull
    public final TextView frame558Text;

    /**
     * The subclass passes in the mapped TextView; _localFieldCount tells ViewDataBinding how many
     * observable fields it tracks.
     */
    protected ItemFrame558Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView frame558Text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame558Text = frame558Text;
    }

    /**
     * The getter below returns mFrame558Item, so implementations must store the value there.
     */
    public abstract void setFrame558Item(@Nullable com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel Frame558Item);

    @Nullable
    public com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel getFrame558Item() {
        return mFrame558Item;
    }

    @NonNull
    public static ItemFrame558Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrame558Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_frame_558 under the given parent and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemFrame558Binding>inflateInternal(inflater, R.layout.item_frame_558, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFrame558Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrame558Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root is returned detached.
        return ViewDataBinding.<ItemFrame558Binding>inflateInternal(inflater, R.layout.item_frame_558, null, false, component);
    }

    @NonNull
    public static ItemFrame558Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrame558Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_frame_558.
        return (ItemFrame558Binding)bind(component, view, R.layout.item_frame_558);
    }
}
