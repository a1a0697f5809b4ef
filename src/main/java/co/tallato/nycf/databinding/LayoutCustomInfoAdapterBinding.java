/*
 * Exposes the three views of the layout_custom_info_adapter layout (a LinearLayout holding two
 * text views) as final fields, with static factories that either inflate that layout or bind a
 * tree already inflated from it. Every factory ends in a ViewDataBinding call, and that call
 * builds the concrete subclass which supplies the fields. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutCustomInfoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMarkerPopup;

  @NonNull
  public final AppCompatTextView tvSnippet;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses call this once with views already found in the inflated tree, and the final fields
   * keep those references for the binding's life.
   */
  protected LayoutCustomInfoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMarkerPopup, AppCompatTextView tvSnippet, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarkerPopup = llMarkerPopup;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCustomInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated and takes an explicit component; the three-argument
    // overload funnels into it.
    return (LayoutCustomInfoAdapterBinding)ViewDataBinding.<LayoutCustomInfoAdapterBinding>inflateInternal(inflater, R.layout.layout_custom_info_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCustomInfoAdapterBinding)ViewDataBinding.<LayoutCustomInfoAdapterBinding>inflateInternal(inflater, R.layout.layout_custom_info_adapter, null, false, component);
  }

  public static LayoutCustomInfoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomInfoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_custom_info_adapter tree, because the binding is
    // looked up by that layout id.
    return (LayoutCustomInfoAdapterBinding)bind(component, view, R.layout.layout_custom_info_adapter);
  }
}
