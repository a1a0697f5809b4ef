/*
 * Holds typed references to the five views of the row_release_note layout: two image views and
 * three text views. A caller gets an instance either by inflating the layout through one of the
 * static inflate methods or by wrapping an already inflated view through bind. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which reach the ViewDataBinding helpers with the layout id. The constructor only
 * stores the views it receives.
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

public abstract class RowReleaseNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views in parameter order, with no checks; for example, the fourth view argument
   * becomes tvTime and the fifth becomes tvTitle. A subclass must pass non-null views to honour
   * the field annotations.
   */
  protected RowReleaseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClock, AppCompatImageView ivIcon, AppCompatTextView tvBody,
      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivIcon = ivIcon;
    this.tvBody = tvBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the row is
    // not added to it.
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
  public static RowReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.row_release_note; the unchecked cast of the library's result is why the
    // warning is suppressed.
    return ViewDataBinding.<RowReleaseNoteBinding>inflateInternal(inflater, R.layout.row_release_note, root, attachToRoot, component);
  }

  @NonNull
  public static RowReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout parameters yet.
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
  public static RowReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReleaseNoteBinding>inflateInternal(inflater, R.layout.row_release_note, null, false, component);
  }

  @NonNull
  public static RowReleaseNoteBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowReleaseNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns down to this layout's type.
    return (RowReleaseNoteBinding)bind(component, view, R.layout.row_release_note);
  }
}
