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

public abstract class DockMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvHeadSign;

  @NonNull
  public final AppCompatTextView tvNextStop;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTime;

  protected DockMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDirection, LinearLayout llTop, AppCompatTextView tvHeadSign,
      AppCompatTextView tvNextStop, AppCompatTextView tvRouteName, AppCompatTextView tvStop,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDirection = llDirection;
    this.llTop = llTop;
    this.tvHeadSign = tvHeadSign;
    this.tvNextStop = tvNextStop;
    this.tvRouteName = tvRouteName;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DockMarkerInfoBinding>inflateInternal(inflater, R.layout.dock_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static DockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DockMarkerInfoBinding>inflateInternal(inflater, R.layout.dock_marker_info, null, false, component);
  }

  public static DockMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DockMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DockMarkerInfoBinding)bind(component, view, R.layout.dock_marker_info);
  }
}
