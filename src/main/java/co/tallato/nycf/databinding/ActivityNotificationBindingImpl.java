/*
 * Concrete binding for activity_notification. On construction it maps the inflated tree into a
 * six-slot array, fills the parent's final fields from that array and registers the included
 * navbar binding as a child. Slot 0 is the root LinearLayout, slot 1 the navbar include, and slots
 * 2 to 5 the two titles and two lists. The layout has no variables, so a binding pass only clears
 * a 64-bit dirty mask and runs the navbar binding. Invalidation, pending checks and the lifecycle
 * owner are likewise passed on to that child.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings: index 0 for the root, 1 for the
        // include, 2 to 5 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the view at index 0, and its binding, built from layout_navbar, is
        // stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {co.tallato.nycf.R.layout.layout_navbar});
        // Maps each view id to its slot. These indices must match the casts in the private
        // constructor; rvServiceAlerts, for example, lands at 3 and is passed as the second view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.tvServiceAlertsTitle, 2);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvServiceAlerts, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvSpecialAlertsTitle, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvSpecialAlerts, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the Object array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the navbar binding, observed as local field 0; onFieldChange dispatches
        // on that id.
        super(bindingComponent, root, 1
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so a later bind on
        // the same view can find it.
        this.mboundView0.setTag(null);
        // Registers the navbar binding as a child, so this binding drives its rebinds.
        setContainedBinding(this.layoutNavbar);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the whole-binding flag. Bit 0 is not set because the
                // navbar child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is nonzero or the child is pending. After executeBindings sets
            // the mask to 0, this still returns true until the navbar finishes its own pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, and true is returned for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the navbar the same owner, so any lifecycle-bound observers in it follow this
        // screen's lifecycle.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navbar, is observed. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutNavbar, int fieldId) {
        // Field id 0 is the whole-object change id. It sets bit 0 (0x1) and returns true; other
        // field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives during the pass
            // dirties the binding again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings within this pass.
        executeBindingsOn(layoutNavbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
