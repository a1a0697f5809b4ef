package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutKioskTabbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivADA;

  @NonNull
  public final LayoutKiosTabbarItemBinding llFaq;

  @NonNull
  public final LayoutKiosTabbarItemBinding llFare;

  @NonNull
  public final LayoutKiosTabbarItemBinding llLanguage;

  @NonNull
  public final LayoutKiosTabbarItemBinding llLiveMap;

  @NonNull
  public final LayoutKiosTabbarItemBinding llOther;

  @NonNull
  public final LayoutKiosTabbarItemBinding llRouteMap;

  @NonNull
  public final LayoutKiosTabbarItemBinding llRoutes;

  @NonNull
  public final LayoutKiosTabbarItemBinding llSchedules;

  protected LayoutKioskTabbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivADA, LayoutKiosTabbarItemBinding llFaq,
      LayoutKiosTabbarItemBinding llFare, LayoutKiosTabbarItemBinding llLanguage,
      LayoutKiosTabbarItemBinding llLiveMap, LayoutKiosTabbarItemBinding llOther,
      LayoutKiosTabbarItemBinding llRouteMap, LayoutKiosTabbarItemBinding llRoutes,
      LayoutKiosTabbarItemBinding llSchedules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivADA = ivADA;
    this.llFaq = llFaq;
    this.llFare = llFare;
    this.llLanguage = llLanguage;
    this.llLiveMap = llLiveMap;
    this.llOther = llOther;
    this.llRouteMap = llRouteMap;
    this.llRoutes = llRoutes;
    this.llSchedules = llSchedules;
  }

  @NonNull
  public static LayoutKioskTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskTabbarBinding>inflateInternal(inflater, R.layout.layout_kiosk_tabbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskTabbarBinding>inflateInternal(inflater, R.layout.layout_kiosk_tabbar, null, false, component);
  }

  public static LayoutKioskTabbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskTabbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskTabbarBinding)bind(component, view, R.layout.layout_kiosk_tabbar);
  }
}
