/*
 * Concrete binding for activity_add_payment_method that copies the located views into the base
 * class fields and keeps the included navbar binding in step with this one. The constructor maps
 * the view tree into a four-slot array: 0 root, 1 navbar include, 2 stateful, 3 webview. It then
 * registers the navbar as a contained binding and schedules a first rebind. The layout declares no
 * variables, so invalidation, pending checks, the lifecycle owner and executeBindings only forward
 * to the navbar. mDirtyFlags, read and written under synchronized(this), records whether a rebind
 * is pending.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.BR;
import co.tallato.nycf.R;

public class ActivityAddPaymentMethodBindingImpl extends ActivityAddPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The navbar include sits under slot 0, the root, and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_navbar});
        // Maps view ids to array slots, so mapBindings puts stateful at index 2 and webview at
        // index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Only the navbar binding is observed, as
        // local field 0, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Must run after super, since layoutToolbar is assigned there. It links the navbar binding
        // as a child of this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served only to locate it during mapBindings and is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the "null" entry in the flag map, which stands for a full
                // rebind. Assigning rather than OR-ing replaces any other pending flag.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated as well, so both bindings refresh together on the next rebind.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or if the navbar still has
            // unexecuted bindings.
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
        // The layout has no variables, so any id is ignored and true is returned regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the navbar binding observes lifecycle-aware data under the
        // same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navbar, is watched. Any other id reports the change as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L. Changes to a single field of the
        // navbar return false.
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
            // Flags are cleared before the bindings run, so a change that arrives during execution
            // marks this binding dirty again instead of being lost.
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
