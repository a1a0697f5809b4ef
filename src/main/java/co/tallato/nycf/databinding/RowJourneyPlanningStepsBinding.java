/*
 * Exposes the views of the row_journey_planning_steps layout, a row that combines image, text,
 * list, progress and bottom-navigation views with two included button layouts. It offers the same
 * inflate and bind factories as the other row bindings. Every factory path ends in ViewDataBinding
 * with R.layout.row_journey_planning_steps. btnRevel and btnVia are bindings rather than views, so
 * their widgets are reached through those objects.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class RowJourneyPlanningStepsBinding extends ViewDataBinding {
    /**
     * btnRevel and btnVia hold the ViewDataBinding objects of the included layouts, not views; use
     * getRoot() on them to reach the included root. The subclass registers both as contained
     * bindings, so invalidating or rebinding this row also reaches them.
     */
    @NonNull
    public final LayoutRevelButtonBinding btnRevel;
    @NonNull
    public final LayoutViaButtonBinding btnVia;
    @NonNull
    public final AppCompatImageView ivElectricBikeIcon;
    @NonNull
    public final AppCompatImageView ivLegFerryOpenClose;
    @NonNull
    public final AppCompatImageView ivLegIcon;
    @NonNull
    public final AppCompatImageView ivLegWalkOpenClose;
    @NonNull
    public final AppCompatImageView ivRideshareIcon;
    /**
     * Some fields are plain ImageView or TextView while others are AppCompat types. Each cast in
     * the subclass constructor throws ClassCastException if the inflated view is not an instance
     * of the declared type, so these types must stay in step with the layout.
     */
    @NonNull
    public final ImageView ivStopStart;
    @NonNull
    public final ImageView ivStopStop;
    @NonNull
    public final LinearLayout llLegModeFerry;
    @NonNull
    public final LinearLayout llMoped;
    @NonNull
    public final LinearLayout llRideshare;
    @NonNull
    public final LinearLayout llWalking;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Both RecyclerViews arrive with no adapter or layout manager set here, so the code that uses
     * the row must supply them before the lists show anything.
     */
    @NonNull
    public final RecyclerView rvFerryStopsList;
    @NonNull
    public final RecyclerView rvWalkStopList;
    @NonNull
    public final TextView tvLegDepature;
    @NonNull
    public final TextView tvLegName;
    @NonNull
    public final AppCompatTextView tvMopedPrice;
    @NonNull
    public final AppCompatTextView tvMopedTitle;
    @NonNull
    public final AppCompatTextView tvRideshareTitle;
    @NonNull
    public final TextView tvStopEnd;
    @NonNull
    public final TextView tvStopNumber;
    @NonNull
    public final TextView tvStopStart;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewLegMode;
    @NonNull
    public final View viewLegMode1;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;

    /**
     * Takes the two include bindings first and then 29 views, 31 references in all. The subclass
     * passes them positionally, so adding, removing or reordering a parameter means changing every
     * cast in the subclass to match.
     */
    protected RowJourneyPlanningStepsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutRevelButtonBinding btnRevel, LayoutViaButtonBinding btnVia,
        AppCompatImageView ivElectricBikeIcon, AppCompatImageView ivLegFerryOpenClose,
        AppCompatImageView ivLegIcon, AppCompatImageView ivLegWalkOpenClose,
        AppCompatImageView ivRideshareIcon, ImageView ivStopStart, ImageView ivStopStop,
        LinearLayout llLegModeFerry, LinearLayout llMoped, LinearLayout llRideshare,
        LinearLayout llWalking, BottomNavigationView navView, ProgressBar progressBar,
        RecyclerView rvFerryStopsList, RecyclerView rvWalkStopList, TextView tvLegDepature,
        TextView tvLegName, AppCompatTextView tvMopedPrice, AppCompatTextView tvMopedTitle,
        AppCompatTextView tvRideshareTitle, TextView tvStopEnd, TextView tvStopNumber,
        TextView tvStopStart, View viewDivider, View viewLegMode, View viewLegMode1,
        View viewLine1, View viewLine2, View viewLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRevel = btnRevel;
        this.btnVia = btnVia;
        this.ivElectricBikeIcon = ivElectricBikeIcon;
        this.ivLegFerryOpenClose = ivLegFerryOpenClose;
        this.ivLegIcon = ivLegIcon;
        this.ivLegWalkOpenClose = ivLegWalkOpenClose;
        this.ivRideshareIcon = ivRideshareIcon;
        this.ivStopStart = ivStopStart;
        this.ivStopStop = ivStopStop;
        this.llLegModeFerry = llLegModeFerry;
        this.llMoped = llMoped;
        this.llRideshare = llRideshare;
        this.llWalking = llWalking;
        this.navView = navView;
        this.progressBar = progressBar;
        this.rvFerryStopsList = rvFerryStopsList;
        this.rvWalkStopList = rvWalkStopList;
        this.tvLegDepature = tvLegDepature;
        this.tvLegName = tvLegName;
        this.tvMopedPrice = tvMopedPrice;
        this.tvMopedTitle = tvMopedTitle;
        this.tvRideshareTitle = tvRideshareTitle;
        this.tvStopEnd = tvStopEnd;
        this.tvStopNumber = tvStopNumber;
        this.tvStopStart = tvStopStart;
        this.viewDivider = viewDivider;
        this.viewLegMode = viewLegMode;
        this.viewLegMode1 = viewLegMode1;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * root supplies layout params, and with attachToRoot true the inflated row is also added to
     * root.
     */
    @NonNull
    public static RowJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component all funnel into inflateInternal with this
     * layout id.
     */
    @NonNull
    @Deprecated
    public static RowJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowJourneyPlanningStepsBinding>inflateInternal(inflater, R.layout.row_journey_planning_steps, root, attachToRoot, component);
    }

    /**
     * Produces a detached row with no parent layout params; the caller attaches getRoot() where
     * needed.
     */
    @NonNull
    public static RowJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false so nothing is attached, which is the same as calling the
        // parent-aware variant with no parent.
        return ViewDataBinding.<RowJourneyPlanningStepsBinding>inflateInternal(inflater, R.layout.row_journey_planning_steps, null, false, component);
    }

    /**
     * Wraps an existing root inflated from row_journey_planning_steps, for example a recycled row,
     * instead of inflating a new one.
     */
    public static RowJourneyPlanningStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowJourneyPlanningStepsBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
        // narrows it to this type.
        return (RowJourneyPlanningStepsBinding)bind(component, view, R.layout.row_journey_planning_steps);
    }
}
