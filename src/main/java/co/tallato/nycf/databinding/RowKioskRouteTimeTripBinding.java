package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class RowKioskRouteTimeTripBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchedules;

  protected RowKioskRouteTimeTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSchedules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchedules = rvSchedules;
  }

  @NonNull
  public static RowKioskRouteTimeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteTimeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteTimeTripBinding>inflateInternal(inflater, R.layout.row_kiosk_route_time_trip, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskRouteTimeTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteTimeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteTimeTripBinding>inflateInternal(inflater, R.layout.row_kiosk_route_time_trip, null, false, component);
  }

  public static RowKioskRouteTimeTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskRouteTimeTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskRouteTimeTripBinding)bind(component, view, R.layout.row_kiosk_route_time_trip);
  }
}
