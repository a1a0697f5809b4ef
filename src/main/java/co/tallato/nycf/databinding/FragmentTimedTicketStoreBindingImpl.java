/*
 * Finishes the timed ticket-store binding by locating the views of fragment_timed_ticket_store and
 * driving four included bindings, for calendar, stop picker, time and tickets, from a single root.
 * The static tables assign each view or included layout a slot in the array that mapBindings
 * fills, and the constructor hands those slots to the parent. A long of dirty bits tracks pending
 * work: bits 0 to 3 mark a change in one included binding, and bit 4 marks a full invalidation. A
 * change reported by any child sets its bit, and the next rebind clears all bits and runs each
 * child's pending bindings in a fixed order.
 */
package co.tallato.nycf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.tallato.nycf.R;

public class FragmentTimedTicketStoreBindingImpl extends FragmentTimedTicketStoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root LinearLayout, 1 the inner LinearLayout holding the sections, 2 to
    // 5 the included bindings, and 6 the info text.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The three arrays run in parallel, so the included layout at position i of the names goes to
    // slot i+2 with the layout id at the same position.
    sIncludes.setIncludes(1, 
        new String[] {"layout_collapsible_calendar", "layout_horizontal_stop_picker", "layout_collapsible_time", "layout_collapsible_tickets"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_collapsible_calendar, R.layout.layout_horizontal_stop_picker,
            R.layout.layout_collapsible_time, R.layout.layout_collapsible_tickets});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvInfo, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentTimedTicketStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTimedTicketStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are tracked, one per included binding; the bindings[5] and bindings[4]
    // casts follow the parent's parameter order, not the include order.
    super(bindingComponent, root, 4
      , (co.tallato.nycf.databinding.LayoutCollapsibleCalendarBinding) bindings[2]
      , (co.tallato.nycf.databinding.LayoutHorizontalStopPickerBinding) bindings[3]
      , (co.tallato.nycf.databinding.LayoutCollapsibleTicketsBinding) bindings[5]
      , (co.tallato.nycf.databinding.LayoutCollapsibleTimeBinding) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    // Each included binding is linked to this one as its container, so its rebinding is driven
    // from executeBindings here.
    setContainedBinding(this.layoutCalendar);
    setContainedBinding(this.layoutStopPicker);
    setContainedBinding(this.layoutTickets);
    setContainedBinding(this.layoutTime);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the view; the inner LinearLayout below is cleared
    // the same way.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10 and schedules the first rebind of this binding
    // and all four sections.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 (0x10), the full-refresh bit, is set here; each child is invalidated directly
        // below instead of through its own bit.
        mDirtyFlags = 0x10L;
    }
    layoutCalendar.invalidateAll();
    layoutStopPicker.invalidateAll();
    layoutTime.invalidateAll();
    layoutTickets.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked after this binding's own flags; the first with pending work returns
    // true and the rest are skipped.
    if (layoutCalendar.hasPendingBindings()) {
        return true;
    }
    if (layoutStopPicker.hasPendingBindings()) {
        return true;
    }
    if (layoutTime.hasPendingBindings()) {
        return true;
    }
    if (layoutTickets.hasPendingBindings()) {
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
    // Each included binding gets the same owner, so all four sections observe data for the
    // lifecycle of this screen.
    super.setLifecycleOwner(lifecycleOwner);
    layoutCalendar.setLifecycleOwner(lifecycleOwner);
    layoutStopPicker.setLifecycleOwner(lifecycleOwner);
    layoutTime.setLifecycleOwner(lifecycleOwner);
    layoutTickets.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 map to stop picker, time, calendar and tickets, matching bits 0x1,
    // 0x2, 0x4 and 0x8 in the flag mapping; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutStopPicker((co.tallato.nycf.databinding.LayoutHorizontalStopPickerBinding) object, fieldId);
      case 1 :
        return onChangeLayoutTime((co.tallato.nycf.databinding.LayoutCollapsibleTimeBinding) object, fieldId);
      case 2 :
        return onChangeLayoutCalendar((co.tallato.nycf.databinding.LayoutCollapsibleCalendarBinding) object, fieldId);
      case 3 :
        return onChangeLayoutTickets((co.tallato.nycf.databinding.LayoutCollapsibleTicketsBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means any property of the included binding changed
  private boolean onChangeLayoutStopPicker(co.tallato.nycf.databinding.LayoutHorizontalStopPickerBinding LayoutStopPicker, int fieldId) {
    // Other fieldId values leave the flags unchanged and return false, so only fieldId 0 schedules
    // a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutTime(co.tallato.nycf.databinding.LayoutCollapsibleTimeBinding LayoutTime, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // For example, a time change arriving when the flags hold 0x1 leaves 0x3, with both
            // stop picker and time pending.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutCalendar(co.tallato.nycf.databinding.LayoutCollapsibleCalendarBinding LayoutCalendar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutTickets(co.tallato.nycf.databinding.LayoutCollapsibleTicketsBinding LayoutTickets, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run, so changes reported while
      // they bind set new bits for the next pass.
      mDirtyFlags = 0;
    }
    // Children run in the order calendar, stop picker, time, tickets, the same order used by
    // invalidateAll and hasPendingBindings.
    executeBindingsOn(layoutCalendar);
    executeBindingsOn(layoutStopPicker);
    executeBindingsOn(layoutTime);
    executeBindingsOn(layoutTickets);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutStopPicker
      flag 1 (0x2L): layoutTime
      flag 2 (0x4L): layoutCalendar
      flag 3 (0x8L): layoutTickets
      flag 4 (0x10L): null
    flag mapping end*/
}
