package co.tallato.nycf.databinding;
import co.tallato.nycf.R;
import co.tallato.nycf.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {2},
            new int[] {co.tallato.nycf.R.layout.layout_navbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_shopping_cart"},
            new int[] {3},
            new int[] {co.tallato.nycf.R.layout.layout_shopping_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCheckoutLabel, 4);
        sViewsWithIds.put(R.id.llSelectPayment, 5);
        sViewsWithIds.put(R.id.llDefaultPayment, 6);
        sViewsWithIds.put(R.id.ivCardImage, 7);
        sViewsWithIds.put(R.id.tvCardData, 8);
        sViewsWithIds.put(R.id.llGooglePay, 9);
        sViewsWithIds.put(R.id.rlGoogle, 10);
        sViewsWithIds.put(R.id.btnPayPal, 11);
        sViewsWithIds.put(R.id.btnVenmo, 12);
        sViewsWithIds.put(R.id.btnCashapp, 13);
        sViewsWithIds.put(R.id.btnCashAppPay, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.btnPurchaseTicket, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (co.tallato.nycf.databinding.LayoutShoppingCartBinding) bindings[3]
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutShoppingCart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutShoppingCart.hasPendingBindings()) {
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
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShoppingCart((co.tallato.nycf.databinding.LayoutShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutShoppingCart);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutShoppingCart
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
