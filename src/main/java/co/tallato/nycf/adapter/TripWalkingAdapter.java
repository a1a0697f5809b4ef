/*
 * Shows Mapbox walking routes as RecyclerView rows, each with its duration in minutes as styled
 * text and a separate walk-time label. onCreateViewHolder inflates the row through data binding.
 * onBindViewHolder passes the position to the holder's bind, which reads the route from the shared
 * list. Tapping a row wraps its route in a NavigationResultModel and hands it to the activity, but
 * only when that activity is a SelectLocationActivity. The list is kept by reference rather than
 * copied, so the adapter always reads whatever the caller's list holds at that moment.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.SelectLocationActivity;
import co.tallato.nycf.databinding.RowJourneyPlanningBinding;
import co.tallato.nycf.extras.CustomTypefaceSpan;
import co.tallato.nycf.model.NavigationResultModel;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.List;

public class TripWalkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Routes backing the rows. Null is tolerated by getItemCount, which then reports zero, so no
     * row is bound or clicked.
     */
    private List<DirectionsRoute> listAddress;
    private Activity activity;
    /**
     * Loaded once in the constructor and shared by every bold span that setTimeFontColor and
     * setDepartsFontColor build.
     */
    private Typeface latoBold;

    public TripWalkingAdapter(Activity activity, List<DirectionsRoute> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowJourneyPlanningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_journey_planning, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder is ever created, so this check just guards the cast.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowJourneyPlanningBinding binding;

        private MyViewHolder(RowJourneyPlanningBinding binding) {
            super(binding.getRoot());
            // The position is read at click time rather than captured at bind time, so it stays
            // right after items move. NO_POSITION means the holder is no longer tied to an item,
            // and the tap is ignored.
            binding.clMain.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                DirectionsRoute directionsRoute = listAddress.get(adapterPosition);
                // From any other activity type the tap does nothing.
                if (activity instanceof SelectLocationActivity) {
                    NavigationResultModel naviationResultModel = new NavigationResultModel();
                    naviationResultModel.setOriginToDestinationWalkingRoute(directionsRoute);
                    ((SelectLocationActivity) activity).navigateToWalkingDirections(naviationResultModel);
                }
            });

            this.binding = binding;
        }

        /**
         * Turns a minute count into "H hr M min", leaving out any part that is zero, and colours
         * and bolds only the numbers. Example: 75 gives hrs 1 and min 15, so the text is "1 hr 15
         * min". The number spans cover [0,2) for "1 " and [5,8) for "15 ". For 45 the hour strings
         * are empty, so the first span is [0,0) and the second is [0,3). For 0 the whole text is
         * empty.
         */
        private SpannableString setTimeFontColor(int duration) {
            int hrs = duration / 60;
            int min = duration % 60;

            String firstStrHr = "";
            String secondStrHr = "";
            String firstStrMin = "";
            String secondStrMin = "";

            String strhr = "";
            String strmin = "";

            if (hrs != 0) {
                firstStrHr = hrs + " ";
                secondStrHr = "hr ";
            }

            if (min != 0) {
                firstStrMin = min + " ";
                secondStrMin = "min";
            }

            strhr = firstStrHr + secondStrHr;
            strmin = firstStrMin + secondStrMin;

            String locationTime = strhr + strmin;

            SpannableString spanString = new SpannableString(locationTime);
            // The second span starts after the hour number and "hr ", so it covers only the minute
            // number and its trailing space.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, firstStrHr.length(), 0);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), firstStrHr.length() + secondStrHr.length(), firstStrHr.length() + secondStrHr.length() + firstStrMin.length(), 0);

            spanString.setSpan(new CustomTypefaceSpan("", latoBold), 0, firstStrHr.length(), 0);
            spanString.setSpan(new CustomTypefaceSpan("", latoBold), firstStrHr.length() + secondStrHr.length(), firstStrHr.length() + secondStrHr.length() + firstStrMin.length(), 0);
            return spanString;
        }

        /**
         * Builds "Departs at <time> from <address>". The prefix is black and bold, the time is
         * blue and bold, and the " from <address>" tail is left unstyled. The span offsets come
         * from the prefix and time lengths, so a change to either string moves the styled ranges
         * with it.
         */
        private SpannableString setDepartsFontColor(String time, String address) {
            String depAtStr = "Departs at ";
            String timeStr = time;
            String fromStr = " from " + address;
            String timeDetail = depAtStr + timeStr + fromStr;

            SpannableString spanString = new SpannableString(timeDetail);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, depAtStr.length(), 0);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), depAtStr.length(), depAtStr.length() + timeStr.length(), 0);

            spanString.setSpan(new CustomTypefaceSpan("", latoBold), 0, depAtStr.length(), 0);
            spanString.setSpan(new CustomTypefaceSpan("", latoBold), depAtStr.length(), depAtStr.length() + timeStr.length(), 0);
            return spanString;
        }

        /**
         * Fills one row. txtTime gets the formatted duration, and tvFirstPersonWalktime shows the
         * bare minute number or is hidden when that number is zero.
         */
        private void bind(int position) {

            DirectionsRoute route = listAddress.get(position);
            // DirectionsRoute.duration() is in seconds. Dividing by 60 and casting truncates, so
            // 150 s becomes 2 and anything under 60 s becomes 0. A zero leaves txtTime empty and
            // hides the label below.
            int duration = (int) (route.duration() / 60);
            binding.txtTime.setText(setTimeFontColor(duration));

            if (duration > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(duration + "");
            } else {
                binding.tvFirstPersonWalktime.setVisibility(View.GONE);
            }
        }
    }
}
