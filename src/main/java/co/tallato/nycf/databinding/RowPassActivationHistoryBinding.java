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

public abstract class RowPassActivationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvTicketId;

  @NonNull
  public final AppCompatTextView tvTime;

  protected RowPassActivationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, AppCompatTextView tvOrderId, AppCompatTextView tvTicketId,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvTicketId = tvTicketId;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPassActivationHistoryBinding>inflateInternal(inflater, R.layout.row_pass_activation_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPassActivationHistoryBinding>inflateInternal(inflater, R.layout.row_pass_activation_history, null, false, component);
  }

  public static RowPassActivationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPassActivationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPassActivationHistoryBinding)bind(component, view, R.layout.row_pass_activation_history);
  }
}
