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

public abstract class LayoutKioskScheduleSingleUpcomingDeparturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNextDepartures;

  protected LayoutKioskScheduleSingleUpcomingDeparturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNextDepartures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNextDepartures = rvNextDepartures;
  }

  @NonNull
  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduleSingleUpcomingDeparturesBinding>inflateInternal(inflater, R.layout.layout_kiosk_schedule_single_upcoming_departures, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduleSingleUpcomingDeparturesBinding>inflateInternal(inflater, R.layout.layout_kiosk_schedule_single_upcoming_departures, null, false, component);
  }

  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskScheduleSingleUpcomingDeparturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskScheduleSingleUpcomingDeparturesBinding)bind(component, view, R.layout.layout_kiosk_schedule_single_upcoming_departures);
  }
}
