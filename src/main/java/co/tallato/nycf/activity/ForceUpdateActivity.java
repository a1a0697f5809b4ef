/*
 * Blocking update screen with three variants chosen in onCreate from ConfigManager: beta ended
 * when beta is disabled, a skippable soft update, or a required update. Each variant sets its own
 * title, subtitle and button text, and the button always opens the app's store page. Back presses
 * are ignored, so the only exit shown here is the soft update's skip link, which finishes with
 * RESULT_OK.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityForceUpdateBinding;
import co.tallato.nycf.extras.ConfigManager;

public class ForceUpdateActivity extends BaseActivity {
    private Activity activity = this;
    private ActivityForceUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_force_update);

        ConfigManager configManager = app.getConfigManager();

        // Set before the branch so the button works in every variant; each show method then sets
        // the same action again.
        binding.btnNext.setOnClickListener(v -> redirectPlaystore());

        // Beta status is checked first, so an ended beta takes precedence over a soft update.
        if (!configManager.getBetaEnabled()) {
            showBetaEnded();
            return;
        }

        if (configManager.shouldShowSoftUpdate()) {
            showSoftUpdate();
            return;
        }
        showNeedUpdate();
    }

    private void showBetaEnded() {
        binding.tvTitle.setText(
                getResources().getString(R.string.beta_ended)
        );
        binding.tvSubtitle.setText(
                getResources().getString(R.string.beta_thankyou_participation)
        );
        binding.btnNext.setText(
                getResources().getString(R.string.beta_ended_action_button)
        );

        binding.btnNext.setOnClickListener(v -> redirectPlaystore());
    }

    private void showNeedUpdate() {
        binding.tvTitle.setText(
                getResources().getString(R.string.outdated_title)
        );
        binding.tvSubtitle.setText(
                getResources().getString(R.string.outdated_subtitle)
        );
        binding.btnNext.setText(
                getResources().getString(R.string.outdated_action_button)
        );

        binding.btnNext.setOnClickListener(v -> redirectPlaystore());
    }

    private void showSoftUpdate() {
        binding.tvTitle.setText(
                getResources().getString(R.string.soft_outdated_title)
        );
        binding.tvSubtitle.setText(
                getResources().getString(R.string.soft_outdated_subtitle)
        );
        binding.btnNext.setText(
                getResources().getString(R.string.soft_outdated_action_button)
        );

        binding.btnNext.setOnClickListener(v -> redirectPlaystore());

        binding.tvSkipUpdate.setVisibility(View.VISIBLE);
        // Only the soft variant makes the skip link visible. RESULT_OK tells the caller the user
        // chose to continue without updating.
        binding.tvSkipUpdate.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        });

    }

    // Back navigation is blocked on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Tries the store app through the market scheme first. If no activity handles that intent, it
     * opens the same details page through the web URL instead.
     */
    private void redirectPlaystore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "co.tallato.nycf")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "co.tallato.nycf")));
        }
    }
}
