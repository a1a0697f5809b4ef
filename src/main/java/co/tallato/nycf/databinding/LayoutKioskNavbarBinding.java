package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class LayoutKioskNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LayoutKioskNavbarAdaBinding llADA;

  @NonNull
  public final LayoutKioskNavbarBaseBinding llBase;

  protected LayoutKioskNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, LayoutKioskNavbarAdaBinding llADA,
      LayoutKioskNavbarBaseBinding llBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.llADA = llADA;
    this.llBase = llBase;
  }

  @NonNull
  public static LayoutKioskNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskNavbarBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKioskNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskNavbarBinding>inflateInternal(inflater, R.layout.layout_kiosk_navbar, null, false, component);
  }

  public static LayoutKioskNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKioskNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskNavbarBinding)bind(component, view, R.layout.layout_kiosk_navbar);
  }
}
