/*
 * Holds typed references to the four views of the row_payment_method layout: two image views, a
 * text view and a plain View. Instances come from the static inflate methods, which inflate that
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads, which call the ViewDataBinding helpers. The protected constructor only assigns
 * fields, so whatever builds the instance decides which view goes where.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final AppCompatImageView ivIsDefault;

  @NonNull
  public final AppCompatTextView tvCardData;

  /**
   * Typed as a plain View, so this field offers no widget-specific methods to callers.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the four views in declaration order; for example, the third view argument becomes
   * tvCardData. Nothing is checked here, so passing null would break the non-null contract on the
   * fields.
   */
  protected RowPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCardImage, AppCompatImageView ivIsDefault, AppCompatTextView tvCardData,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImage = ivCardImage;
    this.ivIsDefault = ivIsDefault;
    this.tvCardData = tvCardData;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, the inflated row takes its layout
    // parameters from root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater root, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library returns a general binding, which is cast to this type unchecked; hence the
    // suppressed warning.
    return ViewDataBinding.<RowPaymentMethodBinding>inflateInternal(inflater, R.layout.row_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentMethodBinding>inflateInternal(inflater, R.layout.row_payment_method, null, false, component);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from row_payment_method, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this layout's type.
    return (RowPaymentMethodBinding)bind(component, view, R.layout.row_payment_method);
  }
}
