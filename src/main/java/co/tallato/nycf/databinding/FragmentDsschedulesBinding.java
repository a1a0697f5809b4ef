package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDsschedulesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final AppCompatTextView tvADA;

  protected FragmentDsschedulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      LayoutNavbarBinding layoutToolbar,
      RecyclerView recyclerView,
      RecyclerView rvAlerts,
      AppCompatTextView tvADA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.rvAlerts = rvAlerts;
    this.tvADA = tvADA;
  }

  @NonNull
  public static FragmentDsschedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDsschedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDsschedulesBinding>inflateInternal(inflater, R.layout.fragment_dsschedules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDsschedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDsschedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDsschedulesBinding>inflateInternal(inflater, R.layout.fragment_dsschedules, null, false, component);
  }

  public static FragmentDsschedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsschedulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDsschedulesBinding)bind(component, view, R.layout.fragment_dsschedules);
  }
}
