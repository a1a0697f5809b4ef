/*
 * Builds the profile screen's binding in three steps: the static tables give each view a slot in a
 * 10-entry array, mapBindings fills that array from the view tree, and the private constructor
 * casts each slot into the parent's typed fields. The included navbar layout sits in slot 1 and is
 * kept as a child binding, so invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are all passed on to it. The layout has no expressions, so executeBindings
 * only clears the dirty bits and runs the navbar's pending work.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root LinearLayout, slot 1 the included navbar, and slots 2 to 9
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include belongs to the view in slot 0, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {co.tallato.nycf.R.layout.layout_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.stateful, 2);
        sViewsWithIds.put(co.tallato.nycf.R.id.tilFirstName, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.etFirstName, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.tilLastName, 5);
        sViewsWithIds.put(co.tallato.nycf.R.id.etLastName, 6);
        sViewsWithIds.put(co.tallato.nycf.R.id.tilEmailAddress, 7);
        sViewsWithIds.put(co.tallato.nycf.R.id.etEmailAddress, 8);
        sViewsWithIds.put(co.tallato.nycf.R.id.btnLogout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll sets the value
     * to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled array, sized 10 to match
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the navbar binding, which is local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (co.tallato.nycf.databinding.LayoutNavbarBinding) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Marks layoutNavbar as contained in this binding, so a rebind requested by the child goes
        // through this parent.
        setContainedBinding(this.layoutNavbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit that means the whole binding must be re-run.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds the navbar too.
        layoutNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending here; otherwise the navbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavbar.hasPendingBindings()) {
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
        // The navbar gets the same owner, so its observers follow this screen's lifecycle.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((co.tallato.nycf.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(co.tallato.nycf.databinding.LayoutNavbarBinding LayoutNavbar, int fieldId) {
        // fieldId 0 stands for a change to the whole navbar binding; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets new bits and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings now instead of leaving them for its own frame
        // callback.
        executeBindingsOn(layoutNavbar);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
