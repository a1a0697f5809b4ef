/*
 * Binds upcoming trips for a kiosk-style schedule. Each row shows either a large clock time or a
 * countdown with a tinted feed icon. Times are compared against the session's last trip update, as
 * in the standard schedule rows, but the row switches between the tvTime and clUpcoming layouts
 * instead of changing a status label. Taps go to the hosting fragment when it is a
 * DSScheduleV2Fragment or DSOtherServicesFragment. isToday is fixed true in this class, so the
 * today rules apply to every row.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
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
import co.tallato.nycf.databinding.RowKioskScheduleUpcomingBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.fragment.DSOtherServicesFragment;
import co.tallato.nycf.fragment.DSScheduleV2Fragment;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class ScheduleItemKioskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private Fragment fragment;

    private List<ScheduleItem> scheduleItems;
    private ScheduleItem mainScheduleItem;

    /**
     * Never reassigned in this class, so cancelled trips get the strike-through and non-cancelled
     * trips get the live timing rules.
     */
    private boolean isToday = true;


    public ScheduleItemKioskAdapter(Activity activity, List<ScheduleItem> scheduleItems, Fragment fragment, ScheduleItem mainScheduleItem){
        this.activity = activity;
        // The activity's application must be a FerryApp, since it is cast to one.
        this.app = (FerryApp)activity.getApplication();
        this.scheduleItems = scheduleItems;
        this.fragment = fragment;
        this.mainScheduleItem = mainScheduleItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskScheduleUpcomingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_kiosk_schedule_upcoming, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return scheduleItems != null ? scheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowKioskScheduleUpcomingBinding binding;

        private MyViewHolder(RowKioskScheduleUpcomingBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position){
            ScheduleItem scheduleItem = scheduleItems.get(position);

            // Attached on every bind, so the lambda captures this position's item and a recycled
            // row gets a fresh listener. A host fragment of any other type ignores the tap.
            binding.getRoot().setOnClickListener(v -> {
                if(fragment instanceof DSScheduleV2Fragment){
                    ((DSScheduleV2Fragment) fragment).redirectToTripOverview(scheduleItem, isToday);
                }
                if(fragment instanceof DSOtherServicesFragment){
                    ((DSOtherServicesFragment) fragment).redirectToTripOverview(scheduleItem, isToday);
                }
            });

            // A null entry stops here, after the listener is set, so none of the row's other views
            // are updated for it.
            if(scheduleItem == null){
                return;
            }

            binding.ivStrike.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            if(!isToday){
                configureRowScheduled(scheduleItem);
            } else {

                if(scheduleItem.isTripCancelled()){
                    configureRowScheduled(scheduleItem);

                } else {
                    // The session's last trip update time serves as "now" for all of this row's
                    // comparisons.
                    Date currentDate = app.getSessionManager().getLastUpdatedTripTime();
                    String source = DateUtils.getDateString(currentDate, "HH:mm:ss", app);
                    String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);
                    int minutesDifference = DateUtils.getDifferenceInMinutes(source, scheduleItem.getArrivalTime());

                    // Takes the larger of the arrival and latest-departure minute counts; for
                    // example, 5 and 8 gives 8. Without a positive getMaxDeparture(), the arrival
                    // count stands.
                    int selectedMinutes = minutesDifference;
                    if(scheduleItem.getMaxDeparture() > 0){
                        Date endDate = DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture());

                        source = DateUtils.getDateString(currentDate, "HH:mm:ss", app);
                        String destination = DateUtils.getDateString(endDate, "HH:mm:ss", app);
                        int minutesDifferenceMaxDeparture = DateUtils.getDifferenceInMinutes(source, destination);

                        if(minutesDifferenceMaxDeparture > selectedMinutes){
                            selectedMinutes = minutesDifferenceMaxDeparture;
                        }
                    }

                    // Only the arrival difference picks the layout. Over 60 minutes, e.g. 90,
                    // shows the clock time; 60 or fewer switches to the countdown block.
                    if(minutesDifference > 60){
                        configureRowScheduled(scheduleItem);
                    } else {
                        // The countdown block replaces the clock time, so tvTime is hidden here
                        // and shown again by configureRowScheduled.
                        binding.tvTime.setVisibility(View.GONE);

                        binding.clUpcoming.setVisibility(View.VISIBLE);

                        // The icon tint shows status: red once departed, the primary color on
                        // time, orange when delayed. Departed counts use the absolute value with a
                        // floor of 1, so -3 becomes 3 and 0 becomes 1.
                        if(scheduleItem.isDeparted(currentDate)){
                            binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, Math.max(1, Math.abs(selectedMinutes)), false, true));
                            binding.ivFeed.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_red_departed)));
                        } else {
                            if(!scheduleItem.isTripDelayed()){
                                // On time: a count of zero or below is shown as 1 minute.
                                binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, selectedMinutes > 0 ? selectedMinutes : 1, true, false));
                                binding.ivFeed.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorPrimary)));
                            } else {
                                // Delayed counts are passed as is, with no floor of 1.
                                binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, selectedMinutes, false, false));
                                binding.ivFeed.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.orange)));
                            }
                        }
                    }
                }
            }
        }

        /**
         * Shows the large clock time and hides the countdown block. This method sets no status
         * label and no bold font, and cancelled trips get the same clock-time text as any other
         * trip.
         */
        private void configureRowScheduled(ScheduleItem scheduleItem){
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.clUpcoming.setVisibility(View.GONE);

            String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);

            // Splits at the space, e.g. 7:05 PM into 7:05 and " PM", so only the digits are blue
            // and 1.4 times larger. The formatted time must contain a space, or index 1 is out of
            // range.
            String time = scheduledTime.split(" ")[0];
            String rest = " " + scheduledTime.split(" ")[1];
            SpannableString spannableString = new SpannableString(time+rest);

            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0,
                    time.length(), 0);
            spannableString.setSpan( new RelativeSizeSpan (1.4f), 0, time.length(), 0);

            binding.tvTime.setText(spannableString);
        }

    }

}
