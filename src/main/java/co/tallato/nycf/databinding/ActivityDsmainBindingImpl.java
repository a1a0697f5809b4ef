/*
 * Connects an inflated activity_dsmain view tree to the ActivityDsmainBinding fields and keeps the
 * two included bindings in step with it. The constructor lets mapBindings fill a seven-slot array,
 * passes the slots up and registers the children. It then marks everything dirty. Invalidation,
 * pending checks, lifecycle owners and rebinding are all forwarded to llNavbar and llTabbar, while
 * mDirtyFlags records which child changed.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.tallato.nycf.R;

public class ActivityDsmainBindingImpl extends ActivityDsmainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are seven slots: slot 0 is the root, slots 1 and 2 are the includes, and slots 3 to 6
    // are the id views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_kiosk_navbar", "layout_kiosk_tabbar"},
        new int[] {1, 2},
        new int[] {R.layout.layout_kiosk_navbar, R.layout.layout_kiosk_tabbar});
    // Maps each view id to its slot. The constructor casts bindings[n] to the type it expects
    // there, so a renumbering here must match the cast list.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.tvChooseCarrier, 4);
    sViewsWithIds.put(R.id.nav_view, 5);
    sViewsWithIds.put(R.id.ivAda, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public ActivityDsmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDsmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: field 0 is llNavbar and field 1 is llTabbar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (co.tallato.nycf.databinding.LayoutKioskNavbarBinding) bindings[1]
        , (co.tallato.nycf.databinding.LayoutKioskTabbarBinding) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Makes this binding the container of each child, so a rebind that a child requests is routed
    // through this binding.
    setContainedBinding(this.llNavbar);
    setContainedBinding(this.llTabbar);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping. setRootTag then records this binding on the root
    // so the binding can be found from the view.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2 in the mapping at the end of the class, the bit tied to no field, and it
        // forces a full pass.
        mDirtyFlags = 0x4L;
    }
    llNavbar.invalidateAll();
    llTabbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout also counts as pending here.
    if (llNavbar.hasPendingBindings()) {
        return true;
    }
    if (llTabbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llNavbar.setLifecycleOwner(lifecycleOwner);
    llTabbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown localFieldId reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlNavbar((co.tallato.nycf.databinding.LayoutKioskNavbarBinding) object, fieldId);
      case 1 :
        return onChangeLlTabbar((co.tallato.nycf.databinding.LayoutKioskTabbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlNavbar(co.tallato.nycf.databinding.LayoutKioskNavbarBinding LlNavbar, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlTabbar(co.tallato.nycf.databinding.LayoutKioskTabbarBinding LlTabbar, int fieldId) {
    if (fieldId == 0) {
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
      // The flags are cleared under the lock before the children run, so a change flagged during
      // the child pass survives until the next rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llNavbar);
    executeBindingsOn(llTabbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and nothing is stored.
    return true;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llNavbar
      flag 1 (0x2L): llTabbar
      flag 2 (0x4L): null
    flag mapping end*/
}
