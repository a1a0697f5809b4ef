/*
 * Gives code typed, final references to the views of the row_pass_usable layout, so callers can
 * read and change those views without looking them up by id. An instance comes from one of the
 * static inflate methods, which inflate the layout, or from bind, which wraps a view that is
 * already inflated. Every path ends in a ViewDataBinding helper that receives the layout id and a
 * binding component. The protected constructor only stores the views it is handed, so whichever
 * subclass builds the instance decides which view goes into which field.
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
 * The class is abstract, so instances come only from the library factory methods below. Every
 * field is final and set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
public abstract class RowPassUsableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llPassExpiration;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llTicketDetail;

  @NonNull
  public final AppCompatTextView tvAvailableQty;

  @NonNull
  public final AppCompatTextView tvFromStop;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToStop;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Each argument is stored as given, with no checks. The fields are marked non-null, so a
   * subclass must pass real views in exactly this parameter order; for example, the fourth view
   * argument becomes ivMinus. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected RowPassUsableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivArrow, AppCompatImageView ivInfo,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, LinearLayout llPassExpiration,
      LinearLayout llQty, LinearLayout llRoute, LinearLayout llTicketDetail,
      AppCompatTextView tvAvailableQty, AppCompatTextView tvFromStop, AppCompatTextView tvName,
      AppCompatTextView tvTime, AppCompatTextView tvToStop, AppCompatTextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llPassExpiration = llPassExpiration;
    this.llQty = llQty;
    this.llRoute = llRoute;
    this.llTicketDetail = llTicketDetail;
    this.tvAvailableQty = tvAvailableQty;
    this.tvFromStop = tvFromStop;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvToStop = tvToStop;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static RowPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default component from DataBindingUtil. When attachToRoot is
    // false and root is non-null, the new row still takes its layout parameters from root without
    // being added to it.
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
  public static RowPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_pass_usable and returns the binding the library built for it. The cast
    // to this type is unchecked, which is why that warning is suppressed.
    return ViewDataBinding.<RowPassUsableBinding>inflateInternal(inflater, R.layout.row_pass_usable, root, attachToRoot, component);
  }

  @NonNull
  public static RowPassUsableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout parameters from a container until some
    // container adds it.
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
  public static RowPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPassUsableBinding>inflateInternal(inflater, R.layout.row_pass_usable, null, false, component);
  }

  @NonNull
  public static RowPassUsableBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component. The view
    // must come from this layout for the result to match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowPassUsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast narrows it to this layout's
    // binding type.
    return (RowPassUsableBinding)bind(component, view, R.layout.row_pass_usable);
  }
}
