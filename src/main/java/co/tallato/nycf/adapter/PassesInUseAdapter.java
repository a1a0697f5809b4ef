/*
 * Lists in-use grouped passes, and each row shows the product name in the session locale, a
 * striped background and the active ticket count. Each holder wires two clicks in its constructor.
 * One is a link that asks a hosting WalletActivity to open ticket activation. The other is an info
 * icon that toggles a tooltip popup. The popup lives in the adapter-wide popupWindow field, so one
 * tooltip exists at a time across all rows, and its dismiss listener clears the field so the next
 * tap can build a new one.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.WalletActivity;
import co.tallato.nycf.databinding.RowPassInuseBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class PassesInUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int margin20, margin12, screenWidth;
    /**
     * Held by reference; count, bind and the info click read it live, so changes need an adapter
     * notification.
     */
    private List<GroupedPassModel> ticketModelList;
    private Activity activity;
    public PopupWindow popupWindow;
    private LayoutInflater layoutInflater;
    /**
     * Application object, used for the session manager's locale string when naming products and
     * fetching ticket information.
     */
    private FerryApp app;

    public PassesInUseAdapter(Activity activity, List<GroupedPassModel> passModelList) {
        super();
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.ticketModelList = passModelList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPassInuseBinding mBinding;
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pass_inuse, parent, false);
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

        private RowPassInuseBinding binding;

        /**
         * Listeners are set once per holder, not on each bind, so they read the current position
         * at click time instead of capturing an index.
         */
        private MyViewHolder(RowPassInuseBinding v) {
            super(v.getRoot());
            binding = v;

            binding.tvViewTicket.setOnClickListener(view -> {
                // In any other host activity the tap does nothing.
                if (activity instanceof WalletActivity){
                    ((WalletActivity)activity).redirectToTicketActivation();
                }
            });

            binding.ivInfo.setOnClickListener(view -> {
                // Skips taps on a row that was removed or is not yet laid out, where no list index
                // exists.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                GroupedPassModel model = ticketModelList.get(getAdapterPosition());
                String ticketInformation = model.getTicketInformation(app.getSessionManager().getLocaleString());

                // No popup is shown when the locale's ticket information is null or empty.
                if (TextUtils.isEmpty(ticketInformation)) {
                    return;
                }

                // A tap while a tooltip is open only dismisses it; the dismiss listener then nulls
                // the field, so the next tap builds a fresh popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    View popUpView = layoutInflater.inflate(R.layout.layout_tooltip, null);
                    int[] viewCoordinate = new int[2];
                    binding.ivInfo.getLocationOnScreen(viewCoordinate);
                    // The window fills the screen, and the visible box is placed inside it through
                    // llMain's width and margins set below.
                    popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    AppCompatTextView tvTooltipText = popUpView.findViewById(R.id.text);
                    tvTooltipText.setText(ticketInformation);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popUpView.findViewById(R.id.llMain).getLayoutParams();
                    int realWidth;

                    // The width is twice the gap between the icon and the nearer screen edge, less
                    // margin20. For example, with screenWidth 1080, icon x 900, margin20 60 and
                    // margin12 36, realWidth is (1080-900-60)*2 = 240 and leftMargin is
                    // 900-120+36 = 816.
                    if (viewCoordinate[0] > (screenWidth / 2)) {
                        realWidth = (screenWidth - viewCoordinate[0] - margin20) * 2;
                        layoutParams.leftMargin = (viewCoordinate[0] - (realWidth / 2) + margin12);
                    } else {
                        // Left-half case: with icon x 200, margin20 60 and margin12 36, realWidth
                        // is (200-60)*2 = 280 and leftMargin is 200-140+36 = 96, so the box starts
                        // margin20 plus margin12 from the left edge.
                        realWidth = (viewCoordinate[0] - margin20) * 2;
                        layoutParams.leftMargin = (viewCoordinate[0] - (realWidth / 2) + margin12);
                    }

                    layoutParams.width = realWidth;
                    // The top margin is the icon's raw screen y from getLocationOnScreen.
                    layoutParams.topMargin = viewCoordinate[1];

                    // Any touch dismisses the tooltip; returning false lets the touch still reach
                    // the popup's normal handling.
                    popupWindow.setTouchInterceptor((view1, motionEvent) -> {
                        popupWindow.dismiss();
                        return false;
                    });

                    // Clearing the shared field here lets the next info tap create a new popup,
                    // whether this one closed by touch or by toggle.
                    popupWindow.setOnDismissListener(() -> popupWindow = null);

                    popupWindow.showAsDropDown(binding.ivInfo);
                }
            });
        }

        private void bind(int index) {
            GroupedPassModel model = ticketModelList.get(index);
            // Even positions are white and odd ones gray_light, giving alternating stripes.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (index % 2 == 0) ? R.color.white : R.color.gray_light));
            // The count is the group's pass list size, so three passes show "3 Active Ticket".
            binding.tvActiveTicket.setText(model.getPasses().size() + " Active Ticket");
            binding.tvName.setText(model.getProductName(app.getSessionManager().getLocaleString()));
        }
    }

}
