/*
 * Holds the swap image and two separate LayoutStopPickerBinding children, departure and
 * destination, both included from layout_stop_picker inside layout_horizontal_stop_picker. Static
 * factories inflate that layout or bind an existing tree of it. Every factory resolves through
 * ViewDataBinding to the concrete subclass that fills the fields, and the overloads without a
 * component use DataBindingUtil's default component.
 */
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

public abstract class LayoutHorizontalStopPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSwap;

  /**
   * A child binding rather than a view, so the departure picker's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutStopPickerBinding layoutDeparture;

  /**
   * A second instance of the same child type; its views are separate from the departure instance.
   */
  @NonNull
  public final LayoutStopPickerBinding layoutDestination;

  protected LayoutHorizontalStopPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSwap, LayoutStopPickerBinding layoutDeparture,
      LayoutStopPickerBinding layoutDestination) {
    // The base state is set up first; the three references then stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwap = ivSwap;
    this.layoutDeparture = layoutDeparture;
    this.layoutDestination = layoutDestination;
  }

  @NonNull
  public static LayoutHorizontalStopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalStopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated and takes an explicit component; the three-argument
    // overload delegates to it.
    return (LayoutHorizontalStopPickerBinding)ViewDataBinding.<LayoutHorizontalStopPickerBinding>inflateInternal(inflater, R.layout.layout_horizontal_stop_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHorizontalStopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalStopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached from any
    // parent.
    return (LayoutHorizontalStopPickerBinding)ViewDataBinding.<LayoutHorizontalStopPickerBinding>inflateInternal(inflater, R.layout.layout_horizontal_stop_picker, null, false, component);
  }

  public static LayoutHorizontalStopPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHorizontalStopPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a layout_horizontal_stop_picker tree, matching the layout id
    // used for the lookup.
    return (LayoutHorizontalStopPickerBinding)bind(component, view, R.layout.layout_horizontal_stop_picker);
  }
}
