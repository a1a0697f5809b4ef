/*
 * Holds typed, non-null references to the views of the ticket activation screen layout, along with
 * the static entry points that create a binding for that layout or attach one to it. Callers get
 * an instance through one of the inflate overloads or through bind on an existing view. Each of
 * those overloads passes R.layout.activity_ticket_activation to ViewDataBinding, which builds the
 * concrete subclass and hands the views it has resolved to the protected constructor. Every field
 * is final, so the references are fixed once construction ends. layoutToolbar is the only member
 * that is itself a binding rather than a view.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

/**
 * Abstract, so instances come only from the library's inflate and bind paths, which pick the
 * concrete subclass for this layout. Code that needs the screen's views should depend on this
 * type.
 */
public abstract class ActivityTicketActivationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ComposeView composeViewAd;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCircle1;

  @NonNull
  public final AppCompatImageView ivCircle2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPropertySelector;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout layoutHomeAds;

  /**
   * Binding for the included navbar layout, not a view. Reach its views through its own fields.
   * The concrete subclass forwards invalidation, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBike;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llRider;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTicketDetail;

  @NonNull
  public final LinearLayout llValidUntil;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvActivatedAt;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvBikeCount;

  @NonNull
  public final AppCompatTextView tvBikeInfo;

  @NonNull
  public final AppCompatTextView tvChildCount;

  @NonNull
  public final AppCompatTextView tvChildInfo;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvExpiresOn;

  @NonNull
  public final AppCompatTextView tvFromStop;

  @NonNull
  public final AppCompatTextView tvRiderCount;

  @NonNull
  public final AppCompatTextView tvRiderInfo;

  @NonNull
  public final AppCompatTextView tvStudent;

  @NonNull
  public final AppCompatTextView tvTapScan;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToStop;

  @NonNull
  public final AppCompatTextView tvValidUntil;

  @NonNull
  public final AppCompatTextView tvValidUntilInfo;

  @NonNull
  public final View viewAddMore;

  @NonNull
  public final View viewLine;

  /**
   * Receives the views the subclass has already located and stores each one in the field of the
   * same name. Arguments are matched by position, so this parameter order must stay in step with
   * the subclass's super call. _localFieldCount tells ViewDataBinding how many observed local
   * fields to track; the subclass passes 1, for the navbar binding.
   */
  protected ActivityTicketActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clMain,
      ComposeView composeViewAd, ConstraintLayout container, AppCompatImageView ivArrow,
      AppCompatImageView ivCircle1, AppCompatImageView ivCircle2, AppCompatImageView ivClose,
      ImageView ivLogo, AppCompatImageView ivPropertySelector, AppCompatImageView ivQRCode,
      LinearLayout layoutHomeAds, LayoutNavbarBinding layoutToolbar, LinearLayout llBike,
      LinearLayout llChild, LinearLayout llColors, LinearLayout llRider, LinearLayout llRoute,
      LinearLayout llStudent, LinearLayout llTicketDetail, LinearLayout llValidUntil,
      RecyclerView rvColors, AppCompatTextView tv, AppCompatTextView tvActivatedAt,
      AppCompatTextView tvAddMore, AppCompatTextView tvBikeCount, AppCompatTextView tvBikeInfo,
      AppCompatTextView tvChildCount, AppCompatTextView tvChildInfo, AppCompatTextView tvCountdown,
      AppCompatTextView tvExpiresOn, AppCompatTextView tvFromStop, AppCompatTextView tvRiderCount,
      AppCompatTextView tvRiderInfo, AppCompatTextView tvStudent, AppCompatTextView tvTapScan,
      AppCompatTextView tvTime, AppCompatTextView tvToStop, AppCompatTextView tvValidUntil,
      AppCompatTextView tvValidUntilInfo, View viewAddMore, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMain = clMain;
    this.composeViewAd = composeViewAd;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivPropertySelector = ivPropertySelector;
    this.ivQRCode = ivQRCode;
    this.layoutHomeAds = layoutHomeAds;
    this.layoutToolbar = layoutToolbar;
    this.llBike = llBike;
    this.llChild = llChild;
    this.llColors = llColors;
    this.llRider = llRider;
    this.llRoute = llRoute;
    this.llStudent = llStudent;
    this.llTicketDetail = llTicketDetail;
    this.llValidUntil = llValidUntil;
    this.rvColors = rvColors;
    this.tv = tv;
    this.tvActivatedAt = tvActivatedAt;
    this.tvAddMore = tvAddMore;
    this.tvBikeCount = tvBikeCount;
    this.tvBikeInfo = tvBikeInfo;
    this.tvChildCount = tvChildCount;
    this.tvChildInfo = tvChildInfo;
    this.tvCountdown = tvCountdown;
    this.tvExpiresOn = tvExpiresOn;
    this.tvFromStop = tvFromStop;
    this.tvRiderCount = tvRiderCount;
    this.tvRiderInfo = tvRiderInfo;
    this.tvStudent = tvStudent;
    this.tvTapScan = tvTapScan;
    this.tvTime = tvTime;
    this.tvToStop = tvToStop;
    this.tvValidUntil = tvValidUntil;
    this.tvValidUntilInfo = tvValidUntilInfo;
    this.viewAddMore = viewAddMore;
    this.viewLine = viewLine;
  }

  /**
   * Delegates with the app-wide default component from DataBindingUtil. With attachToRoot false,
   * root only supplies layout params for the inflated root view and does not become its parent.
   */
  @NonNull
  public static ActivityTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library construct the matching binding subclass. root may be
    // null, in which case the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ActivityTicketActivationBinding>inflateInternal(inflater, R.layout.activity_ticket_activation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must place binding.getRoot() itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityTicketActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTicketActivationBinding>inflateInternal(inflater, R.layout.activity_ticket_activation, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityTicketActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view's class, decides which binding type the library builds. That is
    // why view must be the root of an activity_ticket_activation hierarchy for this cast to hold.
    return (ActivityTicketActivationBinding)bind(component, view, R.layout.activity_ticket_activation);
  }
}
