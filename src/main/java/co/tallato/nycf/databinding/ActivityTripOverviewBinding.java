package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTripOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final LinearLayout llBuyTickets;

  @NonNull
  public final LinearLayout llHeadSign;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvADA;

  @NonNull
  public final AppCompatTextView tvHeadSign;

  @NonNull
  public final AppCompatTextView tvRouteName;

  protected ActivityTripOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      AppCompatImageView ivArrow,
      LayoutNavbarBinding layoutToolbar,
      LinearLayout llBottomNav,
      LinearLayout llBuyTickets,
      LinearLayout llHeadSign,
      RecyclerView rvRoute,
      AppCompatTextView tvADA,
      AppCompatTextView tvHeadSign,
      AppCompatTextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.layoutToolbar = layoutToolbar;
    this.llBottomNav = llBottomNav;
    this.llBuyTickets = llBuyTickets;
    this.llHeadSign = llHeadSign;
    this.rvRoute = rvRoute;
    this.tvADA = tvADA;
    this.tvHeadSign = tvHeadSign;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public static ActivityTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripOverviewBinding>inflateInternal(inflater, R.layout.activity_trip_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripOverviewBinding>inflateInternal(inflater, R.layout.activity_trip_overview, null, false, component);
  }

  public static ActivityTripOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripOverviewBinding)bind(component, view, R.layout.activity_trip_overview);
  }
}
