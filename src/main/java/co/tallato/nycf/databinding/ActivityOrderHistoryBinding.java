/*
 * Exposes typed references into activity_order_history: the included navbar as its own binding, a
 * StatefulLayout and a RecyclerView for the order list. Static inflate and bind methods route to
 * ViewDataBinding with R.layout.activity_order_history. The forms without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Because the class
 * is abstract, instances come from a subclass, which passes the views through the protected
 * constructor.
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

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * A subclass must pass arguments in this order; the final fields are assigned only here.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar, RecyclerView rvOrderHistory, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvOrderHistory = rvOrderHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot chooses between adding the tree to root
    // and only borrowing root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_order_history, since bind looks up the binding
    // by that layout id.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
