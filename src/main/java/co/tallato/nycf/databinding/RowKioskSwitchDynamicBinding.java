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

public abstract class RowKioskSwitchDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvOption1;

  @NonNull
  public final LinearLayout cvOption2;

  @NonNull
  public final AppCompatTextView tvOption1;

  @NonNull
  public final AppCompatTextView tvOption2;

  protected RowKioskSwitchDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvOption1, LinearLayout cvOption2, AppCompatTextView tvOption1,
      AppCompatTextView tvOption2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOption1 = cvOption1;
    this.cvOption2 = cvOption2;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @NonNull
  public static RowKioskSwitchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskSwitchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskSwitchDynamicBinding>inflateInternal(inflater, R.layout.row_kiosk_switch_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskSwitchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskSwitchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskSwitchDynamicBinding>inflateInternal(inflater, R.layout.row_kiosk_switch_dynamic, null, false, component);
  }

  public static RowKioskSwitchDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskSwitchDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskSwitchDynamicBinding)bind(component, view, R.layout.row_kiosk_switch_dynamic);
  }
}
