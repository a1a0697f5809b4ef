/*
 * Binds the kiosk help screen, whose LinearLayout holds four copies of the row_kiosk_help row, and
 * passes every binding lifecycle call on to those four row bindings. The constructor sorts the
 * inflated views into eight slots, hands them to FragmentDshelpBinding, then marks everything
 * dirty. A row that reports a change sets its own bit in mDirtyFlags, and executeBindings clears
 * the bits and rebinds each row. The binding takes no variables of its own.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.tallato.nycf.R;

public class FragmentDshelpBindingImpl extends FragmentDshelpBinding {

    /**
     * Tells mapBindings that slot 1, the LinearLayout, contains four row_kiosk_help includes whose
     * bindings fill slots 2 to 5. The constructor reads these slots as llFaq, llTos, llPolicy and
     * llContact, in that order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                        new String[] {"row_kiosk_help", "row_kiosk_help", "row_kiosk_help", "row_kiosk_help"},
                        new int[] {2, 3, 4, 5},
                        new int[] {R.layout.row_kiosk_help, R.layout.row_kiosk_help, R.layout.row_kiosk_help, R.layout.row_kiosk_help});
        // These views are found by id rather than by binding tag: clMain goes to slot 6 and
        // tvKioskId to slot 7. The 8 passed above and to mapBindings is the slot count, 0 through
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 6);
        sViewsWithIds.put(R.id.tvKioskId, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDshelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDshelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per row binding. Their ids 0 to 3 are
        // the cases in onFieldChange and the bits 0x1 to 0x8 in mDirtyFlags.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.tallato.nycf.databinding.RowKioskHelpBinding) bindings[5]
            , (co.tallato.nycf.databinding.RowKioskHelpBinding) bindings[2]
            , (co.tallato.nycf.databinding.RowKioskHelpBinding) bindings[4]
            , (co.tallato.nycf.databinding.RowKioskHelpBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.clParent.setTag(null);
        // Registers each row binding as contained by this one, so the row's rebind requests go
        // through this binding.
        setContainedBinding(this.llContact);
        setContainedBinding(this.llFaq);
        setContainedBinding(this.llPolicy);
        setContainedBinding(this.llTos);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 has no variable behind it; it only marks the whole binding dirty, and
                // it replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        llFaq.invalidateAll();
        llTos.invalidateAll();
        llPolicy.invalidateAll();
        llContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llFaq.hasPendingBindings()) {
            return true;
        }
        if (llTos.hasPendingBindings()) {
            return true;
        }
        if (llPolicy.hasPendingBindings()) {
            return true;
        }
        if (llContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llFaq.setLifecycleOwner(lifecycleOwner);
        llTos.setLifecycleOwner(lifecycleOwner);
        llPolicy.setLifecycleOwner(lifecycleOwner);
        llContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each row is observed under its local field id, and fieldId 0 means the row itself
        // changed. Example: llTos (id 1) reporting field 0 ORs in 0x2 and returns true, which
        // schedules a rebind. Any other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFaq((co.tallato.nycf.databinding.RowKioskHelpBinding) object, fieldId);
            case 1 :
                return onChangeLlTos((co.tallato.nycf.databinding.RowKioskHelpBinding) object, fieldId);
            case 2 :
                return onChangeLlPolicy((co.tallato.nycf.databinding.RowKioskHelpBinding) object, fieldId);
            case 3 :
                return onChangeLlContact((co.tallato.nycf.databinding.RowKioskHelpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFaq(co.tallato.nycf.databinding.RowKioskHelpBinding LlFaq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTos(co.tallato.nycf.databinding.RowKioskHelpBinding LlTos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPolicy(co.tallato.nycf.databinding.RowKioskHelpBinding LlPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlContact(co.tallato.nycf.databinding.RowKioskHelpBinding LlContact, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are reset before the rows rebind, so a change that arrives during the row
            // updates sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llFaq);
        executeBindingsOn(llTos);
        executeBindingsOn(llPolicy);
        executeBindingsOn(llContact);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing; the only state this binding tracks is that
        // of its rows.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFaq
        flag 1 (0x2L): llTos
        flag 2 (0x4L): llPolicy
        flag 3 (0x8L): llContact
        flag 4 (0x10L): null
    flag mapping end*/
}
