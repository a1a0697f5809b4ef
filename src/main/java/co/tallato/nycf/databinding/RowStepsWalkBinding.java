/*
 * Gives typed access to the two text views of the row_steps_walk layout. It also provides static
 * factories that inflate the layout or bind an existing view of it. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to a deprecated
 * overload, which supplies the layout id to ViewDataBinding.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowStepsWalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWalkDistance;

  @NonNull
  public final TextView tvWalkTitle;

  /**
   * Both final fields are assigned once from the views the concrete subclass supplies.
   */
  protected RowStepsWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWalkDistance, TextView tvWalkTitle) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTitle = tvWalkTitle;
  }

  @NonNull
  public static RowStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowStepsWalkBinding>inflateInternal(inflater, R.layout.row_steps_walk, root, attachToRoot, component);
  }

  @NonNull
  public static RowStepsWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view must be attached by the caller.
    return ViewDataBinding.<RowStepsWalkBinding>inflateInternal(inflater, R.layout.row_steps_walk, null, false, component);
  }

  public static RowStepsWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStepsWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_steps_walk layout, because the library selects the
    // binding class by that layout id before the cast.
    return (RowStepsWalkBinding)bind(component, view, R.layout.row_steps_walk);
  }
}
