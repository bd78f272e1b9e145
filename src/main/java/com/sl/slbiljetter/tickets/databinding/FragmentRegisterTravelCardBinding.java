/*
 * Abstract binding for the register-travel-card layout. It exposes typed references to the
 * layout's views, including an included page-header binding, and holds three bindable variables: a
 * view model, a menu resource id and a menu listener. Subclass setters push these variables into
 * the views. Each inflate and bind factory goes through ViewDataBinding with the
 * fragment_register_travel_card layout. The object returned is the subclass that the data binding
 * library pairs with that layout.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBinding;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel;

public abstract class FragmentRegisterTravelCardBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back by getViewModel. Null until a view model is
     * set.
     */
    @Bindable
    protected RegisterTravelCardViewModel mViewModel;

    /**
     * Holds a menu resource id for the page header. It stays 0 until setMenuRes is called.
     */
    @Bindable
    protected int mMenuRes;

    /**
     * The listener the subclass forwards to the header binding whenever the menu listener dirty
     * bit is set.
     */
    @Bindable
    protected ToolbarListener.Menu mMenuListener;

    @NonNull
    public final com.google.android.material.button.MaterialButton bankIdButton;

    @NonNull
    public final com.google.android.material.button.MaterialButton bankIdOnOtherDeviceButton;

    @NonNull
    public final android.widget.TextView bottomInfoText;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorContainer;

    /**
     * This is the included page header's binding object, not a View. Its variables are set by the
     * subclass during a binding pass.
     */
    @NonNull
    public final ComponentPageHeaderBinding toolbar;

    @NonNull
    public final android.widget.TextView topInfoText;

    // Bound layout var <com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterTravelCardViewModel>

    @Nullable
    public RegisterTravelCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final android.widget.LinearLayout manualCardLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views update on
     * the next pass rather than at once.
     */
    public abstract void setViewModel(@Nullable RegisterTravelCardViewModel ViewModel);

    // Bound layout var <java.lang.Integer>
    @NonNull
    public int getMenuRes() {
        return mMenuRes;
    }


    /**
     * Takes the menu resource id that the subclass forwards to the page header's setMenuRes.
     */
    public abstract void setMenuRes(@NonNull int MenuRes);

    // Bound layout var <com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Menu>
    @Nullable
    public ToolbarListener.Menu getMenuListener() {
        return mMenuListener;
    }


    public abstract void setMenuListener(@Nullable ToolbarListener.Menu MenuListener);


    /**
     * _localFieldCount is the number of observable local fields the subclass may register. The
     * views arrive already cast from the mapped binding array.
     */
    protected FragmentRegisterTravelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bankIdButton
        , com.google.android.material.button.MaterialButton bankIdOnOtherDeviceButton
        , android.widget.TextView bottomInfoText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorContainer
        , android.widget.LinearLayout manualCardLayout
        , androidx.core.widget.NestedScrollView scrollContainer
        , ComponentPageHeaderBinding toolbar
        , android.widget.TextView topInfoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankIdButton = bankIdButton;
        this.bankIdOnOtherDeviceButton = bankIdOnOtherDeviceButton;
        this.bottomInfoText = bottomInfoText;
        this.coordinatorContainer = coordinatorContainer;
        this.manualCardLayout = manualCardLayout;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.topInfoText = topInfoText;
    }

    @NonNull
    public static FragmentRegisterTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the usual LayoutInflater meaning: if true, the inflated root is added
        // to root.
        return ViewDataBinding.<FragmentRegisterTravelCardBinding>inflateInternal(inflater, com.sl.slbiljetter.tickets.R.layout.fragment_register_travel_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterTravelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterTravelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentRegisterTravelCardBinding>inflateInternal(inflater, com.sl.slbiljetter.tickets.R.layout.fragment_register_travel_card, null, false, component);
    }
    @NonNull
    public static FragmentRegisterTravelCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterTravelCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (FragmentRegisterTravelCardBinding)bind(component, view, com.sl.slbiljetter.tickets.R.layout.fragment_register_travel_card);
    }
}
