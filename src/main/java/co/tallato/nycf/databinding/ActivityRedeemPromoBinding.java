/*
 * Gives typed access to the activity_redeem_promo layout: a promo-code input and its text-input
 * layout, an info text, a button, and the binding of an included navbar layout. An instance comes
 * from inflating the layout with one of the static inflate overloads or from bind on an existing
 * root view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, and those give the layout id to ViewDataBinding.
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

import co.tallato.nycf.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRedeemPromoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputPromoCode;

  /**
   * Holds a whole nested binding rather than a single view, so the navbar's own views are reached
   * through this field.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatButton tvRedeem;

  /**
   * A subclass passes in each view and the navbar binding after locating them, and the final
   * fields never change afterwards.
   */
  protected ActivityRedeemPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputPromoCode, LayoutNavbarBinding layoutToolbar,
      TextInputLayout tilPromoCode, AppCompatTextView tvInfo, AppCompatButton tvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPromoCode = inputPromoCode;
    this.layoutToolbar = layoutToolbar;
    this.tilPromoCode = tilPromoCode;
    this.tvInfo = tvInfo;
    this.tvRedeem = tvRedeem;
  }

  @NonNull
  public static ActivityRedeemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemPromoBinding>inflateInternal(inflater, R.layout.activity_redeem_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRedeemPromoBinding>inflateInternal(inflater, R.layout.activity_redeem_promo, null, false, component);
  }

  public static ActivityRedeemPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_redeem_promo, because the lookup uses that layout id
    // before the cast.
    return (ActivityRedeemPromoBinding)bind(component, view, R.layout.activity_redeem_promo);
  }
}
