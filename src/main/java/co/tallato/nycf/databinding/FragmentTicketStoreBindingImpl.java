/*
 * Finishes the ticket-store binding by locating every view of fragment_ticket_store and keeping
 * the included shopping-cart binding in step with this one. The static tables map each tagged or
 * id-bearing view to a slot of the array that mapBindings fills, and the constructor passes those
 * slots to the parent in a fixed order. A long of dirty bits records what must be redrawn: bit 0
 * for a change in the cart binding and bit 1 for a full invalidation. Every rebind clears those
 * bits and then runs the cart binding's own pending work, because this layout binds no expressions
 * of its own.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.tallato.nycf.R;

public class FragmentTicketStoreBindingImpl extends FragmentTicketStoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root ConstraintLayout, 1 the cart LinearLayout, 2 the included cart
    // binding, and 3 to 6 the views with ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The included layout_shopping_cart sits inside the view in slot 1, and its binding goes into
    // slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"layout_shopping_cart"},
        new int[] {2},
        new int[] {R.layout.layout_shopping_cart});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stateful, 3);
    sViewsWithIds.put(R.id.tvInfo, 4);
    sViewsWithIds.put(R.id.rvTickets, 5);
    sViewsWithIds.put(R.id.btnCheckout, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTicketStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTicketStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, the included cart binding, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (co.tallato.nycf.databinding.LayoutShoppingCartBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.gturedi.views.StatefulLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Links the cart binding to this one as its container, so rebinding the cart is driven from
    // executeBindings here.
    setContainedBinding(this.layoutShoppingCart);
    // Clears the lookup tag that mapBindings relied on, leaving the view tag free for other use.
    this.llLayoutShoppingCart.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set all 64 dirty bits; this call narrows them to 0x2 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for a full refresh; the cart is invalidated separately on the next
        // line rather than through its own bit.
        mDirtyFlags = 0x2L;
    }
    layoutShoppingCart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The cart binding is checked too, so a pending change there counts as pending for the whole
    // screen.
    if (layoutShoppingCart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the method reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the cart binding observes data with the same lifecycle as this screen.
    layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutShoppingCart((co.tallato.nycf.databinding.LayoutShoppingCartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutShoppingCart(co.tallato.nycf.databinding.LayoutShoppingCartBinding LayoutShoppingCart, int fieldId) {
    // Only fieldId 0 marks the cart dirty; other ids are ignored and return false, so they
    // schedule no rebind here.
    switch (fieldId) {
      // 0 means any property of the included binding changed
      case 0: {
        synchronized(this) {
            // For example, with mDirtyFlags at 0 this sets it to 0x1, and hasPendingBindings then
            // returns true.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset under the lock before any work, so a change arriving during the run
      // sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutShoppingCart);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutShoppingCart
      flag 1 (0x2L): null
    flag mapping end*/
}
