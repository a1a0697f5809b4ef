package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCashAppPay;

  @NonNull
  public final AppCompatButton btnCashapp;

  @NonNull
  public final AppCompatButton btnPayPal;

  @NonNull
  public final AppCompatButton btnPurchaseTicket;

  @NonNull
  public final AppCompatButton btnVenmo;

  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final LayoutShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llDefaultPayment;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llSelectPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final AppCompatTextView tvCardData;

  @NonNull
  public final AppCompatTextView tvCheckoutLabel;

  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCashAppPay,
      AppCompatButton btnCashapp,
      AppCompatButton btnPayPal,
      AppCompatButton btnPurchaseTicket,
      AppCompatButton btnVenmo,
      AppCompatImageView ivCardImage,
      LayoutShoppingCartBinding layoutShoppingCart,
      LayoutNavbarBinding layoutToolbar,
      LinearLayout llDefaultPayment,
      LinearLayout llGooglePay,
      LinearLayout llSelectPayment,
      ProgressBar progressBar,
      RelativeLayout rlGoogle,
      AppCompatTextView tvCardData,
      AppCompatTextView tvCheckoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashAppPay = btnCashAppPay;
    this.btnCashapp = btnCashapp;
    this.btnPayPal = btnPayPal;
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.btnVenmo = btnVenmo;
    this.ivCardImage = ivCardImage;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.llDefaultPayment = llDefaultPayment;
    this.llGooglePay = llGooglePay;
    this.llSelectPayment = llSelectPayment;
    this.progressBar = progressBar;
    this.rlGoogle = rlGoogle;
    this.tvCardData = tvCardData;
    this.tvCheckoutLabel = tvCheckoutLabel;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
