/*
 * Shows the passes a rider can use, one row per GroupedPassModel, with plus and minus buttons that
 * change a pending-use quantity stored on the model itself. Each view holder attaches its click
 * listeners once, in its constructor, and looks up the current item through getAdapterPosition
 * when a tap happens, while bind only copies model data into the row. Two tooltip popups, one for
 * pass information and one for expiration dates, are kept in adapter-level fields, so a second tap
 * closes an open tooltip instead of stacking another. Margin sizes and the screen width are read
 * once at construction and later used to place those tooltips.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowPassUsableBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.PassUtils;

import java.util.List;

public class PassesUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private int screenWidth;
    private int margin20;
    private int margin12;
    /**
     * Rows come from this list, and each index is the adapter position of its row.
     */
    private List<GroupedPassModel> ticketModelList;

    /**
     * Only its size is read here, to offset the row striping in bind.
     */
    private List<GroupedPassModel> inUseList;

    private LayoutInflater layoutInflater;
    /**
     * Each field is non-null only while its tooltip is showing, because the dismiss listeners set
     * it back to null.
     */
    public PopupWindow popupWindow, expPopupWindow;


    /**
     * Looks up the application, inflater, both margin sizes and the screen width up front, so the
     * click handlers can reuse them without further lookups.
     */
    public PassesUsableAdapter(Activity activity, List<GroupedPassModel> ticketModelList, List<GroupedPassModel> inUseList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.inUseList = inUseList;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPassUsableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pass_usable, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder)viewHolder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder{

        private RowPassUsableBinding binding;


        private MyViewHolder(@NonNull RowPassUsableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners read the position at tap time instead of capturing it, because a recycled
            // holder may now show a different row. NO_POSITION means the holder is no longer tied
            // to an item, so the tap is ignored.
            binding.ivPlus.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                GroupedPassModel ticketModel = ticketModelList.get(position);
                // Only the model changes here; notifyItemChanged then rebinds the row, so
                // tvTotalCount shows the new pending quantity.
                ticketModel.addPendingUseQty(1);
                notifyItemChanged(position);
            });

            binding.ivMinus.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                GroupedPassModel ticketModel = ticketModelList.get(position);
                // Same flow as the plus button, with a delta of -1.
                ticketModel.addPendingUseQty(-1);
                notifyItemChanged(position);
            });

            binding.ivInfo.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                String passInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation(app.getSessionManager().getLocaleString());
                if(TextUtils.isEmpty(passInformation)) return;

                // A tap while the tooltip is open only closes it and returns without opening a new
                // one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }

                View view = layoutInflater.inflate(R.layout.layout_tooltip, null);

                int[] location = new int[2];
                // The icon's screen coordinates set both the bubble's horizontal placement and its
                // top margin inside the full-screen popup.
                binding.ivInfo.getLocationOnScreen(location);

                popupWindow = new PopupWindow(
                        view,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                );

                AppCompatTextView textView = view.findViewById(R.id.text);
                textView.setText(passInformation);
                LinearLayout llMain = view.findViewById(R.id.llMain);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                int width;
                // The bubble is centred on the icon's x plus margin12, and its half-width is the
                // distance from x to a point margin20 short of the nearer screen edge. For
                // example, with a 1080 px screen, margin20 of 40 and margin12 of 24, an icon at x
                // 900 gives width (1080-900-40)*2 = 280 and leftMargin 900-140+24 = 784. An icon
                // at x 200 gives width 320 and leftMargin 64.
                if (location[0] > (screenWidth / 2)) {
                    width = (screenWidth - location[0] - margin20) * 2;
                    layoutParams.leftMargin = (location[0] - (width / 2) + margin12);
                } else {
                    width = (location[0] - margin20) * 2;
                    layoutParams.leftMargin = location[0] - (width / 2) + margin12;
                }
                layoutParams.width = width;
                layoutParams.topMargin = location[1];

                // Any touch closes the tooltip, and returning false lets the touch go on to its
                // normal handling.
                popupWindow.setTouchInterceptor((v1, event) -> {
                    popupWindow.dismiss();
                    return false;
                });

                // Clearing the field here is what lets the next tap open a fresh tooltip.
                popupWindow.setOnDismissListener(() -> popupWindow = null);

                popupWindow.showAsDropDown(binding.ivInfo);

            });

            binding.llPassExpiration.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Uses the same toggle and placement scheme as the info tooltip, but shows the
                // pass's expiration text in a left-pointing layout.
                String passExpiration = ticketModelList.get(getAdapterPosition()).getStringdateArray(app);
                if(TextUtils.isEmpty(passExpiration)) return;

                if (expPopupWindow != null) {
                    expPopupWindow.dismiss();
                    return;
                }

                View view = layoutInflater.inflate(R.layout.layout_tooltip_left, null);

                int[] location = new int[2];
                binding.llPassExpiration.getLocationOnScreen(location);

                expPopupWindow = new PopupWindow(
                        view,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                );

                AppCompatTextView textView = view.findViewById(R.id.text);
                textView.setText(passExpiration);
                LinearLayout llMain = view.findViewById(R.id.llMain);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                int width;
                // When the view sits on the right half, the bubble uses the centred formula from
                // the info tooltip. On the left half it starts at the view's left edge and spans
                // 75% of the screen, for example 810 px on a 1080 px screen.
                if (location[0] > (screenWidth / 2)) {
                    width = (screenWidth - location[0] - margin20) * 2;
                    layoutParams.leftMargin = (location[0] - (width / 2) + margin12);
                } else {
                    width = (int) (screenWidth * 0.75f);
                    layoutParams.leftMargin = location[0];
                }
                layoutParams.width = width;
                layoutParams.topMargin = location[1];

                expPopupWindow.setTouchInterceptor((v1, event) -> {
                    expPopupWindow.dismiss();
                    return false;
                });

                expPopupWindow.setOnDismissListener(() -> expPopupWindow = null);

                expPopupWindow.showAsDropDown(binding.llPassExpiration);

            });
        }

        private void bind(int position){
            GroupedPassModel ticketModel = ticketModelList.get(position);

            // Adding the in-use count keeps the alternating colours continuous with the inUseList
            // rows counted before these. With 3 in-use items, position 0 becomes 3 and gets
            // gray_light.
            int currPosition = position + inUseList.size();
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity,currPosition % 2 == 0 ? R.color.white : R.color.gray_light));

            binding.tvName.setText(ticketModel.getProductName(app.getSessionManager().getLocaleString()));

            binding.tvAvailableQty.setText(String.format("%s %s",ticketModel.getAvailableQuantity(),activity.getText(R.string.remaining)));

            // Shows the pending quantity changed by the plus and minus buttons, not the available
            // quantity.
            binding.tvTotalCount.setText(ticketModel.getPendingUseQty().toString());

            // Both visibilities are set on every bind, so a recycled row that last showed a
            // Rockaway item does not keep its route and time.
            binding.llRoute.setVisibility(ticketModel.isRockaway() ? View.VISIBLE : View.GONE);
            binding.tvTime.setVisibility(ticketModel.isRockaway() ? View.VISIBLE : View.GONE);

            if(ticketModel.isRockaway()){
                // The route stops, start time and arrow tint all come from the first pass in the
                // group.
                PassModel ticket = ticketModel.getPasses().get(0);

                binding.tvFromStop.setText(PassUtils.getStopName(ticket.getFromStopId(),app));
                binding.tvToStop.setText(PassUtils.getStopName(ticket.getToStopId(),app));
                binding.tvTime.setText(DateUtils.convertTimestampToString(ticket.getStartTime().intValue(),"MM/dd/yyyy h:mm a",true));

                binding.ivArrow.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ticketModel.tintColor(),activity.getTheme())));
            }

        }

    }
}
