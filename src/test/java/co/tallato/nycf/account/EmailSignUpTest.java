package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.EmailLoginActivity;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.MagicLinkActivity;
import co.tallato.nycf.activity.OnboardingLocationActivity;
import co.tallato.nycf.activity.ProfileActivity;
import co.tallato.nycf.activity.SignupActivity;
import co.tallato.nycf.activity.WebActivity;

/**
 * Job 4: a new address signs up through EmailLoginActivity, names it in CompleteProfileActivity and becomes a
 * customer with those names; signing in again skips the names.
 */
@RunWith(FerryTestRunner.class)
public class EmailSignUpTest {
    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void newAddressSignsUpWithItsNamesAndSignsInAgainWithoutThem() {
        Activity login = AppRun.launch(LoginActivity.class, new Intent()).get();
        Activity email = tap(login, R.id.btnEmail, EmailLoginActivity.class);
        Activity terms = tap(email, R.id.tvSignup, SignupActivity.class);
        assertTrue(AppRun.visibleTexts(terms).contains("By signing up you agree to our Terms of Use and Privacy Policy."));

        type(email, R.id.inputEmail, "dave@example.com");
        tap(email, R.id.btnLogin, MagicLinkActivity.class);
        Activity home = completeProfile(Robolectric.buildActivity(MagicLinkActivity.class, link("dave@example.com-1")).setup().get(), "Dave", "Moss");
        String session = session(home);
        assertTrue(session.startsWith("dave@example.com dev-"));

        Activity profile = AppRun.launch(ProfileActivity.class, new Intent()).get();
        AppRun.waitFor(() -> AppRun.visibleTexts(profile).contains("dave@example.com"), 10000);
        List<String> shown = AppRun.visibleTexts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Dave", "Moss", "dave@example.com")));

        login = tap(profile, R.id.btnLogout, LoginActivity.class);
        type(login, R.id.inputEmail, "dave@example.com");
        tap(login, R.id.btnLogin, MagicLinkActivity.class);
        Activity again = AppRun.follow(Robolectric.buildActivity(MagicLinkActivity.class, link("dave@example.com-2")).setup().get(),
                a -> a instanceof OnboardingLocationActivity, 20000);
        assertEquals(OnboardingLocationActivity.class, again.getClass());
        assertEquals(session, session(again));
    }

    /** Job 4's SignupActivity: the "Terms of Use" and "Privacy Policy" links open their pages. */
    @Test
    public void signUpLinksOpenTheTermsAndPrivacyPages() {
        Activity terms = AppRun.launch(SignupActivity.class, new Intent()).get();
        TextView tos = terms.findViewById(R.id.tvTos);
        Spanned text = (Spanned) tos.getText();
        for (String[] link : new String[][]{{"Terms of Use", "https://www.harbor-transit.example/legal/"},
                {"Privacy Policy", "https://www.harbor-transit.example/privacy-policy/"}}) {
            int at = text.toString().indexOf(link[0]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tos);
            Intent page = Shadows.shadowOf(terms.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(link[1], page.getStringExtra("WEB_URL"));
        }
    }
}
