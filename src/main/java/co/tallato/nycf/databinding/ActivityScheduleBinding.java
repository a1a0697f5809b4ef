package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on activity_schedule: one final field for each view with an id, plus the included
 * navbar binding. Every field is set once, in the constructor.
 */
public abstract class ActivityScheduleBinding extends ViewDataBinding {

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  @NonNull public final co.tallato.nycf.databinding.LayoutNavbarBinding layoutToolbar;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvAlerts;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvFilter;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvScheduleGroupedItem;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvADA;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvBack;

  /**
   * Arguments are positional and ordered by field name. Subclasses pass views from their slot
   * array in this order. Three are RecyclerViews and two are AppCompatTextViews, so a swap still
   * compiles.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain,
      co.tallato.nycf.databinding.LayoutNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvAlerts,
      androidx.recyclerview.widget.RecyclerView rvFilter,
      androidx.recyclerview.widget.RecyclerView rvScheduleGroupedItem,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      androidx.appcompat.widget.AppCompatTextView tvADA,
      androidx.appcompat.widget.AppCompatTextView tvBack) {
    // _localFieldCount is how many observed fields the subclass watches. It must be handed up
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.layoutToolbar = layoutToolbar;
    this.rvAlerts = rvAlerts;
    this.rvFilter = rvFilter;
    this.rvScheduleGroupedItem = rvScheduleGroupedItem;
    this.swipeContainer = swipeContainer;
    this.tvADA = tvADA;
    this.tvBack = tvBack;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   * @Deprecated use {@link #inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)}.
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   * @Deprecated use {@link #inflate(@NonNull LayoutInflater inflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.activity_schedule, null, false, component);
  }

  /**
   * For a view already inflated from activity_schedule. The cast holds only for that layout.
   */
  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}.
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   */
  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleBinding)bind(component, view, co.tallato.nycf.R.layout.activity_schedule);
  }
}
