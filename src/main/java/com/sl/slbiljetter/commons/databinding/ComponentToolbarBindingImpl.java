/*
 * Binds seven nullable variables to a MaterialToolbar and to the TextView inside it that shows the
 * title. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock, and
 * asks for a rebind. executeBindings later takes those bits, clears them, and writes only the
 * changed values into the views. Bit 0x80 means a full refresh and is part of every test, so
 * invalidateAll re-applies everything. The menu, the menu clicks and the navigation listener are
 * passed on to BindingAdaptersKt helpers.
 */
package com.sl.slbiljetter.commons.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.sl.slbiljetter.commons.BR;
import com.sl.slbiljetter.commons.R;
import com.sl.slbiljetter.commons.util.databinding.BindingAdaptersKt;
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener;

public class ComponentToolbarBindingImpl extends ComponentToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are declared, so mapBindings collects just the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final TextView mboundView1;

    public ComponentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: index 0 is the root toolbar and index 1 is the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Both tags are cleared once the views are mapped, so they can't be mapped a second time.
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction means the first pass writes every view, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x80 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id not listed here returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.menuListener == variableId) {
            setMenuListener((ToolbarListener.Menu) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.showNavigateUp == variableId) {
            setShowNavigateUp((java.lang.Boolean) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.navigationListener == variableId) {
            setNavigationListener((ToolbarListener.Navigation) variable);
        }
        else if (BR.menuRes == variableId) {
            setMenuRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuListener(@Nullable ToolbarListener.Menu MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // Example: with no other changes, setMenuListener leaves flags at 0x1. On the next
            // pass only the 0x81 test matches, so only the menu click listener is re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuListener);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setShowNavigateUp(@Nullable java.lang.Boolean ShowNavigateUp) {
        this.mShowNavigateUp = ShowNavigateUp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showNavigateUp);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setNavigationListener(@Nullable ToolbarListener.Navigation NavigationListener) {
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.navigationListener);
        super.requestRebind();
    }
    @Override
    public void setMenuRes(@Nullable Integer MenuRes) {
        this.mMenuRes = MenuRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.menuRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs after this sets its
        // bit again, and its requestRebind schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one set of values.
        ToolbarListener.Menu menuListener = mMenuListener;
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Boolean showNavigateUp = mShowNavigateUp;
        Integer menuRes = mMenuRes;
        java.lang.String contentDescription = mContentDescription;
        java.lang.String title = mTitle;
        ToolbarListener.Navigation navigationListener = mNavigationListener;
        Drawable toolbarNavigationIcon = null;
        int javaLangIntegerNeutral700ToInt = 0;
        boolean backgroundColorIsNull1 = false;
        boolean showNavigateUpUnboxed = false;

        // 0x82 is the backgroundColor bit (0x2) or the full refresh bit (0x80).
        if ((dirtyFlags & 0x82L) != 0) {

                // read backgroundColor == null
                backgroundColorIsNull1 = backgroundColor == null;
            if((dirtyFlags & 0x82L) != 0) {
                if(backgroundColorIsNull1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x84 covers showNavigateUp. safeUnbox turns a null Boolean into false, so null hides the
        // up arrow.
        if ((dirtyFlags & 0x84L) != 0) {

                // read safeUnbox(showNavigateUp)
                showNavigateUpUnboxed = ViewDataBinding.safeUnbox(showNavigateUp);


            if((dirtyFlags & 0x84L) != 0) {
                if(showNavigateUpUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The arrow drawable is loaded only when the flag is true. Otherwise
                // toolbarNavigationIcon stays null, and the call at 247 clears any icon already
                // shown.
                if(showNavigateUpUnboxed) {
                    toolbarNavigationIcon = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_arrow_left_small_24x24);
                }
        }
            if ((dirtyFlags & 0x82L) != 0) {

                // a missing background color falls back to neutral_700
                if (backgroundColorIsNull1) {
                    // The color resource is resolved from the toolbar itself.
                    javaLangIntegerNeutral700ToInt = getColorFromResource(this.toolbar, R.color.neutral_700);
                } else {
                    // A color the caller supplies is used as the raw int, with no resource lookup.
                    javaLangIntegerNeutral700ToInt = backgroundColor.intValue();
                }
            }
        // 0x90 is title or full refresh. The title goes into the separate TextView, not into the
        // toolbar's own title.
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The color int is wrapped in a drawable, and that drawable becomes the toolbar's
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(javaLangIntegerNeutral700ToInt));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // contentDescription may be null. It is passed on as it is, which replaces any
                // earlier description.
                this.toolbar.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // 0x81 means the menu listener changed. The listener is handed on even when it is
                // null.
                BindingAdaptersKt.setMenuClickListener(this.toolbar, menuListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // 0xc0 means menuRes changed. The nullable Integer goes to the helper without
                // being unboxed here.
                BindingAdaptersKt.inflateMenuForToolbar(this.toolbar, menuRes);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // 0xa0 means the navigation listener changed. This is independent of
                // showNavigateUp, which only controls the icon.
                BindingAdaptersKt.setNavigationListener(this.toolbar, navigationListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuListener
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): showNavigateUp
        flag 3 (0x8L): contentDescription
        flag 4 (0x10L): title
        flag 5 (0x20L): navigationListener
        flag 6 (0x40L): menuRes
        flag 7 (0x80L): null
        flag 8 (0x100L): showNavigateUp is false
        flag 9 (0x200L): showNavigateUp is true
        flag 10 (0x400L): backgroundColor is not null
        flag 11 (0x800L): backgroundColor is null
      flag mapping end*/
}
