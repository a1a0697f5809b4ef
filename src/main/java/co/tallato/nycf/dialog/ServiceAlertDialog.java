package co.tallato.nycf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import co.tallato.nycf.databinding.LayoutKioskServiceAlertBinding;
import co.tallato.nycf.model.InAppMessageModel;

/**
 * Shows one service alert in full on the kiosk: its title and body, closed with the close icon or
 * a tap outside.
 */
public class ServiceAlertDialog {

    public void showDialog(Activity activity, InAppMessageModel inAppMessage) {
        Dialog dialog = new Dialog(activity);
        LayoutKioskServiceAlertBinding binding = LayoutKioskServiceAlertBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(inAppMessage.getNotificationTitle());
        binding.tvBody.setText(inAppMessage.getNotificationBody());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
