/*
 * Renders the cells of one schedule-grid row, styled according to the header mode it was given.
 * STOP_NAME shows stop names in black on light grey. DIRECTION shows a departing label on the
 * route color, or an arriving label on black for the last cell. Any other mode shows each cell's
 * arrival time and highlights cells whose trip id matches scheduleItem, while the other cells
 * alternate between white and a faint route-color stripe.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskRouteTitleBinding;
import co.tallato.nycf.extras.DSRouteHeader;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class KioskRouteStopsTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<TripScheduleItem> items;
    private DSRouteHeader header;
    /**
     * Supplies the route color used for the header and highlights, and the trip id that decides
     * which time cells are highlighted.
     */
    private ScheduleItem scheduleItem;

    public KioskRouteStopsTitleAdapter(Activity activity, List<TripScheduleItem> items, DSRouteHeader header, ScheduleItem scheduleItem) {
        this.activity = activity;
        this.items = items;
        this.header = header;
        this.scheduleItem = scheduleItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskRouteTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_kiosk_route_title, parent, false);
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
        return items != null ? items.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskRouteTitleBinding binding;

        private MyViewHolder(RowKioskRouteTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // The header is compared by identity. A null header or any other value falls through
            // to the time layout.
            if (header == DSRouteHeader.STOP_NAME) {
                configureStops(position);
            } else if (header == DSRouteHeader.DIRECTION) {
                configureHeader(position);
            } else {
                configureTime(position);
            }
        }

        private void configureStops(int position) {
            TripScheduleItem item = items.get(position);
            binding.tvName.setText(item.getName());
            binding.tvName.setTextColor(AppUtils.getColor("#000000"));
            binding.getRoot().setBackgroundColor(AppUtils.getColor("#F5F5F5"));
        }

        private void configureHeader(int position) {
            // The flag is true only for the last cell. With four items, positions 0 to 2 read
            // departing on the route color and position 3 reads arriving on black.
            boolean flag = position >= items.size() - 1;

            binding.tvName.setText(flag ? activity.getString(R.string.arriving) : activity.getResources().getString(R.string.departing));
            binding.tvName.setTextColor(AppUtils.getColor("#ffffff"));
            binding.getRoot().setBackgroundColor(AppUtils.getColor(flag ? "#000000" : scheduleItem.getRouteColor()));
        }

        private void configureTime(int position) {
            TripScheduleItem item = items.get(position);

            // Converts the time from the "HH:mm:ss" pattern to "h:mm a". Under those patterns,
            // "14:05:00" becomes "2:05 PM".
            String time = DateUtils.getDateString(item.getArrivalTime(), "HH:mm:ss","h:mm a", false);
            binding.tvName.setText(time);
            // Trip ids are matched ignoring case. Cells of the matching trip get white text to
            // stand out on the route-color background, and all other cells get black text.
            binding.tvName.setTextColor(AppUtils.getColor(item.getTripId().compareToIgnoreCase(scheduleItem.getTripId()) == 0? "#ffffff" : "#000000"));
            // The matching trip takes the full route color. Other cells alternate: even positions
            // are white, and odd positions prepend "22" as an alpha byte, which gives a faint tint
            // when the route color is six hex digits. For example, positions 0 and 2 are white and
            // position 1 is tinted.
            binding.getRoot().setBackgroundColor(AppUtils.getColor(
                    item.getTripId().compareToIgnoreCase(scheduleItem.getTripId()) == 0 ?
                            scheduleItem.getRouteColor() :
                            position % 2 == 0 ?
                                    "#ffffff" :
                                    "#22" + scheduleItem.getRouteColor()
                    ));
        }
    }
}
