package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskRouteHeadsignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadSign;

  @NonNull
  public final AppCompatTextView tvRouteId;

  @NonNull
  public final AppCompatTextView tvRouteName;

  protected RowKioskRouteHeadsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeadSign, AppCompatTextView tvRouteId, AppCompatTextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadSign = llHeadSign;
    this.tvRouteId = tvRouteId;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public static RowKioskRouteHeadsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteHeadsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteHeadsignBinding>inflateInternal(inflater, R.layout.row_kiosk_route_headsign, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskRouteHeadsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteHeadsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteHeadsignBinding>inflateInternal(inflater, R.layout.row_kiosk_route_headsign, null, false, component);
  }

  public static RowKioskRouteHeadsignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskRouteHeadsignBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskRouteHeadsignBinding)bind(component, view, R.layout.row_kiosk_route_headsign);
  }
}
