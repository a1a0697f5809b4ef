/*
 * Gives typed access, through an abstract data-binding class, to the container, info icon and
 * title text of the row_inapp_message layout. Every static factory ends in ViewDataBinding, either
 * inflating that layout or binding a view that already has it. The overloads without a component
 * pass DataBindingUtil's default. ViewDataBinding supplies the concrete instance.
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

public abstract class RowInappMessageBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clMain;

  @NonNull public final AppCompatImageView ivInfo;

  @NonNull public final AppCompatTextView tvTitle;

  protected RowInappMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatTextView tvTitle) {
    // The three views are stored after the base class is initialized and stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_inapp_message, root, attachToRoot,
   *                  component)
   */
  @Deprecated
  @NonNull
  public static RowInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the row_inapp_message resource through ViewDataBinding rather than inflating
    // directly, so the returned object is a binding, not a View.
    return ViewDataBinding.<RowInappMessageBinding>inflateInternal(inflater, R.layout.row_inapp_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowInappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row view is returned without a parent.
    return ViewDataBinding.<RowInappMessageBinding>inflateInternal(inflater, R.layout.row_inapp_message, null, false, component);
  }

  public static RowInappMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInappMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result; a view from any other layout does not yield this type.
    return (RowInappMessageBinding)bind(component, view, R.layout.row_inapp_message);
  }
}
