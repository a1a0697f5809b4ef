/*
 * Holds typed references into activity_pass_activation_history: the included navbar as its own
 * binding, a StatefulLayout and a RecyclerView for the history list. Static factories inflate the
 * layout or bind an existing root, all through ViewDataBinding with
 * R.layout.activity_pass_activation_history. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated forms that accept one. Only subclasses can create
 * instances, and they hand the views to the protected constructor in a fixed order.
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

public abstract class ActivityPassActivationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvPassActivationHistory;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * A subclass must supply the toolbar, list and stateful container in this order. The fields are
   * final and set only here.
   */
  protected ActivityPassActivationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavbarBinding layoutToolbar,
      RecyclerView rvPassActivationHistory, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvPassActivationHistory = rvPassActivationHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassActivationHistoryBinding>inflateInternal(inflater, R.layout.activity_pass_activation_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the tree carries no parent layout params.
    return ViewDataBinding.<ActivityPassActivationHistoryBinding>inflateInternal(inflater, R.layout.activity_pass_activation_history, null, false, component);
  }

  public static ActivityPassActivationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassActivationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves by layout id, so view must be the root of activity_pass_activation_history for
    // this cast to hold.
    return (ActivityPassActivationHistoryBinding)bind(component, view, R.layout.activity_pass_activation_history);
  }
}
