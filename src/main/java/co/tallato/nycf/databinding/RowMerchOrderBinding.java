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

public abstract class RowMerchOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView txtItems;

  protected RowMerchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQRCode, AppCompatTextView tvBookingId, AppCompatTextView txtItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQRCode = ivQRCode;
    this.tvBookingId = tvBookingId;
    this.txtItems = txtItems;
  }

  @NonNull
  public static RowMerchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMerchOrderBinding>inflateInternal(inflater, R.layout.row_merch_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowMerchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMerchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMerchOrderBinding>inflateInternal(inflater, R.layout.row_merch_order, null, false, component);
  }

  public static RowMerchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMerchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMerchOrderBinding)bind(component, view, R.layout.row_merch_order);
  }
}
