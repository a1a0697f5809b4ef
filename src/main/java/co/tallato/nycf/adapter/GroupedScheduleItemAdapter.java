/*
 * Shows a schedule as a vertical run of day groups, each row holding a date heading above its own
 * nested list of trips. Each bind reads one GroupedScheduleItem and creates a fresh
 * ScheduleItemAdapter for the row's inner RecyclerView. That adapter receives the activity, that
 * day's items, whether the day is today and the group's position.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowGroupedScheduleItemsBinding;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class GroupedScheduleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<GroupedScheduleItem> groupedScheduleItems;
    private boolean isWhiteBG;

    private static final int ITEM_TYPE_DATE = 1;
    private static final int ITEM_TYPE_DATA = 2;

    private Typeface latoBold;

    public GroupedScheduleItemAdapter(Activity activity, List<GroupedScheduleItem> groupedScheduleItems) {
        this.activity = activity;
        this.groupedScheduleItems = groupedScheduleItems;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.isWhiteBG = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowGroupedScheduleItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_grouped_schedule_items, parent, false);

        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero groups instead of throwing.
        return groupedScheduleItems != null ? groupedScheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowGroupedScheduleItemsBinding binding;

        private MyViewHolder(RowGroupedScheduleItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int pos) {
            final GroupedScheduleItem groupedScheduleItem = groupedScheduleItems.get(pos);

            // Visibility is set on every bind, so a recycled row always shows its date heading.
            binding.tvDate.setVisibility(View.VISIBLE);
                // The pattern gives the short weekday name, then month, day and a two-digit year,
                // separated by slashes.
                String dateFormat = "E MM/dd/yy";

                String dateString = DateUtils.getDateString(groupedScheduleItem.getDate(), dateFormat, true);
                binding.tvDate.setText(dateString);

            // A new inner adapter replaces the earlier one on every bind, so a recycled row lists
            // only the current day's trips. The outer position goes along as its last argument.
            binding.rvScheduleItem.setAdapter(new ScheduleItemAdapter(activity, groupedScheduleItem.getScheduleItems(), groupedScheduleItem.isToday(), pos));

        }
    }
}
