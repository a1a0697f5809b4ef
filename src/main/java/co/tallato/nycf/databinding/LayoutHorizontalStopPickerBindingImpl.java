/*
 * Concrete binding for layout_horizontal_stop_picker that owns two included layout_stop_picker
 * bindings and keeps them in step with itself. Construction maps the root, the two includes and
 * the swap icon into a four-slot array, registers each include as contained, and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then forward to
 * both children. onFieldChange turns a change in either child into a dirty bit here: 0x1 for
 * destination and 0x2 for departure, with 0x4 for this binding itself.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public class LayoutHorizontalStopPickerBindingImpl extends LayoutHorizontalStopPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the includes, and 3 is ivSwap.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under slot 0, the root; slots 1 and 2 each receive a binding
        // for layout_stop_picker rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_stop_picker", "layout_stop_picker"},
            new int[] {1, 2},
            new int[] {R.layout.layout_stop_picker,
                R.layout.layout_stop_picker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSwap, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHorizontalStopPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHorizontalStopPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields, the two children that are observed so their changes
        // reach onFieldChange. Slot 1 becomes layoutDeparture and slot 2 becomes
        // layoutDestination.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (co.tallato.nycf.databinding.LayoutStopPickerBinding) bindings[1]
            , (co.tallato.nycf.databinding.LayoutStopPickerBinding) bindings[2]
            );
        // Links each child to this parent, so a change in a child is reported here and not handled
        // by the child alone.
        setContainedBinding(this.layoutDeparture);
        setContainedBinding(this.layoutDestination);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only this binding's own bit; the calls below reset each child's own state.
            mDirtyFlags = 0x4L;
        }
        layoutDeparture.invalidateAll();
        layoutDestination.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller that checks this binding also
        // waits for both includes.
        if (layoutDeparture.hasPendingBindings()) {
            return true;
        }
        if (layoutDestination.hasPendingBindings()) {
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
        // Passes the owner down so that both includes observe with the same lifecycle as this
        // binding.
        layoutDeparture.setLifecycleOwner(lifecycleOwner);
        layoutDestination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run 0 for destination and 1 for departure, the reverse of slot order;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDestination((co.tallato.nycf.databinding.LayoutStopPickerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDeparture((co.tallato.nycf.databinding.LayoutStopPickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDestination(co.tallato.nycf.databinding.LayoutStopPickerBinding LayoutDestination, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the whole child changing. For example, a destination change ORs
            // in 0x1, which leaves the flags at 0x1 if nothing else was dirty. Other field ids are
            // ignored.
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutDeparture(co.tallato.nycf.databinding.LayoutStopPickerBinding LayoutDeparture, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    // Same rule for departure with bit 0x2; if destination was already dirty, the
                    // flags become 0x3.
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
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Departure runs before destination, and each child executes its own pending bindings.
        executeBindingsOn(layoutDeparture);
        executeBindingsOn(layoutDestination);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDestination
        flag 1 (0x2L): layoutDeparture
        flag 2 (0x4L): null
    flag mapping end*/
}
