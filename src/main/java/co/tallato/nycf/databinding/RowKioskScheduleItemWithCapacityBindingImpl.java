package co.tallato.nycf.databinding;

import co.tallato.nycf.R;
import co.tallato.nycf.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowKioskScheduleItemWithCapacityBindingImpl extends RowKioskScheduleItemWithCapacityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kiosk_route_info", "layout_kiosk_schedule_single", "row_kiosk_capacity", "layout_kiosk_schedule_single_upcoming_departures"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_kiosk_route_info,
                R.layout.layout_kiosk_schedule_single,
                R.layout.row_kiosk_capacity,
                R.layout.layout_kiosk_schedule_single_upcoming_departures});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowKioskScheduleItemWithCapacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowKioskScheduleItemWithCapacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (co.tallato.nycf.databinding.RowKioskCapacityBinding) bindings[3]
            , (co.tallato.nycf.databinding.LayoutKioskScheduleSingleUpcomingDeparturesBinding) bindings[4]
            , (co.tallato.nycf.databinding.LayoutKioskRouteInfoBinding) bindings[1]
            , (co.tallato.nycf.databinding.LayoutKioskScheduleSingleBinding) bindings[2]
            );
        setContainedBinding(this.llRouteInfo);
        setContainedBinding(this.singleSchedule);
        setContainedBinding(this.llCapacity);
        setContainedBinding(this.llNextDepartures);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        llRouteInfo.invalidateAll();
        singleSchedule.invalidateAll();
        llCapacity.invalidateAll();
        llNextDepartures.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llRouteInfo.hasPendingBindings()) {
            return true;
        }
        if (singleSchedule.hasPendingBindings()) {
            return true;
        }
        if (llCapacity.hasPendingBindings()) {
            return true;
        }
        if (llNextDepartures.hasPendingBindings()) {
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
        llRouteInfo.setLifecycleOwner(lifecycleOwner);
        singleSchedule.setLifecycleOwner(lifecycleOwner);
        llCapacity.setLifecycleOwner(lifecycleOwner);
        llNextDepartures.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlRouteInfo((co.tallato.nycf.databinding.LayoutKioskRouteInfoBinding) object, fieldId);
            case 1 :
                return onChangeSingleSchedule((co.tallato.nycf.databinding.LayoutKioskScheduleSingleBinding) object, fieldId);
            case 2 :
                return onChangeLlCapacity((co.tallato.nycf.databinding.RowKioskCapacityBinding) object, fieldId);
            case 3 :
                return onChangeLlNextDepartures((co.tallato.nycf.databinding.LayoutKioskScheduleSingleUpcomingDeparturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlRouteInfo(co.tallato.nycf.databinding.LayoutKioskRouteInfoBinding LlRouteInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleSchedule(co.tallato.nycf.databinding.LayoutKioskScheduleSingleBinding SingleSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCapacity(co.tallato.nycf.databinding.RowKioskCapacityBinding LlCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNextDepartures(co.tallato.nycf.databinding.LayoutKioskScheduleSingleUpcomingDeparturesBinding LlNextDepartures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        executeBindingsOn(llRouteInfo);
        executeBindingsOn(singleSchedule);
        executeBindingsOn(llCapacity);
        executeBindingsOn(llNextDepartures);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llRouteInfo
        flag 1 (0x2L): singleSchedule
        flag 2 (0x4L): llCapacity
        flag 3 (0x8L): llNextDepartures
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
