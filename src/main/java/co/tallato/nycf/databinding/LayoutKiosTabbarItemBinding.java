/*
 * Exposes an image view and a text view from layout_kios_tabbar_item as final fields, with static
 * factories that inflate that layout or bind a tree already made from it. Every factory resolves
 * through ViewDataBinding to the concrete subclass that supplies both views. The overloads without
 * a component argument use DataBindingUtil's default component.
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

public abstract class LayoutKiosTabbarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView ivText;

  /**
   * Subclasses pass the two views found in the inflated tree once, and the final fields keep those
   * references fixed afterwards.
   */
  protected LayoutKiosTabbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatTextView ivText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivText = ivText;
  }

  @NonNull
  public static LayoutKiosTabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKiosTabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated and takes an explicit component; the three-argument
    // overload delegates here.
    return (LayoutKiosTabbarItemBinding)ViewDataBinding.<LayoutKiosTabbarItemBinding>inflateInternal(inflater, R.layout.layout_kios_tabbar_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKiosTabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKiosTabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutKiosTabbarItemBinding)ViewDataBinding.<LayoutKiosTabbarItemBinding>inflateInternal(inflater, R.layout.layout_kios_tabbar_item, null, false, component);
  }

  public static LayoutKiosTabbarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKiosTabbarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_kios_tabbar_item tree, because the lookup uses that
    // layout id.
    return (LayoutKiosTabbarItemBinding)bind(component, view, R.layout.layout_kios_tabbar_item);
  }
}
