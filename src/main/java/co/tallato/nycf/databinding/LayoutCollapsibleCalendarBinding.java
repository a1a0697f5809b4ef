/*
 * Exposes the views of the collapsible calendar card: the outer CardView, a nested binding for the
 * collapsible header row, the body LinearLayout, a ProgressBar and a calendar widget from the
 * kizitonwose library. The header field is itself a binding, so its arrow and title views are
 * reached through it rather than directly. The inflate and bind overloads all resolve to
 * R.layout.layout_collapsible_calendar through the ViewDataBinding helpers. They use
 * DataBindingUtil's default component when none is given.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.kizitonwose.calendarview.CalendarView;

public abstract class LayoutCollapsibleCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cvSearch;

  /**
   * Nested binding for the included header layout; LayoutCollapsibleCalendarBindingImpl registers
   * it so invalidation and rebinding pass down into it.
   */
  @NonNull
  public final LayoutCollapsibleHeaderBinding header;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ProgressBar progress;

  /**
   * Subclasses hand in views already cast from the mapped tree; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected LayoutCollapsibleCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, CardView cvSearch,
      LayoutCollapsibleHeaderBinding header, LinearLayout llBody, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cvSearch = cvSearch;
    this.header = header;
    this.llBody = llBody;
    this.progress = progress;
  }

  @NonNull
  public static LayoutCollapsibleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleCalendarBinding>inflateInternal(inflater, R.layout.layout_collapsible_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollapsibleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleCalendarBinding>inflateInternal(inflater, R.layout.layout_collapsible_calendar, null, false, component);
  }

  public static LayoutCollapsibleCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollapsibleCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from layout_collapsible_calendar and narrows the library's
    // generic result to this type.
    return (LayoutCollapsibleCalendarBinding)bind(component, view, R.layout.layout_collapsible_calendar);
  }
}
