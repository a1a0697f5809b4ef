/*
 * Shows external service providers as icons in a kiosk list. Each icon is loaded from its URL with
 * Picasso, and tapping a row passes that provider to DSOtherServicesFragment.setActive.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowKioskProviderOptionBinding;
import co.tallato.nycf.fragment.DSOtherServicesFragment;
import co.tallato.nycf.model.ExternalProvider;

import com.squareup.picasso.Picasso;

import java.util.List;

public class KioskExternalProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExternalProvider> providers;
    private Activity activity;
    /**
     * Typed as the concrete fragment so row taps can call setActive directly.
     */
    private DSOtherServicesFragment fragment;

    public KioskExternalProviderAdapter(Activity activity, DSOtherServicesFragment fragment, List<ExternalProvider> providers) {
        this.activity = activity;
        this.providers = providers;
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowKioskProviderOptionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_kiosk_provider_option,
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
        // A null provider list yields zero rows.
        return providers != null ? providers.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowKioskProviderOptionBinding binding;

        private MyViewHolder(RowKioskProviderOptionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bind(int position) {
            ExternalProvider provider = providers.get(position);

            // Picasso loads asynchronously into the ImageView and replaces any earlier request for
            // that same view, so a recycled row ends up with the newly bound provider's icon.
            Picasso.get().load(provider.getIconUrl()).into(binding.ivIcon);

            // Reassigned on every bind, so the captured provider always matches the row's current
            // position after recycling.
            binding.getRoot().setOnClickListener(v -> fragment.setActive(provider));
        }
    }
}
