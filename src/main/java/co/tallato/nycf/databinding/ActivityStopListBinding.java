package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityStopListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAlerts;

  protected ActivityStopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar,
      RecyclerView recyclerView,
      RecyclerView rvAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.rvAlerts = rvAlerts;
  }

  @NonNull
  public static ActivityStopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStopListBinding>inflateInternal(inflater, R.layout.activity_stop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStopListBinding>inflateInternal(inflater, R.layout.activity_stop_list, null, false, component);
  }

  public static ActivityStopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStopListBinding)bind(component, view, R.layout.activity_stop_list);
  }
}
