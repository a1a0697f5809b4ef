package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

/**
 * Holds all the xml bindings for the row_rider_color layout
 */
public abstract class RowRiderColorBinding extends ViewDataBinding {
  /**
   * This is the only view with an id in the layout, and it is never null once bound.
   */
  @NonNull
  public final AppCompatImageView ivColor;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected RowRiderColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
  }

  @NonNull
  public static RowRiderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so that registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater root, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowRiderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Otherwise root only supplies the layout
    // params.
    return ViewDataBinding.<RowRiderColorBinding>inflateInternal(inflater, R.layout.row_rider_color, root, attachToRoot, component);
  }

  @NonNull
  public static RowRiderColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowRiderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is neither attached nor given parent layout params.
    return ViewDataBinding.<RowRiderColorBinding>inflateInternal(inflater, R.layout.row_rider_color, null, false, component);
  }

  @NonNull
  public static RowRiderColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowRiderColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from row_rider_color.
    return (RowRiderColorBinding)bind(component, view, R.layout.row_rider_color);
  }
}
