/*
 * Gives typed access to the three views of the language bottom sheet layout: a RecyclerView of
 * languages plus done and title text views. Every static inflate and bind overload funnels into
 * the ViewDataBinding helpers with R.layout.layout_bottomsheet_language, so callers get the views
 * without looking them up by id. Overloads that take no component argument pass DataBindingUtil's
 * default component.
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

public abstract class LayoutBottomsheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so only subclasses build it; they pass in views already found in the inflated tree,
   * and the final fields stay fixed for the binding's life.
   */
  protected LayoutBottomsheetLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLanguages, AppCompatTextView tvDone,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguages = rvLanguages;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetLanguageBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so root layout attributes that need a parent
    // are not applied.
    return ViewDataBinding.<LayoutBottomsheetLanguageBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_language, null, false, component);
  }

  public static LayoutBottomsheetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_bottomsheet_language tree; the cast narrows
    // the library's generic result to this type.
    return (LayoutBottomsheetLanguageBinding)bind(component, view, R.layout.layout_bottomsheet_language);
  }
}
