/*
 * Holds typed references to the eleven views of the row_schedule_item layout that the code
 * touches: a constraint layout, two image views, a linear layout and seven text views. A caller
 * gets an instance either by inflating the layout through one of the static inflate methods or by
 * wrapping an existing view through bind. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id. The protected constructor only stores the views, so
 * the subclass that builds the instance fixes which view lands in which field.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

/**
 * Abstract with final fields, so each instance keeps the same set of views from construction
 * onward.
 */
public abstract class RowScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final LinearLayout llRouteName;

  @NonNull
  public final AppCompatTextView tvDash;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  /**
   * Assigns the eleven views in parameter order with no checks; for example, the sixth view
   * argument becomes tvDate. _localFieldCount is passed through to the base class as the number of
   * observable fields to track.
   */
  protected RowScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivArrow, AppCompatImageView ivStrike,
      LinearLayout llRouteName, AppCompatTextView tvDash, AppCompatTextView tvDate,
      AppCompatTextView tvDelayTime, AppCompatTextView tvOnTime, AppCompatTextView tvRouteName,
      AppCompatTextView tvTime, AppCompatTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.ivStrike = ivStrike;
    this.llRouteName = llRouteName;
    this.tvDash = tvDash;
    this.tvDate = tvDate;
    this.tvDelayTime = tvDelayTime;
    this.tvOnTime = tvOnTime;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @NonNull
  public static RowScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only gives the row its layout parameters.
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
  public static RowScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.row_schedule_item; the library's result is cast to this type unchecked,
    // which is why the warning is suppressed.
    return ViewDataBinding.<RowScheduleItemBinding>inflateInternal(inflater, R.layout.row_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters until a container adds it.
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
  public static RowScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowScheduleItemBinding>inflateInternal(inflater, R.layout.row_schedule_item, null, false, component);
  }

  @NonNull
  public static RowScheduleItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_schedule_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowScheduleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns down to this layout's type.
    return (RowScheduleItemBinding)bind(component, view, R.layout.row_schedule_item);
  }
}
