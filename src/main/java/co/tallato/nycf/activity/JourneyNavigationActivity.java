/*
 * Lists the legs of a trip that arrives in the intent as a serialized NavigationResultModel,
 * behind a stateful loading view. Revel availability is first marked on the model. When Via is
 * enabled in config, a Via trip quote is fetched and the list is built from the model it returns;
 * otherwise the list uses the intent's model directly. Without the extra, the screen stays in its
 * loading state.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.LegsAdapter;
import co.tallato.nycf.databinding.ActivityJourneyNavigationBinding;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.utils.RevelUtils;
import co.tallato.nycf.utils.ViaUtils;

/**
 * Shows the legs of a selected trip.
 */
public class JourneyNavigationActivity extends BaseActivity {

    private Activity activity = this;
    private ActivityJourneyNavigationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_navigation);
        initToolbar();

        // Loading is shown first so the screen has a visible state while the Via quote is fetched;
        // both branches switch to content before setting the adapter.
        binding.stateful.showLoading();

        if (getIntent().hasExtra("navigation_result")) {
            NavigationResultModel navigationResultModel =
                    (NavigationResultModel) getIntent().getSerializableExtra("navigation_result");
            // This runs before the branch is chosen, so the model handed on in either case already
            // carries the Revel flag.
            RevelUtils.setRevelAvailable(navigationResultModel, app);

            if (app.getConfigManager().isViaEnabled()) {
                Log.d("nycfDebug", "via enabled");
                // The subscription joins the inherited mCompositeDisposable, so its lifetime is
                // tied to this activity.
                ViaUtils.getViaTripQuote(app, mCompositeDisposable, navigationResultModel, model -> {
                    binding.stateful.showContent();
                    binding.rvLegsList.setAdapter(new LegsAdapter(app, activity, model));
                });
            } else {
                Log.d("nycfDebug", "via disabled");
                binding.stateful.showContent();
                binding.rvLegsList.setAdapter(new LegsAdapter(app, activity, navigationResultModel));
            }
        }
    }

    /**
     * Toolbar init.
     */
    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(getString(R.string.trip_details));
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        // The close icon acts the same as the back button.
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());
    }
}
