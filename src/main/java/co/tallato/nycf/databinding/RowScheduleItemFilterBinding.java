/*
 * Gives typed access to the one text view of the row_schedule_item_filter layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument gets DataBindingUtil's default component and forwards
 * to its deprecated overload. That overload hands the layout id to ViewDataBinding, which builds
 * the concrete binding.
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

public abstract class RowScheduleItemFilterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the argument the concrete subclass supplies.
   */
  @NonNull
  public final AppCompatTextView tvName;

  protected RowScheduleItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static RowScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowScheduleItemFilterBinding>inflateInternal(inflater, R.layout.row_schedule_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<RowScheduleItemFilterBinding>inflateInternal(inflater, R.layout.row_schedule_item_filter, null, false, component);
  }

  public static RowScheduleItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_schedule_item_filter layout, because the library uses
    // that layout id to choose the binding class before the cast.
    return (RowScheduleItemFilterBinding)bind(component, view, R.layout.row_schedule_item_filter);
  }
}
