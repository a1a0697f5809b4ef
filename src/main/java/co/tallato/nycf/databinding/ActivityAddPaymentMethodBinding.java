/*
 * Typed binding for the activity_add_payment_method layout, exposing the included navbar's own
 * binding, a StatefulLayout and a WebView as public final fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class ActivityAddPaymentMethodBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included navbar, not a plain view, so the navbar's views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  protected ActivityAddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar, StatefulLayout stateful, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.stateful = stateful;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller is responsible
   * for adding the returned root view.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, root, attachToRoot, component);
  }

  /**
   * These overloads inflate with no parent, so layout_* attributes on the layout's root are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from
   * activity_add_payment_method.
   */
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddPaymentMethodBinding)bind(component, view, R.layout.activity_add_payment_method);
  }
}
