/*
 * Lists ferry stops that match a search as RecyclerView rows, marks favorite stops differently,
 * and hands a tapped stop to the hosting screen. Binding reads the stop's name and favorite flag
 * from the list given to the constructor. The click listener builds a SearchLocationModel from the
 * app's FerryApp instance and the tapped stop. It then passes that model to
 * SelectLocationActivity.selectLocation.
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
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.SearchLocationModel;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;

import java.util.List;

public class AutoCompleteStopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StopWithRouteColor> listAddress;

    public AutoCompleteStopsAdapter(Activity activity, List<StopWithRouteColor> listAddress) {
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

        // The listener is replaced on each bind, so a recycled row's click uses its current
        // position. Taps are ignored unless the activity is a SelectLocationActivity.
        viewHolder.itemView.setOnClickListener(view -> {
            // The application object is cast to FerryApp, so this throws ClassCastException if the
            // app's Application class is any other type.
            SearchLocationModel searchLocationModel = new SearchLocationModel(((FerryApp)(activity.getApplication())), listAddress.get(position));
            if (activity instanceof SelectLocationActivity) {
                ((SelectLocationActivity) activity).selectLocation(searchLocationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listAddress != null ? listAddress.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAutoCompleteBinding binding;

        private MyViewHolder(RowAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            StopWithRouteColor carmenFeature = listAddress.get(position);

            binding.tvName.setText(carmenFeature.getName());

            // A favorite gets a yellow star on a purple circle and the favorite label. Any other
            // stop gets the ferry icon on a dark gray circle and the ferry stop label. Both
            // branches set the label, the icon and the background, so a recycled row never keeps
            // the look of the stop it showed before.
            if (carmenFeature.getFavorite()) {
                binding.tvAddress.setText(activity.getResources().getString(R.string.favorite));
                binding.ivLocation.setImageResource(R.drawable.ic_star_yellow_24dp);
                binding.ivLocation.setBackgroundResource(R.drawable.circle_purple_fill);
            } else {
                binding.ivLocation.setImageResource(R.drawable.ic_ferry_boat);
                binding.tvAddress.setText(activity.getResources().getString(R.string.ferry_stop));
                binding.ivLocation.setBackgroundResource(R.drawable.circle_dark_gray_fill);
            }
        }
    }
}
