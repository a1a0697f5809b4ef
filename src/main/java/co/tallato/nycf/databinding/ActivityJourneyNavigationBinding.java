/*
 * Wraps the activity_journey_navigation layout, exposing a RecyclerView, a StatefulLayout and the
 * binding of an included navbar layout. Static inflate overloads create the layout, and bind
 * attaches to an already inflated root. Overloads without a component fill in DataBindingUtil's
 * default before calling their deprecated counterparts. Those ask ViewDataBinding for the binding
 * tied to R.layout.activity_journey_navigation.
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

public abstract class ActivityJourneyNavigationBinding extends ViewDataBinding {
  /**
   * A nested binding of type LayoutNavbarBinding rather than a view, so the navbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvLegsList;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Receives the mapped views from the concrete subclass in field order; two views of the same
   * type swapped here would compile without error.
   */
  protected ActivityJourneyNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavbarBinding layoutToolbar, RecyclerView rvLegsList,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvLegsList = rvLegsList;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityJourneyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyNavigationBinding>inflateInternal(inflater, R.layout.activity_journey_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, ready for setContentView.
    return ViewDataBinding.<ActivityJourneyNavigationBinding>inflateInternal(inflater, R.layout.activity_journey_navigation, null, false, component);
  }

  public static ActivityJourneyNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of activity_journey_navigation, because the
    // lookup is keyed by that layout id.
    return (ActivityJourneyNavigationBinding)bind(component, view, R.layout.activity_journey_navigation);
  }
}
