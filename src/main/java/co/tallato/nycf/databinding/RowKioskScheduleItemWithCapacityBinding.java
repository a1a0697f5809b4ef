package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskScheduleItemWithCapacityBinding extends ViewDataBinding {
  @NonNull
  public final RowKioskCapacityBinding llCapacity;

  @NonNull
  public final LayoutKioskScheduleSingleUpcomingDeparturesBinding llNextDepartures;

  @NonNull
  public final LayoutKioskRouteInfoBinding llRouteInfo;

  @NonNull
  public final LayoutKioskScheduleSingleBinding singleSchedule;

  protected RowKioskScheduleItemWithCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowKioskCapacityBinding llCapacity,
      LayoutKioskScheduleSingleUpcomingDeparturesBinding llNextDepartures,
      LayoutKioskRouteInfoBinding llRouteInfo, LayoutKioskScheduleSingleBinding singleSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCapacity = llCapacity;
    this.llNextDepartures = llNextDepartures;
    this.llRouteInfo = llRouteInfo;
    this.singleSchedule = singleSchedule;
  }

  @NonNull
  public static RowKioskScheduleItemWithCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleItemWithCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleItemWithCapacityBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_item_with_capacity, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskScheduleItemWithCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleItemWithCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleItemWithCapacityBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_item_with_capacity, null, false, component);
  }

  public static RowKioskScheduleItemWithCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskScheduleItemWithCapacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskScheduleItemWithCapacityBinding)bind(component, view, R.layout.row_kiosk_schedule_item_with_capacity);
  }
}
