/*
 * Renders kiosk schedule rows that add passenger and cargo counts, vessel type and trip length to
 * each grouped departure. Each row's holder reads the shared ticketAvailability for capacity and
 * vessel data, and hands the same availability to a nested next-departures adapter. The status
 * area is chosen per row: off-day or cancelled trips and trips more than 60 minutes out get a
 * plain scheduled layout. The rest get a live Departed, On Time or Delayed status with minutes,
 * measured from the session's last-updated trip time. Tapping a row asks the fragment to open the
 * trip overview.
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

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.TicketAvailabilityQuery;
import co.tallato.nycf.databinding.RowKioskScheduleItemWithCapacityBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.VacancyType;
import co.tallato.nycf.extras.VesselType;
import co.tallato.nycf.fragment.DSScheduleV2Fragment;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.CapacityUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class GroupedScheduleItemCapacityKioskAdapter extends GroupedScheduleItemKioskAdapter {
    /**
     * Kept as the same list object the caller passes in, so changes to it show up on rebind, and a
     * null list yields zero rows.
     */
    private List<GroupedScheduleItem> groupedScheduleItems;
    private Activity activity;
    private FerryApp app;
    /**
     * Read during every bind, so replacing it affects only rows bound afterwards.
     */
    TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability;
    DSScheduleV2Fragment fragment;
    /**
     * Starts true, so cancelled trips get the strike and red cancelled label; when false every row
     * falls back to the scheduled layout.
     */
    private boolean isToday=true;
    private Typeface latoBold;
    private boolean isWhiteBG;
    /**
     * Only used as the first duration text, which configureTripTime then overwrites for each row.
     */
    private Integer tripTime;

    public GroupedScheduleItemCapacityKioskAdapter(Activity activity, List<GroupedScheduleItem> groupedScheduleItems, DSScheduleV2Fragment v2Fragment,TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability) {
        super(activity, groupedScheduleItems,v2Fragment);
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.groupedScheduleItems = groupedScheduleItems;
        isWhiteBG = true;
        this.fragment = v2Fragment;
        this.ticketAvailability=ticketAvailability;
    }

    /**
     * Does not notify the adapter, so new counts appear only once rows are rebound.
     */
    public void setTicketAvailability(TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability) {
        this.ticketAvailability = ticketAvailability;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowKioskScheduleItemWithCapacityBinding rowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_kiosk_schedule_item_with_capacity, parent, false);
        return new MyViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created here is a MyViewHolder, so the check only guards against foreign
        // holders.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupedScheduleItems != null ? groupedScheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskScheduleItemWithCapacityBinding binding;
        /**
         * Captured from the freshly inflated layout so a recycled row that was painted red or
         * orange can be reset to its original colour.
         */
        private final ColorStateList defaultOnTimeColors;

        private MyViewHolder(RowKioskScheduleItemWithCapacityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultOnTimeColors = binding.singleSchedule.tvOnTime.getTextColors();
        }

        private void bind(int position) {
            GroupedScheduleItem groupedScheduleItem = groupedScheduleItems.get(position);
            ScheduleItem scheduleItem = groupedScheduleItem.getMainScheduleItem();

            // Groups with no main schedule item are hidden and not clickable.
            if (scheduleItem == null) {
                binding.getRoot().setVisibility(View.GONE);
                binding.getRoot().setOnClickListener(null);
                return;
            }
            // Holders are recycled, so a row hidden for an earlier empty group must be made
            // visible again.
            binding.getRoot().setVisibility(View.VISIBLE);

            int primaryColor = AppUtils.getColor(scheduleItem.getRouteColor());
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.visbycf_heavy);
            binding.llRouteInfo.llTop.setBackgroundColor(primaryColor);
            binding.llRouteInfo.tvTimeOrigin.setTextColor(primaryColor);
            binding.llRouteInfo.tvTimeDestination.setTextColor(primaryColor);
            binding.llRouteInfo.tvTimeDuration.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            binding.llRouteInfo.ivClock.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

            binding.llRouteInfo.tvDestination.setText(scheduleItem.getHeadsign().toUpperCase());
            // The origin is always the kiosk's configured name rather than anything from the
            // schedule item.
            binding.llRouteInfo.tvOrigin.setText(app.getDsConfig().getKioskName().toUpperCase());

            binding.llRouteInfo.tvTimeDestination.setText(scheduleItem.getHeadsign().toUpperCase());
            binding.llRouteInfo.tvTimeOrigin.setText(app.getDsConfig().getKioskName().toUpperCase());
            binding.llRouteInfo.tvTimeDuration.setText(tripTime==null?"N/A" :tripTime+" mins");

            // The nested list is hidden when the group has no next departures, and its adapter is
            // rebuilt on each bind with the current availability.
            binding.llNextDepartures.getRoot().setVisibility(groupedScheduleItem.getNextDepartureItems() != null ? View.VISIBLE : View.GONE);
            if (groupedScheduleItem.getNextDepartureItems() != null)
                binding.llNextDepartures.rvNextDepartures.setAdapter(new KioskScheduledDepartureAdapter(activity, groupedScheduleItem.getNextDepartureItems(),ticketAvailability));


            // Single schedule data
            String time = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);
            binding.singleSchedule.tvTime.setText(time);

            binding.llCapacity.llCapacityCargo.tvCount.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            // Both capacity cells share one layout, so their titles and the route-coloured count
            // backgrounds are set here.
            binding.llCapacity.llCapacityPax.tvTitle.setText(app.getResources().getString(R.string.passengers));
            binding.llCapacity.llCapacityPax.tvCount.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            binding.llCapacity.llCapacityCargo.tvTitle.setText(app.getResources().getString(R.string.meters));
            configureAvailability(scheduleItem);
            configureVessel(scheduleItem);

            // Runs after the default duration text was set and replaces it with the trip's stored
            // length, or an empty string if the trip id has none.
            configureTripTime(scheduleItem);

            // Captures this row's item, so a recycled row's listener is replaced on each bind.
            binding.getRoot().setOnClickListener(v -> {
                fragment.redirectToTripOverview(scheduleItem, isToday);
            });
            binding.singleSchedule.ivStrike.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            // Off-day and cancelled trips skip live timing; the live branch below runs only for
            // today's running trips.
            if (!isToday) {
                configureRowScheduled(scheduleItem);
            } else if (scheduleItem.isTripCancelled()) {
                configureRowScheduled(scheduleItem);
            } else {
                Date lastUpdated = app.getSessionManager().getLastUpdatedTripTime();
                String currentTime = DateUtils.getDateString(lastUpdated, "HH:mm:ss", true);
                String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);

                // Minutes from the last-updated time to the scheduled arrival; a value over 60
                // falls back to the scheduled layout.
                int minutesBetween = DateUtils.getDifferenceInMinutes(currentTime, scheduleItem.getArrivalTime());
                int maxMinutesBetween = minutesBetween;

                // A positive max departure timestamp extends the window, and the larger of the two
                // gaps is used for the countdown text.
                if (scheduleItem.getMaxDeparture() > 0) {
                    int minutesBetweenMaxDeparture = DateUtils.getDifferenceInMinutes(currentTime, DateUtils.getDateString(DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture()), "HH:mm:ss", true));
                    maxMinutesBetween = Math.max(minutesBetween, minutesBetweenMaxDeparture);
                }

                if (minutesBetween > 60) {
                    configureRowScheduled(scheduleItem);
                } else {
                    binding.singleSchedule.tvDash.setVisibility(View.VISIBLE);
                    binding.singleSchedule.tvTimeRemaining.setVisibility(View.VISIBLE);
                    binding.singleSchedule.tvTime.setVisibility(View.VISIBLE);
                    binding.singleSchedule.tvTime.setText(scheduledTime);
                    // A departed trip shows its actual max departure clock time instead of the
                    // scheduled one.
                    if (scheduleItem.isDeparted(lastUpdated)) {
                        scheduledTime = DateUtils.getDateString(DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture()), "h:mm a", true);
                        binding.singleSchedule.tvTime.setText(scheduledTime);
                        binding.singleSchedule.tvDelayTime.setVisibility(View.GONE);
                        binding.singleSchedule.tvOnTime.setText(app.getText(R.string.Departed));
                        binding.singleSchedule.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.color_red_departed));
                        // The absolute gap is used and floored at 1, so a departure just now reads
                        // as 1 minute rather than 0.
                        binding.singleSchedule.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, Math.max(1, Math.abs(maxMinutesBetween)), false, true, typeface, 1.1f));
                    } else {
                        if (!scheduleItem.isTripDelayed()) {
                            binding.singleSchedule.tvDelayTime.setVisibility(View.GONE);
                            binding.singleSchedule.tvOnTime.setText(app.getText(R.string.On_Time));
                            binding.singleSchedule.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                            // Counts of zero or below are shown as 1 minute, so an imminent
                            // on-time trip never reads 0.
                            binding.singleSchedule.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, maxMinutesBetween > 0 ? maxMinutesBetween : 1L, true, false, typeface, 1.1f));
                        } else {
                            binding.singleSchedule.tvDelayTime.setVisibility(View.VISIBLE);
                            // The delay divided by 60 is shown as minutes, so a delay of 300
                            // displays as (+5 min).
                            int delayMinutes = (int) Math.ceil(scheduleItem.getDelay() / 60);
                            binding.singleSchedule.tvDelayTime.setText("(+" + delayMinutes + " min)");
                            binding.singleSchedule.tvOnTime.setText(app.getText(R.string.Delayed));
                            binding.singleSchedule.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                            // Unlike the other two states, the delayed countdown passes
                            // maxMinutesBetween with no floor.
                            binding.singleSchedule.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, maxMinutesBetween, false, false, typeface, 1.1f));
                        }
                    }
                }
            }
        }

        /**
         * A missing count shows N/A and a negative one is clamped to 0, so a passenger value of -3
         * displays 0.
         */
        private void configureAvailability(ScheduleItem scheduleItem) {
            Integer passengerCapacity = CapacityUtils.fetchCapacity(ticketAvailability, scheduleItem, VacancyType.PASSENGER);
            Integer cargoCapacity = CapacityUtils.fetchCapacity(ticketAvailability, scheduleItem, VacancyType.CARGO);
            binding.llCapacity.llCapacityPax.tvCount.setText(passengerCapacity==null?"N/A":String.valueOf(Math.max(passengerCapacity, 0)));
            binding.llCapacity.llCapacityCargo.tvCount.setText(cargoCapacity==null?"N/A":String.valueOf(Math.max(cargoCapacity, 0)));
        }

        private void configureTripTime(ScheduleItem item) {
            // The lookup table is keyed by trip id, and a trip with no entry leaves the duration
            // blank.
            binding.llRouteInfo.tvTimeDuration.setText(tripLength.containsKey(item.getTripId()) ? tripLength.get(item.getTripId()) + " mins" : "");
        }

        private void configureVessel(ScheduleItem scheduleItem) {
            VesselType type = CapacityUtils.fetchVesselType(ticketAvailability, scheduleItem);
            // No vessel data for the trip shows N/A instead of a title.
            binding.singleSchedule.tvVesselType.setText(type==null?"N/A":type.getTitle());
        }
        /**
         * Also resets the delay label and the status colour left over from a recycled live row.
         */
        private void configureRowScheduled(ScheduleItem scheduleItem) {
            binding.singleSchedule.tvDelayTime.setVisibility(View.GONE);
            binding.singleSchedule.tvOnTime.setText(scheduleItem.isTripCancelled() && isToday ? R.string.cancelled :  R.string.Scheduled);
            binding.singleSchedule.tvOnTime.setTextColor(defaultOnTimeColors);
            String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);
            // Expects a space between the clock time and the AM/PM marker: 9:05 AM splits into
            // 9:05, coloured blue and enlarged 1.1 times over its four characters, and a separate
            // AM suffix.
            String timeText = scheduledTime.split(" ")[0];
            String amPmText = " " + scheduledTime.split(" ")[1];
            SpannableString spannableString = new SpannableString(timeText + amPmText);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0, timeText.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, timeText.length(), 0);
            binding.singleSchedule.tvTimeRemaining.setText(spannableString);
            binding.singleSchedule.tvDash.setVisibility(View.VISIBLE);
            // A cancelled trip today shows the plain time with a red cancelled label; all other
            // scheduled rows show the styled time instead.
            binding.singleSchedule.tvTime.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.singleSchedule.tvTimeRemaining.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.GONE : View.VISIBLE);
            if (scheduleItem.isTripCancelled() && isToday) {
                binding.singleSchedule.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.color_red_departed));
                binding.singleSchedule.tvTime.setText(scheduledTime);
            }
        }
    }
}
