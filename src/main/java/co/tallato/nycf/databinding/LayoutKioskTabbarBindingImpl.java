package co.tallato.nycf.databinding;

import co.tallato.nycf.R;
import co.tallato.nycf.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutKioskTabbarBindingImpl extends LayoutKioskTabbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item", "layout_kios_tabbar_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item,
                R.layout.layout_kios_tabbar_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivADA, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKioskTabbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutKioskTabbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[6]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[5]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[8]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[3]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[7]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[4]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[1]
            , (co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) bindings[2]
            );
        setContainedBinding(this.llRoutes);
        setContainedBinding(this.llSchedules);
        setContainedBinding(this.llLiveMap);
        setContainedBinding(this.llRouteMap);
        setContainedBinding(this.llFare);
        setContainedBinding(this.llFaq);
        setContainedBinding(this.llOther);
        setContainedBinding(this.llLanguage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        llRoutes.invalidateAll();
        llSchedules.invalidateAll();
        llLiveMap.invalidateAll();
        llRouteMap.invalidateAll();
        llFare.invalidateAll();
        llFaq.invalidateAll();
        llOther.invalidateAll();
        llLanguage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llRoutes.hasPendingBindings()) {
            return true;
        }
        if (llSchedules.hasPendingBindings()) {
            return true;
        }
        if (llLiveMap.hasPendingBindings()) {
            return true;
        }
        if (llRouteMap.hasPendingBindings()) {
            return true;
        }
        if (llFare.hasPendingBindings()) {
            return true;
        }
        if (llFaq.hasPendingBindings()) {
            return true;
        }
        if (llOther.hasPendingBindings()) {
            return true;
        }
        if (llLanguage.hasPendingBindings()) {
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
        llRoutes.setLifecycleOwner(lifecycleOwner);
        llSchedules.setLifecycleOwner(lifecycleOwner);
        llLiveMap.setLifecycleOwner(lifecycleOwner);
        llRouteMap.setLifecycleOwner(lifecycleOwner);
        llFare.setLifecycleOwner(lifecycleOwner);
        llFaq.setLifecycleOwner(lifecycleOwner);
        llOther.setLifecycleOwner(lifecycleOwner);
        llLanguage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlRoutes((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 1 :
                return onChangeLlSchedules((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 2 :
                return onChangeLlLiveMap((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 3 :
                return onChangeLlRouteMap((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 4 :
                return onChangeLlFare((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 5 :
                return onChangeLlFaq((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 6 :
                return onChangeLlOther((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
            case 7 :
                return onChangeLlLanguage((co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlRoutes(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlRoutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSchedules(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlSchedules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLiveMap(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlLiveMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRouteMap(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlRouteMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFare(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFaq(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlFaq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOther(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLanguage(co.tallato.nycf.databinding.LayoutKiosTabbarItemBinding LlLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        executeBindingsOn(llRoutes);
        executeBindingsOn(llSchedules);
        executeBindingsOn(llLiveMap);
        executeBindingsOn(llRouteMap);
        executeBindingsOn(llFare);
        executeBindingsOn(llFaq);
        executeBindingsOn(llOther);
        executeBindingsOn(llLanguage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llRoutes
        flag 1 (0x2L): llSchedules
        flag 2 (0x4L): llLiveMap
        flag 3 (0x8L): llRouteMap
        flag 4 (0x10L): llFare
        flag 5 (0x20L): llFaq
        flag 6 (0x40L): llOther
        flag 7 (0x80L): llLanguage
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
