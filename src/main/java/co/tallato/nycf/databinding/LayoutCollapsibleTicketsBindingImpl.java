/*
 * Concrete binding for the tickets layout: it maps the inflated tree once, hands the cast entries
 * to the abstract parent and keeps two nested bindings, the header and the shopping cart, in step.
 * A long of dirty bits tracks pending work: 0x1 for a header change, 0x2 for a cart change and 0x4
 * for a full invalidation. Invalidation, pending checks, lifecycle owner changes and execution
 * each handle this object's state and then pass to the header, then the cart. No variables are
 * stored, so executing bindings only clears the flags and rebinds the two includes.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.BR;
import co.tallato.nycf.R;

public class LayoutCollapsibleTicketsBindingImpl extends LayoutCollapsibleTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root card, 1 and 2 the LinearLayouts that contain the includes, 3
        // and 4 the header and cart bindings, and 5 to 8 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // View 1 contains the header include, bound at index 3; view 2 contains the cart include,
        // bound at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_collapsible_header"},
            new int[] {3},
            new int[] {R.layout.layout_collapsible_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_shopping_cart"},
            new int[] {4},
            new int[] {R.layout.layout_shopping_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBody, 5);
        sViewsWithIds.put(R.id.stateful, 6);
        sViewsWithIds.put(R.id.rvTickets, 7);
        sViewsWithIds.put(R.id.btnCheckout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutCollapsibleTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-entry array in one walk of the tree; the private constructor
        // only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCollapsibleTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed fields 0 (header) and 1 (cart), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding) bindings[3]
            , (co.tallato.nycf.databinding.LayoutShoppingCartBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gturedi.views.StatefulLayout) bindings[6]
            );
        this.cvSearch.setTag(null);
        setContainedBinding(this.header);
        // Registering both includes makes each of them route its rebind requests through this
        // binding.
        setContainedBinding(this.layoutShoppingCart);
        this.llLayoutShoppingCart.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit, above the two per-include bits; for
                // example, after this the flags read 0x4, and a later header change makes them
                // 0x5.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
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
        // Pending work anywhere counts: this binding's flags first, then the header, then the
        // cart.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutShoppingCart.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 1 :
                // Field id 1 is the cart; any other id falls through to false.
                return onChangeLayoutShoppingCart((co.tallato.nycf.databinding.LayoutShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(co.tallato.nycf.databinding.LayoutCollapsibleHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShoppingCart(co.tallato.nycf.databinding.LayoutShoppingCartBinding LayoutShoppingCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-binding cart change sets 0x2; with a header change also pending, the
                    // flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run lets bits set during their execution survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        // The header executes before the cart, and both run on every pass whichever bit was set.
        executeBindingsOn(layoutShoppingCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
