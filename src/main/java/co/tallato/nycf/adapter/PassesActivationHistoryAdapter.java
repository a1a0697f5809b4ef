/*
 * Fills a RecyclerView with pass activation history, one data-bound row per
 * PassActivationHistoryModel in the list given to the constructor. bind copies the name, order
 * number, ticket uuid and formatted timestamp of the item at the row's position into the row's
 * views.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowPassActivationHistoryBinding;
import co.tallato.nycf.model.PassActivationHistoryModel;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class PassesActivationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int margin20, margin12, screenWidth;
    /**
     * Held by reference; the count and bind read it live, so a change to the list needs an adapter
     * notification.
     */
    private List<PassActivationHistoryModel> ticketModelList;
    private Activity activity;
    public PopupWindow popupWindow;
    private LayoutInflater layoutInflater;

    public PassesActivationHistoryAdapter(Activity activity, List<PassActivationHistoryModel> passModelList) {
        super();
        this.activity = activity;
        this.ticketModelList = passModelList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPassActivationHistoryBinding mBinding;
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pass_activation_history, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowPassActivationHistoryBinding binding;

        private MyViewHolder(RowPassActivationHistoryBinding v) {
            super(v.getRoot());
            binding = v;
        }

        /**
         * index comes from onBindViewHolder and is passed straight to get, so the list must not
         * shrink without notifying the adapter.
         */
        private void bind(int index) {
            PassActivationHistoryModel model = ticketModelList.get(index);

            binding.tvName.setText(model.getName());
            // A null booking id shows as "Order #: 0".
            String bookingIdText = model.getBookingId() == null ? "0" : model.getBookingId().toString();
            binding.tvOrderId.setText("Order #: " + bookingIdText);
            binding.tvTicketId.setText(model.getUuid());
            // Uses the same pattern as the order history rows.
            binding.tvTime.setText(DateUtils.convertTimestampToString(model.getTimestamp(), "MM/dd/yyyy h:mm a", true));
        }
    }

}
