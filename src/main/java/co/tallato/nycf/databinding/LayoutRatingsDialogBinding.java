package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutRatingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnNever;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected LayoutRatingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLater, AppCompatButton btnNever, AppCompatButton btnRate,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNever = btnNever;
    this.btnRate = btnRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRatingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingsDialogBinding>inflateInternal(inflater, R.layout.layout_ratings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingsDialogBinding>inflateInternal(inflater, R.layout.layout_ratings_dialog, null, false, component);
  }

  public static LayoutRatingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRatingsDialogBinding)bind(component, view, R.layout.layout_ratings_dialog);
  }
}
