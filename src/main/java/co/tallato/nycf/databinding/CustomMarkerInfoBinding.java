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

public abstract class CustomMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvHeadSign;

  @NonNull
  public final AppCompatTextView tvNextStop;

  @NonNull
  public final AppCompatTextView tvPaxBikes;

  @NonNull
  public final AppCompatTextView tvPaxPassengers;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTime;

  protected CustomMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, AppCompatTextView tvHeadSign, AppCompatTextView tvNextStop,
      AppCompatTextView tvPaxBikes, AppCompatTextView tvPaxPassengers,
      AppCompatTextView tvRouteName, AppCompatTextView tvStop, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvHeadSign = tvHeadSign;
    this.tvNextStop = tvNextStop;
    this.tvPaxBikes = tvPaxBikes;
    this.tvPaxPassengers = tvPaxPassengers;
    this.tvRouteName = tvRouteName;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMarkerInfoBinding>inflateInternal(inflater, R.layout.custom_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomMarkerInfoBinding>inflateInternal(inflater, R.layout.custom_marker_info, null, false, component);
  }

  public static CustomMarkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMarkerInfoBinding)bind(component, view, R.layout.custom_marker_info);
  }
}
