/*
 * Builds the concrete binding for row_journey_planning_steps together with its two included button
 * layouts. Construction fills 34 slots: slot 0 is the root LinearLayout, slots 1 and 2 are the
 * views that hold the includes, slots 3 and 4 are the include bindings, and slots 5 to 33 are
 * views with ids. The two includes are registered as observed local fields 0 and 1. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are each forwarded to both
 * includes after this binding's own step, so the row and its buttons rebind together.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public class RowJourneyPlanningStepsBindingImpl extends RowJourneyPlanningStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the bindings array. setIncludes(1, ...) says the view in slot 1
        // contains an include of layout_via_button whose binding goes to slot 3, and slot 2
        // likewise holds layout_revel_button in slot 4. That is why slots 3 and 4 are cast to
        // binding types rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"layout_via_button"},
            new int[] {3},
            new int[] {R.layout.layout_via_button});
        sIncludes.setIncludes(2, 
            new String[] {"layout_revel_button"},
            new int[] {4},
            new int[] {R.layout.layout_revel_button});
        // Ids start at slot 5 because slots 0 to 4 are taken by the root, the two include holders
        // and the two include bindings. For example, R.id.nav_view maps to slot 20, which becomes
        // navView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWalking, 5);
        sViewsWithIds.put(R.id.ivLegIcon, 6);
        sViewsWithIds.put(R.id.tvLegName, 7);
        sViewsWithIds.put(R.id.tvLegDepature, 8);
        sViewsWithIds.put(R.id.rvWalkStopList, 9);
        sViewsWithIds.put(R.id.ivLegWalkOpenClose, 10);
        sViewsWithIds.put(R.id.llRideshare, 11);
        sViewsWithIds.put(R.id.ivRideshareIcon, 12);
        sViewsWithIds.put(R.id.tvRideshareTitle, 13);
        sViewsWithIds.put(R.id.llMoped, 14);
        sViewsWithIds.put(R.id.ivElectricBikeIcon, 15);
        sViewsWithIds.put(R.id.tvMopedTitle, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.tvMopedPrice, 18);
        sViewsWithIds.put(R.id.viewLegMode1, 19);
        sViewsWithIds.put(R.id.nav_view, 20);
        sViewsWithIds.put(R.id.viewLegMode, 21);
        sViewsWithIds.put(R.id.llLegModeFerry, 22);
        sViewsWithIds.put(R.id.viewLine1, 23);
        sViewsWithIds.put(R.id.ivStopStart, 24);
        sViewsWithIds.put(R.id.tvStopStart, 25);
        sViewsWithIds.put(R.id.ivLegFerryOpenClose, 26);
        sViewsWithIds.put(R.id.viewLine3, 27);
        sViewsWithIds.put(R.id.tvStopNumber, 28);
        sViewsWithIds.put(R.id.rvFerryStopsList, 29);
        sViewsWithIds.put(R.id.viewLine2, 30);
        sViewsWithIds.put(R.id.ivStopStop, 31);
        sViewsWithIds.put(R.id.tvStopEnd, 32);
        sViewsWithIds.put(R.id.viewDivider, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public RowJourneyPlanningStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must equal the IncludedLayouts size and exceed the highest slot, 33; a smaller count
        // would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RowJourneyPlanningStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for btnVia (0) and btnRevel (1), the
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (co.tallato.nycf.databinding.LayoutRevelButtonBinding) bindings[4]
            , (co.tallato.nycf.databinding.LayoutViaButtonBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            );
        // Marks this binding as the container of each include, so a rebind request raised by an
        // include is routed through this binding.
        setContainedBinding(this.btnRevel);
        setContainedBinding(this.btnVia);
        // The root and the two include holders have no id entry, so they are kept in private
        // fields. Their layout tags are cleared here just as for an id-less root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs only after the includes are linked and every field is set, so the first rebind
        // covers the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; the include bits 0x1 and 0x2 are not needed here
                // because each include is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        btnVia.invalidateAll();
        btnRevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding has any flag set or if either include still has
        // unexecuted bindings.
        if (btnVia.hasPendingBindings()) {
            return true;
        }
        if (btnRevel.hasPendingBindings()) {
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
        // Passes the same owner to both includes so that any lifecycle-aware data inside them
        // follows the row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        btnVia.setLifecycleOwner(lifecycleOwner);
        btnRevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is btnVia and 1 is btnRevel, matching the order set by the field count of
        // 2; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnVia((co.tallato.nycf.databinding.LayoutViaButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnRevel((co.tallato.nycf.databinding.LayoutRevelButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty: it sets bit 0x1 and returns true so a rebind follows.
     * Any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeBtnVia(co.tallato.nycf.databinding.LayoutViaButtonBinding BtnVia, int fieldId) {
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
    /**
     * Same rule as for btnVia, but fieldId 0 sets bit 0x2.
     */
    private boolean onChangeBtnRevel(co.tallato.nycf.databinding.LayoutRevelButtonBinding BtnRevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, 0x1 and 0x2 included, before running the includes, so a flag raised
            // while they execute is not wiped. Each include's pending bindings then run in turn,
            // btnVia first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnVia);
        executeBindingsOn(btnRevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnVia
        flag 1 (0x2L): btnRevel
        flag 2 (0x4L): null
    flag mapping end*/
}
