/*
 * Asks for location permission during onboarding. Both Skip and Submit end in processRedirect with
 * the current Firebase user. Skip redirects at once. Submit first asks the app's location manager
 * for the permission and redirects when the permission result for request code 1 arrives.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityOnboardingLocationBinding;

import com.google.firebase.auth.FirebaseAuth;

public class OnboardingLocationActivity extends BaseActivity {
    private ActivityOnboardingLocationBinding binding;
    Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_onboarding_location);
        binding.tvSkip.setOnClickListener(v -> {
            processRedirect(FirebaseAuth.getInstance().getCurrentUser(), true);
        });

        binding.btnSubmit.setOnClickListener(view -> {
            requestLocationPrompt();
        });
    }

    private void requestLocationPrompt() {
        app.getLocationManager().requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for request code 1 redirects, whether the permission was granted or denied,
        // since grantResults is not checked.
        switch (requestCode) {
            case 1:
                processRedirect(FirebaseAuth.getInstance().getCurrentUser(), true);
                break;
        }
    }
}
