/*
 * Binds the inflated route-schedule layout to typed view fields and keeps four included row
 * bindings in step with this one. The static tables tell mapBindings which array slot each
 * included binding and each id-bearing view lands in. The private constructor casts those slots
 * into the base class fields, registers the included rows and invalidates. There are no
 * expressions of its own: mDirtyFlags, guarded by synchronizing on this, records which row changed
 * (bits 0–3) or a full invalidation (bit 4), and executeBindings clears it and runs each row.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to all four rows.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRouteScheduleBindingImpl extends ActivityRouteScheduleBinding {

    /**
     * For each parent view slot, this lists the include tags inside it, the slots their bindings
     * take in the bindings array, and their layout resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array for views that have ids but no
     * binding expressions, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 12 to match the slot count passed to mapBindings: slots 0–2 are the root and two
        // containers, 3–6 the included bindings, and 7–11 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"row_kiosk_route_headsign"}, new int[]{3}, new int[]{co.tallato.nycf.R.layout.row_kiosk_route_headsign});
        sIncludes.setIncludes(1, new String[]{"row_kiosk_bottom_back"}, new int[]{4}, new int[]{co.tallato.nycf.R.layout.row_kiosk_bottom_back});
        // Both includes share parent slot 2, so both option rows (slots 5 and 6) sit inside the
        // LinearLayout that is later held as mboundView2.
        sIncludes.setIncludes(2, new String[]{"row_kiosk_switch", "row_kiosk_switch_dynamic"}, new int[]{5, 6}, new int[]{co.tallato.nycf.R.layout.row_kiosk_switch, co.tallato.nycf.R.layout.row_kiosk_switch_dynamic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.rvStops, 7);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvHeader, 8);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvSubtitle, 9);
        sViewsWithIds.put(co.tallato.nycf.R.id.rvSchedules, 10);
        sViewsWithIds.put(co.tallato.nycf.R.id.cvMenu, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Walks the inflated tree once with mapBindings to fill a 12-slot array, then hands that array
     * to the private constructor.
     */
    public ActivityRouteScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRouteScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four cases in onFieldChange; the casts
        // follow the base class parameter order, not slot order, so cvMenu comes first from slot
        // 11.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (co.tallato.nycf.databinding.RowKioskSwitchBinding) bindings[5]
                , (co.tallato.nycf.databinding.RowKioskSwitchDynamicBinding) bindings[6]
                , (co.tallato.nycf.databinding.RowKioskRouteHeadsignBinding) bindings[3]
                , (co.tallato.nycf.databinding.RowKioskBottomBackBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                );
        // Clears the tag that marked this view for mapBindings.
        this.llBottomNav.setTag(null);
        // Makes this binding the containing binding of each row, so rebind requests from the rows
        // are routed through this parent.
        setContainedBinding(this.llOption1);
        setContainedBinding(this.llOption2);
        setContainedBinding(this.llRoutesign);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rowBottom);
        // Stores this binding as the root's tag so the library can find it again from the root
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-invalidation bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 4 (0x10) marks a whole-binding invalidation; plain assignment drops any per-row
        // bits, because the rows are invalidated directly just below.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        llRoutesign.invalidateAll();
        rowBottom.invalidateAll();
        llOption1.invalidateAll();
        llOption2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the rows are checked after the
        // lock is released, and the first non-zero answer returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llRoutesign.hasPendingBindings()) {
            return true;
        }
        if (rowBottom.hasPendingBindings()) {
            return true;
        }
        if (llOption1.hasPendingBindings()) {
            return true;
        }
        if (llOption2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All four rows receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llRoutesign.setLifecycleOwner(lifecycleOwner);
        rowBottom.setLifecycleOwner(lifecycleOwner);
        llOption1.setLifecycleOwner(lifecycleOwner);
        llOption2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0–3 map to llRoutesign, rowBottom, llOption1 and llOption2; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlRoutesign((co.tallato.nycf.databinding.RowKioskRouteHeadsignBinding) object, fieldId);
            case 1 :
                return onChangeRowBottom((co.tallato.nycf.databinding.RowKioskBottomBackBinding) object, fieldId);
            case 2 :
                return onChangeLlOption1((co.tallato.nycf.databinding.RowKioskSwitchBinding) object, fieldId);
            case 3 :
                return onChangeLlOption2((co.tallato.nycf.databinding.RowKioskSwitchDynamicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding library's id for a change of the whole object; only that id
     * sets bit 0x1 and returns true to ask for a rebind.
     */
    private boolean onChangeLlRoutesign(co.tallato.nycf.databinding.RowKioskRouteHeadsignBinding LlRoutesign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowBottom(co.tallato.nycf.databinding.RowKioskBottomBackBinding RowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOption1(co.tallato.nycf.databinding.RowKioskSwitchBinding LlOption1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a whole-object change in the dynamic switch row arrives as localFieldId 3 with
     * fieldId 0, turns mDirtyFlags from 0 into 0x8, and returns true.
     */
    private boolean onChangeLlOption2(co.tallato.nycf.databinding.RowKioskSwitchDynamicBinding LlOption2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the rows run, so a change raised during their pass sets a fresh
        // bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This pass only forwards to each included row, which runs its own pending bindings.
        executeBindingsOn(llRoutesign);
        executeBindingsOn(rowBottom);
        executeBindingsOn(llOption1);
        executeBindingsOn(llOption2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): llRoutesign
        flag 1 (0x2L): rowBottom
        flag 2 (0x4L): llOption1
        flag 3 (0x8L): llOption2
        flag 4 (0x10L): null
    flag mapping end*/
}
