package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class CalendarMonthHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  protected CalendarMonthHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarMonthHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_month_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarMonthHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_month_header_layout, null, false, component);
  }

  public static CalendarMonthHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarMonthHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarMonthHeaderLayoutBinding)bind(component, view, R.layout.calendar_month_header_layout);
  }
}
