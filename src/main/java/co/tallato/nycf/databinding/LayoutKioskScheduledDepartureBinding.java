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

public abstract class LayoutKioskScheduledDepartureBinding extends ViewDataBinding {
  @NonNull
  public final RowKioskItemCountSmallBinding llCapacityCargo;

  @NonNull
  public final RowKioskItemCountSmallBinding llCapacityPax;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVesselType;

  protected LayoutKioskScheduledDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowKioskItemCountSmallBinding llCapacityCargo, RowKioskItemCountSmallBinding llCapacityPax,
      AppCompatTextView tvTime, AppCompatTextView tvVesselType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCapacityCargo = llCapacityCargo;
    this.llCapacityPax = llCapacityPax;
    this.tvTime = tvTime;
    this.tvVesselType = tvVesselType;
  }

  @NonNull
  public static LayoutKioskScheduledDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduledDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduledDepartureBinding>inflateInternal(inflater, R.layout.layout_kiosk_scheduled_departure, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskScheduledDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduledDepartureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduledDepartureBinding>inflateInternal(inflater, R.layout.layout_kiosk_scheduled_departure, null, false, component);
  }

  public static LayoutKioskScheduledDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskScheduledDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskScheduledDepartureBinding)bind(component, view, R.layout.layout_kiosk_scheduled_departure);
  }
}
