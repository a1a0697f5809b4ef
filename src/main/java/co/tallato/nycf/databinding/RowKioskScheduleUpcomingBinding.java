package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskScheduleUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUpcoming;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  protected RowKioskScheduleUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpcoming, AppCompatImageView ivFeed, AppCompatImageView ivStrike,
      AppCompatTextView tvTime, AppCompatTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUpcoming = clUpcoming;
    this.ivFeed = ivFeed;
    this.ivStrike = ivStrike;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @NonNull
  public static RowKioskScheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleUpcomingBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskScheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskScheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskScheduleUpcomingBinding>inflateInternal(inflater, R.layout.row_kiosk_schedule_upcoming, null, false, component);
  }

  public static RowKioskScheduleUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskScheduleUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskScheduleUpcomingBinding)bind(component, view, R.layout.row_kiosk_schedule_upcoming);
  }
}
