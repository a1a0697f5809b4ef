/*
 * Draws a trip's stops as a vertical timeline of times, names, dots and line segments, with stops
 * before the chosen stop in gray and stops from it onward in the line color. As rows are bound,
 * bind records the position of the stop named stopName in the shared stopPosition field, and rows
 * bound afterwards compare their own position against it. Delay and cancellation labels appear
 * only when the schedule is for today. Outside kiosk mode, tapping a row sends that stop's item to
 * TripOverviewActivity.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.TripOverviewActivity;
import co.tallato.nycf.databinding.RowTripDetailStopBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class TripDetailStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<TripScheduleItem> tripDetailStopModelList;
    private FerryApp app;
    private Typeface fontLato, fontLatoBold;
    private GradientDrawable dotLargeCyanDark, dotSmallCyanDark, dotLargeGray, dotSmallGray;
    /**
     * colorCyanDark holds the line color passed in, not a fixed resource color.
     */
    private int colorGray, colorBlack, colorRed, colorCyanDark;
    private String stopName;
    /**
     * -1 means no row matching stopName has been bound yet; if several rows share that name, the
     * last one bound sets the value.
     */
    private int stopPosition = -1;
    private boolean isToday;
    private boolean isKiosk;

    public TripDetailStopAdapter(Activity activity, List<TripScheduleItem> tripDetailStopModelList, String stopName, int lineColor, boolean isToday) {
        this.activity = activity;
        this.tripDetailStopModelList = tripDetailStopModelList;
        this.stopName = stopName;
        this.isToday = isToday;
        colorGray = ContextCompat.getColor(activity, R.color.gray);
        colorBlack = ContextCompat.getColor(activity, R.color.black);
        colorRed = ContextCompat.getColor(activity, R.color.color_red_departed);
        colorCyanDark = lineColor;
        // Both cyan dots are filled with the passed line color, and both gray dots with the same
        // gray.
        dotLargeCyanDark = AppUtils.getCircleFillImage(lineColor);
        dotSmallCyanDark = AppUtils.getCircleFillImage(colorCyanDark);
        dotLargeGray = AppUtils.getCircleFillImage(colorGray);
        dotSmallGray = AppUtils.getCircleFillImage(colorGray);
        fontLato = ResourcesCompat.getFont(activity, R.font.lato);
        fontLatoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        app = (FerryApp) activity.getApplication();
        // Any session mode other than NORMAL counts as kiosk, which turns row taps off; it is read
        // only once, here.
        isKiosk = app.getSessionManager().getMode() != SessionManager.Mode.NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTripDetailStopBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_trip_detail_stop, parent,
                false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return tripDetailStopModelList != null ? tripDetailStopModelList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowTripDetailStopBinding binding;
        /**
         * The layout's initial delay label state, saved so each bind can reset a recycled row
         * before applying a cancellation or delay.
         */
        private final int delayDefaultVisibility;
        private final int delayDefaultColor;

        private MyViewHolder(RowTripDetailStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            delayDefaultVisibility = binding.tvDelay.getVisibility();
            delayDefaultColor = binding.tvDelay.getCurrentTextColor();
        }

        private void bind(int position) {
            TripScheduleItem tripModel = tripDetailStopModelList.get(position);
            // Replaced on every bind so a tap always uses this row's current item; it does nothing
            // unless the host is TripOverviewActivity and the app is not in kiosk mode.
            binding.getRoot().setOnClickListener(v -> {
                if (activity instanceof TripOverviewActivity) {
                    if(isKiosk) return;
                    ((TripOverviewActivity) activity).redirectToTrip(tripModel);
                }
            });
            String convertedTime;
            // Falls back to the arrival time when the departure is null or "00:00:00"; the chosen
            // time is turned from 24-hour to 12-hour form, so "14:05:00" becomes "2:05 PM", and it
            // is also the base for the delay below.
            String time = tripModel.getDepartureTime() != null && tripModel.getDepartureTime().compareToIgnoreCase("00:00:00")
                    != 0 ? tripModel.getDepartureTime() : tripModel.getArrivalTime();
            convertedTime = DateUtils.getDateString(time, "HH:mm:ss", "h:mm a", false);
            binding.tvTime.setText(convertedTime);
            binding.tvStopName.setText(tripModel.getName());

            // Rows bound before the matching row see stopPosition as -1 and take the gray branch.
            if (tripModel.getName().equals(stopName)) {
                stopPosition = position;
            }
            binding.tvDelay.setVisibility(delayDefaultVisibility);
            binding.tvDelay.setText("");
            binding.tvDelay.setTextColor(delayDefaultColor);
            // When a stop is both cancelled and delayed by a minute or more, the delay text
            // replaces the cancelled text but keeps the red color set here.
            if(tripModel.isTripCancelled() && isToday) {
                binding.tvDelay.setVisibility(View.VISIBLE);
                binding.tvDelay.setText(activity.getText(R.string.cancelled));
                binding.tvDelay.setTextColor(colorRed);
            }
            if (tripModel.getDelayedDepatureTime() > 0 && isToday) {
                // Compares the scheduled time with the delayed timestamp turned into HH:mm:ss; a
                // difference of 7 shows "+ 7 min", while anything under one minute leaves the
                // label as it was reset.
                int delayMins = DateUtils.getDifferenceInMinutes(time,
                        DateUtils.convertTimestampToString(tripModel.getDelayedDepatureTime(), "HH:mm:ss", true));
                if(delayMins >= 1) {
                    binding.tvDelay.setVisibility(View.VISIBLE);
                    binding.tvDelay.setText("+ " + delayMins + " min");
                }
                Log.e(tripModel.getTripId(), "arrival_time " + tripModel.getUpdatedArrivalTime() +"  \n" +
                        "departure_time: " + tripModel.getUpdatedDepartureTime() + "  \n" +
                        "delay_departure: " + tripModel.getDelayedDepatureTime() + "  \n" +
                        "delay_minutes: " + delayMins + "  \n" +
                        "stop_id: " + tripModel.getStopId() + " \n" +
                        "Stop_sequence: " + tripModel.getStopSequence() + "");
            }


            // Rows after the stop use the line color for everything; the stop row has a gray top
            // segment and a line-colored bottom one, so the colored line starts at it; every other
            // row is gray.
            if (stopPosition != -1 && position > stopPosition) {
                binding.viewLineTop.setBackgroundColor(colorCyanDark);
                binding.viewLineBottom.setBackgroundColor(colorCyanDark);
                binding.tvTime.setTextColor(colorBlack);
                binding.tvStopName.setTextColor(colorBlack);
                binding.ivDotLarge.setBackgroundDrawable(dotLargeCyanDark);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallCyanDark);
            } else if (position == stopPosition) {
                binding.viewLineTop.setBackgroundColor(colorGray);
                binding.viewLineBottom.setBackgroundColor(colorCyanDark);
                binding.tvTime.setTextColor(colorBlack);
                binding.tvStopName.setTextColor(colorBlack);
                binding.ivDotLarge.setBackgroundDrawable(dotLargeCyanDark);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallCyanDark);
            } else {
                binding.viewLineTop.setBackgroundColor(colorGray);
                binding.viewLineBottom.setBackgroundColor(colorGray);
                binding.tvTime.setTextColor(colorGray);
                binding.tvStopName.setTextColor(colorGray);

                binding.ivDotLarge.setBackgroundDrawable(dotLargeGray);
                binding.ivDotSmall.setBackgroundDrawable(dotSmallGray);
            }
            // Middle rows show the small dot; the first and last rows switch to the large dot and
            // hide their outer line segment with INVISIBLE, which keeps its space in the layout. A
            // one-row list meets both checks.
            binding.ivDotSmall.setVisibility(View.VISIBLE);
            binding.ivDotLarge.setVisibility(View.GONE);
            if(position == 0) {
                binding.viewLineTop.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else {
                binding.viewLineTop.setVisibility(View.VISIBLE);
            }
            if(position == tripDetailStopModelList.size() - 1) {
                binding.viewLineBottom.setVisibility(View.INVISIBLE);
                binding.ivDotSmall.setVisibility(View.GONE);
                binding.ivDotLarge.setVisibility(View.VISIBLE);
            } else {
                binding.viewLineBottom.setVisibility(View.VISIBLE);
            }
            // Endpoint rows are bold and the rest regular; both cases are set because holders are
            // reused across positions.
            if(position == 0 || position == tripDetailStopModelList.size() - 1) {
                binding.tvTime.setTypeface(fontLatoBold);
                binding.tvStopName.setTypeface(fontLatoBold);

            } else {
                binding.tvTime.setTypeface(fontLato);
                binding.tvStopName.setTypeface(fontLato);
            }
        }
    }
}
