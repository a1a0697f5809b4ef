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

public abstract class RowPassLockedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView icPadlock;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvAvailableQty;

  @NonNull
  public final AppCompatTextView tvName;

  protected RowPassLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView icPadlock, AppCompatImageView ivInfo,
      AppCompatTextView tvAvailableQty, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.icPadlock = icPadlock;
    this.ivInfo = ivInfo;
    this.tvAvailableQty = tvAvailableQty;
    this.tvName = tvName;
  }

  @NonNull
  public static RowPassLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPassLockedBinding>inflateInternal(inflater, R.layout.row_pass_locked, root, attachToRoot, component);
  }

  @NonNull
  public static RowPassLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPassLockedBinding>inflateInternal(inflater, R.layout.row_pass_locked, null, false, component);
  }

  public static RowPassLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPassLockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPassLockedBinding)bind(component, view, R.layout.row_pass_locked);
  }
}
