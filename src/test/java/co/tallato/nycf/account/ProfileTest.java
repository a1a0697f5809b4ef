package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.ProfileActivity;
import co.tallato.nycf.extras.FerryApp;

/** Job 8: ProfileActivity shows the signed-in customer's names and e-mail from the server and logs out. */
@RunWith(FerryTestRunner.class)
public class ProfileTest {
    @Before
    public void setUp() {
        AppRun.startServer();
        // Signed in as BaseActivity.exchangeTokenToFirebaseToken leaves it: the backend's custom token, the device kept.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken("customtoken:alice@example.com:dev-alice-1");
        AppRun.waitFor(() -> auth.getCurrentUser() != null, 5000);
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Alice Rivera").build());
        ((FerryApp) RuntimeEnvironment.getApplication()).getSessionManager().setDeviceToken("dev-alice-1", "alice@example.com");
    }

    @Test
    public void profileShowsTheServersCustomerAndLogsOut() {
        Activity profile = AppRun.launch(ProfileActivity.class, new Intent()).get();
        AppRun.waitFor(() -> AppRun.visibleTexts(profile).contains("alice@example.com"), 10000);
        List<String> shown = AppRun.visibleTexts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Alice", "Rivera", "alice@example.com")));

        tap(profile, R.id.btnLogout, LoginActivity.class);
        assertTrue(profile.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
