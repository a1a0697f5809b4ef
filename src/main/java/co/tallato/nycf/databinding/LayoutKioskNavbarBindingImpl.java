package co.tallato.nycf.databinding;

import co.tallato.nycf.R;
import co.tallato.nycf.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutKioskNavbarBindingImpl extends LayoutKioskNavbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kiosk_navbar_ada", "layout_kiosk_navbar_base"},
            new int[] {1, 2},
            new int[] {R.layout.layout_kiosk_navbar_ada,
                R.layout.layout_kiosk_navbar_base});
        sViewsWithIds = null;
    }

    public LayoutKioskNavbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutKioskNavbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.tallato.nycf.databinding.LayoutKioskNavbarAdaBinding) bindings[1]
            , (co.tallato.nycf.databinding.LayoutKioskNavbarBaseBinding) bindings[2]
            );
        this.clHeader.setTag(null);
        setContainedBinding(this.llADA);
        setContainedBinding(this.llBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llADA.invalidateAll();
        llBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llADA.hasPendingBindings()) {
            return true;
        }
        if (llBase.hasPendingBindings()) {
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
        llADA.setLifecycleOwner(lifecycleOwner);
        llBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlADA((co.tallato.nycf.databinding.LayoutKioskNavbarAdaBinding) object, fieldId);
            case 1 :
                return onChangeLlBase((co.tallato.nycf.databinding.LayoutKioskNavbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlADA(co.tallato.nycf.databinding.LayoutKioskNavbarAdaBinding LlADA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBase(co.tallato.nycf.databinding.LayoutKioskNavbarBaseBinding LlBase, int fieldId) {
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
        executeBindingsOn(llADA);
        executeBindingsOn(llBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llADA
        flag 1 (0x2L): llBase
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
