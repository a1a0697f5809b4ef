/*
 * Gives typed access to the views of the activity_phone_auth layout: a login button, an email
 * input and the text-input layout around it, a progress bar, an image and a welcome text. An
 * instance comes either from inflating the layout with one of the static inflate overloads or from
 * attaching to an already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. A subclass supplies the view instances through the protected constructor.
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

public abstract class ActivityPhoneAuthBinding extends ViewDataBinding {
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
   * Each view has already been located before this runs, and the final fields keep those
   * references for the life of the binding.
   */
  protected ActivityPhoneAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent is used only to give the inflated root its layout
    // parameters, and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, null, false, component);
  }

  public static ActivityPhoneAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_phone_auth layout, because the base bind looks up
    // the binding for that layout id; the result is cast to this type.
    return (ActivityPhoneAuthBinding)bind(component, view, R.layout.activity_phone_auth);
  }
}
