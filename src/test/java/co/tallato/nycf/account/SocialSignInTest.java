package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.OAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Set;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.LoginActivity;

/**
 * Job 6: Google, Facebook and Yahoo sign-in from LoginActivity, each ending in the customer login. Google's and
 * Facebook's own screens can't run here (no Play services, no Facebook app or browser): the test takes the Intent
 * each SDK starts for a result and answers it with the result Intent that screen returns (Google's
 * "googleSignInAccount" extra; Facebook's LoginClient.Result under "com.facebook.LoginFragment:Result"). Yahoo's page
 * is the auth stand-in's, which signs in the account set by OAuthProvider.setSignInAccount.
 */
@RunWith(FerryTestRunner.class)
public class SocialSignInTest {
    private Activity login;

    @Before
    public void setUp() {
        AppRun.startServer();
        login = AppRun.launch(LoginActivity.class, new Intent()).get();
    }

    @After
    public void tearDown() {
        OAuthProvider.setSignInAccount(null);
    }

    /** The Intent the SDK started for a result; the started-activity queue is cleared so only the app's next screens follow. */
    private ShadowActivity.IntentForResult started() {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(login).getNextStartedActivityForResult();
        Shadows.shadowOf(login.getApplication()).clearNextStartedActivities();
        return request;
    }

    @Test
    public void google() {
        login.findViewById(R.id.btnGoogle).performClick();
        ShadowActivity.IntentForResult request = started();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1001", "bob@example.com", "bob@example.com", "Bob Chen",
                "Bob", "Chen", null, 0L, "bob", Set.of());
        Shadows.shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertTrue(session(completeProfile(login, "Bob", "Chen")).startsWith("bob@example.com dev-"));
    }

    @Test
    public void facebook() {
        login.findViewById(R.id.btnFacebook).performClick();
        ShadowActivity.IntentForResult request = started();
        LoginClient.Request asked = request.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("carol@example.com", asked.getApplicationId(), "2002", asked.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Shadows.shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(asked, token)));
        assertTrue(session(completeProfile(login, "Carol", "Okafor")).startsWith("carol@example.com dev-"));
    }

    /** Cancelling Facebook's screen is told to the user and takes the loader the tap showed away. */
    @Test
    public void facebookCancelled() {
        login.findViewById(R.id.btnFacebook).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.progressBar).getVisibility());
        Shadows.shadowOf(login).receiveResult(started().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Authentication cancelled", toast());
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void yahoo() {
        OAuthProvider.setSignInAccount("alice@example.com");
        login.findViewById(R.id.btnYahoo).performClick();
        assertTrue(session(completeProfile(login, "Alice", "Rivera")).startsWith("alice@example.com dev-"));
    }
}
