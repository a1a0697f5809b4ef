/*
 * Lists locked grouped passes, and each row shows the product's locale name and its remaining
 * quantity on a striped row. The constructor also takes the usable and in-use lists, and in the
 * shown code only their sizes are read, so the stripes continue the alternation of the rows before
 * them. Each holder sets two click handlers once. A padlock opens an explanatory dialog. An info
 * icon toggles a single adapter-wide tooltip popup, and its dismiss listener clears the
 * popupWindow field so the next tap can build a new one.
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
import co.tallato.nycf.databinding.RowPassLockedBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.utils.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public class PassesLockedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GroupedPassModel> ticketModelList;
    /**
     * Held by reference, and only their sizes are read, at bind time, so a change to them alters
     * the stripes only after rows rebind.
     */
    private List<GroupedPassModel> inUseList;
    private List<GroupedPassModel> useableList;
    private LayoutInflater layoutInflater;
    private int margin20, margin12, screenWidth;
    private Activity activity;
    public PopupWindow popupWindow;
    /**
     * Application object, used for the session manager's locale string when naming products and
     * fetching ticket information.
     */
    private FerryApp app;

    public PassesLockedAdapter(Activity activity, List<GroupedPassModel> passModelList, List<GroupedPassModel> inUsePasses, List<GroupedPassModel> usablePasses) {
        super();
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.ticketModelList = passModelList;
        this.inUseList = inUsePasses;
        this.useableList = usablePasses;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPassLockedBinding mBinding;
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pass_locked, parent, false);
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
        // A null list counts as empty, so the other two lists are never read.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowPassLockedBinding binding;

        /**
         * Listeners are set once per holder, so the info click reads the position at tap time
         * rather than a bound index.
         */
        private MyViewHolder(RowPassLockedBinding v) {
            super(v.getRoot());
            binding = v;

            binding.icPadlock.setOnClickListener(view -> {
                // A null title leaves only the lock message, and the OK button has no listener, so
                // tapping it just closes the dialog.
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(null)
                        .setMessage(activity.getString(R.string.ticket_lock_body))
                        .setPositiveButton(activity.getString(R.string.ok), null)
                        .show();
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
                // the field.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    View popUpView = layoutInflater.inflate(R.layout.layout_tooltip, null);
                    int[] viewCoordinate = new int[2];
                    binding.ivInfo.getLocationOnScreen(viewCoordinate);
                    // The window fills the screen, and llMain's width and margins place the
                    // visible box inside it.
                    popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    AppCompatTextView tvTooltipText = popUpView.findViewById(R.id.text);
                    tvTooltipText.setText(ticketInformation);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popUpView.findViewById(R.id.llMain).getLayoutParams();
                    int realWidth;

                    // The icon's x picks the bounding edge, and both branches centre the box on
                    // icon x plus margin12. For example, screenWidth 1080, icon x 700, margin20 60
                    // and margin12 36 give width (1080-700-60)*2 = 640 and leftMargin 700-320+36 =
                    // 416.
                    if (viewCoordinate[0] > (screenWidth / 2)) {
                        realWidth = (screenWidth - viewCoordinate[0] - margin20) * 2;
                        layoutParams.leftMargin = (viewCoordinate[0] - (realWidth / 2) + margin12);
                    } else {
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

                    // Clearing the shared field here lets the next info tap create a new popup.
                    popupWindow.setOnDismissListener(() -> popupWindow = null);

                    popupWindow.showAsDropDown(binding.ivInfo);
                }
            });

        }

        private void bind(int index) {
            GroupedPassModel model = ticketModelList.get(index);

            // Locked rows follow the usable and in-use rows, so offset the stripe parity by their count
            int dataSize = useableList.size() + inUseList.size();

            // With 2 usable and 1 in-use rows, dataSize is 3, so index 0 gets gray_light and index
            // 1 gets white.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, ((index + dataSize) % 2 == 0) ? R.color.white : R.color.gray_light));
            binding.tvName.setText(model.getProductName(app.getSessionManager().getLocaleString()));
            // The quantity comes first, then the remaining string; %s uses the text's toString, so
            // any styling from getText is dropped.
            binding.tvAvailableQty.setText(String.format("%s %s", model.getAvailableQuantity(), activity.getText(R.string.remaining)));
        }
    }

}
