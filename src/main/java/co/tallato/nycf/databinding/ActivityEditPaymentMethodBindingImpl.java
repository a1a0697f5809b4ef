/*
 * Connects an inflated activity_edit_payment_method tree to the ActivityEditPaymentMethodBinding
 * fields and keeps the included navbar binding in step with it. mapBindings fills nine slots,
 * which the constructor casts and hands up before registering the navbar and invalidating.
 * Invalidation, pending checks, lifecycle owners and rebinds are forwarded to layoutToolbar.
 * mDirtyFlags records a toolbar change or a full pass.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.tallato.nycf.R;

public class ActivityEditPaymentMethodBindingImpl extends ActivityEditPaymentMethodBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are nine slots: slot 0 is the root LinearLayout, slot 1 is the included navbar, and
    // slots 2 to 8 are the seven id views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The navbar include sits under the root at index 0 and fills slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_navbar"},
        new int[] {1},
        new int[] {R.layout.layout_navbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tilCardNumber, 2);
    sViewsWithIds.put(R.id.etCardNumber, 3);
    sViewsWithIds.put(R.id.tilExpDate, 4);
    sViewsWithIds.put(R.id.etExpDate, 5);
    sViewsWithIds.put(R.id.tilCVV, 6);
    sViewsWithIds.put(R.id.etCVV, 7);
    sViewsWithIds.put(R.id.btnDelete, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;

  public ActivityEditPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityEditPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, index 0, which is layoutToolbar and matches the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    // Makes this binding the container of layoutToolbar, so rebinds the toolbar requests pass
    // through here.
    setContainedBinding(this.layoutToolbar);
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapped root's layout tag, then records this binding on the root view.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the bit tied to no field, and it forces a full pass on the next rebind.
        mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the toolbar also counts as pending for this binding.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included toolbar follows the same lifecycle owner.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is flag 0, layoutToolbar, in the mapping at the end of the class.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar runs, so a change flagged during that pass stays
      // for the next rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and ignored.
    return true;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
