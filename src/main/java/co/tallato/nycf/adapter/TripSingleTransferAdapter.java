/*
 * Lists ferry trips that change boats once, one row per option, and opens walking directions for
 * the tapped one. Each option holds a first leg and a list of second legs, and only the first
 * entry of that list is shown and navigated. Binding a row sums both walks, both rides and the
 * wait at the transfer port into one total, shows both route badges, and prints the first leg's
 * departure. A tap copies the walking routes and both legs into a navigation model, loads the
 * stops of both legs together off the main thread, stores them in order, and hands the model to
 * the hosting screen. The routes, port flags and bold font are set once in the constructor and
 * shared by all rows.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.SelectLocationActivity;
import co.tallato.nycf.databinding.RowJourneyPlanningBinding;
import co.tallato.nycf.extras.CustomTypefaceSpan;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.model.SingleTransferFerryLeg;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.RouteEngineUtils;

import com.google.gson.Gson;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TripSingleTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every entry must have a non-empty second-leg list, since both binding and taps read its
     * first element.
     */
    private List<SingleTransferFerryLeg>ferryLegs;
    private DirectionsRoute originToPortRoute;
    private DirectionsRoute destToPortRoute;
    private Activity activity;
    private FerryApp app;
    private Typeface latoBold;
    /**
     * When true, the origin walk counts as zero minutes and the origin route is not read.
     */
    private boolean isOriginSameAsPort;
    /**
     * When false, bind reads the destination route's duration, so a route must then be supplied.
     */
    private boolean isDestSameAsPort;

    /**
     * The font is loaded once here and reused by every row's spans.
     */
    public TripSingleTransferAdapter(FerryApp app, final Activity activity, DirectionsRoute originToPortRoute, DirectionsRoute destToPortRoute, List<SingleTransferFerryLeg> ferryLegs, boolean isOriginSameAsPort, boolean isDestSameAsPort) {
        this.activity = activity;
        this.ferryLegs = ferryLegs;
        this.originToPortRoute = originToPortRoute;
        this.destToPortRoute = destToPortRoute;
        this.app = app;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isDestSameAsPort = isDestSameAsPort;
        this.isOriginSameAsPort = isOriginSameAsPort;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowJourneyPlanningBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.row_journey_planning,parent,false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return ferryLegs != null ? ferryLegs.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowJourneyPlanningBinding binding;

        private MyViewHolder(@NonNull RowJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(view -> {
                // The position is read at tap time so it matches the current list; NO_POSITION
                // means the row is being removed or not yet laid out.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                SingleTransferFerryLeg ferryLeg = ferryLegs.get(position);
                FerryLeg firstlegObject = ferryLeg.getFirstFerryLeg();
                // Only the first second-leg option is used, the same one the row displays.
                FerryLeg secondLegObject = ferryLeg.getSecondFerryLegList().get(0);
                if (activity instanceof SelectLocationActivity) {
                    NavigationResultModel model = new NavigationResultModel();
                    model.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    model.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    model.setFirstFerryLeg(firstlegObject);
                    model.setSecondFerryLeg(secondLegObject);

                    // load the stops of both legs, then combine them into one list
                    Observable<ArrayList<List<Stop>>> arrayListObservable = Observable.zip(
                            RouteEngineUtils.getStopsInBetweenStops(app, firstlegObject.getOriginStopSequence(), firstlegObject.getDestinationStopSequence(), firstlegObject.getTripId()),
                            RouteEngineUtils.getStopsInBetweenStops(app, secondLegObject.getOriginStopSequence(), secondLegObject.getDestinationStopSequence(), secondLegObject.getTripId()),
                            (firstLegStops, secondLegStops) -> new ArrayList<>(Arrays.asList(firstLegStops, secondLegStops)));
                    // zip waits for one emission from each stop query and pairs them, so index 0
                    // always holds the first leg's stops and index 1 the second's. Subscribing on
                    // io keeps the queries off the main thread, and observing on the main thread
                    // lets onNext call into the activity.
                    arrayListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<List<Stop>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<List<Stop>> stops1) {
                            Gson gson =new Gson();
                            gson.toJson(stops1);
                            // The argument order in the zip combiner decides which list goes to
                            // which leg; swapping those arguments would swap the legs' stops.
                            model.setStopsInBetweenFirstLeg(stops1.get(0));
                            model.setStopsInBetweenSecondLeg(stops1.get(1));
                            ((SelectLocationActivity) activity).navigateToWalkingDirections(model);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                }
            });
        }

        /**
         * Formats a total the same way as the direct-trip list: hour and minute numbers in blue
         * and bold, unit words plain, and zero parts dropped, so 135 gives "2 hr 15 min".
         */
        private SpannableString setTimeFontColor(int minutes) {
            int hour = minutes / 60;
            int minute = minutes % 60;
            String blackTextT = hour != 0 ? hour + " " : "";
            String blackTextHR = hour != 0 ? "hr " : "";
            String blueTextT = minute != 0 ? minute + " " : "";
            String blueTextIN = minute != 0 ? "min" : "";
            SpannableString ss = new SpannableString(blackTextT + blackTextHR + blueTextT + blueTextIN);
            ForegroundColorSpan blueFont1 = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue));
            ForegroundColorSpan blueFont2 = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue));
            ss.setSpan(blueFont1, 0, blackTextT.length(), 0);
            ss.setSpan(blueFont2, (blackTextT + blackTextHR).length(), (blackTextT + blackTextHR + blueTextT).length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), 0, blackTextT.length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), (blackTextT + blackTextHR).length(), (blackTextT + blackTextHR + blueTextT).length(), 0);
            return ss;
        }

        /**
         * Produces "Departs at <time> from <port>" with the lead-in black and bold, the time blue
         * and bold, and the rest unstyled.
         */
        private SpannableString setDepartsFontColor(String timeWithZone,String originPort) {
            String blackText = "Departs at ";
            String blueText = timeWithZone;
            String blackText1 = " from " + originPort;
            SpannableString ss = new SpannableString(blackText + blueText + blackText1);
            ForegroundColorSpan blackFont = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black));
            ForegroundColorSpan blueFont = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue));
            ss.setSpan(blackFont, 0, blackText.length(), 0);
            ss.setSpan(blueFont, blackText.length(), blackText.length() + blueText.length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), 0, blackText.length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), blackText.length(), blackText.length() + blueText.length(), 0);
            return ss;
        }
        /**
         * Returns time2 minus time1 in minutes, rounded up, from "HH:mm:ss" strings. From 08:20:00
         * to 08:34:10 is 850 s, about 14.17 min, returned as 15. Each string must have three
         * numeric fields.
         */
        private int calculateMinutesDifference(String time1, String time2) {
            String [] time1Split = time1.split(":");
            String [] time2Split = time2.split(":");
            int seconds = (Integer.parseInt(time2Split[0]) * 3600 + Integer.parseInt(time2Split[1]) * 60 + Integer.parseInt(time2Split[2])) - (Integer.parseInt(time1Split[0]) * 3600 + Integer.parseInt(time1Split[1]) * 60 + Integer.parseInt(time1Split[2]));
            double minutes = seconds / 60d;
            return (int) Math.ceil(minutes);
        }

        /**
         * Turns on the views for both legs plus a third arrow, reusing the same row layout as the
         * direct-trip list.
         */
        private void bind(int position){
            SingleTransferFerryLeg ferryLeg = ferryLegs.get(position);
            FerryLeg firstlegObject = ferryLeg.getFirstFerryLeg();
            FerryLeg secondLegObject = ferryLeg.getSecondFerryLegList().get(0);
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);
            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);
            binding.imgArrow3.setVisibility(View.VISIBLE);
            binding.imgFerry2.setVisibility(View.VISIBLE);
            binding.txtRoute2.setVisibility(View.VISIBLE);

            // === LEG 1 ===
            binding.txtRoute1.setText(firstlegObject.getRouteShortName());
            // === LEG 2 ===
            binding.txtRoute2.setText(secondLegObject.getRouteShortName());

            // Each badge gets a rounded background filled with its own route's color.
            binding.txtRoute1.setBackgroundDrawable(AppUtils.getRoundedCornersSizeFillImage(activity, firstlegObject.getRouteColor(), activity.getResources().getDimensionPixelSize(R.dimen.margin_10)));
            binding.txtRoute2.setBackgroundDrawable(AppUtils.getRoundedCornersSizeFillImage(activity, secondLegObject.getRouteColor(), activity.getResources().getDimensionPixelSize(R.dimen.margin_10)));

            int originToPortMinutes = 0;
            // Walk seconds are truncated to whole minutes, so 299 s gives 4.
            if(!isOriginSameAsPort){
                double originToPortSeconds = originToPortRoute.duration();
                originToPortMinutes = (int) (originToPortSeconds / 60d);
            }

            int destinationMinutes = 0;
            if(!isDestSameAsPort){
                double destinationSeconds = destToPortRoute.duration();
                destinationMinutes = (int) (destinationSeconds / 60d);
            }

            // The total is the origin walk, the destination walk, the first ride, the second ride,
            // and the wait from the first arrival to the second departure. Walks of 5 and 3, a
            // ride from 08:00:00 to 08:20:00 (20), a wait until 08:35:00 (15) and a ride to
            // 08:50:00 (15) give 58, shown as "58 min".
            int totalMinutes = originToPortMinutes + destinationMinutes + calculateMinutesDifference(firstlegObject.getDepartureTime(), firstlegObject.getArrivalTime()) + calculateMinutesDifference(secondLegObject.getDepartureTime(), secondLegObject.getArrivalTime()) + calculateMinutesDifference(firstlegObject.getArrivalTime(), secondLegObject.getDepartureTime());
            binding.txtTime.setText(setTimeFontColor(totalMinutes));
            // The walk labels are made visible and filled only for a positive count.
            if(originToPortMinutes > 0){
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText("" + originToPortMinutes);
            }
            if(destinationMinutes > 0){
                binding.tvSecondPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvSecondPersonWalktime.setText("" + destinationMinutes);
            }

            // The departure line always describes the first leg: its time, reformatted from
            // 24-hour to 12-hour with a marker, and its name after "from".
            String timeWithZone = DateUtils.getDateString(firstlegObject.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
            binding.tvDeparture.setText(setDepartsFontColor(timeWithZone, firstlegObject.getName()));




        }
    }
}
