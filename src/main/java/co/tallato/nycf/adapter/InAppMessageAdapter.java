/*
 * Lists in-app message titles. Tapping a row's info icon shows that message's body in a
 * full-screen popup tooltip placed below the icon. The public popupWindow field tracks the single
 * open popup: a tap while one is open only dismisses it. Any touch on the popup also dismisses it,
 * and the dismiss listener clears the field so the next tap can open a new popup.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowInappMessageBinding;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class InAppMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InAppMessageModel> listInAppMessages;
    private Activity activity;
    private Typeface latoBold;
    private LayoutInflater layoutInflater;
    private int margin12, margin20, screenWidth;
    public PopupWindow popupWindow;

    public InAppMessageAdapter(Activity activity, List<InAppMessageModel> listInAppMessages) {
        this.activity = activity;
        this.listInAppMessages = listInAppMessages;

        this.latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        this.screenWidth = AppUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowInappMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_inapp_message, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return listInAppMessages != null ? listInAppMessages.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowInappMessageBinding binding;

        private MyViewHolder(RowInappMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is installed once per holder, so it looks up the current adapter
            // position at click time instead of capturing a bind position. NO_POSITION covers rows
            // that are being removed or are not yet laid out.
            binding.ivInfo.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String notificationBody = listInAppMessages.get(position).getNotificationBody();
                // A null or empty body opens no popup.
                if (TextUtils.isEmpty(notificationBody)) {
                    return;
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }

                // Inflated without a parent because the PopupWindow supplies its own container.
                View viewToolTipRight = layoutInflater.inflate(R.layout.layout_tooltip_right, null);
                int[] loc_int = new int[2];
                binding.ivInfo.getLocationOnScreen(loc_int);


                popupWindow = new PopupWindow(viewToolTipRight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                AppCompatTextView tv = viewToolTipRight.findViewById(R.id.text);
                tv.setText(notificationBody);

                LinearLayout linearLayout = viewToolTipRight.findViewById(R.id.llMain);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                // The tooltip content gets a fixed width of 1000 pixels and a top margin equal to
                // the icon's on-screen y coordinate.
                params.width = 1000;

                params.topMargin = loc_int[1];

                // Returning false dismisses the popup without consuming the touch, so the touch is
                // still handled normally.
                popupWindow.setTouchInterceptor((v1, event) -> {
                    popupWindow.dismiss();
                    return false;
                });

                popupWindow.setOnDismissListener(() -> popupWindow = null);

                popupWindow.showAsDropDown(binding.ivInfo);
            });
        }

        private void bind(int position) {
            InAppMessageModel inAppMessageModel = listInAppMessages.get(position);
            // Only the title is bound. The body is read from the list when the icon is tapped.
            binding.tvTitle.setText(inAppMessageModel.getNotificationTitle());
        }
    }
}
