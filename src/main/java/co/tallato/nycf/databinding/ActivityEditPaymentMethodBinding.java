/*
 * Holds typed references to the views of the activity_edit_payment_method layout: a floating
 * action button, three TextInputEditText fields, three TextInputLayout containers and an included
 * navbar layout exposed as its own binding. The static inflate and bind methods forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_edit_payment_method
 * layout id. The overloads that take no component use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final TextInputEditText etCVV;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etExpDate;

  /**
   * The included toolbar is a LayoutNavbarBinding, so its views are reached through that object's
   * fields, not through this class.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout tilCVV;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilExpDate;

  /**
   * The parameters follow the same order as the fields, and a subclass must pass its views in
   * exactly this order.
   */
  protected ActivityEditPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDelete, TextInputEditText etCVV,
      TextInputEditText etCardNumber, TextInputEditText etExpDate,
      LayoutNavbarBinding layoutToolbar, TextInputLayout tilCVV, TextInputLayout tilCardNumber,
      TextInputLayout tilExpDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etExpDate = etExpDate;
    this.layoutToolbar = layoutToolbar;
    this.tilCVV = tilCVV;
    this.tilCardNumber = tilCardNumber;
    this.tilExpDate = tilExpDate;
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated with no container layout parameters.
    return ViewDataBinding.<ActivityEditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_edit_payment_method, null, false, component);
  }

  @NonNull
  public static ActivityEditPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes view is the root of
    // activity_edit_payment_method.
    return (ActivityEditPaymentMethodBinding)bind(component, view, R.layout.activity_edit_payment_method);
  }
}
