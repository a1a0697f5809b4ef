/*
 * Wraps the activity_forgot_password layout, holding its button, email input, its enclosing
 * TextInputLayout, an image and two text views as final fields. Static factories either inflate
 * that layout or bind to an existing view of it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. The twin then asks
 * ViewDataBinding to inflate or look up R.layout.activity_forgot_password and return the matching
 * subclass.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Material text field that holds the typed email; tilEmail is a separate reference to a
   * TextInputLayout, kept so callers can reach both.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final ImageView splashWave;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView txtReset;

  @NonNull
  public final AppCompatTextView txtResetDetail;

  /**
   * Called only by the concrete subclass with views it has already mapped; each reference is
   * final, so the set of views cannot change after construction.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, TextInputEditText inputEmail,
      ImageView splashWave, TextInputLayout tilEmail, AppCompatTextView txtReset,
      AppCompatTextView txtResetDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.splashWave = splashWave;
    this.tilEmail = tilEmail;
    this.txtReset = txtReset;
    this.txtResetDetail = txtResetDetail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_forgot_password, so a binding from one layout cannot
    // be produced for another.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast fails if that view came from a
    // different layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
