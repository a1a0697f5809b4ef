package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskCapacityBinding extends ViewDataBinding {
  @NonNull
  public final RowKioskItemCountBinding llCapacityCargo;

  @NonNull
  public final RowKioskItemCountBinding llCapacityPax;

  protected RowKioskCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowKioskItemCountBinding llCapacityCargo, RowKioskItemCountBinding llCapacityPax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCapacityCargo = llCapacityCargo;
    this.llCapacityPax = llCapacityPax;
  }

  @NonNull
  public static RowKioskCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKioskCapacityBinding>inflateInternal(inflater, R.layout.row_kiosk_capacity, root, attachToRoot, component);
  }

  @NonNull
  public static RowKioskCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowKioskCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowKioskCapacityBinding>inflateInternal(inflater, R.layout.row_kiosk_capacity, null, false, component);
  }

  public static RowKioskCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKioskCapacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowKioskCapacityBinding)bind(component, view, R.layout.row_kiosk_capacity);
  }
}
