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

public abstract class RowTripDetailStopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDotLarge;

  @NonNull
  public final AppCompatImageView ivDotSmall;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvStopName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  protected RowTripDetailStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDotLarge, AppCompatImageView ivDotSmall, AppCompatTextView tvDelay,
      AppCompatTextView tvStopName, AppCompatTextView tvTime, View viewLineBottom,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDotLarge = ivDotLarge;
    this.ivDotSmall = ivDotSmall;
    this.tvDelay = tvDelay;
    this.tvStopName = tvStopName;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @NonNull
  public static RowTripDetailStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripDetailStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailStopBinding>inflateInternal(inflater, R.layout.row_trip_detail_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripDetailStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripDetailStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailStopBinding>inflateInternal(inflater, R.layout.row_trip_detail_stop, null, false, component);
  }

  public static RowTripDetailStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripDetailStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTripDetailStopBinding)bind(component, view, R.layout.row_trip_detail_stop);
  }
}
