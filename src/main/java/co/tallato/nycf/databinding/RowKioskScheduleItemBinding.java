package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class RowKioskScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final LinearLayout llRouteIcon;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final AppCompatTextView tvDash;

  @NonNull
  public final AppCompatTextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvHeadsign;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvRouteId;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  protected RowKioskScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivStrike, LinearLayout llRouteIcon,
      RecyclerView rvSchedules, AppCompatTextView tvDash, AppCompatTextView tvDelayTime,
      AppCompatTextView tvHeadsign, AppCompatTextView tvOnTime, AppCompatTextView tvRoute,
      AppCompatTextView tvRouteId, AppCompatTextView tvTime, AppCompatTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivStrike = ivStrike;
    this.llRouteIcon = llRouteIcon;
    this.rvSchedules = rvSchedules;
    this.tvDash = tvDash;
    this.tvDelayTime = tvDelayTime;
    this.tvHeadsign = tvHeadsign;
    this.tvOnTime = tvOnTime;
    this.tvRoute = tvRoute;
    this.tvRouteId = tvRouteId;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @NonNull
  public static RowKioskScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleItemBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleItemBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_item, null, false, component);
  }

  public static RowKioskScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskScheduleItemBinding)bind(component, view, R.layout.row_kiosk_schedule_item);
  }
}
