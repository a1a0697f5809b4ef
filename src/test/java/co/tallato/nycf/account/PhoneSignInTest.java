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
        List<String> shown = signInByPhone("(555) 555-0102", "550102", "bob.chen@example.com", "Bob", "Chen");
        assertTrue(shown.toString(), shown.containsAll(List.of("Bob", "Chen", "bob@example.com")));
    }

    /** A number the backend does not know signs up, and the customer it makes has the e-mail added after the code. */
    @Test
    public void newNumberSignsUpWithTheEmailItAdds() {
        List<String> shown = signInByPhone("(555) 555-0177", "550177", "erin@example.com", "Erin", "Shaw");
        assertTrue(shown.toString(), shown.containsAll(List.of("Erin", "Shaw", "erin@example.com")));
    }

    /** The number, its SMS code, the e-mail and the names; returns what Profile then shows. */
    private static List<String> signInByPhone(String number, String smsCode, String address, String first, String last) {
        Activity login = AppRun.launch(LoginActivity.class, new Intent()).get();
        Activity phone = tap(login, R.id.btnPhone, PhoneLoginActivity.class);
        type(phone, R.id.inputEmail, number);
        Activity code = tap(phone, R.id.btnLogin, PhoneAuthActivity.class);
        codeSent(code);
        type(code, R.id.inputEmail, smsCode);
        Activity email = tap(code, R.id.btnLogin, EmailUpdateActivity.class);
        type(email, R.id.inputEmail, address);
        email.findViewById(R.id.btnLogin).performClick();
        Activity next = completeProfile(email, first, last);
        assertTrue(session(next), session(next).startsWith("+1" + number.replaceAll("\\D", "") + " dev-"));

        Activity profile = AppRun.launch(ProfileActivity.class, new Intent()).get();
        AppRun.waitFor(() -> AppRun.visibleTexts(profile).contains(last), 10000);
        return AppRun.visibleTexts(profile);
    }
}
