package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

public abstract class LayoutShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubtotal;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTotal;

  protected LayoutShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubtotal, LinearLayout llTax, LinearLayout llTotal,
      RecyclerView rvShoppingCart, AppCompatTextView tvSubTotal, AppCompatTextView tvTax,
      AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubtotal = llSubtotal;
    this.llTax = llTax;
    this.llTotal = llTotal;
    this.rvShoppingCart = rvShoppingCart;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingCartBinding>inflateInternal(inflater, R.layout.layout_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingCartBinding>inflateInternal(inflater, R.layout.layout_shopping_cart, null, false, component);
  }

  public static LayoutShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShoppingCartBinding)bind(component, view, R.layout.layout_shopping_cart);
  }
}
