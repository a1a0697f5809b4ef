/*
 * Holds typed references to the four views of the row_roues_legs layout: imgArrow, imgFerry,
 * txtRoute and txtWalking. The static inflate methods create the views from that layout, and bind
 * wraps views that already exist. Both routes fill in DataBindingUtil's default component when
 * none is given, then delegate to the ViewDataBinding helpers. The constructor only copies the
 * views it receives into final fields.
 */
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

public abstract class RowRouesLegsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgFerry;

  @NonNull
  public final AppCompatTextView txtRoute;

  @NonNull
  public final AppCompatTextView txtWalking;

  /**
   * Stores the views exactly in parameter order without checks; for example, swapping the third
   * and fourth view arguments would put txtWalking's view into txtRoute.
   */
  protected RowRouesLegsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgFerry, AppCompatTextView txtRoute,
      AppCompatTextView txtWalking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgFerry = imgFerry;
    this.txtRoute = txtRoute;
    this.txtWalking = txtWalking;
  }

  @NonNull
  public static RowRouesLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root supplies only layout parameters and does not
    // become the row's parent.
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
  public static RowRouesLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.row_roues_legs. The library's result is cast to this type unchecked, hence
    // the suppressed warning.
    return ViewDataBinding.<RowRouesLegsBinding>inflateInternal(inflater, R.layout.row_roues_legs, root, attachToRoot, component);
  }

  @NonNull
  public static RowRouesLegsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets layout parameters only when a container adds it.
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
  public static RowRouesLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRouesLegsBinding>inflateInternal(inflater, R.layout.row_roues_legs, null, false, component);
  }

  @NonNull
  public static RowRouesLegsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowRouesLegsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind's ViewDataBinding result to this layout's type.
    return (RowRouesLegsBinding)bind(component, view, R.layout.row_roues_legs);
  }
}
