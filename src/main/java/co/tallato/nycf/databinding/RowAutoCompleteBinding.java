/*
 * Declares the abstract data-binding class for the row_auto_complete layout. It exposes the
 * container, the location icon, the name and address texts and a divider view. Factory methods
 * inflate that layout or bind an existing view through ViewDataBinding, and the short overloads
 * supply DataBindingUtil's default component. RowAutoCompleteBindingImpl is the subclass that
 * fills these fields from the mapped views.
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

public abstract class RowAutoCompleteBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clMain;

  @NonNull public final AppCompatImageView ivLocation;

  @NonNull public final AppCompatTextView tvAddress;

  @NonNull public final AppCompatTextView tvName;

  /**
   * Declared as a plain View, so only View methods are available on the divider.
   */
  @NonNull public final View viewDivider;

  protected RowAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivLocation, AppCompatTextView tvAddress,
      AppCompatTextView tvName, View viewDivider) {
    // Fields are assigned once, after the base constructor runs. RowAutoCompleteBindingImpl passes
    // them in this fixed parameter order, and its array indices must follow that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RowAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_auto_complete, root, attachToRoot,
   *                  component)
   */
  @Deprecated
  @NonNull
  public static RowAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAutoCompleteBinding>inflateInternal(inflater, R.layout.row_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static RowAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller receives the row view by
    // itself.
    return ViewDataBinding.<RowAutoCompleteBinding>inflateInternal(inflater, R.layout.row_auto_complete, null, false, component);
  }

  public static RowAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind; this works only for views inflated from
    // row_auto_complete.
    return (RowAutoCompleteBinding)bind(component, view, R.layout.row_auto_complete);
  }
}
