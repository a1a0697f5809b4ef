/*
 * Gives typed access to the two text views of the layout_stop_picker layout, a header title and a
 * title, through a data-binding object. Every inflate and bind overload ends in ViewDataBinding,
 * which either inflates the layout resource or attaches to a view that already exists. The shorter
 * overloads just fill in DataBindingUtil's default component. The class is abstract, so the object
 * actually returned is whatever concrete binding ViewDataBinding produces for this layout.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutStopPickerBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView tvHeaderTitle;

  @NonNull public final AppCompatTextView tvTitle;

  protected LayoutStopPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvTitle) {
    // The base class receives the binding component, root and local field count. The two views are
    // then stored as final fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutStopPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_stop_picker, root, attachToRoot,
   *                  component)
   */
  @Deprecated
  @NonNull
  public static LayoutStopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStopPickerBinding>inflateInternal(inflater, R.layout.layout_stop_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attaching, so the inflated view comes back detached from any
    // parent.
    return ViewDataBinding.<LayoutStopPickerBinding>inflateInternal(inflater, R.layout.layout_stop_picker, null, false, component);
  }

  public static LayoutStopPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStopPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast. The cast holds only
    // for a view inflated from layout_stop_picker.
    return (LayoutStopPickerBinding)bind(component, view, R.layout.layout_stop_picker);
  }
}
