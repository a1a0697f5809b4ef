/*
 * Shows one card per scheduled departure, with the 12-hour departure time, remaining passenger and
 * cargo capacity, and vessel type. CapacityUtils looks up the capacities and vessel type in the
 * ticket availability given at construction. Both capacity badges are tinted with the departure's
 * route color. A value CapacityUtils cannot provide shows as "N/A", and a negative capacity shows
 * as 0.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.TicketAvailabilityQuery;
import co.tallato.nycf.databinding.LayoutKioskScheduledDepartureBinding;
import co.tallato.nycf.extras.VacancyType;
import co.tallato.nycf.extras.VesselType;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.CapacityUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.gson.Gson;

import java.util.List;

public class KioskScheduledDepartureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<ScheduleItem> scheduleItems;
    /**
     * A single availability result that every row consults; the adapter never reloads it itself.
     */
    private TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability;

    public KioskScheduledDepartureAdapter(Activity activity, List<ScheduleItem> scheduleItems, TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability) {
        this.activity = activity;
        this.scheduleItems = scheduleItems;
        this.ticketAvailability = ticketAvailability;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutKioskScheduledDepartureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_kiosk_scheduled_departure, parent, false);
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
        return scheduleItems != null ? scheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private LayoutKioskScheduledDepartureBinding binding;

        private MyViewHolder(LayoutKioskScheduledDepartureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            ScheduleItem item = scheduleItems.get(position);

            int color = AppUtils.getColor(item.getRouteColor());
            // The raw arrival time set here is replaced further down by its 12-hour form.
            binding.tvTime.setText(item.getArrivalTime());
            // This placeholder is always overwritten by configureVessel, which runs later in the
            // same bind.
            binding.tvVesselType.setText(activity.getText(R.string.cargo_passengers));
            binding.llCapacityCargo.tvTitle.setText(activity.getResources().getString(R.string.meters));
            binding.llCapacityPax.tvTitle.setText(activity.getResources().getString(R.string.passengers));

            // Both count badges take the route color as their tint, so each card carries its
            // route's color.
            binding.llCapacityCargo.tvCount.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.llCapacityPax.tvCount.setBackgroundTintList(ColorStateList.valueOf(color));

            String time_12_hr = DateUtils.getDateString(item.getArrivalTime(), "HH:mm:ss","h:mm a", false);
            binding.tvTime.setText(time_12_hr);

            // Availability is filled before the vessel type. The vessel step must run last so that
            // its text replaces the vessel-type placeholder.
            configureAvailability(item);
            configureVessel(item);
        }

        private void configureAvailability(ScheduleItem scheduleItem) {
            // A null result means no capacity was found for that vacancy type, which is shown as
            // "N/A" rather than a number.
            Integer capacityPax = CapacityUtils.fetchCapacity(ticketAvailability, scheduleItem, VacancyType.PASSENGER);
            Integer capacityCargo = CapacityUtils.fetchCapacity(ticketAvailability, scheduleItem, VacancyType.CARGO);
            // Serializes the whole schedule item to the debug log on every bind.
            Log.d("nycfDebug", "schedule item is "+ new Gson().toJson(scheduleItem));

            // Negative values are clamped to zero before display. For example, -3 shows "0", 12
            // shows "12" and null shows "N/A".
            String titlePax = capacityPax == null ? "N/A" : String.valueOf(Math.max(capacityPax, 0));
            String titleCargo = capacityCargo == null ? "N/A" : String.valueOf(Math.max(capacityCargo, 0));

            binding.llCapacityPax.tvCount.setText(titlePax);
            binding.llCapacityCargo.tvCount.setText(titleCargo);
        }

        private void configureVessel(ScheduleItem scheduleItem) {
            VesselType vesselType = CapacityUtils.fetchVesselType(ticketAvailability, scheduleItem);
            // When no vessel type is found, "N/A" is shown instead of its title.
            String status = vesselType == null ? "N/A" : vesselType.getTitle();
            binding.tvVesselType.setText(status);
        }
    }
}
