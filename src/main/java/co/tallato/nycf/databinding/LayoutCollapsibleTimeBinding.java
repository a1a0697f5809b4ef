/*
 * Exposes the views of the collapsible time card: the outer CardView, the nested collapsible
 * header binding and a ProgressBar. Unlike the calendar and tickets cards, it exposes no body
 * container or list. The inflate and bind overloads all resolve to
 * R.layout.layout_collapsible_time through the ViewDataBinding helpers. They use DataBindingUtil's
 * default component when none is passed.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutCollapsibleTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  /**
   * Nested binding for the included header; its arrow and title views are reached through it.
   */
  @NonNull
  public final LayoutCollapsibleHeaderBinding header;

  @NonNull
  public final ProgressBar progress;

  /**
   * Subclasses pass views already cast from the mapped tree; _localFieldCount sizes the
   * observed-field table.
   */
  protected LayoutCollapsibleTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, LayoutCollapsibleHeaderBinding header,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.header = header;
    this.progress = progress;
  }

  @NonNull
  public static LayoutCollapsibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleTimeBinding>inflateInternal(inflater, R.layout.layout_collapsible_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollapsibleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleTimeBinding>inflateInternal(inflater, R.layout.layout_collapsible_time, null, false, component);
  }

  public static LayoutCollapsibleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollapsibleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_collapsible_time tree; the cast narrows the
    // library's generic result.
    return (LayoutCollapsibleTimeBinding)bind(component, view, R.layout.layout_collapsible_time);
  }
}
