/*
 * Holds the two views of the collapsible header row, an AppCompatImageView and a title text view.
 * The calendar, tickets and time layouts include it, and their bindings keep it as their header
 * field. The inflate and bind overloads all reach R.layout.layout_collapsible_header through the
 * ViewDataBinding helpers. They use DataBindingUtil's default component when none is passed.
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

public abstract class LayoutCollapsibleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the views already found in the tree; the final fields stay fixed for the
   * binding's life.
   */
  protected LayoutCollapsibleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsible_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleHeaderBinding>inflateInternal(inflater, R.layout.layout_collapsible_header, null, false, component);
  }

  public static LayoutCollapsibleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollapsibleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_collapsible_header tree; the cast narrows
    // the library's generic result.
    return (LayoutCollapsibleHeaderBinding)bind(component, view, R.layout.layout_collapsible_header);
  }
}
