/*
 * Shows Mapbox geocoding results as RecyclerView rows and reports a tapped row to the hosting
 * screen. Rows and clicks read the same list the adapter was given. The holder splits a result's
 * place name into a title and an address line. The click listener wraps the result in a
 * SearchLocationModel and passes it to SelectLocationActivity.selectLocation.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.SelectLocationActivity;
import co.tallato.nycf.databinding.RowAutoCompleteBinding;
import co.tallato.nycf.model.SearchLocationModel;

import com.google.common.base.Joiner;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutoCompleteMapboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<CarmenFeature> listAddress;

    public AutoCompleteMapboxAdapter(Activity activity, List<CarmenFeature> listAddress) {
        this.activity = activity;
        this.listAddress = listAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_auto_complete, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(position);
        }

        // The listener is set again on every bind, replacing the one from the row's earlier use. A
        // tap does nothing unless the hosting activity is a SelectLocationActivity.
        viewHolder.itemView.setOnClickListener(view -> {
            SearchLocationModel searchLocationModel = new SearchLocationModel(listAddress.get(position));
            if (activity instanceof SelectLocationActivity) {
                ((SelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAutoCompleteBinding binding;

        private MyViewHolder(RowAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            CarmenFeature carmenFeature = listAddress.get(position);
            // The ArrayList copy is needed because the list from Arrays.asList has a fixed size,
            // and the remove below would throw UnsupportedOperationException.
            List<String> items = new ArrayList<String>(Arrays.asList(carmenFeature.placeName().split(",")));

            // First part of the place name is the title, the rest is the address line
            binding.tvName.setText(items.get(0));
            // Example: the place name "A,B,C" gives the title "A" and, after the rest is joined,
            // the address "B, C". A name with no comma leaves the list empty here, so the address
            // becomes an empty string.
            items.remove(0);


            String secondaryString = Joiner.on(", ").join(items);
            binding.tvAddress.setText(secondaryString);
        }
    }
}
