/*
 * Holds typed references to the three views of the activity_dssplash layout: a StatefulLayout and
 * two text views. The static inflate and bind methods forward to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_dssplash layout id. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class ActivityDssplashBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvKioskId;

  @NonNull
  public final AppCompatTextView tvReload;

  /**
   * The fields are final and set only here, so each reference stays fixed for the life of the
   * binding.
   */
  protected ActivityDssplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout stateful, AppCompatTextView tvKioskId, AppCompatTextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.tvKioskId = tvKioskId;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ActivityDssplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDssplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDssplashBinding>inflateInternal(inflater, R.layout.activity_dssplash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDssplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDssplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ActivityDssplashBinding>inflateInternal(inflater, R.layout.activity_dssplash, null, false, component);
  }

  @NonNull
  public static ActivityDssplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDssplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes view is the
    // root of activity_dssplash.
    return (ActivityDssplashBinding)bind(component, view, R.layout.activity_dssplash);
  }
}
