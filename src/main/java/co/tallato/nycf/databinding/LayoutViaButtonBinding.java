/*
 * Exposes the card view and via-summary text view of the layout_via_button layout through an
 * abstract data-binding class. The static factories either inflate that layout resource or bind an
 * existing view, always through ViewDataBinding's inflateInternal or bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. The concrete subclass instance is produced by
 * ViewDataBinding, not by these methods.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutViaButtonBinding extends ViewDataBinding {

  @NonNull public final CardView cvSearch;

  @NonNull public final AppCompatTextView tvViaSummary;

  protected LayoutViaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, AppCompatTextView tvViaSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.tvViaSummary = tvViaSummary;
  }

  @NonNull
  public static LayoutViaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards the caller's root and attach choice
    // unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_via_button, root, attachToRoot,
   *                  component)
   */
  @Deprecated
  @NonNull
  public static LayoutViaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViaButtonBinding>inflateInternal(inflater, R.layout.layout_via_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns the inflated view on its own, not attached to
    // any parent.
    return ViewDataBinding.<LayoutViaButtonBinding>inflateInternal(inflater, R.layout.layout_via_button, null, false, component);
  }

  public static LayoutViaButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViaButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. It matches only views
    // inflated from layout_via_button.
    return (LayoutViaButtonBinding)bind(component, view, R.layout.layout_via_button);
  }
}
