/*
 * Concrete binding for the calendar layout: it maps the inflated tree into an array, hands the
 * cast entries to the abstract parent and keeps the nested header binding in step. A single long
 * of dirty bits records pending work: bit 0x1 marks a change reported by the header, and bit 0x2
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle their own state and then pass through to the header, which is the
 * only observed field. No variables are stored, so executing bindings only clears the flags and
 * rebinds the header.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.BR;
import co.tallato.nycf.R;

public class LayoutCollapsibleCalendarBindingImpl extends LayoutCollapsibleCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root card, 1 the LinearLayout holding the include, 2 the header
        // binding, and 3 to 5 the views with the ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header layout is included inside view 1, and its binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_collapsible_header"},
            new int[] {2},
            new int[] {R.layout.layout_collapsible_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBody, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutCollapsibleCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling a six-entry array with the tagged views and
        // included bindings that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCollapsibleCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which onFieldChange treats as the header.
        super(bindingComponent, root, 1
            , (com.kizitonwose.calendarview.CalendarView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the tags used during mapping; setRootTag then marks the root with this binding so
        // it can be looked up from that view.
        this.cvSearch.setTag(null);
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties any lifecycle-aware observation in the header to the same
        // owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding Header, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids return false and
        // request no rebind.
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
            // Flags are cleared before the header runs, so a change raised during its execution
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
