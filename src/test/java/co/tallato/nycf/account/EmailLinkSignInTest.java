package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.MagicLinkActivity;

/**
 * Job 3: sign in with an e-mail link requested on LoginActivity and completed by the open waiting screen
 * (onNewIntent); the link opening MagicLinkActivity afresh (onCreate) runs in EmailSignUpTest.
 */
@RunWith(FerryTestRunner.class)
public class EmailLinkSignInTest {
    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void linkArrivingAtTheWaitingScreenSignsTheCustomerIn() {
        Activity login = AppRun.launch(LoginActivity.class, new Intent()).get();
        type(login, R.id.inputEmail, "alice@example.com");
        Activity waiting = tap(login, R.id.btnLogin, MagicLinkActivity.class);
        assertTrue(AppRun.visibleTexts(waiting).contains("Check your inbox"));

        // MagicLinkActivity is singleTop: the link reaches the open waiting screen through onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(waiting, link("alice@example.com-1"));
        Activity next = completeProfile(waiting, "Alice", "Rivera");
        assertTrue(session(next), session(next).startsWith("alice@example.com dev-"));
    }
}
