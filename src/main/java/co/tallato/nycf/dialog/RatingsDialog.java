package co.tallato.nycf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import co.tallato.nycf.databinding.LayoutRatingsDialogBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.utils.RatingUtils;

import java.util.Date;

/**
 * Asks the rider to rate the app. Rate opens the store page; rate and never stop future prompts,
 * later restarts the waiting period.
 */
public class RatingsDialog {

    public void showDialog(Activity activity) {
        FerryApp app = (FerryApp) activity.getApplication();
        Dialog dialog = new Dialog(activity);
        LayoutRatingsDialogBinding binding = LayoutRatingsDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.btnRate.setOnClickListener(v -> {
            RatingUtils.updateLastPrompt(app, new Date(), true);
            dialog.dismiss();
            openStore(activity);
        });
        binding.btnLater.setOnClickListener(v -> {
            RatingUtils.updateLastPrompt(app, new Date(), false);
            dialog.dismiss();
        });
        binding.btnNever.setOnClickListener(v -> {
            RatingUtils.updateLastPrompt(app, new Date(), true);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void openStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
