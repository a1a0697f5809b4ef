package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutKioskRouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvOrigin;

  @NonNull
  public final AppCompatTextView tvTimeDestination;

  @NonNull
  public final AppCompatTextView tvTimeDuration;

  @NonNull
  public final AppCompatTextView tvTimeOrigin;

  protected LayoutKioskRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClock, LinearLayout llTop, AppCompatTextView tvDestination,
      AppCompatTextView tvOrigin, AppCompatTextView tvTimeDestination,
      AppCompatTextView tvTimeDuration, AppCompatTextView tvTimeOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.llTop = llTop;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
    this.tvTimeDestination = tvTimeDestination;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeOrigin = tvTimeOrigin;
  }

  @NonNull
  public static LayoutKioskRouteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskRouteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskRouteInfoBinding>inflateInternal(inflater, R.layout.layout_kiosk_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskRouteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskRouteInfoBinding>inflateInternal(inflater, R.layout.layout_kiosk_route_info, null, false, component);
  }

  public static LayoutKioskRouteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskRouteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskRouteInfoBinding)bind(component, view, R.layout.layout_kiosk_route_info);
  }
}
