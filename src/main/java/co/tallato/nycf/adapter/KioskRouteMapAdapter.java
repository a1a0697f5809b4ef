/*
 * Shows routes as tappable name labels and keeps at most one of them marked selected. Tapping an
 * unselected label clears the flag on every route, marks the tapped one, passes it to the
 * fragment's setRoute and redraws all rows. The selected flags live on the DSRoute objects in the
 * list the caller passed in, and the adapter changes them in place. A selected row gets
 * primaryColor text on the fill variant of the rounded drawable; other rows get white text on the
 * plain variant.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskServiceBinding;
import co.tallato.nycf.fragment.DSRouteFragment;
import co.tallato.nycf.model.kiosk.DSRoute;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class KioskRouteMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<DSRoute> routes;
    /**
     * Hex color string that Color.parseColor reads whenever a selected row is bound, so it must be
     * in a format parseColor accepts.
     */
    private String primaryColor;
    private DSRouteFragment fragment;

    public KioskRouteMapAdapter(Activity activity, List<DSRoute> routes, String primaryColor, DSRouteFragment fragment) {
        this.activity = activity;
        this.routes = routes;
        this.primaryColor = primaryColor;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_kiosk_service, parent, false);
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
        return routes != null ? routes.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskServiceBinding binding;

        private MyViewHolder(RowKioskServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is attached once per holder and reads the position only when tapped, so
            // a recycled holder acts on the row it currently shows.
            binding.tvName.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                // RecyclerView reports NO_POSITION while the holder's row is being removed or the
                // data has just changed, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DSRoute route = routes.get(position);

                // Tapping the route that is already selected returns early, so the fragment is not
                // handed the same route again and no redraw happens.
                if (route.isSelected()) {
                    return;
                }

                // Clearing every flag before setting the tapped one leaves exactly one route
                // selected.
                routes.forEach(route1 -> route1.setSelected(false));
                route.setSelected(true);
                fragment.setRoute(route);
                // A full refresh is needed because the previously selected row can be anywhere in
                // the list and must lose its highlight too.
                notifyDataSetChanged();
            });
        }

        private void bind(int position) {
            DSRoute route = routes.get(position);
            binding.tvName.setText(route.getName());

            if (route.isSelected()) {
                binding.tvName.setTextColor(Color.parseColor(primaryColor));
                binding.tvName.setBackgroundDrawable(AppUtils.getRoundedCornersSize50FillImage(activity, "#ffffff"));
            } else {
                binding.tvName.setTextColor(Color.parseColor("#ffffff"));
                binding.tvName.setBackgroundDrawable(AppUtils.getRoundedCornersSize50Image(activity, "#ffffff"));
            }
        }
    }
}
