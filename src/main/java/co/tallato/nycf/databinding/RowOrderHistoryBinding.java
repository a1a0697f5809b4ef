package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPasses;

  @NonNull
  public final AppCompatTextView tvTime;

  protected RowOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOrderId, AppCompatTextView tvPasses, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderId = tvOrderId;
    this.tvPasses = tvPasses;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOrderHistoryBinding>inflateInternal(inflater, R.layout.row_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowOrderHistoryBinding>inflateInternal(inflater, R.layout.row_order_history, null, false, component);
  }

  public static RowOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOrderHistoryBinding)bind(component, view, R.layout.row_order_history);
  }
}
