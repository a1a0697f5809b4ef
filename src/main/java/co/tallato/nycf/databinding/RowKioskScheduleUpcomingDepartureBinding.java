package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskScheduleUpcomingDepartureBinding extends ViewDataBinding {
  protected RowKioskScheduleUpcomingDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowKioskScheduleUpcomingDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleUpcomingDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleUpcomingDepartureBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_upcoming_departure, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskScheduleUpcomingDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleUpcomingDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleUpcomingDepartureBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_upcoming_departure, null, false, component);
  }

  public static RowKioskScheduleUpcomingDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskScheduleUpcomingDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskScheduleUpcomingDepartureBinding)bind(component, view, R.layout.row_kiosk_schedule_upcoming_departure);
  }
}
