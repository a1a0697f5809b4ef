/*
 * Lists direct ferry trips, one row per leg, and opens walking directions for the row the user
 * taps. Binding a row adds three parts into one total: the walk to the departure port, the ride
 * time and the walk from the arrival port. It also prints the departure time and the leg's name in
 * styled text. The two walking routes, the port flags and the bold font are set at construction
 * and shared by every row. A tap copies the routes and the leg into a navigation model, loads the
 * stops the leg passes from the app database off the main thread, and then hands the filled model
 * to the hosting screen.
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
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TripNoTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FerryLeg> ferryLegs;
    private DirectionsRoute originToPortRoute;
    private DirectionsRoute destToPortRoute;
    /**
     * Supplies the context for colors, fonts and dimensions, and receives navigation only when it
     * is a SelectLocationActivity.
     */
    private Activity activity;
    private FerryApp app;
    private Typeface latoBold;
    /**
     * When true, the walk from the origin to the port counts as zero minutes, even if a route was
     * given.
     */
    private boolean isOriginSameAsPort;
    private boolean isDestSameAsPort;

    /**
     * The font is loaded once here instead of once per row; either route argument may be null,
     * which bind treats as no walk.
     */
    public TripNoTransferAdapter(FerryApp app, final Activity activity, DirectionsRoute originToPortRoute, DirectionsRoute destToPortRoute, List<FerryLeg> ferryLegs, boolean isOriginSameAsPort, boolean isDestSameAsPort) {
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
        RowJourneyPlanningBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_journey_planning, parent, false);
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
        // A null list yields an empty list instead of a crash.
        return ferryLegs != null ? ferryLegs.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowJourneyPlanningBinding binding;

        private MyViewHolder(@NonNull RowJourneyPlanningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(view -> {
                // The tapped row can be in the middle of removal or not yet laid out; reading the
                // position at tap time and returning on NO_POSITION keeps the lookup within the
                // current list.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                FerryLeg ferryLeg = ferryLegs.get(getAdapterPosition());
                // Taps do nothing when the host is any other activity.
                if (activity instanceof SelectLocationActivity) {
                    NavigationResultModel model = new NavigationResultModel();
                    model.setOriginToPortOriginWalkingRoute(originToPortRoute);
                    model.setPortDestinationToDestinationWalkingRoute(destToPortRoute);
                    model.setFerryLegNoTransfer(ferryLeg);

                    // get stops in between for leg
                    app.getAppDatabase().stopDao().getStopsInBetween(ferryLeg.getOriginStopSequence(),
                      ferryLeg.getDestinationStopSequence(), ferryLeg.getTripId())
                      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new SingleObserver<List<Stop>>() {
                          @Override
                          public void onSubscribe(Disposable d) {
                          }

                          // The stop query runs on the io scheduler and this callback runs on the
                          // main thread, so the model is complete before the activity uses it to
                          // navigate.
                          @Override
                          public void onSuccess(List<Stop> stops) {
                              model.setStopsInBetweenLegNoTransfer(stops);
                              // Navigate to walking directions with ferry leg for no transfer
                              ((SelectLocationActivity)activity).navigateToWalkingDirections(model);
                          }

                          @Override
                          public void onError(Throwable e) {
                          }
                      });
                }
            });
        }

        /**
         * Splits a minute count into hours and minutes, making each number blue and bold while the
         * unit words keep the view's default style; a part that is zero is left out. For 75, hour
         * 1 and minute 15 give "1 hr 15 min" with "1 " and "15 " styled; for 120 the text is "2 hr
         * ".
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
            // The hour number gets the blue span here; when the hour is zero, both ranges that
            // cover it are empty.
            ss.setSpan(blueFont1, 0, blackTextT.length(), 0);
            ss.setSpan(blueFont2, (blackTextT + blackTextHR).length(), (blackTextT + blackTextHR + blueTextT).length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), 0, blackTextT.length(), 0);
            ss.setSpan(new CustomTypefaceSpan("", latoBold), (blackTextT + blackTextHR).length(), (blackTextT + blackTextHR + blueTextT).length(), 0);
            return ss;
        }

        /**
         * Builds "Departs at <time> from <port>", with the lead-in black and bold, the time blue
         * and bold, and the trailing part unstyled.
         */
        private SpannableString setDepartsFontColor(String timeWithZone, String originPort) {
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
         * Parses two "HH:mm:ss" strings into seconds and returns time2 minus time1 in whole
         * minutes, rounded up. From 08:00:00 to 08:20:30 is 1230 s, or 20.5 min, returned as 21.
         * Each string needs three colon-separated numeric fields; hours above 23 still work
         * because only plain arithmetic is used.
         */
        private int calculateMinutesDifference(String time1, String time2) {
            String[] time1Split = time1.split(":");
            String[] time2Split = time2.split(":");
            int seconds = (Integer.parseInt(time2Split[0]) * 3600 + Integer.parseInt(time2Split[1]) * 60 + Integer.parseInt(time2Split[2])) - (Integer.parseInt(time1Split[0]) * 3600 + Integer.parseInt(time1Split[1]) * 60 + Integer.parseInt(time1Split[2]));
            double minutes = seconds / 60d;
            // Math.ceil rounds toward positive infinity, so a negative gap of -20.5 becomes -20.
            return (int) Math.ceil(minutes);
        }

        /**
         * Turns on the first leg's icons, badge and departure line; the shared row layout's
         * second-leg views are left as they are.
         */
        private void bind(int position) {
            FerryLeg ferryLeg = ferryLegs.get(position);
            binding.imgArrow1.setVisibility(View.VISIBLE);
            binding.imgFerry1.setVisibility(View.VISIBLE);
            binding.txtRoute1.setVisibility(View.VISIBLE);
            binding.imgArrow2.setVisibility(View.VISIBLE);
            binding.ivSecondPerson.setVisibility(View.VISIBLE);
            binding.tvDeparture.setVisibility(View.VISIBLE);

            // === LEG 1 ===
            binding.txtRoute1.setText(ferryLeg.getRouteShortName());
            // The badge background is a rounded shape filled with the route's color.
            binding.txtRoute1.setBackgroundDrawable(AppUtils.getRoundedCornersSizeFillImage(activity, ferryLeg.getRouteColor(), activity.getResources().getDimensionPixelSize(R.dimen.margin_10)));

            // Walk durations arrive in seconds and are truncated, not rounded, so a 359 s walk
            // shows as 5 minutes, while ride minutes are rounded up.
            int originToPortMinutes = 0;
            if(!isOriginSameAsPort && originToPortRoute != null){
                double originToPortSeconds = originToPortRoute.duration();
                originToPortMinutes = (int) (originToPortSeconds / 60d);
            }

            int destinationMinutes = 0;
            if(!isDestSameAsPort && destToPortRoute != null){
                double destinationSeconds = destToPortRoute.duration();
                destinationMinutes = (int) (destinationSeconds / 60d);
            }

            // Walks of 5 and 3 minutes plus a ride from 08:00:00 to 08:20:30 (21) give 29, shown
            // as "29 min".
            int totalMinutes = originToPortMinutes + destinationMinutes + calculateMinutesDifference(ferryLeg.getDepartureTime(), ferryLeg.getArrivalTime());
            binding.txtTime.setText(setTimeFontColor(totalMinutes));
            // The walk labels are made visible and filled only for a positive count, so a walk
            // under one minute gets no label text.
            if(originToPortMinutes > 0){
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText("" + originToPortMinutes);
            }
            if(destinationMinutes > 0){
                binding.tvSecondPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvSecondPersonWalktime.setText("" + destinationMinutes);
            }
            // Reformats the leg's departure from the 24-hour "HH:mm:ss" pattern into the 12-hour
            // "h:mm a" pattern with an AM/PM marker.
            String timeWithZone = DateUtils.getDateString(ferryLeg.getDepartureTime(), "HH:mm:ss", "h:mm a", false);
            binding.tvDeparture.setText(setDepartsFontColor(timeWithZone, ferryLeg.getName()));
        }
    }
}
