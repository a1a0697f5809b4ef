/*
 * Waits for the user to open an emailed sign-in link and completes sign-in when the link arrives.
 * The link may come with the launching intent or, if the activity is already running, through
 * onNewIntent. Both paths go through checkIntent, which calls processMagicLinkSignOn and then
 * setCustomerLogin. The resend button asks again for a link for the email stored in the session
 * manager, subject to its rate check, and the inbox button lets the user pick an installed mail
 * app.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityMagicLinkBinding;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class MagicLinkActivity extends BaseActivity {
    private ActivityMagicLinkBinding binding;
    private Activity activity = this;
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_magic_link);

        binding.btnInbox.setOnClickListener(view -> {

            redirectToMail();
        });

        binding.tvResend.setOnClickListener(view -> {

            showLoader(true);

            String emailFromIntent = app.getSessionManager().getMagicLinkEmail();

            // With no stored email there is nothing to resend, so the loader is cleared and the
            // click ends.
            if (emailFromIntent == null) { showLoader(false); return; }

            //Check Last Request time using shared prefs;
            if (!app.getSessionManager().canRequestMagicLink(emailFromIntent)) {

                // When the session manager refuses, the user sees the same toast as on success,
                // but no request is sent.
                Toast.makeText(activity, "Link sent! Please wait for a few minutes", Toast.LENGTH_SHORT).show();
                showLoader(false);

            } else {

                // The request time is recorded inside this callback, after the request is answered
                // rather than when it is sent.
                requestMagicLink(emailFromIntent, success -> {

                    Toast.makeText(activity, "Link sent! Please wait for a few minutes", Toast.LENGTH_SHORT).show();

                    //Update Request time once request goes through
                    app.getSessionManager().setUpdateLastMagiclinkRequest(emailFromIntent);

                    showLoader(false);

                });
            }
        });

        checkIntent(getIntent());


    }

    private void checkIntent(Intent intent) {
        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        Intent mainIntent = intent;
        // A launch without data skips sign-in entirely.
        if (mainIntent.getData() != null) {
            String emailAddress = mainIntent.getData().toString();

            showLoader(true);
            //login

            processMagicLinkSignOn(mFirebaseAuth, emailAddress, firebaseToken -> {

                // The loader is hidden before the null check, so it is cleared whether or not
                // sign-on produced a token.
                showLoader(false);

                if (firebaseToken == null) return;

                setCustomerLogin(firebaseToken, mAuth.getCurrentUser(), success -> showLoader(true), success -> showLoader(false));

            });
        }
    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new link instead of the original
        // launch intent.
        setIntent(intent);
        checkIntent(intent);
    }

    private void redirectToMail() {
        try {
            List<String> emailApps = new ArrayList<>();
            List<String> packageNames = new ArrayList<>();

            // Intent to query all installed email clients
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "someone@example.com", null));
            // Flags of 0 add no filtering, so every activity matching the intent is returned.
            List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(emailIntent, 0);

            // Prepare the list of email client options
            if (!resolveInfo.isEmpty()) {
                for (ResolveInfo info : resolveInfo) {
                    String packageName = info.activityInfo.packageName;
                    // Labels and package names are appended in the same order, so the dialog's
                    // index which selects the matching package.
                    String label = info.loadLabel(getPackageManager()).toString();
                    emailApps.add(label);  // Email client name
                    packageNames.add(packageName);  // Package name
                }

                // Show dialog to let the user choose the email client
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select email client");
                builder.setItems(emailApps.toArray(new String[0]), (dialog, which) -> {
                    // Launch the selected email app using its package name
                    Intent intent = getPackageManager().getLaunchIntentForPackage(packageNames.get(which));
                    // getLaunchIntentForPackage returns null for apps without a launcher screen,
                    // so choosing one of those does nothing.
                    if (intent != null) startActivity(intent);
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
