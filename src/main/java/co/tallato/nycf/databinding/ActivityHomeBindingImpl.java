/*
 * Concrete binding for activity_home. It maps the inflated hierarchy into 28 slots and hands the
 * views to ActivityHomeBinding's constructor. Its only observed field is the included app bar
 * binding at slot 1. The class keeps a dirty-flag word: invalidateAll and onChangeAppBarHome set
 * bits in it, hasPendingBindings reads it, and executeBindings clears it before running the
 * included binding's pending work. Because it declares no variables or expressions, a pass here
 * amounts to refreshing appBarHome.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Slot table for the include: the view at slot 0 contains an include tagged app_bar_home. Its
     * binding goes into slot 1 and is built from R.layout.app_bar_home, and 28 is the total slot
     * count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {1},
            new int[] {co.tallato.nycf.R.layout.app_bar_home});
        // Maps view ids to slots 2 through 27, so together with the root in 0 and the include in
        // 1, every one of the 28 slots is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.tallato.nycf.R.id.nav_view, 2);
        sViewsWithIds.put(co.tallato.nycf.R.id.llHeader, 3);
        sViewsWithIds.put(co.tallato.nycf.R.id.txt_app_version, 4);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvBuyTickets, 5);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvUseTickets, 6);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvSchedules, 7);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvConcessions, 8);
        sViewsWithIds.put(co.tallato.nycf.R.id.viewLine1, 9);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvProfile, 10);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvNotifications, 11);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvPaymentMethods, 12);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvTicketStorage, 13);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvServiceAlerts, 14);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvAlertsCount, 15);
        sViewsWithIds.put(co.tallato.nycf.R.id.llTvAlerts, 16);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvPassActivation, 17);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvOrderHistory, 18);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvBlog, 19);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvPromo, 20);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvConsent, 21);
        sViewsWithIds.put(co.tallato.nycf.R.id.viewLine2, 22);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvFAQ, 23);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvTermsOfService, 24);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvPrivacyPolicy, 25);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvContactUs, 26);
        sViewsWithIds.put(co.tallato.nycf.R.id.tvFerryDiscount, 27);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 28 entries indexed by the two static
        // tables, then the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, tvBuyTickets is put at slot 5, so
        // bindings[5] goes into the tvBuyTickets parameter, and a mismatch would put a view into
        // the wrong field.
        super(bindingComponent, root, 1
            , (co.tallato.nycf.databinding.AppBarHomeBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            );
        // Registers appBarHome so its changes reach onFieldChange with local field id 0 and its
        // bindings run inside executeBindings.
        setContainedBinding(this.appBarHome);
        // Clears the tag mapBindings relied on, so the root view carries no leftover layout tag.
        this.drawerLayout.setTag(null);
        // Stores this binding on root so a later bind() on that view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock because field changes can arrive from
        // other threads.
        synchronized(this) {
                // Replaces the word with bit 1 alone, which is mapped to no field; it only makes
                // the binding count as dirty. For example, the starting all-ones value becomes 0x2
                // here.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after this pass.
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, even when this binding's own flags
        // are all clear.
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing; this class holds no variables that could be set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so any lifecycle-aware sources it observes
        // follow this screen.
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarHome, the only field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((co.tallato.nycf.databinding.AppBarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(co.tallato.nycf.databinding.AppBarHomeBinding AppBarHome, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0. Starting from 0x2 after invalidateAll, the word becomes 0x3, and
                    // returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the work runs, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own exist, so the pass only runs the included binding's pending
        // bindings.
        executeBindingsOn(appBarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarHome
        flag 1 (0x2L): null
    flag mapping end*/
}
