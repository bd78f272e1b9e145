/*
 * Declares the binding type for a carousel button layout: it holds the bound
 * TicketCategoryCarouselItemViewModel and offers static factories that inflate
 * item_ticket_category_carousel_button or bind an already inflated view. A subclass supplies the
 * abstract setter and writes the protected field that the getter returns. Each overload without a
 * component argument forwards to DataBindingUtil's default component.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.R;

/**
 * No child views are exposed as fields; only the root is held, through the base class.
 */
public abstract class ItemTicketCategoryCarouselButtonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel mTicketCategoryCarouselViewModel;
    // setters

    public abstract void setTicketCategoryCarouselViewModel(@Nullable com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel TicketCategoryCarouselViewModel);
    // getters

    @Nullable
    public com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel getTicketCategoryCarouselViewModel() {
        return mTicketCategoryCarouselViewModel;
    }

    /**
     * _localFieldCount is handed to the base class, where it sizes the table of observed fields;
     * the implementing subclass passes 2.
     */
    protected  ItemTicketCategoryCarouselButtonBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // static methods
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true and root is given, the inflated view is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding>inflateInternal(inflater, R.layout.item_ticket_category_carousel_button, root, attachToRoot, component);
    }
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the returned root belongs to no view
        // group.
        return androidx.databinding.ViewDataBinding.<com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding>inflateInternal(inflater, R.layout.item_ticket_category_carousel_button, null, false, component);
    }
    @NonNull
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id tells the base class which binding type to create for the view, and the
        // result is cast to this type.
        return (com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBinding)bind(component, view, R.layout.item_ticket_category_carousel_button);
    }
}
