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

public abstract class RowPassInuseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvActiveTicket;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvViewTicket;

  protected RowPassInuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatTextView tvActiveTicket,
      AppCompatTextView tvName, AppCompatTextView tvViewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.tvActiveTicket = tvActiveTicket;
    this.tvName = tvName;
    this.tvViewTicket = tvViewTicket;
  }

  @NonNull
  public static RowPassInuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassInuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPassInuseBinding>inflateInternal(inflater, R.layout.row_pass_inuse, root, attachToRoot, component);
  }

  @NonNull
  public static RowPassInuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPassInuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPassInuseBinding>inflateInternal(inflater, R.layout.row_pass_inuse, null, false, component);
  }

  public static RowPassInuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPassInuseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPassInuseBinding)bind(component, view, R.layout.row_pass_inuse);
  }
}
