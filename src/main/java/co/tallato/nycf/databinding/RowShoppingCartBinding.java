/*
 * Exposes typed references to the six views of the row_shopping_cart layout: a linear container,
 * two image views and three text views. It also offers static factories that inflate the layout or
 * bind to a view of it that already exists. Each factory without a component argument takes
 * DataBindingUtil's default component and forwards to a deprecated overload, which gives the
 * layout id to ViewDataBinding to build the binding.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Each of the six final fields is assigned exactly once from its matching parameter. The
   * concrete subclass decides which found view goes into which parameter.
   */
  protected RowShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMain, AppCompatImageView ivMinus, AppCompatImageView ivPlus,
      AppCompatTextView tvName, AppCompatTextView tvTotalCount, AppCompatTextView tvTotalPrice) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static RowShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowShoppingCartBinding>inflateInternal(inflater, R.layout.row_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static RowShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RowShoppingCartBinding>inflateInternal(inflater, R.layout.row_shopping_cart, null, false, component);
  }

  public static RowShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_shopping_cart layout, because the library resolves the
    // binding class from that layout id before the cast.
    return (RowShoppingCartBinding)bind(component, view, R.layout.row_shopping_cart);
  }
}
