/*
 * Builds the concrete binding for the ticket storage layout by mapping views into a 13-slot array
 * and casting each slot into the base class fields. The root LinearLayout is kept privately in
 * mboundView0 rather than exposed. The binding has nothing of its own to bind. A long of dirty
 * flags, touched only inside synchronized blocks, records a navbar change (bit 0) or a full
 * invalidation (bit 1), and executeBindings clears it and runs the navbar binding's pending work.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public class ActivityTicketStorageBindingImpl extends ActivityTicketStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 for the root LinearLayout, 1 for the included navbar, and 2 to 12 for the
        // eleven views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_navbar});
        // Slot numbers must match the constructor's reads. For example, R.id.switchCloud goes to
        // slot 5 and is passed as switchCloud, and R.id.switchLocal goes to slot 9 and is passed
        // as switchLocal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvCloudTitle, 4);
        sViewsWithIds.put(R.id.switchCloud, 5);
        sViewsWithIds.put(R.id.viewLineCloud, 6);
        sViewsWithIds.put(R.id.tvCloudInfo, 7);
        sViewsWithIds.put(R.id.tvLocalTitle, 8);
        sViewsWithIds.put(R.id.switchLocal, 9);
        sViewsWithIds.put(R.id.viewLineLocal, 10);
        sViewsWithIds.put(R.id.tvLocalInfo, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTicketStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count, covering only the navbar binding at id 0. Each
        // argument is a cast slot listed in the base constructor's order.
        super(bindingComponent, root, 1
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (co.tallato.nycf.widgets.SwitchButton) bindings[5]
            , (co.tallato.nycf.widgets.SwitchButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Makes this binding the container of the navbar binding, so the navbar's rebind requests
        // go through this one.
        setContainedBinding(this.layoutToolbar);
        // The root is kept only so its tag can be cleared after mapping; nothing else in this
        // class reads it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view finds this instance.
        setRootTag(root);
        // Field initializers have set the flags to all ones by now. This replaces that value with
        // bit 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0; executeBindings treats either bit alike.
                mDirtyFlags = 0x2L;
        }
        // Marks the navbar dirty too, so its bindings run when executeBindingsOn reaches it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are nonzero or when the navbar reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables
        return true;
    }

    /**
     * Keeps the navbar binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the navbar, is observed; any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true, asking for a rebind, only for an all-fields change from the
     * navbar. Specific field ids return false.
     */
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before the pass, so changes that arrive meanwhile schedule another pass.
     * The pass itself only runs the navbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
