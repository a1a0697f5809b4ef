/*
 * Fills one journey-step row binding for either a walking leg or a ferry leg, and hides the views
 * that the other leg type uses. bindWalkingLeg rebuilds a bottom navigation menu with a walk item
 * and optional rideshare and moped items, and its listener shows exactly one matching panel.
 * bindFerryLeg picks the leg and its stop list from NavigationResultModel by trip type and
 * position. It then colors the stop markers and connector lines with the route color.
 */
package co.tallato.nycf.utils;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.StepsFerryAdapter;
import co.tallato.nycf.adapter.StepsWalkAdapter;
import co.tallato.nycf.databinding.RowJourneyPlanningStepsBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.revel.Plan;
import co.tallato.nycf.network.model.responses.ViaQuoteResponse;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class LegsAdapterUtils {


    public static void bindWalkingLeg(int index, RowJourneyPlanningStepsBinding binding, DirectionsRoute walkLeg, Activity activity, String stopophumanreadble, ViaQuoteResponse viaResponse, FerryApp app, boolean isMopedReveal) {

        // Walk time is the route duration rounded up, so 125.2 becomes 126, or 0 when validRoute
        // rejects the route. It goes with the stop name and index to setLegWalkFontColor to build
        // the title.
        int time = RouteEngineUtils.validRoute(walkLeg) ? (int) Math.ceil(walkLeg.duration()) : 0;
        binding.viewLegMode.setVisibility(View.GONE);
        binding.ivLegIcon.setImageResource(R.drawable.ic_walk);
        binding.llLegModeFerry.setVisibility(View.GONE);
        binding.tvLegDepature.setVisibility(View.GONE);
        binding.tvLegName.setText(AppUtils.setLegWalkFontColor(activity, time, stopophumanreadble, index));
        binding.rvWalkStopList.setVisibility(View.GONE);
        binding.rvFerryStopsList.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvWalkStopList.setLayoutManager(layoutManager);
        // The walk list gets the first leg's steps only for a valid route, and null otherwise. Its
        // open/close toggle is likewise visible only for a valid route, and the list itself starts
        // hidden.
        StepsWalkAdapter adapter = new StepsWalkAdapter(activity, RouteEngineUtils.validRoute(walkLeg) ? walkLeg.legs().get(0).steps() : null);
        binding.rvWalkStopList.setAdapter(adapter);

        binding.ivLegWalkOpenClose.setVisibility(RouteEngineUtils.validRoute(walkLeg) ? View.VISIBLE : View.GONE);
        binding.navView.setVisibility(View.VISIBLE);
        binding.viewLegMode1.setVisibility(View.VISIBLE);
        // Clearing first means binding the same view again does not stack duplicate items. Walk is
        // always the first item added.
        binding.navView.getMenu().clear();
        binding.navView.getMenu().add(0, R.id.navigation_walk, 0, activity.getResources().getString(R.string.journey_planning_walk)).setIcon(R.drawable.ic_walk);

        // The rideshare item, its title and the Via button appear only when there is a quote. The
        // click checks installation when tapped: if Via is missing it tracks false and opens the
        // install page, and if present it tracks true and opens Via with the quote's request.
        if (viaResponse != null) {
            binding.navView.getMenu().add(0, R.id.navigation_rideshare, 0, activity.getResources().getString(R.string.journey_planning_rideshare)).setIcon(R.drawable.ic_rideshare);
            binding.tvRideshareTitle.setText(String.format("%s %s", activity.getText(R.string.get_a_ride_to), stopophumanreadble));
            binding.btnVia.tvViaSummary.setText(viaResponse.getSummary());
            // region Via Click.
            binding.btnVia.getRoot().setOnClickListener(l -> {
                //region Open Via if app is install, otherwise open play store in order to install Via.
                if (!ViaUtils.isViaInstalled(app)) {
                    app.getAnalyticsManager().trackViaCTA(false);
                    ViaUtils.redirectToInstallVia(activity);
                } else {
                    app.getAnalyticsManager().trackViaCTA(true);
                    ViaUtils.redirectToVia(viaResponse.getRequest(), activity);
                    //endregion
                }
                //endregion
            });


        }

        // The moped item and Revel button are added only when isMopedReveal is true. The price is
        // set only when a pricing plan exists, so otherwise the view keeps the text it already
        // had.
        if (isMopedReveal) {

            binding.navView.getMenu().add(0, R.id.navigation_moped, 0, activity.getResources().getString(R.string.journey_planning_moped)).setIcon(R.drawable.ic_moped);
            binding.tvMopedTitle.setText(String.format("%s%s",activity.getString(R.string.reserve_ride_to),stopophumanreadble));
            Plan plan = RevelUtils.getPricingPlan(app);
            if(null!=plan)
                binding.tvMopedPrice.setText(plan.getDescription());
            binding.btnRevel.getRoot().setOnClickListener(l->{
                app.getAnalyticsManager().trackRevelCTA();
                RevelUtils.redirectToInstallRevel(activity, null);
            });


        }


        // Returning true marks the tapped item as selected. The menu holds only walk, rideshare
        // and moped items, so the final branch handles moped. Each branch shows one panel and
        // hides the other two.
        binding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.navigation_walk) {
                    Log.d("nycfDebug", "walk navigation");
                    showWalking(true, binding);
                    showRideshare(false, binding);
                    showMoped(false,binding);
                } else if (item.getItemId() == R.id.navigation_rideshare) {
                    showWalking(false, binding);
                    showRideshare(true, binding);
                    showMoped(false,binding);
                    Log.d("nycfDebug", "rideshare");
                } else {
                    showWalking(false, binding);
                    showRideshare(false, binding);
                    showMoped(true,binding);
                    Log.d("nycfDebug", "moped");

                }
                return true;
            }
        });


    }

    /**
     * Sets llWalking to VISIBLE when b is true and GONE otherwise. The two helpers below do the
     * same for the rideshare and moped panels.
     */
    private static void showWalking(boolean b, RowJourneyPlanningStepsBinding itemView) {
        if (b)
            itemView.llWalking.setVisibility(View.VISIBLE);
        else
            itemView.llWalking.setVisibility(View.GONE);
    }

    private static void showRideshare(boolean b, RowJourneyPlanningStepsBinding itemView) {
        if (b)
            itemView.llRideshare.setVisibility(View.VISIBLE);
        else
            itemView.llRideshare.setVisibility(View.GONE);
    }

    private static void showMoped(boolean b, RowJourneyPlanningStepsBinding itemView) {
        if (b)
            itemView.llMoped.setVisibility(View.VISIBLE);
        else
            itemView.llMoped.setVisibility(View.GONE);
    }
    /**
     * A no-transfer trip returns its single leg for any position. A one-transfer trip returns the
     * first leg for position 1 and the second leg for any other position. Any other trip type
     * returns null.
     */
    private static FerryLeg getFerryLeg(NavigationResultModel navigationResultModel, int position) {
        switch (navigationResultModel.getType()) {
            case TRIP_TYPE_NO_TRANSFER:
               return navigationResultModel.getFerryLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                if (position == 1) {
                   return navigationResultModel.getFirstFerryLeg();
                } else {
                   return navigationResultModel.getSecondFerryLeg();
                }
            default: {
                 return null;
                }
        }
    }
    /**
     * Uses the same type and position rule as getFerryLeg, and returns an empty list for other
     * trip types. bindFerryLeg treats the last element as the leg's end stop and drops the first
     * and last elements when counting intermediates.
     */
    private static List<Stop> getStopsInBetweenInclusive(NavigationResultModel navigationResultModel, int position) {
        switch (navigationResultModel.getType()) {
            case TRIP_TYPE_NO_TRANSFER:
                return navigationResultModel.getStopsInBetweenLegNoTransfer();
            case TRIP_TYPE_ONE_TRANSFER:
                if (position == 1) {
                    return navigationResultModel.getStopsInBetweenFirstLeg();
                } else {
                    return navigationResultModel.getStopsInBetweenSecondLeg();
                }
            default: {
                return new ArrayList<>();
            }
        }
    }
    /**
     * index is also the position given to both selectors, so on a one-transfer trip index 1 binds
     * the first ferry leg and any other index binds the second. The trip type must be one of the
     * two handled types, because a null leg fails on first use.
     */
    public static void bindFerryLeg(int index, NavigationResultModel legFerry, RowJourneyPlanningStepsBinding binding, Activity activity) {
        new Gson().toJson(legFerry.getStopsInBetweenFirstLeg());
        FerryLeg ferryLeg = getFerryLeg(legFerry,index);
        List<Stop> stopsInBetween = getStopsInBetweenInclusive(legFerry,index);
        // Drops the first and last stops, so [A, B, C, D] gives intermediates [B, C] and end stop
        // D. At least two stops are required: one stop makes subList(1, 0) throw, and an empty
        // list fails as well.
        List<Stop> stopsInBetweenOnly = stopsInBetween.subList(1, stopsInBetween.size() -1 );
        Stop stopLastInBetweenLeg = stopsInBetween.get(stopsInBetween.size()-1);
        binding.llLegModeFerry.setVisibility(View.VISIBLE);
        binding.tvLegDepature.setVisibility(View.VISIBLE);

        binding.ivLegIcon.setImageResource(R.drawable.ic_ferry_boat);

        // Reset to default.
        binding.navView.setVisibility(View.GONE);
        binding.viewLegMode1.setVisibility(View.GONE);
        binding.ivLegWalkOpenClose.setVisibility(View.GONE);


        binding.tvLegName.setText(AppUtils.setLegFerryFontColor(activity, ferryLeg.getRouteLongName(), ferryLeg.getHeadsign(), ferryLeg.getRouteColor()));
        // Passes the departure time to DateUtils with input pattern HH:mm:ss and output pattern
        // h:mm a, then shows the result after the next-departure label.
        String time = DateUtils.getDateString(ferryLeg.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
        binding.tvLegDepature.setText(String.format("%s %s", activity.getText(R.string.next_departure_dot),time));
        binding.tvStopStart.setText(ferryLeg.getName());
        // With intermediates, the count is followed by the stops string, for example 2 for [B, C].
        // With none, such as [A, D], the text is emptied and the view hidden.
        binding.tvStopNumber.setText(stopsInBetweenOnly.size() == 0 ? "" : stopsInBetweenOnly.size() + activity.getString(R.string.stops));
        binding.tvStopNumber.setVisibility(stopsInBetweenOnly.size() == 0 ? View.GONE:View.VISIBLE);
        binding.tvStopEnd.setText(stopLastInBetweenLeg.getStopName());
        binding.viewLegMode.setVisibility(View.VISIBLE);
        // Both stop lists start collapsed. The ferry adapter receives only the intermediate stops
        // and the route color.
        binding.rvWalkStopList.setVisibility(View.GONE);
        binding.rvFerryStopsList.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvFerryStopsList.setLayoutManager(layoutManager);
        StepsFerryAdapter adapter = new StepsFerryAdapter(activity, stopsInBetweenOnly, ferryLeg.getRouteColor());
        binding.rvFerryStopsList.setAdapter(adapter);
        // The same route color fills both end markers and all three connector lines.
        binding.ivStopStop.setBackground(AppUtils.getCircleFillImage(ferryLeg.getRouteColor()));
        binding.ivStopStart.setBackground(AppUtils.getCircleFillImage(ferryLeg.getRouteColor()));
        binding.viewLine1.setBackgroundColor(AppUtils.getColor(ferryLeg.getRouteColor()));
        binding.viewLine2.setBackgroundColor(AppUtils.getColor(ferryLeg.getRouteColor()));
        binding.viewLine3.setBackgroundColor(AppUtils.getColor(ferryLeg.getRouteColor()));
    }
}
