/*
 * Exposes typed references to the five views of the row_ticket_product layout: a constraint
 * container, an image view and three text views. It also offers static factories that inflate the
 * layout or bind to an existing view of it. Each factory without a component argument obtains
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowTicketProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The parameter order is container, ivInfo, tvAddToCart, tvName, tvPrice. Subclasses must supply
   * the views in exactly that order, because the parameters share types and a swap would not be
   * caught at compile time.
   */
  protected RowTicketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatTextView tvAddToCart,
      AppCompatTextView tvName, AppCompatTextView tvPrice) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.tvAddToCart = tvAddToCart;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RowTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowTicketProductBinding>inflateInternal(inflater, R.layout.row_ticket_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<RowTicketProductBinding>inflateInternal(inflater, R.layout.row_ticket_product, null, false, component);
  }

  public static RowTicketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_ticket_product layout, because the library resolves the
    // binding class from that layout id before the cast.
    return (RowTicketProductBinding)bind(component, view, R.layout.row_ticket_product);
  }
}
