/*
 * Builds the concrete binding for row_journey_planning: construction walks the inflated view tree
 * once, collects the root and the views listed in sViewsWithIds into a 15-slot array, and passes
 * them to the superclass fields. The layout binds no variables or observables, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public class RowJourneyPlanningBindingImpl extends RowJourneyPlanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
     * take slots 1 to 14. For example, the view with id R.id.txtTime lands in slot 13 and becomes
     * the txtTime field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLegs, 1);
        sViewsWithIds.put(R.id.ivFirstPerson, 2);
        sViewsWithIds.put(R.id.tvFirstPersonWalktime, 3);
        sViewsWithIds.put(R.id.imgArrow1, 4);
        sViewsWithIds.put(R.id.imgFerry1, 5);
        sViewsWithIds.put(R.id.txtRoute1, 6);
        sViewsWithIds.put(R.id.imgArrow3, 7);
        sViewsWithIds.put(R.id.imgFerry2, 8);
        sViewsWithIds.put(R.id.txtRoute2, 9);
        sViewsWithIds.put(R.id.imgArrow2, 10);
        sViewsWithIds.put(R.id.ivSecondPerson, 11);
        sViewsWithIds.put(R.id.tvSecondPersonWalktime, 12);
        sViewsWithIds.put(R.id.txtTime, 13);
        sViewsWithIds.put(R.id.tvDeparture, 14);
    }

    public RowJourneyPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 15 slots before the private constructor runs, so the array is
        // complete when super receives it; 15 is the root plus the 14 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowJourneyPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast takes the slot that
        // matches the superclass parameter order rather than the slot order; for example,
        // imgArrow2 is the third view parameter but comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root so it can be found from the view later. invalidateAll comes last so the first
        // rebind is requested only after every field is set.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, and it stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so hasPendingBindings turns false once
            // this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
