/*
 * Lists notification categories, each with a title and an on/off switch. The row's switch state
 * comes from the option's active flag. When the user flips a switch, the new state is written back
 * to that option in the shared list. The hosting activity is then asked to update the
 * subscriptions when it is a NotificationActivity.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.NotificationActivity;
import co.tallato.nycf.databinding.ItemNotificationBinding;
import co.tallato.nycf.extras.NotificationOption;
import co.tallato.nycf.widgets.SwitchButton;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NotificationOption> notificationModelList;

    public NotificationAdapter(Activity activity, List<NotificationOption> notificationModelList) {
        super();
        this.activity = activity;
        this.notificationModelList = notificationModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNotificationBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new MyViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return notificationModelList != null ? notificationModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationBinding binding;

        private MyViewHolder(@NonNull ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Registered once per holder. The switch handler looks up the row by its current
            // adapter position, so after recycling it updates whichever option the row now shows.
            binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                    int position = getAdapterPosition();
                    // Ignores toggles on a row that is being removed or has no known position.
                    if (position == RecyclerView.NO_POSITION) return;
                    notificationModelList.get(position).setActive(isChecked);
                    // The list is changed first, so the activity sees the new flag when it
                    // refreshes subscriptions.
                    if (activity instanceof NotificationActivity) {
                        ((NotificationActivity) activity).updateNotificationSubscription();
                    }
                }
            });
        }

        private void bind(int position) {
            NotificationOption notificationModel = notificationModelList.get(position);
            // The option stores a string resource id, and the text is resolved through the
            // activity's resources.
            binding.tvName.setText(activity.getText(notificationModel.getTitleId()));
            binding.switchButton.setChecked(notificationModel.getActive());
        }
    }
}
