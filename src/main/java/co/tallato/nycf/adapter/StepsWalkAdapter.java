/*
 * Lists the walking steps of a Mapbox Directions route, one row per LegStep, showing the maneuver
 * instruction and the step distance turned into an imperial-units string by AppUtils. Rows come
 * straight from the list passed to the constructor, in the same order.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowStepsWalkBinding;
import co.tallato.nycf.utils.AppUtils;

import com.mapbox.api.directions.v5.models.LegStep;

import java.util.List;

public class StepsWalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   private List<LegStep> stepList;
   private Activity activity;

    public StepsWalkAdapter(Activity activity, List<LegStep> stepList) {
        this.activity = activity;
        this.stepList = stepList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowStepsWalkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_steps_walk, parent, false);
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
        return stepList != null ? stepList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowStepsWalkBinding binding;

        private MyViewHolder(@NonNull RowStepsWalkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Without a step list the row shows the arrival message and clears the distance,
            // returning before the list is indexed.
            if (stepList == null) {
                binding.tvWalkTitle.setText(R.string.you_have_arrived_at_your_destination);
                binding.tvWalkDistance.setText("");
                return;
            }
            LegStep legStep = stepList.get(position);
            // The instruction text is the human-readable maneuver sentence carried by the
            // Directions response.
            binding.tvWalkTitle.setText(legStep.maneuver().instruction());
            // LegStep distance is in metres, as the Directions API reports it; AppUtils formats it
            // for display.
            binding.tvWalkDistance.setText(AppUtils.getMetricToImperialString(legStep.distance()));
        }
    }
}
