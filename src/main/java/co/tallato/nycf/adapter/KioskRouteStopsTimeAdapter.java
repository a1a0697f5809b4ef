/*
 * Acts as the outer list of a schedule grid, where each row is one inner list of TripScheduleItem
 * cells. Each row displays its cells with a nested KioskRouteStopsTitleAdapter set on the row's
 * rvSchedules. The header and scheduleItem given here are passed unchanged to every nested
 * adapter. The nested adapter uses them to decide whether cells show stop names, departing and
 * arriving labels, or times, and which trip's cells to highlight.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskRouteTimeTripBinding;
import co.tallato.nycf.extras.DSRouteHeader;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;

import java.util.List;

public class KioskRouteStopsTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Each element holds one row's cells, so getItemCount counts rows, not individual cells.
     */
    private List<List<TripScheduleItem>> items;
    private DSRouteHeader header;
    private ScheduleItem scheduleItem;


    public KioskRouteStopsTimeAdapter(Activity activity, List<List<TripScheduleItem>> items, DSRouteHeader header, ScheduleItem scheduleItem) {
        this.activity = activity;
        this.items = items;
        this.header = header;
        this.scheduleItem = scheduleItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskRouteTimeTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_kiosk_route_time_trip, parent, false);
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
        private RowKioskRouteTimeTripBinding binding;

        private MyViewHolder(RowKioskRouteTimeTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            List<TripScheduleItem> item = items.get(position);
            // A new nested adapter is created on every bind, including when a recycled holder is
            // rebound. It replaces whatever adapter rvSchedules had before.
            KioskRouteStopsTitleAdapter adapter = new KioskRouteStopsTitleAdapter(activity, item, header, scheduleItem);
            binding.rvSchedules.setAdapter(adapter);
        }
    }
}
