/*
 * Holds typed references to the views of the activity_email_update layout: an AppCompatButton, a
 * TextInputEditText and a TextInputLayout, a ProgressBar, an ImageView and a TextView. The field
 * names and types match ActivityEmailLoginBinding, but the two classes are unrelated and bound to
 * different layout ids. One cannot stand in for the other. The static methods forward to
 * ViewDataBinding with activity_email_update.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEmailUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashWave;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView txtWelcome;

  /**
   * The final fields are assigned once, in the same order as the parameters. _localFieldCount goes
   * to ViewDataBinding.
   */
  protected ActivityEmailUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextInputEditText inputEmail, ProgressBar progressBar,
      ImageView splashWave, TextInputLayout tilEmail, TextView txtWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.progressBar = progressBar;
    this.splashWave = splashWave;
    this.tilEmail = tilEmail;
    this.txtWelcome = txtWelcome;
  }

  @NonNull
  public static ActivityEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ActivityEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailUpdateBinding>inflateInternal(inflater, R.layout.activity_email_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // detached.
    return ViewDataBinding.<ActivityEmailUpdateBinding>inflateInternal(inflater, R.layout.activity_email_update, null, false, component);
  }

  @NonNull
  public static ActivityEmailUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes view is the
    // root of activity_email_update, not of the matching login layout.
    return (ActivityEmailUpdateBinding)bind(component, view, R.layout.activity_email_update);
  }
}
