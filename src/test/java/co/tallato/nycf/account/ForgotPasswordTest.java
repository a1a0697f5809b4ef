package co.tallato.nycf.account;

import static co.tallato.nycf.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.EmailLoginActivity;
import co.tallato.nycf.activity.ForgotPasswordActivity;
import stubs.server.Server;

/** Job 7: the reset request goes to the account API and the answer is the same whether or not the account exists. */
@RunWith(FerryTestRunner.class)
public class ForgotPasswordTest {
    private static final String NEUTRAL = "If you have an account, we will send a reset password shortly.";

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void resetShowsTheSameMessageForKnownAndUnknownAddresses() {
        Activity email = AppRun.launch(EmailLoginActivity.class, new Intent()).get();
        Activity reset = tap(email, R.id.tvForgotPassword, ForgotPasswordActivity.class);
        int before = Server.received("api.ferry-app.example").size();
        for (String address : List.of("carol@example.com", "nobody@example.com")) {
            ShadowToast.reset();
            type(reset, R.id.inputEmail, address);
            reset.findViewById(R.id.btnLogin).performClick();
            AppRun.waitFor(() -> toast() != null, 10000);
            assertEquals(NEUTRAL, toast());
        }
        List<String> sent = Server.received("api.ferry-app.example").stream().skip(before)
                .filter(r -> r.path().equals("/account/password/reset")).map(Server.Received::body).collect(Collectors.toList());
        assertTrue(sent.toString(), sent.size() == 2 && sent.get(0).contains("carol@example.com") && sent.get(1).contains("nobody@example.com"));
    }

    /** An address the account API refuses as malformed gets an answer, not silence. */
    @Test
    public void aMalformedAddressIsAnswered() {
        Activity reset = AppRun.launch(ForgotPasswordActivity.class, new Intent()).get();
        type(reset, R.id.inputEmail, "carol@example");
        reset.findViewById(R.id.btnLogin).performClick();
        assertTrue(AppRun.waitFor(() -> toast() != null, 10000));
        assertEquals("Could not send the request. Please try again.", toast());
    }
}
