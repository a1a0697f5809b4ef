/*
 * Holds typed references to the views of the ticket storage screen: a cloud switch and a local
 * switch, each with a title, an info text and a divider line, plus a progress bar, a
 * StatefulLayout, a general info text and an included navbar binding. Instances come from the
 * inflate overloads or from bind on an existing view. Each of those passes
 * R.layout.activity_ticket_storage to ViewDataBinding, which builds the concrete subclass and
 * supplies its views to the protected constructor.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;
import co.tallato.nycf.widgets.SwitchButton;

import com.gturedi.views.StatefulLayout;

public abstract class ActivityTicketStorageBinding extends ViewDataBinding {
  /**
   * Binding for the included navbar, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final SwitchButton switchCloud;

  @NonNull
  public final SwitchButton switchLocal;

  @NonNull
  public final AppCompatTextView tvCloudInfo;

  @NonNull
  public final AppCompatTextView tvCloudTitle;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLocalInfo;

  @NonNull
  public final AppCompatTextView tvLocalTitle;

  @NonNull
  public final View viewLineCloud;

  @NonNull
  public final View viewLineLocal;

  /**
   * Arguments are positional and stored into the like-named final fields, so the subclass's super
   * call must list the views in exactly this order. _localFieldCount counts observed fields; the
   * subclass passes 1, for the navbar binding.
   */
  protected ActivityTicketStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar, ProgressBar progressBar, StatefulLayout stateful,
      SwitchButton switchCloud, SwitchButton switchLocal, AppCompatTextView tvCloudInfo,
      AppCompatTextView tvCloudTitle, AppCompatTextView tvInfo, AppCompatTextView tvLocalInfo,
      AppCompatTextView tvLocalTitle, View viewLineCloud, View viewLineLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.stateful = stateful;
    this.switchCloud = switchCloud;
    this.switchLocal = switchLocal;
    this.tvCloudInfo = tvCloudInfo;
    this.tvCloudTitle = tvCloudTitle;
    this.tvInfo = tvInfo;
    this.tvLocalInfo = tvLocalInfo;
    this.tvLocalTitle = tvLocalTitle;
    this.viewLineCloud = viewLineCloud;
    this.viewLineLocal = viewLineLocal;
  }

  /**
   * Delegates with the default component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout params for the inflated root view.
   */
  @NonNull
  public static ActivityTicketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes the library construct the storage binding subclass.
    return ViewDataBinding.<ActivityTicketStorageBinding>inflateInternal(inflater, R.layout.activity_ticket_storage, root, attachToRoot, component);
  }

  /**
   * Creates a detached hierarchy, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityTicketStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketStorageBinding>inflateInternal(inflater, R.layout.activity_ticket_storage, null, false, component);
  }

  /**
   * Binds to a view that is already the root of an activity_ticket_storage hierarchy, rather than
   * inflating a new one.
   */
  public static ActivityTicketStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the library constructs, which is what makes this
    // cast hold for a view from this layout.
    return (ActivityTicketStorageBinding)bind(component, view, R.layout.activity_ticket_storage);
  }
}
