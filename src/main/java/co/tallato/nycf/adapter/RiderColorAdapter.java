/*
 * Shows a set of colour swatches, one row per entry in an int array of colour values, by tinting
 * each row's image. Rows have no click handling, and a null array gives an empty list.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowRiderColorBinding;

public class RiderColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds packed ARGB colour ints, not colour resource ids, because they are passed straight to
     * ColorStateList.valueOf.
     */
    private int[] colorArray;
    private Activity activity;
    public RiderColorAdapter(Activity activity, int[] colorArray) {
        this.activity = activity;
        this.colorArray = colorArray;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowRiderColorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rider_color, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder)holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return colorArray != null ? colorArray.length : 0;
    }



    private class MyViewHolder extends RecyclerView.ViewHolder{

        private RowRiderColorBinding binding;
        private MyViewHolder(@NonNull RowRiderColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position){
            // A single-colour ColorStateList applies the same tint in every view state, so one
            // drawable can show any swatch; for example, 0xFFFF0000 renders red.
            binding.ivColor.setImageTintList(ColorStateList.valueOf(colorArray[position]));
        }
    }
}
