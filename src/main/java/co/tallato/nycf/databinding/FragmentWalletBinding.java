/*
 * Binds the wallet screen layout to typed view references: a checkout button, an info text view, a
 * StatefulLayout, and three RecyclerViews holding active, locked and usable tickets. All six
 * references are final and set once in the constructor, so they exist as soon as a binding is
 * returned. Callers inflate R.layout.fragment_wallet through the static inflate overloads or wrap
 * an existing view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take a component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class FragmentWalletBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnCheckout;

  /**
   * The three lists are separate RecyclerViews, so each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvActiveTickets;

  @NonNull
  public final RecyclerView rvLockedTickets;

  @NonNull
  public final RecyclerView rvUsableTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * The three lists share a type, so swapping two of them in a call would still compile; callers
   * must keep the order active, locked, usable.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckout, RecyclerView rvActiveTickets, RecyclerView rvLockedTickets,
      RecyclerView rvUsableTickets, StatefulLayout stateful, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.rvActiveTickets = rvActiveTickets;
    this.rvLockedTickets = rvLockedTickets;
    this.rvUsableTickets = rvUsableTickets;
    this.stateful = stateful;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for view; the result is cast back to this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
