/*
 * Holds typed references into activity_notification: the included navbar as its own binding, two
 * RecyclerViews for service and special alerts, and a title text view for each list. The static
 * inflate and bind methods all end in ViewDataBinding calls keyed by
 * R.layout.activity_notification. The shorter forms fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take an explicit component. Instances come only
 * from a subclass, because the class is abstract.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutNavbar;

  @NonNull
  public final RecyclerView rvServiceAlerts;

  @NonNull
  public final RecyclerView rvSpecialAlerts;

  @NonNull
  public final AppCompatTextView tvServiceAlertsTitle;

  @NonNull
  public final AppCompatTextView tvSpecialAlertsTitle;

  /**
   * A subclass must pass the views in this parameter order. The final fields are set once here and
   * never change.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutNavbar, RecyclerView rvServiceAlerts, RecyclerView rvSpecialAlerts,
      AppCompatTextView tvServiceAlertsTitle, AppCompatTextView tvSpecialAlertsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavbar = layoutNavbar;
    this.rvServiceAlerts = rvServiceAlerts;
    this.rvSpecialAlerts = rvSpecialAlerts;
    this.tvServiceAlertsTitle = tvServiceAlertsTitle;
    this.tvSpecialAlertsTitle = tvSpecialAlertsTitle;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether root becomes the parent or
    // only the source of layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree gets no parent layout params.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_notification, because bind
    // resolves the binding by that layout id.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
