/*
 * Provides the abstract data-binding class for row_grouped_schedule_items, whose views are a
 * RecyclerView of schedule items and a date text view. Inflation and binding are both handed to
 * ViewDataBinding with the row_grouped_schedule_items layout ID. Overloads lacking a component use
 * DataBindingUtil's default one. The returned object is the concrete subclass that ViewDataBinding
 * creates for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class RowGroupedScheduleItemsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rvScheduleItem;

  @NonNull public final AppCompatTextView tvDate;

  protected RowGroupedScheduleItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvScheduleItem, AppCompatTextView tvDate) {
    // The base class is set up first. Then the RecyclerView and the date view are stored in final
    // fields for callers to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScheduleItem = rvScheduleItem;
    this.tvDate = tvDate;
  }

  @NonNull
  public static RowGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_grouped_schedule_items, root, attachToRoot,
   *                  component)
   */
  @Deprecated
  @NonNull
  public static RowGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGroupedScheduleItemsBinding>inflateInternal(inflater, R.layout.row_grouped_schedule_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and nothing is attached, so the row's view is returned on its own.
    return ViewDataBinding.<RowGroupedScheduleItemsBinding>inflateInternal(inflater, R.layout.row_grouped_schedule_items, null, false, component);
  }

  public static RowGroupedScheduleItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupedScheduleItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The cast holds only for a view
    // inflated from this layout.
    return (RowGroupedScheduleItemsBinding)bind(component, view, R.layout.row_grouped_schedule_items);
  }
}
