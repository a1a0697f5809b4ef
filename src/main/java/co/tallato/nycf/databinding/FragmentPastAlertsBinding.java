package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.gturedi.views.StatefulLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPastAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPastAlerts;

  @NonNull
  public final StatefulLayout stateful;

  protected FragmentPastAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPastAlerts,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPastAlerts = rvPastAlerts;
    this.stateful = stateful;
  }

  @NonNull
  public static FragmentPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastAlertsBinding>inflateInternal(inflater, R.layout.fragment_past_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPastAlertsBinding>inflateInternal(inflater, R.layout.fragment_past_alerts, null, false, component);
  }

  public static FragmentPastAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPastAlertsBinding)bind(component, view, R.layout.fragment_past_alerts);
  }
}
