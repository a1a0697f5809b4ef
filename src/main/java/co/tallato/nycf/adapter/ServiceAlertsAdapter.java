/*
 * Lists in-app messages as alert rows with a timestamp, a title and a body that a tap expands or
 * collapses. bind resets each row to a three-line body with the see-more hint, so a recycled row
 * does not keep another message's expanded state. A click listener attached once per holder
 * switches the body between three lines and unlimited lines.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowServiceAlertBinding;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class ServiceAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity activity;
    /**
     * Each entry's getCreatedDate() must hold a millisecond timestamp written as digits.
     */
    private List<InAppMessageModel> ticketModelList;

    public ServiceAlertsAdapter(Activity activity, List<InAppMessageModel> ticketModelList){
        this.activity = activity;
        this.ticketModelList = ticketModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowServiceAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_service_alert, parent, false);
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
        // A null list counts as empty, so no rows are drawn.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowServiceAlertBinding binding;

        private MyViewHolder(RowServiceAlertBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                expand(binding);
            });
        }

        private void expand(RowServiceAlertBinding binding){
            // Both new values are worked out from the current max lines before either is applied.
            // Unlimited lines collapse to 3 with see-more shown; any other value expands to
            // Integer.MAX_VALUE with see-more hidden.
            int maxLines = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE;
            int tvSeeVisibility = binding.tvBody.getMaxLines() == Integer.MAX_VALUE ? View.VISIBLE : View.GONE;
            binding.tvBody.setMaxLines(maxLines);
            binding.tvSeeMore.setVisibility(tvSeeVisibility);
        }

        private void bind(int position){
            InAppMessageModel inAppMessageModel = ticketModelList.get(position);

            // Long.parseLong throws NumberFormatException for text that is not a whole number, so
            // a bad created date makes this bind fail.
            Long createdDate = Long.parseLong(inAppMessageModel.getCreatedDate());

            binding.tvDate.setText(DateUtils.convertTimestampMsToString(createdDate, "yyyy-MM-dd h:mm a", true));
            binding.tvTitle.setText(inAppMessageModel.getNotificationTitle());

            binding.tvBody.setText(inAppMessageModel.getNotificationBody());
            binding.tvBody.setLinksClickable(true);
            // Reset on every bind, since a recycled row may still be expanded from a previous
            // message.
            binding.tvBody.setMaxLines(3);
            binding.tvSeeMore.setVisibility(View.VISIBLE);

        }

    }

}
