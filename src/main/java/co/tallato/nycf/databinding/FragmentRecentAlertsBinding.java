/*
 * Binds the recent-alerts screen layout to typed view references: a RecyclerView for the alert
 * rows and a StatefulLayout around the content, both fixed once the binding is built. Callers
 * either inflate R.layout.fragment_recent_alerts through one of the static inflate overloads or
 * wrap an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class FragmentRecentAlertsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvRecentAlerts;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Stores the views found for this layout; the first three arguments go straight to
   * ViewDataBinding, whose local field count says how many observed fields a subclass tracks.
   */
  protected FragmentRecentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecentAlerts, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentAlerts = rvRecentAlerts;
    this.stateful = stateful;
  }

  @NonNull
  public static FragmentRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the new tree is added to root,
    // when false root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentRecentAlertsBinding>inflateInternal(inflater, R.layout.fragment_recent_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is detached and keeps no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentRecentAlertsBinding>inflateInternal(inflater, R.layout.fragment_recent_alerts, null, false, component);
  }

  public static FragmentRecentAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view, and the result is cast back to this
    // type.
    return (FragmentRecentAlertsBinding)bind(component, view, R.layout.fragment_recent_alerts);
  }
}
