/*
 * Lists route options, each row showing the total trip time, the departure of the first ferry leg
 * and a horizontal strip of the route's legs. setTimeFontColor and setDepartsFontColor build the
 * styled text for a row, and bind hands that route's leg list to a nested RouteLegAdapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowTripBinding;
import co.tallato.nycf.extras.CustomTypefaceSpan;
import co.tallato.nycf.model.RoutesDataModel;

import java.util.List;

public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<RoutesDataModel.RouteData> listRoutes;
    /**
     * Loaded once in the constructor and reused by every bold span.
     */
    private Typeface latoBold;

    public TripAdapter(Activity activity, List<RoutesDataModel.RouteData> listRoutes) {
        this.activity = activity;
        this.listRoutes = listRoutes;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTripBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_trip, parent,
                false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return listRoutes != null ? listRoutes.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    /**
     * Turns a count of minutes into "H hr M min", dropping any part that is zero, with the numbers
     * blue and bold. For example 95 gives "1 hr 35 min", with styled spans over 0 to 2 ("1 ") and
     * 5 to 8 ("35 "). For 60 the minute span is empty, and 0 yields an empty string.
     */
    private SpannableString setTimeFontColor(int time) {
        int hours = time / 60;
        int mins = time % 60;
        String stringHrs = "", stringMin = "";
        if (hours != 0) {
            stringHrs = hours + " ";
        }
        if (mins != 0) {
            stringMin = mins + " ";
        }
        String hrLabel = hours != 0 ? "hr " : "";
        String minLabel = mins != 0 ? "min" : "";
        SpannableString spannableString = new SpannableString(stringHrs + hrLabel + stringMin + minLabel);
        // Span bounds come from the lengths of the parts, so an empty part gives a zero-length
        // span rather than styling a label.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0,
                stringHrs.length(), 0);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), stringHrs.length() + hrLabel.length(),
                stringHrs.length() + hrLabel.length() + stringMin.length(), 0);

        spannableString.setSpan(new CustomTypefaceSpan("", latoBold), 0, stringHrs.length(), 0);
        spannableString.setSpan(new CustomTypefaceSpan("", latoBold), stringHrs.length() + hrLabel.length(),
                stringHrs.length() + hrLabel.length() + stringMin.length(), 0);
        return spannableString;
    }

    /**
     * Builds "Departs at <time> from <route>" with the prefix black and bold, the time blue and
     * bold, and the route part left in the view's own style.
     */
    private SpannableString setDepartsFontColor(String time, String route) {
        route = " from " + route;
        SpannableString spannableString = new SpannableString("Departs at " + time + route);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0,
                "Departs at ".length(), 0);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), "Departs at ".length(),
                "Departs at ".length() + time.length(), 0);

        spannableString.setSpan(new CustomTypefaceSpan("", latoBold), 0, "Departs at ".length(), 0);
        spannableString.setSpan(new CustomTypefaceSpan("", latoBold), "Departs at ".length(),
                "Departs at ".length() + time.length(), 0);
        return spannableString;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowTripBinding binding;

        private MyViewHolder(RowTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            binding.txtTime.setText(setTimeFontColor(listRoutes.get(position).getTripTime()));
            // Hidden unless the route has a ferry leg
            binding.txtDeparture.setVisibility(View.GONE);
            // Only the first leg whose mode is "ferry", in any letter case, sets the departure
            // text; the loop stops at that leg.
            for (int i = 0; i < listRoutes.get(position).getLegs().size(); i++) {
                if (listRoutes.get(position).getLegs().get(i).getMode().equalsIgnoreCase("ferry")) {
                    binding.txtDeparture.setText(setDepartsFontColor(listRoutes.get(position).getLegs().get(i).getNextDepartureTime(), listRoutes.get(position).getLegs().get(i).getRouteName()));
                    binding.txtDeparture.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // A new layout manager and leg adapter are made on every bind, so a recycled row never
            // keeps the previous route's legs.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerLegs.setLayoutManager(layoutManager);
            RouteLegAdapter legAdapted = new RouteLegAdapter(activity, listRoutes.get(position).getLegs());
            binding.recyclerLegs.setAdapter(legAdapted);
        }
    }
}
