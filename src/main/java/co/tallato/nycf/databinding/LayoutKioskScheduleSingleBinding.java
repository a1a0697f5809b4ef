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

public abstract class LayoutKioskScheduleSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final AppCompatTextView tvDash;

  @NonNull
  public final AppCompatTextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  @NonNull
  public final AppCompatTextView tvVesselType;

  protected LayoutKioskScheduleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStrike, AppCompatTextView tvDash, AppCompatTextView tvDelayTime,
      AppCompatTextView tvOnTime, AppCompatTextView tvTime, AppCompatTextView tvTimeRemaining,
      AppCompatTextView tvVesselType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStrike = ivStrike;
    this.tvDash = tvDash;
    this.tvDelayTime = tvDelayTime;
    this.tvOnTime = tvOnTime;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvVesselType = tvVesselType;
  }

  @NonNull
  public static LayoutKioskScheduleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduleSingleBinding>inflateInternal(inflater, R.layout.layout_kiosk_schedule_single, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskScheduleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskScheduleSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskScheduleSingleBinding>inflateInternal(inflater, R.layout.layout_kiosk_schedule_single, null, false, component);
  }

  public static LayoutKioskScheduleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskScheduleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskScheduleSingleBinding)bind(component, view, R.layout.layout_kiosk_schedule_single);
  }
}
