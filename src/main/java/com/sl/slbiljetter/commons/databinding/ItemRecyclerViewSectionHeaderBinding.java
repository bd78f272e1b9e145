/*
 * Declares the binding for the item_recycler_view_section_header layout. It exposes the header
 * TextView, holds the current section header view model, and offers static inflate and bind entry
 * points that all end in ViewDataBinding with that layout id. The setter is abstract, so storing
 * the view model and scheduling the rebind are left to the concrete subclass.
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
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderViewModel;

public abstract class ItemRecyclerViewSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView recyclerListHeader;

    /**
     * Read by the getter below; the subclass assigns it in the setter, which also notifies
     * observers under this property's id.
     */
    @Bindable
    protected RecyclerViewSectionHeaderViewModel mRecyclerViewSectionHeaderViewModel;

    protected ItemRecyclerViewSectionHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView recyclerListHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerListHeader = recyclerListHeader;
    }

    public abstract void setRecyclerViewSectionHeaderViewModel(
        @Nullable RecyclerViewSectionHeaderViewModel recyclerViewSectionHeaderViewModel);

    @Nullable
    public RecyclerViewSectionHeaderViewModel getRecyclerViewSectionHeaderViewModel() {
        return mRecyclerViewSectionHeaderViewModel;
    }

    @NonNull
    public static ItemRecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component from DataBindingUtil, which is null unless
        // one has been installed there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library maps this layout id to a subclass of this binding.
        return (ItemRecyclerViewSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is not attached, and its layout_ attributes are not turned into
        // layout params until a parent adds it.
        return (ItemRecyclerViewSectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_view_section_header, null, false, component);
    }

    /**
     * The view must be the root of an already inflated item_recycler_view_section_header layout.
     */
    public static ItemRecyclerViewSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemRecyclerViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerViewSectionHeaderBinding)bind(component, view, R.layout.item_recycler_view_section_header);
    }
}
