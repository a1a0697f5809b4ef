package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskRouteStopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvName;

  protected RowKioskRouteStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeft, AppCompatImageView ivRight, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @NonNull
  public static RowKioskRouteStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteStopBinding>inflateInternal(inflater, R.layout.row_kiosk_route_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskRouteStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskRouteStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskRouteStopBinding>inflateInternal(inflater, R.layout.row_kiosk_route_stop, null, false, component);
  }

  public static RowKioskRouteStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskRouteStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskRouteStopBinding)bind(component, view, R.layout.row_kiosk_route_stop);
  }
}
