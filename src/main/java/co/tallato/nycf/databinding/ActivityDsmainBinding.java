/*
 * Holds typed references to the views of the activity_dsmain layout: a constraint container, an
 * image, a text view, a bottom navigation bar and two included sub-layouts that are exposed as
 * bindings of their own. The static inflate and bind methods are the entry points. Each one
 * forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_dsmain
 * layout id. The overloads that take no component pass DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDsmainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAda;

  /**
   * Included layouts arrive as binding objects rather than raw views, so their inner views are
   * reached through llNavbar's and llTabbar's own fields.
   */
  @NonNull
  public final LayoutKioskNavbarBinding llNavbar;

  @NonNull
  public final LayoutKioskTabbarBinding llTabbar;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatTextView tvChooseCarrier;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps one observer slot per observed field.
   * Callers pass the views in the same order as the fields above.
   */
  protected ActivityDsmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView ivAda, LayoutKioskNavbarBinding llNavbar,
      LayoutKioskTabbarBinding llTabbar, BottomNavigationView navView,
      AppCompatTextView tvChooseCarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAda = ivAda;
    this.llNavbar = llNavbar;
    this.llTabbar = llTabbar;
    this.navView = navView;
    this.tvChooseCarrier = tvChooseCarrier;
  }

  @NonNull
  public static ActivityDsmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with the default component, and new callers
   * should use that overload.
   */
  @Deprecated
  @NonNull
  public static ActivityDsmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDsmainBinding>inflateInternal(inflater, R.layout.activity_dsmain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDsmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated without a container's layout parameters
    // and is left unattached.
    return ViewDataBinding.<ActivityDsmainBinding>inflateInternal(inflater, R.layout.activity_dsmain, null, false, component);
  }

  @NonNull
  public static ActivityDsmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDsmainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new tree. The cast relies on
    // view being the root of activity_dsmain.
    return (ActivityDsmainBinding)bind(component, view, R.layout.activity_dsmain);
  }
}
