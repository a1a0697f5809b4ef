/*
 * Exposes the views of the collapsible tickets card: the outer CardView, two nested bindings, the
 * body and cart container LinearLayouts, a ticket RecyclerView, a checkout button and a
 * StatefulLayout from the gturedi library. The two nested bindings are the shared collapsible
 * header and a shopping cart layout. They are reached through their own fields rather than
 * flattened into this class. All inflate and bind overloads resolve to
 * R.layout.layout_collapsible_tickets, with DataBindingUtil's default component filling in when
 * none is passed.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class LayoutCollapsibleTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final CardView cvSearch;

  /**
   * Same header binding type the calendar and time cards use; its arrow and title are reached
   * through it.
   */
  @NonNull
  public final LayoutCollapsibleHeaderBinding header;

  /**
   * Nested binding for the included cart layout; llLayoutShoppingCart is the LinearLayout that
   * contains it.
   */
  @NonNull
  public final LayoutShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Container around the cart include, separate from the included binding's own root view.
   */
  @NonNull
  public final LinearLayout llLayoutShoppingCart;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * The parameter order must match the order in which LayoutCollapsibleTicketsBindingImpl casts
   * entries from its mapped array; _localFieldCount sizes the observed-field table.
   */
  protected LayoutCollapsibleTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCheckout, CardView cvSearch,
      LayoutCollapsibleHeaderBinding header, LayoutShoppingCartBinding layoutShoppingCart,
      LinearLayout llBody, LinearLayout llLayoutShoppingCart, RecyclerView rvTickets,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.cvSearch = cvSearch;
    this.header = header;
    this.layoutShoppingCart = layoutShoppingCart;
    this.llBody = llBody;
    this.llLayoutShoppingCart = llLayoutShoppingCart;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }

  @NonNull
  public static LayoutCollapsibleTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleTicketsBinding>inflateInternal(inflater, R.layout.layout_collapsible_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollapsibleTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollapsibleTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsibleTicketsBinding>inflateInternal(inflater, R.layout.layout_collapsible_tickets, null, false, component);
  }

  public static LayoutCollapsibleTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollapsibleTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_collapsible_tickets tree; the cast narrows
    // the library's generic result.
    return (LayoutCollapsibleTicketsBinding)bind(component, view, R.layout.layout_collapsible_tickets);
  }
}
