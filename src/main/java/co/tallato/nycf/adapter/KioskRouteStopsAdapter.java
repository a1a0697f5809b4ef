/*
 * Lists the stops of one trip in order, showing each stop's name between a left and a right image.
 * The first row hides its left image and the last row hides its right one, so those images appear
 * only on sides that have a neighbouring stop.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskRouteStopBinding;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;

import java.util.List;

public class KioskRouteStopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<TripScheduleItem> items;

    public KioskRouteStopsAdapter(Activity activity, List<TripScheduleItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskRouteStopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_kiosk_route_stop, parent, false);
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
        private RowKioskRouteStopBinding binding;

        private MyViewHolder(RowKioskRouteStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            TripScheduleItem item = items.get(position);

            binding.tvName.setText(item.getName());
            // With three stops, row 0 hides ivLeft and row 2 hides ivRight, while row 1 shows
            // both. A single stop is both first and last, so it hides both images.
            binding.ivLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The last index is computed from the list's current size at each bind. Rows bound
            // before the list grew keep their old visibility until they are rebound.
            binding.ivRight.setVisibility(position == items.size() -1 ? View.GONE : View.VISIBLE);
        }
    }
}
