/*
 * Binds the timed ticket-store layout to typed references: an info text view and four nested
 * bindings for the included calendar, horizontal stop picker, time and ticket sections. Callers
 * inflate R.layout.fragment_timed_ticket_store with one of the static inflate overloads or wrap an
 * existing view with bind. The overloads with no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 * FragmentTimedTicketStoreBindingImpl finds the views and passes them to the constructor here, and
 * it rebinds the four nested bindings together with this one.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class FragmentTimedTicketStoreBinding extends ViewDataBinding {

  /**
   * Each of these four fields is a complete binding for an included layout rather than a plain
   * view, so its own views are reached through it.
   */
  @NonNull
  public final LayoutCollapsibleCalendarBinding layoutCalendar;

  @NonNull
  public final LayoutHorizontalStopPickerBinding layoutStopPicker;

  @NonNull
  public final LayoutCollapsibleTicketsBinding layoutTickets;

  @NonNull
  public final LayoutCollapsibleTimeBinding layoutTime;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * The parameter order, calendar then stop picker then tickets then time, differs from the order
   * the sections are included, so the subclass passes its slots as 2, 3, 5, 4.
   */
  protected FragmentTimedTicketStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollapsibleCalendarBinding layoutCalendar,
      LayoutHorizontalStopPickerBinding layoutStopPicker,
      LayoutCollapsibleTicketsBinding layoutTickets, LayoutCollapsibleTimeBinding layoutTime,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCalendar = layoutCalendar;
    this.layoutStopPicker = layoutStopPicker;
    this.layoutTickets = layoutTickets;
    this.layoutTime = layoutTime;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentTimedTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimedTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentTimedTicketStoreBinding>inflateInternal(inflater, R.layout.fragment_timed_ticket_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimedTicketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimedTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentTimedTicketStoreBinding>inflateInternal(inflater, R.layout.fragment_timed_ticket_store, null, false, component);
  }

  public static FragmentTimedTicketStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimedTicketStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built for view; the result is cast back to this type.
    return (FragmentTimedTicketStoreBinding)bind(component, view, R.layout.fragment_timed_ticket_store);
  }
}
