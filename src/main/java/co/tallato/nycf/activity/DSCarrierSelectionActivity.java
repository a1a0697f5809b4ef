/*
 * Offers four carrier cards. Each card opens DSMainActivity with the int extra "carrier_selection"
 * set to the chosen DSProviderOption's raw value. Redirect on kiosk inactivity stays disabled on
 * this screen.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityDscarrierSelectionBinding;
import co.tallato.nycf.extras.DSProviderOption;
import co.tallato.nycf.utils.AppUtils;

public class DSCarrierSelectionActivity extends BaseActivity {

    ActivityDscarrierSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dscarrier_selection);


        // Each card builds a fresh extras Bundle, so every launch carries only the carrier that
        // was tapped.
        binding.cvnycf.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putInt("carrier_selection", DSProviderOption.NYC_FERRY.getRawValue());
            AppUtils.callActivityWithExtras(this, DSMainActivity.class, false, extras);
        });

        binding.cvseastreak.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putInt("carrier_selection", DSProviderOption.SEASTREAK.getRawValue());
            AppUtils.callActivityWithExtras(this, DSMainActivity.class, false, extras);

        });

        binding.cvwatertaxi.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putInt("carrier_selection", DSProviderOption.NY_WATER_TAXI.getRawValue());
            AppUtils.callActivityWithExtras(this, DSMainActivity.class, false, extras);

        });

        binding.cvwaterway.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putInt("carrier_selection", DSProviderOption.NY_WATERWAY.getRawValue());
            AppUtils.callActivityWithExtras(this, DSMainActivity.class, false, extras);

        });
    }

    /**
     * Returning false means the kiosk inactivity timeout neither finishes this screen nor sends
     * the redirect broadcast from it.
     */
    @Override
    protected boolean allowRedirect() {
        return false;
    }
}
