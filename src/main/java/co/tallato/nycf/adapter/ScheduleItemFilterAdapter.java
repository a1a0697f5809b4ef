/*
 * Shows route filters as toggleable pills and reports the chosen routes to the schedule screen.
 * Each tap flips one filter's selected flag in the shared list and redraws that row. It then
 * passes ScheduleActivity.applyFilter the ids of every filter now selected, in list order. bind
 * draws a selected filter filled with its route color and white text, and an unselected one
 * outlined with route-colored text.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.ScheduleActivity;
import co.tallato.nycf.databinding.RowScheduleItemFilterBinding;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.utils.AppUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class ScheduleItemFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    /**
     * Selection state lives on these objects, so the caller's list reflects toggles made here.
     */
    private List<RouteFilter> routeFilterList;

    public ScheduleItemFilterAdapter(Activity activity, List<RouteFilter> routeFilterList){
        this.activity = activity;
        this.routeFilterList = routeFilterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowScheduleItemFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_schedule_item_filter, parent, false);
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
        return routeFilterList != null ? routeFilterList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowScheduleItemFilterBinding binding;

        private MyViewHolder(RowScheduleItemFilterBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            binding.tvName.setOnClickListener(v -> {
                // Read at click time, since the listener is attached once per holder. A row being
                // removed or relaid out has NO_POSITION and ignores the tap.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;

                routeFilterList.get(pos).setSelected(!routeFilterList.get(pos).isSelected());

                // Redraws only the toggled row; the others keep their current look.
                notifyItemChanged(pos);

                if(activity instanceof ScheduleActivity){

                    // Guava's filter and transform return lazy views, and newArrayList copies them
                    // into a fresh list. With nothing selected, the list passed on is empty, not
                    // null.
                    ArrayList<String> selectedRouteIds = Lists.newArrayList(Collections2.transform(Collections2.filter(routeFilterList, rf -> rf.isSelected()), rf -> rf.getId()));
                    ((ScheduleActivity) activity).applyFilter(selectedRouteIds);
                }
            });
        }

        private void bind(int position){
            RouteFilter routeFilter = routeFilterList.get(position);
            binding.tvName.setText(routeFilter.getRouteLongName());

            // Selected pills use white text on a filled rounded background in the route color.
            if(routeFilter.isSelected()){
                binding.tvName.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.tvName.setBackgroundDrawable(AppUtils.getRoundedCornersSize50FillImage(activity, routeFilter.getRouteColor()));

            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so route colors must be in a form it accepts, such as #RRGGBB.
                binding.tvName.setTextColor(Color.parseColor(routeFilter.getRouteColor()));
                binding.tvName.setBackgroundDrawable(AppUtils.getRoundedCornersSize50Image(activity, routeFilter.getRouteColor()));
            }
        }
    }

}
