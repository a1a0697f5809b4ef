/*
 * Binds kiosk schedule rows. Each grouped item's main trip gets a route badge, a headsign, a
 * status line and a nested ScheduleItemKioskAdapter listing its next departures. bind works out
 * the status from the session manager's last updated trip time. Trips that are not for today,
 * cancelled trips and trips more than 60 minutes away go to configureRowScheduled, which shows the
 * clock time. Nearer trips show Departed, On Time or Delayed with a minute count. A tap is routed
 * to the trip overview of the hosting fragment when it is one of the two schedule fragment types.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskScheduleItemBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.fragment.DSOtherServicesFragment;
import co.tallato.nycf.fragment.DSScheduleV2Fragment;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GroupedScheduleItemKioskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupedScheduleItem> groupedScheduleItems;
    private Activity activity;
    private FerryApp app;
    /**
     * Holds a single value shared by all holders and overwritten on every bind, so it only
     * reflects the row bound last.
     */
    private boolean isWhiteBG;
    /**
     * Host fragment, handed to each nested departures adapter and checked by type when a row is
     * tapped.
     */
    Fragment fragment;
    private Typeface latoBold;
    /**
     * When false, every row is shown as scheduled and cancelled trips get neither the strike nor
     * the red Cancelled label.
     */
    private boolean isToday = true;
    protected HashMap<String, Integer> tripLength = new HashMap<>();

    public GroupedScheduleItemKioskAdapter(Activity activity, List<GroupedScheduleItem> groupedScheduleItems, Fragment fragment) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.groupedScheduleItems = groupedScheduleItems;
        this.isWhiteBG = true;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskScheduleItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_kiosk_schedule_item,
                parent,
                false
        );

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return groupedScheduleItems != null ? groupedScheduleItems.size() : 0;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map are
     * visible through this field.
     */
    public void setTripLength(HashMap<String, Integer> tripLength) {
        this.tripLength = tripLength;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskScheduleItemBinding binding;
        /**
         * Captured from the freshly inflated layout so configureRowScheduled can restore the
         * original colour on a recycled row that was tinted red, orange or primary.
         */
        private final ColorStateList defaultOnTimeColors;

        private MyViewHolder(RowKioskScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultOnTimeColors = binding.tvOnTime.getTextColors();
        }

        private void bind(int position) {
            GroupedScheduleItem currentItem = groupedScheduleItems.get(position);
            ScheduleItem scheduleItem = currentItem.getMainScheduleItem();

            // A group without a main trip returns before any view is touched.
            if (scheduleItem == null) {
                return;
            }

            binding.llRouteIcon.setBackgroundColor(AppUtils.getColor(scheduleItem.getRouteColor()));
            // Strips every "NEXT:" occurrence. If what remains equals "next trip" ignoring case,
            // the headsign is rebuilt from the route id with '+' and the stop id removed, e.g.
            // route "A+B" and stop "A" become "AB", then "B".
            String headSign = scheduleItem.getHeadsign().replaceAll("NEXT:","");
            if (headSign.compareToIgnoreCase("next trip") == 0) {
                headSign = scheduleItem.getRouteId().replaceAll("\\+", "")
                        .replace(scheduleItem.getStopId(), "");
            }
            binding.tvHeadsign.setText(headSign);
            binding.tvRouteId.setText(scheduleItem.getRouteId());
            // Combined route ids containing '+' are shown as a tinted pill with arrows, e.g. "A+B"
            // becomes "A <-> B". Other ids use the plain route id view.
            if (scheduleItem.getRouteId().contains("+")) {
                binding.tvRouteId.setVisibility(View.GONE);
                binding.tvRoute.setVisibility(View.VISIBLE);
                binding.tvRoute.setText(scheduleItem.getRouteId().replaceAll("\\+", " <-> "));
                binding.tvRoute.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(scheduleItem.getRouteColor())));
            } else {
                binding.tvRouteId.setVisibility(View.VISIBLE);
                binding.tvRoute.setVisibility(View.GONE);
            }

            // A new nested adapter is created on every bind, so recycled rows never keep the
            // previous group's departures.
            ScheduleItemKioskAdapter departuresAdapter = new ScheduleItemKioskAdapter(activity, currentItem.getNextDepartureItems(), fragment, scheduleItem);
            binding.rvSchedules.setAdapter(departuresAdapter);

            // The flag follows the row position, so neighbouring rows alternate between white and grey.
            isWhiteBG = position % 2 == 0;
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (isWhiteBG ? R.color.white : R.color.gray_mediun_light)));

            // The listener is replaced on each bind and captures this row's trip. isToday is read
            // when the tap happens, not when the row is bound.
            binding.getRoot().setOnClickListener(v -> {
                if (fragment instanceof DSScheduleV2Fragment) {
                    ((DSScheduleV2Fragment) fragment).redirectToTripOverview(scheduleItem, isToday);
                }
                if (fragment instanceof DSOtherServicesFragment) {
                    ((DSOtherServicesFragment) fragment).redirectToTripOverview(scheduleItem, isToday);
                }
            });

            // The strike is only shown for cancelled trips on today's schedule. Otherwise it is
            // hidden, which also clears it on recycled rows.
            binding.ivStrike.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            if (!isToday) {
                configureRowScheduled(scheduleItem);
                return;
            }

            if (scheduleItem.isTripCancelled()) {
                configureRowScheduled(scheduleItem);
                return;
            }

            Date serverTime = app.getSessionManager().getLastUpdatedTripTime();
            String serverTimeString = DateUtils.getDateString(serverTime, "HH:mm:ss", true);

            String scheduleItemTimeString = DateUtils.getDateString(scheduleItem.getArrivalTime(),
                    "HH:mm:ss", "h:mm a", false);

            // minDiff is the minute difference DateUtils reports between server time and arrival.
            // When a max departure timestamp exists, maxDiff takes the larger of minDiff and the
            // difference to that departure, e.g. 5 and 8 give 8.
            int minDiff = DateUtils.getDifferenceInMinutes(serverTimeString, scheduleItem.getArrivalTime());
            int maxDiff = minDiff;
            if (scheduleItem.getMaxDeparture() > 0) {
                String departureTime = DateUtils.getDateString(DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture()),
                        "HH:mm:ss", true);
                maxDiff = Math.max(minDiff, DateUtils.getDifferenceInMinutes(serverTimeString, departureTime));
            }

            // Trips more than 60 minutes out show only their scheduled time. The branch below
            // makes the dash, countdown and time views visible again, since a recycled row may
            // have hidden them.
            if (minDiff > 60) {
                configureRowScheduled(scheduleItem);
            } else {
                binding.tvDash.setVisibility(View.VISIBLE);
                binding.tvTimeRemaining.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(scheduleItemTimeString);

                // For a departed trip, the time shown is replaced by the max departure time. The
                // elapsed count uses the absolute value with a floor of 1, so -3 shows 3 and 0
                // shows 1.
                if (scheduleItem.isDeparted(serverTime)) {
                    String maxDepartureString = DateUtils.getDateString(DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture()),
                            "h:mm a", true);
                    binding.tvTime.setText(maxDepartureString);
                    binding.tvDelayTime.setVisibility(View.GONE);
                    binding.tvOnTime.setText(app.getText(R.string.Departed));
                    binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.color_red_departed));

                    maxDiff = Math.max(1, Math.abs(maxDiff));
                    binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, maxDiff, false, true));

                } else if (!scheduleItem.isTripDelayed()) {
                    binding.tvDelayTime.setVisibility(View.GONE);
                    binding.tvOnTime.setText(app.getText(R.string.On_Time));
                    binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    // Remaining time is floored at 1 minute, so 0 or a negative difference shows
                    // 1.
                    long timeRemaining = ((maxDiff > 0) ? maxDiff : 1);
                    binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, timeRemaining, true, false));

                } else {
                    binding.tvDelayTime.setVisibility(View.VISIBLE);
                    // The delay is divided by 60 to show as "(+N min)". The countdown here uses
                    // maxDiff without any floor.
                    int mins = (int) Math.ceil(scheduleItem.getDelay() / 60);
                    binding.tvDelayTime.setText("(" + "+" + mins + " min" + ")");
                    binding.tvOnTime.setText(app.getText(R.string.Delayed));
                    binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                    binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, maxDiff, false, false));
                }
            }
        }



        /**
         * Configures the row for a scheduled or cancelled trip
         * @param scheduleItem the trip shown in this row
         */
        private void configureRowScheduled(ScheduleItem scheduleItem) {
            binding.tvDelayTime.setVisibility(View.GONE);
            binding.tvOnTime.setText((scheduleItem.isTripCancelled() && isToday ? app.getText(R.string.cancelled) : app.getText(R.string.Scheduled)));
            // Colour is reset on every call because a recycled row may still carry a status tint.
            binding.tvOnTime.setTextColor(defaultOnTimeColors);

            String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);
            // Splits on a space, e.g. "2:05 PM" into "2:05" and " PM". Only the numeric part is
            // coloured blue and enlarged 1.4 times. A string without a space throws
            // ArrayIndexOutOfBoundsException at index 1.
            String timeScheduled = scheduledTime.split(" ")[0];
            String timeFormat = " " + scheduledTime.split(" ")[1];
            SpannableString spannableScheduledTime = new SpannableString(timeScheduled + timeFormat);
            spannableScheduledTime.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, timeScheduled.length(), 0);
            spannableScheduledTime.setSpan(new RelativeSizeSpan(1.4f), 0, timeScheduled.length(), 0);
            binding.tvTimeRemaining.setText(spannableScheduledTime);

            // For a trip cancelled today, the dash and the plain time are shown in red and the
            // large time is hidden. Otherwise only the large time is visible.
            binding.tvDash.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTime.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTimeRemaining.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.GONE : View.VISIBLE);

            if (scheduleItem.isTripCancelled() && isToday) {
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.color_red_departed));
                binding.tvTime.setText(scheduledTime);
            }
        }

    }
}
