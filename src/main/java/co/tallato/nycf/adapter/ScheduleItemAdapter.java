/*
 * Binds a list of schedule items to rows for one day's schedule. Each row shows the headsign, a
 * route-colored dot, and either a fixed clock time or a live status with a minute count. The
 * creating activity supplies the list and a today flag. When the flag is set, each row compares
 * the item's times against the session's last trip update time to choose a scheduled, on-time,
 * delayed, departed or cancelled look. A tap hands the item and the today flag back to
 * ScheduleActivity.redirectToTripOverview. Views are recycled, so bind and configureRowScheduled
 * set the visibility of the views each path relies on.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.ScheduleActivity;
import co.tallato.nycf.databinding.RowScheduleItemBinding;
import co.tallato.nycf.extras.CustomTypefaceSpan;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class ScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ScheduleItem> scheduleItemList;
    /**
     * When false, every row takes the clock-time layout, and no live status or strike-through is
     * drawn.
     */
    private boolean isToday;
    private boolean isWhiteBG;
    /**
     * Loaded once here and reused by every bind for the bold time span.
     */
    private Typeface latoBold;
    private FerryApp app;
    private int section;

    private final static int ITEM_TYPE_DATE = 1;
    private final static int ITEM_TYPE_DATA = 2;

    /**
     * The activity's application must be a FerryApp, since it is cast to one. The list is held by
     * reference, so later changes to it appear only after the adapter is notified.
     */
    public ScheduleItemAdapter(Activity activity, List<ScheduleItem> scheduleItemList, boolean isToday, int section){
        this.activity = activity;
        this.scheduleItemList = scheduleItemList;
        this.isToday = isToday;
        this.section = section;
        this.app = (FerryApp)activity.getApplication();
        this.latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        // Starts on white. Each bind sets it from the row position, so shading alternates by
        // position.
        isWhiteBG = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowScheduleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_schedule_item, parent, false);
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
        return scheduleItemList != null ? scheduleItemList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowScheduleItemBinding binding;

        private MyViewHolder(RowScheduleItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // Attached once per holder, so the position is read at click time. NO_POSITION means
            // the row is being removed or relaid out, and the tap is ignored.
            binding.clMain.setOnClickListener(v -> {
                if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ScheduleItem scheduleItem = scheduleItemList.get(getAdapterPosition());
                if(activity instanceof ScheduleActivity){
                    ((ScheduleActivity) activity).redirectToTripOverview(scheduleItem, isToday);
                }
            });
        }

        private void bind(int position){
            ScheduleItem scheduleItem = scheduleItemList.get(position);
            // Resets views a recycled row may have changed: the date header is hidden and the main
            // block shown.
            binding.tvDate.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
            isWhiteBG = position % 2 == 0;
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, isWhiteBG ? R.color.white : R.color.gray_mediun_light));
            binding.tvRouteName.setText(scheduleItem.getHeadsign());
            binding.ivArrow.setBackgroundDrawable(AppUtils.getCircleFillImage(scheduleItem.getRouteColor()));

            // The strike-through appears only for cancelled trips on today's schedule. Other days
            // show cancelled trips as plain scheduled rows.
            binding.ivStrike.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);

            if(!isToday){
                configureRowScheduled(scheduleItem);
            } else {

                if(scheduleItem.isTripCancelled()){
                    configureRowScheduled(scheduleItem);

                } else {
                    // The session's last trip update time is the reference "now" for every
                    // comparison in this row.
                    Date currentDate = app.getSessionManager().getLastUpdatedTripTime();
                    String source = DateUtils.getDateString(currentDate, "HH:mm:ss", true);
                    String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);
                    int minutesDifference = DateUtils.getDifferenceInMinutes(source, scheduleItem.getArrivalTime());


                    // Takes the larger of the minutes to arrival and the minutes to the latest
                    // departure. For example, arrival 5 away and latest departure 8 away gives 8.
                    // When getMaxDeparture() is 0 or less, the arrival figure stands.
                    int selectedMinutes = minutesDifference;
                    if(scheduleItem.getMaxDeparture() > 0){
                        Date endDate = DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture());

                        source = DateUtils.getDateString(currentDate, "HH:mm:ss", true);
                        String destination = DateUtils.getDateString(endDate, "HH:mm:ss", true);
                        int minutesDifferenceMaxDeparture = DateUtils.getDifferenceInMinutes(source, destination);

                        if(minutesDifferenceMaxDeparture > selectedMinutes){
                            selectedMinutes = minutesDifferenceMaxDeparture;
                        }
                    }

                    // The cutoff uses only the arrival difference. More than 60 minutes out, e.g.
                    // 75, falls back to the clock-time row; 60 or fewer shows the live status.
                    if(minutesDifference > 60){
                        configureRowScheduled(scheduleItem);
                    } else {


                        binding.tvDash.setVisibility(View.VISIBLE);
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTimeRemaining.setVisibility(View.VISIBLE);

                        binding.tvTime.setText(scheduledTime);
                        // Departed rows replace the shown time with the latest departure time and
                        // count the minutes since. The absolute value with a floor of 1 turns -4
                        // into 4 and 0 into 1.
                        if(scheduleItem.isDeparted(currentDate)){
                            String timeAtDeparture = DateUtils.getDateString(DateUtils.getDateFromTimestamp(scheduleItem.getMaxDeparture()), "h:mm a", true);
                            binding.tvTime.setText(timeAtDeparture);
                            binding.tvDelayTime.setVisibility(View.GONE);
                            binding.tvOnTime.setText(app.getText(R.string.Departed));
                            binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                            binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, Math.max(1, Math.abs(selectedMinutes)), false, true));
                        } else {
                            // On time: a count of zero or below is shown as 1 minute, so the row
                            // never reads zero or negative.
                            if(!scheduleItem.isTripDelayed()){
                                binding.tvDelayTime.setVisibility(View.GONE);
                                binding.tvOnTime.setText(app.getText(R.string.On_Time));
                                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, selectedMinutes > 0 ? selectedMinutes : 1, true, false));
                            } else {
                                binding.tvDelayTime.setVisibility(View.VISIBLE);
                                // The delay is shown in minutes for the label; for example, a
                                // getDelay() of 120 shows (+2 min).
                                int delayTimeInMinutes = (int) Math.ceil(scheduleItem.getDelay()/60);
                                binding.tvDelayTime.setText("(+" + delayTimeInMinutes + " min)");
                                binding.tvOnTime.setText(app.getText(R.string.Delayed));
                                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.orange));

                                // Unlike the departed and on-time branches, this count is passed
                                // as is, with no floor of 1.
                                binding.tvTimeRemaining.setText(AppUtils.getSpannableStringTimeFromMinutes(activity, selectedMinutes, false, false));
                            }
                        }
                    }
                }
            }
        }

        /**
         * Clock-time look, used for other days, cancelled trips and trips more than an hour out. A
         * cancelled trip today gets a red cancelled label, the time in tvTime and no large time.
         * Any other item gets a black Scheduled label with the large time in tvTimeRemaining.
         */
        private void configureRowScheduled(ScheduleItem scheduleItem){
            binding.tvDelayTime.setVisibility(View.GONE);
            binding.tvOnTime.setText(scheduleItem.isTripCancelled() && isToday ? app.getText(R.string.cancelled) : app.getText(R.string.Scheduled));
            binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.black));

            String scheduledTime = DateUtils.getDateString(scheduleItem.getArrivalTime(), "HH:mm:ss", "h:mm a", false);

            // Splits the h:mm a text at its space, e.g. 7:05 PM into 7:05 and " PM". The formatted
            // string must contain a space, or index 1 is out of range.
            String time = scheduledTime.split(" ")[0];
            String rest = " " + scheduledTime.split(" ")[1];
            SpannableString spannableString = new SpannableString(time+rest);

            // Only the digits are styled: blue, 1.4 times larger and bold. The AM/PM part keeps
            // the view's own style.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), 0,
                    time.length(), 0);
            spannableString.setSpan( new RelativeSizeSpan (1.4f), 0, time.length(), 0);

            CustomTypefaceSpan boldFont = new CustomTypefaceSpan("", latoBold);
            spannableString.setSpan(boldFont, 0, time.length(), 0);

            binding.tvTimeRemaining.setText(spannableString);

            // The dash and the small time show only for a cancelled trip today, matching the
            // strike-through set in bind.
            binding.tvDash.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTime.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.VISIBLE : View.GONE);
            binding.tvTimeRemaining.setVisibility(scheduleItem.isTripCancelled() && isToday ? View.GONE : View.VISIBLE);

            if(scheduleItem.isTripCancelled() && isToday){
                binding.tvOnTime.setTextColor(ContextCompat.getColor(activity, R.color.color_red_departed));
                binding.tvTime.setText(scheduledTime);
            }
        }
    }

}
