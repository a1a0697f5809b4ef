/*
 * Gives typed access to the two views of the activity_merch_wallet layout, a RecyclerView and a
 * StatefulLayout, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to its twin that takes one. That twin calls ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_merch_wallet. The object returned is a concrete subclass, since this
 * abstract type cannot be instantiated itself.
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

public abstract class ActivityMerchWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Stores the view references a subclass passes in. _localFieldCount goes to ViewDataBinding and
   * sets how many observed local fields it tracks.
   */
  protected ActivityMerchWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderHistory, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderHistory = rvOrderHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchWalletBinding>inflateInternal(inflater, R.layout.activity_merch_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates a free-standing tree that takes no layout params from
    // a parent.
    return ViewDataBinding.<ActivityMerchWalletBinding>inflateInternal(inflater, R.layout.activity_merch_wallet, null, false, component);
  }

  public static ActivityMerchWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, so the cast holds only if view is the root of
    // activity_merch_wallet.
    return (ActivityMerchWalletBinding)bind(component, view, R.layout.activity_merch_wallet);
  }
}
