/*
 * Gives typed access to the circle image, the line view and the title text of the row_steps_ferry
 * layout. It also provides static factories that inflate the layout or bind an existing view of
 * it. Each factory without a component argument uses DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes the layout id to ViewDataBinding.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowStepsFerryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  /**
   * Typed only as View, so any layout-specific method needs a cast.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView tvFerryTitle;

  protected RowStepsFerryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, View llLine, TextView tvFerryTitle) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.llLine = llLine;
    this.tvFerryTitle = tvFerryTitle;
  }

  @NonNull
  public static RowStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowStepsFerryBinding>inflateInternal(inflater, R.layout.row_steps_ferry, root, attachToRoot, component);
  }

  @NonNull
  public static RowStepsFerryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned view to a container.
    return ViewDataBinding.<RowStepsFerryBinding>inflateInternal(inflater, R.layout.row_steps_ferry, null, false, component);
  }

  public static RowStepsFerryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStepsFerryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_steps_ferry layout, because that layout id decides which
    // binding class the library returns before the cast.
    return (RowStepsFerryBinding)bind(component, view, R.layout.row_steps_ferry);
  }
}
