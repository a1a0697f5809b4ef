/*
 * Lists in-app service alert messages by title, with rows alternating between white text on a red
 * background and red text on a white background. Tapping a row opens a ServiceAlertDialog for the
 * message bound to it. The constructor reads a font, an inflater, two margin sizes and the screen
 * width from the activity once, rather than once per row.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowInappMessageBinding;
import co.tallato.nycf.dialog.ServiceAlertDialog;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;

public class KioskServiceAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PopupWindow popupWindow;
    private Activity activity;
    private List<InAppMessageModel> listInAppMessages;
    private Typeface latoBold;
    private LayoutInflater layoutInflater;
    private int margin20, margin12, screenWidth;

    /**
     * The activity is needed for resources here and for showing the dialog later, so it must still
     * be alive when a row is tapped.
     */
    public KioskServiceAlertAdapter(Activity activity, List<InAppMessageModel> listInAppMessages) {
        this.activity = activity;
        this.listInAppMessages = listInAppMessages;

        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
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
            ((MyViewHolder) holder).bind(position);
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
        }

        private void bind(int position) {
            InAppMessageModel inappMessage = listInAppMessages.get(position);
            binding.tvTitle.setText(inappMessage.getNotificationTitle());
            configureUI(position);

            // The listener captures the message bound at this position. Rebinding a recycled row
            // replaces the listener, so a tap always opens the message currently shown.
            binding.getRoot().setOnClickListener(view -> new ServiceAlertDialog().showDialog(activity, inappMessage));
        }

        private void configureUI(int position) {
            // Even positions get a red background with white text and odd positions get white with
            // red text, so row 0 is red and row 1 is white. The info icon is tinted the same color
            // as the text.
            int backgroundColor = ContextCompat.getColor(activity, position % 2 == 0 ? R.color.kiosk_alert_red : R.color.white);
            int textColor = ContextCompat.getColor(activity, position % 2 == 0 ? R.color.white : R.color.kiosk_alert_red);
            binding.getRoot().setBackgroundColor(backgroundColor);
            binding.tvTitle.setTextColor(textColor);
            binding.ivInfo.setImageTintList(ColorStateList.valueOf(textColor));

        }
    }
}
