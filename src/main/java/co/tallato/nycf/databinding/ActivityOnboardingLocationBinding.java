/*
 * Provides typed references to the six views of activity_onboarding_location: a submit button, two
 * images, and three text views for title, description and skip. Static factories inflate that
 * layout or bind an existing view from it. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated versions, which call
 * ViewDataBinding with R.layout.activity_onboarding_location. As an abstract class it has no
 * instances of its own, and a subclass supplies the views through the protected constructor.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class ActivityOnboardingLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * Declared as a plain ImageView while ivMap is an AppCompatImageView, so code using this field
   * sees only the ImageView API.
   */
  @NonNull
  public final ImageView splashWave;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass must pass the six views in this exact order. Each is stored once in a final field.
   */
  protected ActivityOnboardingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatImageView ivMap,
      ImageView splashWave, AppCompatTextView tvDesc, AppCompatTextView tvSkip,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivMap = ivMap;
    this.splashWave = splashWave;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the tree is attached to root; otherwise
    // root only shapes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_onboarding_location and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityOnboardingLocationBinding>inflateInternal(inflater, R.layout.activity_onboarding_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityOnboardingLocationBinding>inflateInternal(inflater, R.layout.activity_onboarding_location, null, false, component);
  }

  public static ActivityOnboardingLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves by layout id, so the cast is valid only for the root view of
    // activity_onboarding_location.
    return (ActivityOnboardingLocationBinding)bind(component, view, R.layout.activity_onboarding_location);
  }
}
