/*
 * Wraps the activity_force_update layout, exposing its button, two images and three text views as
 * typed final fields. The static inflate overloads either create the layout or, through bind,
 * attach to a view that was already inflated from it. The shorter overloads pass DataBindingUtil's
 * default component on to the deprecated ones. Those hand this layout's id to ViewDataBinding,
 * which builds the concrete subclass and passes the views it found into the protected constructor.
 * Callers should use the fields only after one of these factories has returned.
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

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView ivFerry;

  @NonNull
  public final ImageView splashWave;

  @NonNull
  public final AppCompatTextView tvSkipUpdate;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already located in the inflated hierarchy and stores each one once; the count
   * of observed local fields goes to the base class unchanged.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ImageView ivFerry, ImageView splashWave,
      AppCompatTextView tvSkipUpdate, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivFerry = ivFerry;
    this.splashWave = splashWave;
    this.tvSkipUpdate = tvSkipUpdate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated root is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding can represent; inflateInternal inflates it and
    // returns the binding built for that id.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_force_update hierarchy, because the
    // lookup is keyed by that layout id.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
