/*
 * Builds the promo-redeem screen's binding: the static tables assign slots in a 7-entry array,
 * mapBindings fills the array from the view tree, and the private constructor casts the slots into
 * the parent's fields. The included navbar binding in slot 2 is tracked as child binding
 * layoutToolbar, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. With no layout expressions, a binding pass only resets the dirty bits and runs
 * the child's pending work.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRedeemPromoBindingImpl extends ActivityRedeemPromoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 a LinearLayout holding the include, 2 the
        // navbar binding, and 3 to 6 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is declared inside the view in slot 1, not the root, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navbar"},
            new int[] {2},
            new int[] {co.tallato.nycf.R.layout.layout_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.tilPromoCode, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.inputPromoCode, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvInfo, 5);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvRedeem, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets the value to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityRedeemPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must match sIncludes, or slot indexes below would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding at local id 0, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Makes layoutToolbar report its rebind requests through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both unnamed containers are in slots only so their binding-marker tags can be cleared
        // here.
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so looking up the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the re-run-everything bit, and 0x1L is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views refresh on the same pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means this binding has pending work; otherwise the toolbar
            // decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar's observers on this screen's lifecycle.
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
        // Only fieldId 0, a change to the toolbar binding as a whole, marks bit 0x1L dirty; other
        // ids are ignored.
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
            // Resetting before the child runs means a change during execution is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings right away, inside this binding's pass.
        executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
