package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.EmailUpdateActivity;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.PhoneAuthActivity;
import co.tallato.nycf.activity.PhoneLoginActivity;
import co.tallato.nycf.activity.ProfileActivity;

/**
 * Job 5 with job 8's EmailUpdateActivity: ten digits, the SMS code, then the e-mail and the names a phone account
 * lacks; the backend finds the customer by the number.
 */
@RunWith(FerryTestRunner.class)
public class PhoneSignInTest {
    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void phoneSignInAddsEmailAndNamesAndLogsTheCustomerIn() {
        Activity login = AppRun.launch(LoginActivity.class, new Intent()).get();
        Activity phone = tap(login, R.id.btnPhone, PhoneLoginActivity.class);
        type(phone, R.id.inputEmail, "(555) 555-0102");
        Activity code = tap(phone, R.id.btnLogin, PhoneAuthActivity.class);
        codeSent(code);
        type(code, R.id.inputEmail, "550102");
        Activity email = tap(code, R.id.btnLogin, EmailUpdateActivity.class);
        type(email, R.id.inputEmail, "bob.chen@example.com");
        email.findViewById(R.id.btnLogin).performClick();
        Activity next = completeProfile(email, "Bob", "Chen");
        assertTrue(session(next), session(next).startsWith("+15555550102 dev-"));

        Activity profile = AppRun.launch(ProfileActivity.class, new Intent()).get();
        AppRun.waitFor(() -> AppRun.visibleTexts(profile).contains("Chen"), 10000);
        List<String> shown = AppRun.visibleTexts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Bob", "Chen", "bob@example.com")));
    }
}
