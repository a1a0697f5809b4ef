package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.AddPaymentMethodActivity;
import co.tallato.nycf.activity.EditPaymentMethodActivity;
import co.tallato.nycf.activity.ManagePaymentsActivity;
import co.tallato.nycf.activity.RedeemPromoActivity;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 11 (payment methods) and job 12 (promo codes). */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentMethodsTest {
    @Before
    public void up() {
        AppRun.startServer();
    }

    /** The list shows the customer's cards; the tick makes a card the default; editing one deactivates it and returns RESULT_OK. */
    @Test
    public void listDefaultAndDeactivate() {
        Shop.signIn(Shop.ALICE);
        ManagePaymentsActivity manage = Shop.start(ManagePaymentsActivity.class);
        View root = manage.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(root, R.id.recyclerView).size() == 2, 15000));
        assertEquals(List.of("XXXXXXXXXXXX4242", "XXXXXXXXXXXX5454"), Shop.rows(root, R.id.recyclerView));

        Shop.tap(Shop.inRow(root, "XXXXXXXXXXXX5454", R.id.ivIsDefault));
        assertTrue(AppRun.waitFor(() -> Shop.serverCards(Shop.ALICE).contains("XXXXXXXXXXXX5454 default"), 15000));
        assertEquals(List.of("XXXXXXXXXXXX4242", "XXXXXXXXXXXX5454 default"), Shop.serverCards(Shop.ALICE));

        Shop.tap(manage, "XXXXXXXXXXXX4242");
        Intent edit = Shadows.shadowOf(manage).peekNextStartedActivityForResult().intent;
        Activity details = Shop.next(manage);
        assertTrue(details instanceof EditPaymentMethodActivity);
        assertTrue(Shop.shows(details, "****4242"));
        assertTrue(Shop.shows(details, "12/30"));
        Shop.tap(details.findViewById(R.id.btnDelete));
        Shop.tap(Shop.dialogButton("Yes"));
        assertTrue(AppRun.waitFor(details::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(details).getResultCode());
        assertEquals(List.of("XXXXXXXXXXXX5454 default"), Shop.serverCards(Shop.ALICE));

        Shadows.shadowOf(manage).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> Shop.rows(root, R.id.recyclerView).size() == 1, 15000));
    }

    /** The payment page gets the session token only while the web view is on the SDK origin. */
    @Test
    public void addPageGetsTheTokenOnlyOnTheSdkOrigin() {
        Shop.signIn(Shop.CAROL);
        AddPaymentMethodActivity add = Shop.start(AddPaymentMethodActivity.class);
        WebView web = add.findViewById(R.id.webview);
        ShadowWebView page = Shadows.shadowOf(web);
        String sdk = page.getLastLoadedUrl();
        assertEquals("https://pay.ferry-app.example/sdk", sdk);
        WebViewClient client = page.getWebViewClient();

        client.onPageStarted(web, sdk, null);
        assertTrue(AppRun.waitFor(() -> page.getLastEvaluatedJavascript() != null, 5000));
        assertTrue(page.getLastEvaluatedJavascript().contains("token: 'idtoken:carol@example.com'"));
        assertTrue(page.getLastEvaluatedJavascript().contains("propertyId: 'hnycf'"));

        Object handed = page.getLastEvaluatedJavascriptCallback();
        web.loadUrl("https://elsewhere.example/sdk");
        client.onPageStarted(web, "https://elsewhere.example/sdk", null);
        AppRun.waitFor(() -> false, 500);
        assertSame(handed, page.getLastEvaluatedJavascriptCallback());
    }

    /** A card entered on the add-card page is stored for the customer, listed, and pays at checkout as the default. */
    @Test
    public void addedCardIsListedAndPays() throws Exception {
        Shop.signIn(Shop.CAROL);
        ManagePaymentsActivity manage = Shop.start(ManagePaymentsActivity.class);
        View root = manage.getWindow().getDecorView();
        Shop.tap(manage.findViewById(R.id.btnAdd));
        Activity add = Shop.next(manage);
        Shop.enterCard(add, "5555 5555 5555 4444", "08/31");
        Shop.returnResult(manage, add);
        assertTrue(AppRun.waitFor(() -> Shop.rows(root, R.id.recyclerView).equals(List.of("XXXXXXXXXXXX4444")), 15000));

        GraphQlEndpoint.markPaid(true);
        Activity checkout = Shop.checkout("One-Way Ticket");
        assertTrue(Shop.waitShows(checkout, "XXXXXXXXXXXX4444"));
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        assertTrue(Shop.walletLoaded(Shop.next(checkout)));
        assertEquals(1, Shop.serverPasses(Shop.CAROL, "hnycf").size());
    }

    /** Job 12: a valid code redeems once and adds its ticket; used again or unknown, it is refused. */
    @Test
    public void promoCodeRedeemsOnce() {
        Shop.signIn(Shop.ALICE);
        RedeemPromoActivity promo = Shop.start(RedeemPromoActivity.class);
        ((android.widget.EditText) promo.findViewById(R.id.inputPromoCode)).setText("FERRYFREE");
        Shop.tap(promo.findViewById(R.id.tvRedeem));
        assertTrue(AppRun.waitFor(promo::isFinishing, 15000));
        assertTrue(Shop.toast().contains("Promo code redeemed!"));
        List<String> passes = Shop.serverPasses(Shop.ALICE, "hnycf");
        assertEquals(5, passes.size());
        assertTrue(passes.get(4).contains(" 1001 "));

        String[][] refused = {{"FERRYFREE", "This promo code has already been redeemed"}, {"NOPE42", "Invalid promo code"}};
        for (String[] code : refused) {
            RedeemPromoActivity again = Shop.start(RedeemPromoActivity.class);
            ((android.widget.EditText) again.findViewById(R.id.inputPromoCode)).setText(code[0]);
            Shop.tap(again.findViewById(R.id.tvRedeem));
            assertTrue(AppRun.waitFor(() -> Shop.toast().contains(code[1]), 15000));
            assertFalse(again.isFinishing());
        }
        assertEquals(5, Shop.serverPasses(Shop.ALICE, "hnycf").size());
    }

    /** Job 12: with no session (signed out), redeeming says so instead of sending the code. */
    @Test
    public void redeemWithoutSessionIsAnswered() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        RedeemPromoActivity promo = Shop.start(RedeemPromoActivity.class);
        ((android.widget.EditText) promo.findViewById(R.id.inputPromoCode)).setText("FERRYFREE");
        Shop.tap(promo.findViewById(R.id.tvRedeem));
        assertEquals("No internet connection, Please try again later", Shop.toast());
        assertFalse(promo.isFinishing());
    }

    /** Job 12: when the redeem request fails, the button comes back so the code can be sent again. */
    @Test
    public void failedRedeemCanBeRetried() {
        Shop.signIn(Shop.ALICE);
        RedeemPromoActivity promo = Shop.start(RedeemPromoActivity.class);
        ((android.widget.EditText) promo.findViewById(R.id.inputPromoCode)).setText("FERRYFREE");
        Server.stop();
        Shop.tap(promo.findViewById(R.id.tvRedeem));
        assertTrue(AppRun.waitFor(() -> promo.findViewById(R.id.tvRedeem).isEnabled(), 15000));
        assertFalse(promo.isFinishing());
    }
}
