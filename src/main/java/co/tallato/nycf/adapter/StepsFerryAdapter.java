/*
 * Lists the stops of a ferry trip as rows, each with the stop name, a line segment and a filled
 * circle. The single colour given to the constructor is used for the segment and the circle on
 * every row.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowStepsFerryBinding;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class StepsFerryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Stop> stopsList;
    private Activity activity;
    /**
     * Colour string passed to AppUtils both as a background colour and for the circle drawable;
     * every row uses the same value.
     */
    private String color;

    public StepsFerryAdapter(Activity activity, List<Stop> stopsList, String color) {
        this.activity = activity;
        this.stopsList = stopsList;
        this.color = color;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowStepsFerryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_steps_ferry, parent, false);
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
        // A null list shows no rows.
        return stopsList != null ? stopsList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowStepsFerryBinding binding;

        private MyViewHolder(@NonNull RowStepsFerryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The name comes straight from the stop at this position; only the colour is shared across
         * rows.
         */
        private void bind(int position) {
            binding.tvFerryTitle.setText(stopsList.get(position).getStopName());
            // The line and circle are set on every bind so recycled rows never keep a different
            // colour.
            binding.llLine.setBackgroundColor(AppUtils.getColor(color));
            binding.ivCircle.setImageDrawable(AppUtils.getCircleFillImage(color));
        }
    }
}
