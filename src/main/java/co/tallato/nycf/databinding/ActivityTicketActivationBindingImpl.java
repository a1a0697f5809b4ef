/*
 * Builds the concrete binding for the ticket activation layout. A static table maps each view id
 * to a slot, mapBindings walks the inflated hierarchy to fill a 42-slot array, and the private
 * constructor casts each slot into the base class fields. The binding has nothing of its own to
 * bind, so its only state is a long of dirty flags, changed only inside synchronized blocks: bit 0
 * marks a change reported by the navbar binding and bit 1 marks a full invalidation. invalidateAll
 * and onFieldChange set bits and request a rebind, and executeBindings later clears them and runs
 * the navbar binding's pending work.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public class ActivityTicketActivationBindingImpl extends ActivityTicketActivationBinding  {

    /**
     * Describes the single include: slot 0, the root, contains layout_navbar, whose binding goes
     * into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to cover slot 0 for the root, slot 1 for the include, and slots 2 to 41 for the
        // forty views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_navbar});
        // Each entry sends a view found by id to a fixed slot, and these slot numbers must match
        // the indices the private constructor reads. For example, R.id.tvCountdown lands in slot
        // 23, which the constructor passes on as tvCountdown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvAddMore, 6);
        sViewsWithIds.put(R.id.viewAddMore, 7);
        sViewsWithIds.put(R.id.layoutHomeAds, 8);
        sViewsWithIds.put(R.id.composeViewAd, 9);
        sViewsWithIds.put(R.id.llRider, 10);
        sViewsWithIds.put(R.id.tvRiderCount, 11);
        sViewsWithIds.put(R.id.tvRiderInfo, 12);
        sViewsWithIds.put(R.id.llBike, 13);
        sViewsWithIds.put(R.id.tvBikeCount, 14);
        sViewsWithIds.put(R.id.tvBikeInfo, 15);
        sViewsWithIds.put(R.id.llChild, 16);
        sViewsWithIds.put(R.id.tvChildCount, 17);
        sViewsWithIds.put(R.id.tvChildInfo, 18);
        sViewsWithIds.put(R.id.llStudent, 19);
        sViewsWithIds.put(R.id.tvStudent, 20);
        sViewsWithIds.put(R.id.llColors, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.tvCountdown, 23);
        sViewsWithIds.put(R.id.tvExpiresOn, 24);
        sViewsWithIds.put(R.id.tvActivatedAt, 25);
        sViewsWithIds.put(R.id.llTicketDetail, 26);
        sViewsWithIds.put(R.id.llRoute, 27);
        sViewsWithIds.put(R.id.tvFromStop, 28);
        sViewsWithIds.put(R.id.ivArrow, 29);
        sViewsWithIds.put(R.id.tvToStop, 30);
        sViewsWithIds.put(R.id.tvTime, 31);
        sViewsWithIds.put(R.id.rvColors, 32);
        sViewsWithIds.put(R.id.ivCircle1, 33);
        sViewsWithIds.put(R.id.ivCircle2, 34);
        sViewsWithIds.put(R.id.llValidUntil, 35);
        sViewsWithIds.put(R.id.tvValidUntilInfo, 36);
        sViewsWithIds.put(R.id.tvValidUntil, 37);
        sViewsWithIds.put(R.id.viewLine, 38);
        sViewsWithIds.put(R.id.ivQRCode, 39);
        sViewsWithIds.put(R.id.tvTapScan, 40);
        sViewsWithIds.put(R.id.ivPropertySelector, 41);
    }

    /**
     * Public entry point used by the library. It resolves every view in one walk of the hierarchy,
     * then delegates the array to the private constructor.
     */
    public ActivityTicketActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityTicketActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, and that one field, id 0, is the
        // navbar binding handled in onFieldChange. Each following argument is a cast of one slot,
        // listed in the base constructor's parameter order; container is slot 0, the root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[38]
            );
        // Done after mapping, because mapBindings reads view tags while walking the hierarchy.
        this.container.setTag(null);
        // Links the navbar binding to this one as its container, so rebind requests it makes are
        // routed through this binding.
        setContainedBinding(this.layoutToolbar);
        // Records this binding on the root view, so a later bind on that same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // replaces that value with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit 0 is dropped in favour of bit 1;
        // executeBindings does the same work for either bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its own bindings run when executeBindingsOn reaches
        // it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the navbar has any. For example, right after
     * invalidateAll the flags are 0x2, so this returns true without asking the child.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables
        return true;
    }

    /**
     * Forwards the owner so the nested navbar binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the navbar binding, is observed. Any other id returns false, which means
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true, asking the caller for a rebind, only for an all-fields change
     * from the navbar. A change to a single field id returns false and leaves the flags alone.
     */
    private boolean onChangeLayoutToolbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock before doing any work, so a change that arrives during the
     * pass sets fresh bits and leads to another pass. The only work is running the navbar
     * binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
