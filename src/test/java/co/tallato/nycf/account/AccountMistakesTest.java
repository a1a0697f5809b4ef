package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.CompleteProfileActivity;
import co.tallato.nycf.activity.EmailUpdateActivity;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.MagicLinkActivity;
import co.tallato.nycf.activity.PhoneAuthActivity;
import co.tallato.nycf.activity.PhoneLoginActivity;

/** The mistakes the sign-in screens catch: each is told to the user and the flow stays where it is. */
@RunWith(FerryTestRunner.class)
public class AccountMistakesTest {
    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Nothing new was started: the user is still on the screen. */
    private static void stays(Activity a) {
        assertNull(Shadows.shadowOf(a.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emailMistakesAndAnExpiredLink() {
        Activity login = AppRun.launch(LoginActivity.class, new Intent()).get();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Email is empty", toast());
        stays(login);

        type(login, R.id.inputEmail, "carol@example.com");
        tap(login, R.id.btnLogin, MagicLinkActivity.class);
        Activity first = Robolectric.buildActivity(MagicLinkActivity.class, link("carol@example.com-1")).setup().get();
        AppRun.follow(first, CompleteProfileActivity.class::isInstance, 20000);
        // The link has been used: opening it again no longer signs in.
        Activity again = Robolectric.buildActivity(MagicLinkActivity.class, link("carol@example.com-1")).setup().get();
        AppRun.waitFor(() -> String.valueOf(toast()).startsWith("Authentication failed."), 5000);
        assertTrue(toast(), toast().startsWith("Authentication failed. The action code is invalid. This can happen if the code is malformed, expired"));
        stays(again);
        // A link requested for another address does not sign in the address this device asked for.
        ShadowToast.reset();
        Activity other = Robolectric.buildActivity(MagicLinkActivity.class, link("dave@example.com-1")).setup().get();
        AppRun.waitFor(() -> toast() != null, 5000);
        assertEquals("Authentication failed. The email provided does not match the sign-in email address.", toast());
        stays(other);
    }

    @Test
    public void phoneMistakesAndAMalformedEmail() {
        Activity phone = AppRun.launch(PhoneLoginActivity.class, new Intent()).get();
        type(phone, R.id.inputEmail, "555 555 010");
        phone.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter a valid phone number", toast());
        stays(phone);

        type(phone, R.id.inputEmail, "555 555 0101");
        Activity code = tap(phone, R.id.btnLogin, PhoneAuthActivity.class);
        codeSent(code);
        ShadowToast.reset();
        type(code, R.id.inputEmail, "123456");
        code.findViewById(R.id.btnLogin).performClick();
        AppRun.waitFor(() -> toast() != null, 5000);
        assertEquals("Invalid code.", toast());
        stays(code);

        type(code, R.id.inputEmail, "550101");
        Activity email = tap(code, R.id.btnLogin, EmailUpdateActivity.class);
        ShadowToast.reset();
        type(email, R.id.inputEmail, "alice@example");
        email.findViewById(R.id.btnLogin).performClick();
        AppRun.waitFor(() -> toast() != null, 5000);
        assertEquals("The email address is badly formatted.", toast());
        stays(email);
    }
}
