/*
 * Holds typed references to the five views of the row_service_alert layout, a linear container and
 * four text views. It also supplies static factories that inflate the layout or bind to a view
 * already inflated from it. Each factory without a component argument fetches DataBindingUtil's
 * default component and delegates to a deprecated overload, which passes the layout id to
 * ViewDataBinding.
 */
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

import co.tallato.nycf.R;

public abstract class RowServiceAlertBinding extends ViewDataBinding {
  /**
   * All five view fields are final and are assigned once in the constructor from the views the
   * concrete subclass supplies.
   */
  @NonNull
  public final LinearLayout llServiceAlert;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected RowServiceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llServiceAlert, AppCompatTextView tvBody, AppCompatTextView tvDate,
      AppCompatTextView tvSeeMore, AppCompatTextView tvTitle) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llServiceAlert = llServiceAlert;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false, following
    // LayoutInflater's rules.
    return ViewDataBinding.<RowServiceAlertBinding>inflateInternal(inflater, R.layout.row_service_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned row has no parent until the caller adds it, for
    // example in an adapter.
    return ViewDataBinding.<RowServiceAlertBinding>inflateInternal(inflater, R.layout.row_service_alert, null, false, component);
  }

  public static RowServiceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServiceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_service_alert layout, because the library picks the
    // binding class from that layout id before the cast.
    return (RowServiceAlertBinding)bind(component, view, R.layout.row_service_alert);
  }
}
