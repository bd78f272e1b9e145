/*
 * Abstract binding type for the tickets layout. It exposes six views from that layout as public
 * final fields and holds three bindable variables: a toolbar description, a menu listener and a
 * TicketsViewModel. A subclass supplies the setters; the getters here only return the protected
 * fields. The static inflate and bind methods pass R.layout.fragment_tickets to ViewDataBinding,
 * so callers receive a concrete subclass instance typed as this class.
 */
package com.sl.slbiljetter.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;
import com.sl.slbiljetter.tickets.R;
import com.sl.slbiljetter.tickets.ui.fragments.dialog.TicketsViewModel;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lossGuaranteeIcon;
    @NonNull
    public final TextView lossGuaranteeText;
    @NonNull
    public final AppBarLayout ticketViewAppbar;
    @NonNull
    public final TabLayout ticketViewBaseTabs;
    @NonNull
    public final FrameLayout ticketViewBaseTabsBg;
    @NonNull
    public final ViewPager2 ticketViewBaseViewpager;
    /**
     * Protected, so a subclass setter can store into these fields and read them back during its
     * binding pass.
     */
    @Bindable
    protected String mToolbarDescription;
    @Bindable
    protected ToolbarListener.Menu mMenuListener;
    @Bindable
    protected TicketsViewModel mViewModel;

    protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView lossGuaranteeIcon, TextView lossGuaranteeText,
                                     AppBarLayout ticketViewAppbar, TabLayout ticketViewBaseTabs,
                                     FrameLayout ticketViewBaseTabsBg, ViewPager2 ticketViewBaseViewpager) {
        // _localFieldCount is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.lossGuaranteeIcon = lossGuaranteeIcon;
        this.lossGuaranteeText = lossGuaranteeText;
        this.ticketViewAppbar = ticketViewAppbar;
        this.ticketViewBaseTabs = ticketViewBaseTabs;
        this.ticketViewBaseTabsBg = ticketViewBaseTabsBg;
        this.ticketViewBaseViewpager = ticketViewBaseViewpager;
    }

    /**
     * Abstract: storing the value, marking it dirty and rebinding are left to the implementing
     * class.
     */
    public abstract void setToolbarDescription(@Nullable String toolbarDescription);

    @Nullable
    public String getToolbarDescription() {
        return mToolbarDescription;
    }

    public abstract void setMenuListener(@Nullable ToolbarListener.Menu menuListener);

    @Nullable
    public ToolbarListener.Menu getMenuListener() {
        return mMenuListener;
    }

    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

    @Nullable
    public TicketsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set on DataBindingUtil. attachToRoot follows
        // LayoutInflater: with a non-null root and false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a parent.
        return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
    }

    public static FragmentTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_tickets layout; the result is cast to
        // this type.
        return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
    }
}
