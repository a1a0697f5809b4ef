/*
 * Binds the inflated schedule layout to the typed fields of ActivityScheduleBinding and keeps its
 * one included navbar binding in step. mapBindings fills a 9-slot array from the static tables,
 * and the private constructor casts the slots into fields, registers the navbar and invalidates.
 * mDirtyFlags, guarded by synchronizing on this, records only a navbar change (bit 0) or a full
 * invalidation (bit 1), and executeBindings clears it and runs the navbar's bindings.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the included navbar binding, and 2–8 the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The navbar include sits directly in the root (parent slot 0), and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_navbar"}, new int[]{1}, new int[]{co.tallato.nycf.R.layout.layout_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.clMain, 2);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvAlerts, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvFilter, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.swipe_container, 5);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvScheduleGroupedItem, 6);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvBack, 7);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvADA, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the navbar handled in onFieldChange; clMain comes from slot
        // 2, a separate view from the root in slot 0 that is kept as mboundView0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit; the navbar is invalidated directly
                // instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navbar also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // Field id 0 is the library's whole-object change id; it sets bit 0x1 and returns true to
        // request a rebind, while other ids are ignored.
        if (fieldId == 0) {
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
            // Cleared before forwarding, so a change raised while the navbar binds sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
