/*
 * Lists routes on the kiosk. Each row shows the route id, a sentence with the route long name
 * between two string resources, and a header coloured with the route colour. A tap hands the route
 * to DSRouteListFragment.redirectToTripOverview with a second argument of true.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskRouteItemBinding;
import co.tallato.nycf.fragment.DSRouteListFragment;
import co.tallato.nycf.model.gtfs.Route;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class KioskRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Route> items;
    private Activity activity;
    private DSRouteListFragment fragment;

    public KioskRouteAdapter(Activity activity, List<Route> items, DSRouteListFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskRouteItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_kiosk_route_item,
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null route list yields zero rows.
        return items != null ? items.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskRouteItemBinding binding;

        private MyViewHolder(RowKioskRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            Route route = items.get(position);

            // Set on every bind so the captured route follows recycling. The second argument is
            // always true here.
            binding.getRoot().setOnClickListener(view -> fragment.redirectToTripOverview(route, true));

            binding.tvRouteId.setText(route.getRouteId());
            // The three parts are joined with single spaces: the "view" string, the route long
            // name, then the "route_schedule" string.
            binding.tvRouteName.setText(String.format("%s %s %s",
                    activity.getText(R.string.view), route.getRouteLongName(), activity.getText(R.string.route_schedule)));
            // The route's colour value is converted by AppUtils.getColor into the header's
            // background colour.
            binding.llHeadSign.setBackgroundColor(AppUtils.getColor(route.getRouteColor()));
        }
    }
}
