/*
 * Concrete binding for the accessibility-statement screen. It maps the coordinator root, the app
 * bar, an included toolbar binding and the WebView, and feeds the view model and navigation
 * listener into the toolbar. The setters add their own bits to mDirtyFlags (0x1 for the listener,
 * 0x2 for the view model), and invalidateAll sets 0x4. executeBindings clears the bits under the
 * lock and then updates only the toolbar properties whose inputs changed. The nested toolbar
 * binding is handled as part of this one: invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it.
 */
package com.sl.slbiljetter.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.BR;
import com.sl.slbiljetter.more.R;
import com.sl.slbiljetter.more.ui.accessibilitystatement.AccessibilityStatementViewModel;

public class FragmentAccessibilityStatementBindingImpl extends FragmentAccessibilityStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are needed: the root at 0, the app bar at 1, the included toolbar at 2 and
        // the web view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at index 1 includes component_toolbar, with that layout's binding
        // stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"component_toolbar"},
            new int[] {2},
            new int[] {com.sl.slbiljetter.commons.R.layout.component_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the WebView needs an id lookup. Index 3 matches the cast in the constructor.
        sViewsWithIds.put(R.id.accessibility_statement_webview, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding mboundView11;

    public FragmentAccessibilityStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccessibilityStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sl.slbiljetter.commons.databinding.ComponentToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules a first full pass, which also sets the fixed title and navigate-up flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits. The child toolbar is invalidated too, so its
                // state is rebuilt along with this binding's.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, since executeBindings runs it from here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An id matching neither variable returns false.
        if (BR.toolbarNavigationListener == variableId) {
            setToolbarNavigationListener((com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sl.slbiljetter.more.ui.accessibilitystatement.AccessibilityStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarNavigationListener(@Nullable com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation ToolbarNavigationListener) {
        this.mToolbarNavigationListener = ToolbarNavigationListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed and is read only by the navigation-listener
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarNavigationListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AccessibilityStatementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed and drives the content-description steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child toolbar the same owner, so its lifecycle-aware bindings follow this
        // screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sl.slbiljetter.commons.util.databinding.ToolbarListener.Navigation toolbarNavigationListener = mToolbarNavigationListener;
        com.sl.slbiljetter.more.ui.accessibilitystatement.AccessibilityStatementViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarContentDescription = null;

        // 0x6 covers a view model change (0x2) or a full invalidation (0x4). A null view model
        // leaves the description null, and that null is still passed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarContentDescription
                    viewModelToolbarContentDescription = viewModel.getToolbarContentDescription();
                }
        }
        // The constant values are applied only on a full invalidation, such as the first pass
        // after construction, because nothing else changes them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setShowNavigateUp(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.accessibility_statement));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setContentDescription(viewModelToolbarContentDescription);
        }
        // 0x5 covers a listener change (0x1) or a full invalidation (0x4). For example, setting
        // only the view model gives 0x2, so the listener is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setNavigationListener(toolbarNavigationListener);
        }
        // Runs the child toolbar binding now, so the values just set reach its views in this same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
