/*
 * Binds the ticket-store screen layout to typed references: a checkout button, an info text view,
 * a RecyclerView of tickets, a StatefulLayout, the LinearLayout holding the shopping cart, and the
 * nested binding of the cart layout included inside it. Callers inflate
 * R.layout.fragment_ticket_store through the static inflate overloads or wrap an inflated view
 * with bind; the component-free overloads pass DataBindingUtil.getDefaultComponent() and forward.
 * The subclass FragmentTicketStoreBindingImpl does the view lookup and hands the results to this
 * constructor, and it also keeps the nested cart binding in step with this one.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class FragmentTicketStoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnCheckout;

  /**
   * A full binding of its own for the cart layout, not a plain view;
   * FragmentTicketStoreBindingImpl finds it inside llLayoutShoppingCart and rebinds it together
   * with this one.
   */
  @NonNull
  public final LayoutShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LinearLayout llLayoutShoppingCart;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Argument order must match the call in FragmentTicketStoreBindingImpl, which passes the
   * looked-up views positionally by index.
   */
  protected FragmentTicketStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckout, LayoutShoppingCartBinding layoutShoppingCart,
      LinearLayout llLayoutShoppingCart, RecyclerView rvTickets, StatefulLayout stateful,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.layoutShoppingCart = layoutShoppingCart;
    this.llLayoutShoppingCart = llLayoutShoppingCart;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketStoreBinding>inflateInternal(inflater, R.layout.fragment_ticket_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentTicketStoreBinding>inflateInternal(inflater, R.layout.fragment_ticket_store, null, false, component);
  }

  public static FragmentTicketStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view before the cast to this type.
    return (FragmentTicketStoreBinding)bind(component, view, R.layout.fragment_ticket_store);
  }
}
