/*
 * Holds typed references to the four views of the row_stop layout: a constraint container, a
 * CustomLayout, an image view and a text view. Its static factories inflate the layout or bind a
 * view already inflated from it. Each factory without a component argument takes DataBindingUtil's
 * default component and forwards to a deprecated overload, which hands the layout id to
 * ViewDataBinding.
 */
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
import co.tallato.nycf.widgets.CustomLayout;

public abstract class RowStopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomLayout customLayout;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * All four final fields are set once here, in parameter order, from the views the concrete
   * subclass resolves.
   */
  protected RowStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CustomLayout customLayout, AppCompatImageView ivFavorite,
      AppCompatTextView tvDistance) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.customLayout = customLayout;
    this.ivFavorite = ivFavorite;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowStopBinding>inflateInternal(inflater, R.layout.row_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned row to a container.
    return ViewDataBinding.<RowStopBinding>inflateInternal(inflater, R.layout.row_stop, null, false, component);
  }

  public static RowStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_stop layout, because the library picks the binding class
    // from that layout id before the cast.
    return (RowStopBinding)bind(component, view, R.layout.row_stop);
  }
}
