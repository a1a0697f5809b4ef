/*
 * Renders the legs of a route as a chain of rows, one per RoutesDataModel.Leg. Ferry legs show a
 * ferry icon and a coloured route badge, and every other mode shows its duration as walking text.
 * An arrow follows each leg except the last. Each bind sets every visibility, because holders are
 * reused between legs of different modes.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowRouesLegsBinding;
import co.tallato.nycf.model.RoutesDataModel;

import java.util.List;

public class RouteLegAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<RoutesDataModel.Leg> listLegs;

    public RouteLegAdapter(Activity activity, List<RoutesDataModel.Leg> listLegs) {
        this.activity = activity;
        this.listLegs = listLegs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowRouesLegsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_roues_legs, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return listLegs != null ? listLegs.size() : 0;
    }



    private class MyViewHolder extends RecyclerView.ViewHolder{

        private RowRouesLegsBinding binding;
        private MyViewHolder(@NonNull RowRouesLegsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position){

            RoutesDataModel.Leg listleg = listLegs.get(position);

            // Any mode other than "ferry", compared without regard to case, is treated as a
            // walking leg.
            if (listleg.getMode().equalsIgnoreCase("ferry")) {
                binding.imgFerry.setVisibility(View.VISIBLE);
                binding.txtRoute.setVisibility(View.VISIBLE);
                binding.txtWalking.setVisibility(View.GONE);
                // Badge text and colour change only when a route id is present; otherwise the
                // badge is hidden. Color.parseColor throws
                // IllegalArgumentException on a colour string it cannot parse.
                if(!TextUtils.isEmpty(listleg.getRouteId())){
                    binding.txtRoute.setText(listleg.getRouteId());
                    ((GradientDrawable)binding.txtRoute.getBackground()).setColor(Color.parseColor(listleg.getRouteColor()));
                } else {
                    binding.txtRoute.setVisibility(View.GONE);
                }
            } else {
                binding.imgFerry.setVisibility(View.GONE);
                binding.txtRoute.setVisibility(View.GONE);
                binding.txtWalking.setVisibility(View.VISIBLE);
                // Joining with an empty string turns the duration into text whatever its type.
                binding.txtWalking.setText("" + listleg.getDuration());
            }
            // The last leg has no arrow after it
            if (listLegs.size() > 0 && position == listLegs.size() - 1) {
                binding.imgArrow.setVisibility(View.GONE);
            } else {
                binding.imgArrow.setVisibility(View.VISIBLE);
            }

        }
    }
}
