/*
 * Gives typed access to the activity_route_schedule layout: a card view, a bottom LinearLayout,
 * four RecyclerViews, and the bindings of four included row layouts. A caller obtains it by
 * inflating the layout through a static inflate overload or by bind on an existing root view. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * variants, and those give R.layout.activity_route_schedule to ViewDataBinding. A subclass
 * supplies all ten references through the protected constructor.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class ActivityRouteScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final LinearLayout llBottomNav;

  /**
   * llOption1 through rowBottom hold nested bindings of included layouts, not plain views, so
   * their inner views are reached through these objects.
   */
  @NonNull
  public final RowKioskSwitchBinding llOption1;

  @NonNull
  public final RowKioskSwitchDynamicBinding llOption2;

  @NonNull
  public final RowKioskRouteHeadsignBinding llRoutesign;

  @NonNull
  public final RowKioskBottomBackBinding rowBottom;

  /**
   * Each of the four RecyclerViews needs its own adapter and layout manager set by the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final RecyclerView rvSubtitle;

  /**
   * The subclass has already located the views and created the four included bindings, and all ten
   * are kept as final references.
   */
  protected ActivityRouteScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenu, LinearLayout llBottomNav, RowKioskSwitchBinding llOption1,
      RowKioskSwitchDynamicBinding llOption2, RowKioskRouteHeadsignBinding llRoutesign,
      RowKioskBottomBackBinding rowBottom, RecyclerView rvHeader, RecyclerView rvSchedules,
      RecyclerView rvStops, RecyclerView rvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenu = cvMenu;
    this.llBottomNav = llBottomNav;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llRoutesign = llRoutesign;
    this.rowBottom = rowBottom;
    this.rvHeader = rvHeader;
    this.rvSchedules = rvSchedules;
    this.rvStops = rvStops;
    this.rvSubtitle = rvSubtitle;
  }

  @NonNull
  public static ActivityRouteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteScheduleBinding>inflateInternal(inflater, R.layout.activity_route_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is detached, and the caller must place it in
    // a window or container.
    return ViewDataBinding.<ActivityRouteScheduleBinding>inflateInternal(inflater, R.layout.activity_route_schedule, null, false, component);
  }

  public static ActivityRouteScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the view must be the root of activity_route_schedule for the
    // cast to succeed.
    return (ActivityRouteScheduleBinding)bind(component, view, R.layout.activity_route_schedule);
  }
}
