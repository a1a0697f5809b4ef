/*
 * Shows each grouped order as one list row. The adapter keeps the caller's list of
 * GroupedPassModel and creates one data-bound row per item. bind reads the group's first pass for
 * the order number, an optional property postfix and the time. The passes line comes from
 * regrouping the group's passes through PassesManager.groupPasses and joining one "Nx product"
 * line per resulting group.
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
import co.tallato.nycf.databinding.RowOrderHistoryBinding;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int margin20, margin12, screenWidth;
    /**
     * Held by reference, not copied; getItemCount and bind read it live, so a caller that changes
     * it must notify the adapter.
     */
    private List<GroupedPassModel> ticketModelList;
    private Activity activity;
    public PopupWindow popupWindow;
    private LayoutInflater layoutInflater;

    public OrderHistoryAdapter(Activity activity, List<GroupedPassModel> passModelList) {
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
        RowOrderHistoryBinding mBinding;
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the root gets matching layout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_order_history, parent, false);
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
        // A null list counts as empty, so no rows are created or bound.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowOrderHistoryBinding binding;

        private MyViewHolder(RowOrderHistoryBinding v) {
            super(v.getRoot());
            binding = v;
        }

        /**
         * Builds one line per group from its pass count and its first pass's product name, joined
         * by newlines; for example, two passes of A and one of B give "2x A\n1x B". Each group
         * needs at least one pass, since get(0) is read.
         */
        private String combineGroupPasses(List<GroupedPassModel> groupPasses) {
            return Lists.newArrayList(
                    Collections2.transform(groupPasses, groupPass -> groupPass.getPasses().size() + "x " + groupPass.getPasses().get(0).getProductName()))
                    .stream()
                    .collect(Collectors.joining("\n"));
        }

        private void bind(int index) {
            GroupedPassModel model = ticketModelList.get(index);
            PassModel firstPass = model.getPasses().get(0);

            // Only a property id equal to "nycfsp", ignoring case, gets the extra postfix after
            // the order number; any other id gets an empty postfix.
            String propertyPostfix = firstPass.getPropertyId().compareToIgnoreCase("nycfsp") == 0 ? " (Rockaway Reserve)" : "";
            // A null booking id is shown as "0".
            String bookingIdText = firstPass.getBookingId() == null ? "0" : firstPass.getBookingId().toString();
            String combineGroupPasses = combineGroupPasses(PassesManager.groupPasses(model.getPasses()));

            binding.tvPasses.setText(combineGroupPasses);
            binding.tvOrderId.setText("Order #: " + bookingIdText + propertyPostfix);
            // The date is narrowed with intValue before it is formatted with the fixed
            // month/day/year and 12-hour pattern.
            binding.tvTime.setText(DateUtils.convertTimestampToString(firstPass.getDate().intValue(), "MM/dd/yyyy h:mm a", true));
        }
    }

}
