package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.gturedi.views.StatefulLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTicketStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final LayoutShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityTicketStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckout,
      LayoutShoppingCartBinding layoutShoppingCart,
      LayoutNavbarBinding layoutToolbar,
      RecyclerView rvTickets,
      StatefulLayout stateful,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketStoreBinding>inflateInternal(inflater, R.layout.activity_ticket_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketStoreBinding>inflateInternal(inflater, R.layout.activity_ticket_store, null, false, component);
  }

  public static ActivityTicketStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketStoreBinding)bind(component, view, R.layout.activity_ticket_store);
  }
}
