/*
 * Exposes nine views of layout_kiosk_navbar_base as final fields: a logo, a weather icon, and text
 * views for date, day, header title and subtitle, temperature, time and weather condition. Static
 * factories inflate that layout or bind a tree already made from it. Every path reaches
 * ViewDataBinding, which builds the concrete subclass that supplies the views. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutKioskNavbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeatherCondition;

  /**
   * Seven of the nine parameters share the type AppCompatTextView, so a subclass must keep the
   * same positional order, or fields would silently point at the wrong views. The parameters run
   * grouped by type and then by name.
   */
  protected LayoutKioskNavbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatImageView ivWeatherIcon, AppCompatTextView tvDate,
      AppCompatTextView tvDay, AppCompatTextView tvHeaderSubtitle,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvTemperature, AppCompatTextView tvTime,
      AppCompatTextView tvWeatherCondition) {
    // The base state is set up first; the final fields then hold these references for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @NonNull
  public static LayoutKioskNavbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated header is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKioskNavbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated and takes an explicit component; the three-argument
    // overload delegates here.
    return (LayoutKioskNavbarBaseBinding)ViewDataBinding.<LayoutKioskNavbarBaseBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskNavbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKioskNavbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached from any parent.
    return (LayoutKioskNavbarBaseBinding)ViewDataBinding.<LayoutKioskNavbarBaseBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar_base, null, false, component);
  }

  public static LayoutKioskNavbarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskNavbarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_kiosk_navbar_base tree, because the binding is
    // resolved by that layout id.
    return (LayoutKioskNavbarBaseBinding)bind(component, view, R.layout.layout_kiosk_navbar_base);
  }
}
