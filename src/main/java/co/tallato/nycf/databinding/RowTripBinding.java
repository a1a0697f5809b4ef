package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class RowTripBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLegs;

  @NonNull
  public final AppCompatTextView txtDeparture;

  @NonNull
  public final AppCompatTextView txtTime;

  protected RowTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerLegs, AppCompatTextView txtDeparture, AppCompatTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLegs = recyclerLegs;
    this.txtDeparture = txtDeparture;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTripBinding>inflateInternal(inflater, R.layout.row_trip, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTripBinding>inflateInternal(inflater, R.layout.row_trip, null, false, component);
  }

  public static RowTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTripBinding)bind(component, view, R.layout.row_trip);
  }
}
