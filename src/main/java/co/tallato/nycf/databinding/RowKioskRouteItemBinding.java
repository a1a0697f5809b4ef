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

public abstract class RowKioskRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadSign;

  @NonNull
  public final AppCompatTextView tvRouteId;

  @NonNull
  public final AppCompatTextView tvRouteName;

  protected RowKioskRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeadSign, AppCompatTextView tvRouteId, AppCompatTextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadSign = llHeadSign;
    this.tvRouteId = tvRouteId;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public static RowKioskRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteItemBinding>inflateInternal(inflater, R.layout.row_kiosk_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteItemBinding>inflateInternal(inflater, R.layout.row_kiosk_route_item, null, false, component);
  }

  public static RowKioskRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskRouteItemBinding)bind(component, view, R.layout.row_kiosk_route_item);
  }
}
