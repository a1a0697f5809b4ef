/*
 * Holds direct references to the fifteen views of the row_journey_planning layout, clMain
 * included, and supplies static factories that either inflate that layout or wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the matching overload that takes one. As a result, every creation path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.row_journey_planning. Callers then reach each view through
 * the public final fields instead of looking it up by id.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowJourneyPlanningBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final AppCompatImageView imgArrow1;
    @NonNull
    public final AppCompatImageView imgArrow2;
    @NonNull
    public final AppCompatImageView imgArrow3;
    @NonNull
    public final AppCompatImageView imgFerry1;
    @NonNull
    public final AppCompatImageView imgFerry2;
    @NonNull
    public final AppCompatImageView ivFirstPerson;
    @NonNull
    public final AppCompatImageView ivSecondPerson;
    @NonNull
    public final LinearLayout llLegs;
    @NonNull
    public final AppCompatTextView tvDeparture;
    @NonNull
    public final AppCompatTextView tvFirstPersonWalktime;
    @NonNull
    public final AppCompatTextView tvSecondPersonWalktime;
    @NonNull
    public final AppCompatTextView txtRoute1;
    @NonNull
    public final AppCompatTextView txtRoute2;
    @NonNull
    public final AppCompatTextView txtTime;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes unchanged
     * to ViewDataBinding. The views are stored exactly as passed, so the subclass must supply them
     * in this parameter order or fields end up holding the wrong views.
     */
    protected RowJourneyPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMain, AppCompatImageView imgArrow1, AppCompatImageView imgArrow2,
        AppCompatImageView imgArrow3, AppCompatImageView imgFerry1, AppCompatImageView imgFerry2,
        AppCompatImageView ivFirstPerson, AppCompatImageView ivSecondPerson, LinearLayout llLegs,
        AppCompatTextView tvDeparture, AppCompatTextView tvFirstPersonWalktime,
        AppCompatTextView tvSecondPersonWalktime, AppCompatTextView txtRoute1,
        AppCompatTextView txtRoute2, AppCompatTextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.imgArrow1 = imgArrow1;
        this.imgArrow2 = imgArrow2;
        this.imgArrow3 = imgArrow3;
        this.imgFerry1 = imgFerry1;
        this.imgFerry2 = imgFerry2;
        this.ivFirstPerson = ivFirstPerson;
        this.ivSecondPerson = ivSecondPerson;
        this.llLegs = llLegs;
        this.tvDeparture = tvDeparture;
        this.tvFirstPersonWalktime = tvFirstPersonWalktime;
        this.tvSecondPersonWalktime = tvSecondPersonWalktime;
        this.txtRoute1 = txtRoute1;
        this.txtRoute2 = txtRoute2;
        this.txtTime = txtTime;
    }

    /**
     * Per LayoutInflater rules, root supplies the layout params for the inflated row, and with
     * attachToRoot true the row is also added to root.
     */
    @NonNull
    public static RowJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path with an explicit component lands here or in the parent-less variant
     * below, which passes the same layout id.
     */
    @NonNull
    @Deprecated
    public static RowJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowJourneyPlanningBinding>inflateInternal(inflater, R.layout.row_journey_planning, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no layout params from a container and is not
     * attached anywhere; the caller must add binding.getRoot() itself.
     */
    @NonNull
    public static RowJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowJourneyPlanningBinding>inflateInternal(inflater, R.layout.row_journey_planning, null, false, component);
    }

    /**
     * For a view that was already inflated from row_journey_planning, for example a recycled row,
     * instead of inflating a new one.
     */
    public static RowJourneyPlanningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowJourneyPlanningBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for this layout id, and the cast
        // narrows the result to this type.
        return (RowJourneyPlanningBinding)bind(component, view, R.layout.row_journey_planning);
    }
}
