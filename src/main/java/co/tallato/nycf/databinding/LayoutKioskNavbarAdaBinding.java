/*
 * Exposes ten views of layout_kiosk_navbar_ada as final fields: a logo, a weather icon, a
 * container, and seven text views for day, date, time, weather condition, temperature, website and
 * handler. Static factories inflate the layout or bind an existing tree of it. Every path reaches
 * ViewDataBinding, which builds the concrete subclass that locates the views and passes them to
 * the constructor. Overloads without a component use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutKioskNavbarAdaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHandler;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeatherCondition;

  @NonNull
  public final AppCompatTextView tvWebsite;

  /**
   * Parameters arrive grouped by view type and then by name, not in layout order; a subclass must
   * pass each view in the matching position, because several neighbouring parameters share the
   * type AppCompatTextView.
   */
  protected LayoutKioskNavbarAdaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatImageView ivWeatherIcon, LinearLayout llContainer,
      AppCompatTextView tvDate, AppCompatTextView tvDay, AppCompatTextView tvHandler,
      AppCompatTextView tvTemperature, AppCompatTextView tvTime,
      AppCompatTextView tvWeatherCondition, AppCompatTextView tvWebsite) {
    // The base state is set up first; the references stored below are final and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHandler = tvHandler;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeatherCondition = tvWeatherCondition;
    this.tvWebsite = tvWebsite;
  }

  @NonNull
  public static LayoutKioskNavbarAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the navbar tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKioskNavbarAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated and takes an explicit component; the three-argument
    // overload funnels into it.
    return (LayoutKioskNavbarAdaBinding)ViewDataBinding.<LayoutKioskNavbarAdaBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar_ada, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskNavbarAdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKioskNavbarAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached.
    return (LayoutKioskNavbarAdaBinding)ViewDataBinding.<LayoutKioskNavbarAdaBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar_ada, null, false, component);
  }

  public static LayoutKioskNavbarAdaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskNavbarAdaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_kiosk_navbar_ada tree, because the binding is looked
    // up by that layout id.
    return (LayoutKioskNavbarAdaBinding)bind(component, view, R.layout.layout_kiosk_navbar_ada);
  }
}
