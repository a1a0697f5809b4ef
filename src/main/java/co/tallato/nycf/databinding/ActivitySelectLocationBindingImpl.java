/*
 * Connects the inflated select-location layout to the typed fields of
 * ActivitySelectLocationBinding and keeps its one included navbar binding in step. The static
 * tables tell mapBindings where the navbar binding and the twenty id-bearing views go in a 22-slot
 * array. The private constructor casts each slot into the parameter the base class expects,
 * registers the navbar and invalidates. With no expressions of its own, mDirtyFlags, guarded by
 * synchronizing on this, records only a navbar change (bit 0) or a full invalidation (bit 1), and
 * executeBindings clears it and runs the navbar's bindings.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 22 slots: 0 is the root, 1 the navbar binding, and 2–21 the views listed below; the size
        // must agree with the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The navbar include sits directly in the root (parent slot 0), and its binding takes slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_navbar"}, new int[]{1}, new int[]{co.tallato.nycf.R.layout.layout_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.lnrAddress, 2);
        sViewsWithIds.put(co.tallato.nycf.R.id.edtSrcAddress, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.imgSrcClose, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.edtDstAddress, 5);
        sViewsWithIds.put(co.tallato.nycf.R.id.imgDstClose, 6);
        sViewsWithIds.put(co.tallato.nycf.R.id.llDate, 7);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvDate, 8);
        sViewsWithIds.put(co.tallato.nycf.R.id.svAutoComplete, 9);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvShortcut, 10);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvFavorites, 11);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvPorts, 12);
        sViewsWithIds.put(co.tallato.nycf.R.id.recyclerAutocomplete, 13);
        sViewsWithIds.put(co.tallato.nycf.R.id.lnrTripTitle, 14);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvName, 15);
        sViewsWithIds.put(co.tallato.nycf.R.id.svRouteOptions, 16);
        sViewsWithIds.put(co.tallato.nycf.R.id.stateful, 17);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvAlerts, 18);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvOptionsWalking, 19);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvOptionsSingleTrip, 20);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvOptionsSingleTransfer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk by mapBindings fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: edtDstAddress
        // comes first from slot 5, then edtSrcAddress from slot 3; local field count 1 covers the
        // navbar.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.gturedi.views.StatefulLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                );
        // Makes this binding the navbar's containing binding, so the navbar's rebind requests are
        // routed through here.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find it again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means full invalidation and replaces all earlier bits; the navbar is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the navbar is asked only when they are zero.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar gets the same owner, so both bindings share one lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navbar; any other id returns false and requests nothing.
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // Example: a navbar change with fieldId 0, the whole-object id, turns mDirtyFlags from 0
        // into 0x1 and returns true to ask for a rebind; any other fieldId is ignored.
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
            // Cleared before the navbar runs, so changes raised during that pass set new bits
            // instead of being wiped.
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
