/*
 * Concrete binding for activity_blog that copies the located views into the base class fields and
 * keeps the included navbar binding in step. The constructor maps the tree into five slots: 0 root
 * ConstraintLayout, 1 an inner LinearLayout, 2 navbar include, 3 tabLayout, 4 viewPager. It then
 * links the navbar as a contained binding and requests a first rebind. With no layout variables,
 * invalidation, pending checks, lifecycle owner and executeBindings all forward to the navbar.
 * mDirtyFlags, accessed under synchronized(this), tracks whether a rebind is pending.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.BR;
import co.tallato.nycf.R;

public class ActivityBlogBindingImpl extends ActivityBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Unlike a root-level include, the navbar here sits inside the view in slot 1,
        // the LinearLayout, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navbar"},
            new int[] {2},
            new int[] {R.layout.layout_navbar});
        // Assigns tabLayout to index 3 and viewPager to index 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept only so its lookup tag can be cleared below; nothing else reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields. The navbar binding is the only one,
        // observed as local field 0.
        super(bindingComponent, root, 1
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Has to follow super, where layoutToolbar is assigned. It makes the navbar binding a
        // child of this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find these views during mapBindings are cleared once mapping is done,
        // before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, labelled "null" in the flag map, meaning a full rebind. Plain
                // assignment drops any other pending flag.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated alongside this binding so both refresh on the next rebind.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is pending if its own flags are set or if the navbar still has bindings
            // to execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; any id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the navbar binding observe lifecycle-aware data under the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navbar, is observed; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L and counts as handled; single-field
        // changes on the navbar return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing flags first means a change arriving while the navbar's bindings execute
            // marks this binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
