/*
 * Declares the binding for the item_card_text layout: two views, stripe and text, plus one
 * bindable CardTextViewModel. Static inflate and bind factories create the binding from the layout
 * or from a view that already exists. The two-argument forms pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding with item_card_text. A concrete
 * subclass implements setCardTextViewModel and does the actual view updates.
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
import com.sl.slbiljetter.commons.ui.recycler.items.CardTextViewModel;

public abstract class ItemCardTextBinding extends ViewDataBinding {
    /**
     * The layout's stripe view, exposed only as a plain View with no narrower type.
     */
    @NonNull
    public final View stripe;
    /**
     * The TextView that the subclass fills from the view model.
     */
    @NonNull
    public final TextView text;
    /**
     * Assigned by the subclass setter. getCardTextViewModel only returns it.
     */
    @Bindable
    protected CardTextViewModel mCardTextViewModel;

    protected ItemCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View stripe, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stripe = stripe;
        this.text = text;
    }

    public abstract void setCardTextViewModel(@Nullable CardTextViewModel cardTextViewModel);

    @Nullable
    public CardTextViewModel getCardTextViewModel() {
        return mCardTextViewModel;
    }

    @NonNull
    public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_card_text into root, and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ItemCardTextBinding>inflateInternal(inflater, R.layout.item_card_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return ViewDataBinding.<ItemCardTextBinding>inflateInternal(inflater, R.layout.item_card_text, null, false, component);
    }

    @NonNull
    public static ItemCardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found through the item_card_text layout id and cast to this type.
        return (ItemCardTextBinding)bind(component, view, R.layout.item_card_text);
    }
}
