package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatEditText etSearchDestination;

  @NonNull
  public final FloatingActionButton fabMapStore;

  @NonNull
  public final FloatingActionButton fabMapStyle;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton fabTime;

  @NonNull
  public final LinearLayout llBuyTickets;

  @NonNull
  public final LinearLayout llSchedules;

  @NonNull
  public final LinearLayout llUseTickets;

  @NonNull
  public final LinearLayout llViewActiveTickets;

  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, AppCompatEditText etSearchDestination, FloatingActionButton fabMapStore,
      FloatingActionButton fabMapStyle, FloatingActionButton fabMenu,
      FloatingActionButton fabMyLocation, FloatingActionButton fabTime, LinearLayout llBuyTickets,
      LinearLayout llSchedules, LinearLayout llUseTickets, LinearLayout llViewActiveTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.etSearchDestination = etSearchDestination;
    this.fabMapStore = fabMapStore;
    this.fabMapStyle = fabMapStyle;
    this.fabMenu = fabMenu;
    this.fabMyLocation = fabMyLocation;
    this.fabTime = fabTime;
    this.llBuyTickets = llBuyTickets;
    this.llSchedules = llSchedules;
    this.llUseTickets = llUseTickets;
    this.llViewActiveTickets = llViewActiveTickets;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
