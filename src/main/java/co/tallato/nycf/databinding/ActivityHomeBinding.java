/*
 * Declares the typed view holder for the activity_home layout: a drawer, its navigation view, a
 * header, a group of menu text items, an app version label, two divider views and the binding of
 * an included app bar. Only the abstract shape and its factories live here.
 * ActivityHomeBindingImpl maps each view into a slot and passes the views to the protected
 * constructor in parameter order. The inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_home, and the ones without a component first fill in DataBindingUtil's
 * default.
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
import androidx.drawerlayout.widget.DrawerLayout;

import co.tallato.nycf.R;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this holds the binding of an included layout, not a view.
   * ActivityHomeBindingImpl registers it as a contained binding, so its pending bindings run as
   * part of this binding's own pass.
   */
  @NonNull
  public final AppBarHomeBinding appBarHome;

  /**
   * Root of the hierarchy; ActivityHomeBindingImpl takes it from binding slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Container separate from tvServiceAlerts and tvAlertsCount, so all three can be reached on
   * their own.
   */
  @NonNull
  public final LinearLayout llTvAlerts;

  @NonNull
  public final NavigationView navView;

  /**
   * Text view that sits apart from the other menu labels; its name suggests a count is shown
   * there.
   */
  @NonNull
  public final AppCompatTextView tvAlertsCount;

  @NonNull
  public final AppCompatTextView tvBlog;

  @NonNull
  public final AppCompatTextView tvBuyTickets;

  @NonNull
  public final AppCompatTextView tvConcessions;

  @NonNull
  public final AppCompatTextView tvConsent;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvFerryDiscount;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvOrderHistory;

  @NonNull
  public final AppCompatTextView tvPassActivation;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvPromo;

  @NonNull
  public final AppCompatTextView tvSchedules;

  @NonNull
  public final AppCompatTextView tvServiceAlerts;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTicketStorage;

  @NonNull
  public final AppCompatTextView tvUseTickets;

  /**
   * Label with its own field, separate from the menu entries.
   */
  @NonNull
  public final AppCompatTextView txtAppVersion;

  /**
   * Typed as plain View because only view behaviour is needed here; viewLine2 is the same.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters follow the field order, so a subclass must pass the views in exactly this sequence.
   * A view passed to the wrong parameter of the same type would compile without error and then end
   * up in the wrong field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHomeBinding appBarHome, DrawerLayout drawerLayout, LinearLayout llHeader,
      LinearLayout llTvAlerts, NavigationView navView, AppCompatTextView tvAlertsCount,
      AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets, AppCompatTextView tvConcessions,
      AppCompatTextView tvConsent, AppCompatTextView tvContactUs, AppCompatTextView tvFAQ,
      AppCompatTextView tvFerryDiscount, AppCompatTextView tvNotifications,
      AppCompatTextView tvOrderHistory, AppCompatTextView tvPassActivation,
      AppCompatTextView tvPaymentMethods, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvProfile, AppCompatTextView tvPromo, AppCompatTextView tvSchedules,
      AppCompatTextView tvServiceAlerts, AppCompatTextView tvTermsOfService,
      AppCompatTextView tvTicketStorage, AppCompatTextView tvUseTickets,
      AppCompatTextView txtAppVersion, View viewLine1, View viewLine2) {
    // The count of observed local fields is passed to the base class unchanged;
    // ActivityHomeBindingImpl passes 1, which covers appBarHome.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.drawerLayout = drawerLayout;
    this.llHeader = llHeader;
    this.llTvAlerts = llTvAlerts;
    this.navView = navView;
    this.tvAlertsCount = tvAlertsCount;
    this.tvBlog = tvBlog;
    this.tvBuyTickets = tvBuyTickets;
    this.tvConcessions = tvConcessions;
    this.tvConsent = tvConsent;
    this.tvContactUs = tvContactUs;
    this.tvFAQ = tvFAQ;
    this.tvFerryDiscount = tvFerryDiscount;
    this.tvNotifications = tvNotifications;
    this.tvOrderHistory = tvOrderHistory;
    this.tvPassActivation = tvPassActivation;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvPromo = tvPromo;
    this.tvSchedules = tvSchedules;
    this.tvServiceAlerts = tvServiceAlerts;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTicketStorage = tvTicketStorage;
    this.tvUseTickets = tvUseTickets;
    this.txtAppVersion = txtAppVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from R.layout.activity_home, and the included app bar is inflated with
    // it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, which suits passing it to
    // setContentView.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from activity_home; the cast fails for any other layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
