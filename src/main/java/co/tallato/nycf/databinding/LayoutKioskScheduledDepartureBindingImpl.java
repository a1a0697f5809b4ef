package co.tallato.nycf.databinding;

import co.tallato.nycf.R;
import co.tallato.nycf.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutKioskScheduledDepartureBindingImpl extends LayoutKioskScheduledDepartureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"row_kiosk_item_count_small", "row_kiosk_item_count_small"},
            new int[] {1, 2},
            new int[] {R.layout.row_kiosk_item_count_small,
                R.layout.row_kiosk_item_count_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvVesselType, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKioskScheduledDepartureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutKioskScheduledDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (co.tallato.nycf.databinding.RowKioskItemCountSmallBinding) bindings[2]
            , (co.tallato.nycf.databinding.RowKioskItemCountSmallBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setContainedBinding(this.llCapacityPax);
        setContainedBinding(this.llCapacityCargo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llCapacityPax.invalidateAll();
        llCapacityCargo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCapacityPax.hasPendingBindings()) {
            return true;
        }
        if (llCapacityCargo.hasPendingBindings()) {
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
        llCapacityPax.setLifecycleOwner(lifecycleOwner);
        llCapacityCargo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCapacityPax((co.tallato.nycf.databinding.RowKioskItemCountSmallBinding) object, fieldId);
            case 1 :
                return onChangeLlCapacityCargo((co.tallato.nycf.databinding.RowKioskItemCountSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCapacityPax(co.tallato.nycf.databinding.RowKioskItemCountSmallBinding LlCapacityPax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCapacityCargo(co.tallato.nycf.databinding.RowKioskItemCountSmallBinding LlCapacityCargo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llCapacityPax);
        executeBindingsOn(llCapacityCargo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCapacityPax
        flag 1 (0x2L): llCapacityCargo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
