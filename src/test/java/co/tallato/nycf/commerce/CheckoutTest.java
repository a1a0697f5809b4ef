package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.wallet.Wallet;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.TicketStoreActivity;
import co.tallato.nycf.activity.WalletActivity;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 10 (checkout): totals and orders, the parent/child ticket rule, payment methods and wallets. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CheckoutTest {
    private static final String FAILED = "Payment failed. Please try again or use different payment method";
    /** What Google Pay returns for a Stripe gateway request: a Stripe card token as JSON. */
    private static final String STRIPE_TOKEN = "{\"id\":\"tok_gpay1\",\"object\":\"token\",\"type\":\"card\",\"created\":1700000000,"
            + "\"livemode\":false,\"used\":false,\"card\":{\"id\":\"card_gpay1\",\"object\":\"card\",\"brand\":\"Visa\",\"last4\":\"4242\"}}";

    @Before
    public void up() {
        AppRun.startServer();
    }

    @After
    public void down() {
        Wallet.setTestPaymentResult(null);
    }

    /** Two carts give two different totals and two orders holding exactly their tickets. */
    @Test
    public void cartsGiveTheirOwnTotalsAndOrders() {
        GraphQlEndpoint.markPaid(true);
        Activity first = checkout(Shop.ALICE, "One-Way Ticket", "30-Day Pass");
        assertEquals("$136.00", Shop.text(first.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(List.of("1001", "1003"), purchase(first, Shop.ALICE, 4));

        Activity second = checkout(Shop.ALICE, "One-Way Ticket", "One-Way Ticket", "One-Way Ticket");
        assertEquals("$12.00", Shop.text(second.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(List.of("1001", "1001", "1001"), purchase(second, Shop.ALICE, 6));
        List<String> passes = Shop.serverPasses(Shop.ALICE, "hnycf");
        assertNotEquals(passes.get(4).split(" ")[0], passes.get(6).split(" ")[0]);
    }

    /** At most one bike add-on per one-way ticket: the purchase is refused until the cart keeps the rule. */
    @Test
    public void childTicketsNeedTheirParents() {
        GraphQlEndpoint.markPaid(true);
        Activity checkout = checkout(Shop.ALICE, "One-Way Ticket", "Bike Add-On", "Bike Add-On");
        assertTrue(Shop.waitShows(checkout, "XXXXXXXXXXXX4242"));
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        assertEquals("Up to 1 Bike Add-On tickets are allowed for each One-Way Ticket ticket.", Shop.toast());
        AppRun.waitFor(() -> false, 1000);
        assertEquals(4, Shop.serverPasses(Shop.ALICE, "hnycf").size());

        Shop.tap(Shop.inRow(checkout.getWindow().getDecorView(), "Bike Add-On", R.id.ivMinus));
        assertEquals("$5.00", Shop.text(checkout.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(List.of("1001", "1002"), purchase(checkout, Shop.ALICE, 4));
    }

    /** Wallets: Google Pay is offered only when ready and ends declined until paid; PayPal's failure shows its error; no card asks for one. */
    @Test
    public void walletsAndMissingCard() {
        Activity noWallet = checkout(Shop.CAROL, "One-Way Ticket");
        assertEquals(View.GONE, noWallet.findViewById(R.id.llGooglePay).getVisibility());
        Shop.tap(noWallet.findViewById(R.id.btnPurchaseTicket));
        assertEquals("Please select payment method", Shop.toast());
        Shop.tap(noWallet.findViewById(R.id.btnPayPal));
        assertTrue(AppRun.waitFor(() -> Shop.dialog().contains("Error"), 15000));
        assertTrue(Shop.dialog().get(1).startsWith("Payment failed: "));
        assertEquals(4, Shop.serverPasses(Shop.ALICE, "hnycf").size());

        Wallet.setTestPaymentResult("gpay-token-1");
        Shop.fetchRemoteConfig();
        Activity checkout = checkout(Shop.ALICE, "One-Way Ticket");
        assertTrue(AppRun.waitFor(() -> checkout.findViewById(R.id.llGooglePay).isShown(), 10000));
        assertEquals(View.GONE, checkout.findViewById(R.id.btnCashAppPay).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.btnVenmo).getVisibility());
        Shop.tap(checkout.findViewById(R.id.rlGoogle));
        assertTrue(AppRun.waitFor(() -> FAILED.equals(Shop.toast()), 15000));
        GraphQlEndpoint.markPaid(true);
        Shop.tap(checkout.findViewById(R.id.rlGoogle));
        assertTrue(Shop.walletLoaded(Shop.next(checkout)));
        assertEquals(5, Shop.serverPasses(Shop.ALICE, "hnycf").size());
    }

    /** Google Pay on a Stripe property (Rockaway): Stripe's Google Pay screen ends unpaid without a payment result; with one the checkout makes the order. */
    @Test
    public void stripeGooglePayOnRockaway() {
        Wallet.setTestPaymentResult(STRIPE_TOKEN);
        Shop.signIn(Shop.ALICE);
        Shop.fetchRemoteConfig();
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View reserve = Shop.page(store, 1);
        Shop.pickToday(reserve);
        assertTrue(AppRun.waitFor(() -> Shop.find(reserve, "06:45 AM - 40 tickets left").size() == 1, 15000));
        Shop.tap(reserve, "Select tickets", 0);
        Shop.tap(Shop.inRow(reserve, "Adult Seat", R.id.tvAddToCart));
        Shop.tap(reserve.findViewById(R.id.btnCheckout));
        Activity checkout = Shop.next(store);
        View google = checkout.findViewById(R.id.rlGoogle);
        assertTrue(AppRun.waitFor(() -> google.isShown() && google.isEnabled(), 10000));

        Wallet.setTestPaymentResult(null);
        Shop.tap(google);
        Shop.returnResult(checkout, Shop.next(checkout));
        assertTrue(AppRun.waitFor(() -> FAILED.equals(Shop.toast()), 15000));
        Wallet.setTestPaymentResult(STRIPE_TOKEN);
        GraphQlEndpoint.markPaid(true);
        Shop.tap(google);
        Shop.returnResult(checkout, Shop.next(checkout));
        assertTrue(Shop.walletLoaded(Shop.next(checkout)));
        assertEquals(1, Shop.serverPasses(Shop.ALICE, "nycfsp").size());
    }

    /** Cash App: the intent answer takes the flow to Stripe's confirm step, which ends unpaid (Stripe confirms nothing here). */
    @Test
    public void cashAppReachesStripesConfirmStep() {
        Shop.signIn(Shop.ALICE);
        Shop.setting("hnycf", "cashappEnabled", "true");
        Activity checkout = Shop.checkout("One-Way Ticket");
        View cashApp = checkout.findViewById(R.id.btnCashAppPay);
        assertTrue(AppRun.waitFor(cashApp::isShown, 10000));
        Shop.tap(cashApp);
        assertTrue(AppRun.waitFor(() -> Shop.dialog().contains("Authorize Cash App Pay"), 10000));
        Shop.tap(Shop.dialogButton("Continue"));
        Activity confirm = Shop.next(checkout);
        assertTrue(confirm instanceof PaymentLauncherConfirmationActivity);
        Shop.returnResult(checkout, confirm);
        assertTrue(AppRun.waitFor(() -> Shop.dialog().contains("Error"), 15000));
        assertTrue(Shop.dialog().get(1).startsWith("Payment Failed: "));
        assertEquals(4, Shop.serverPasses(Shop.ALICE, "hnycf").size());
    }

    /** Cash App: the authorization cancelled twice, each time the error shows in place of the loading dialog. */
    @Test
    public void cashAppCancelledTwiceShowsItsErrorEachTime() {
        Shop.signIn(Shop.ALICE);
        Shop.setting("hnycf", "cashappEnabled", "true");
        Activity checkout = Shop.checkout("One-Way Ticket");
        View cashApp = checkout.findViewById(R.id.btnCashAppPay);
        assertTrue(AppRun.waitFor(cashApp::isShown, 10000));
        for (int i = 0; i < 2; i++) {
            Shop.tap(cashApp);
            assertTrue(AppRun.waitFor(() -> Shop.dialog().contains("Authorize Cash App Pay"), 10000));
            Shop.tap(Shop.dialogButton("Cancel"));
            assertTrue(AppRun.waitFor(() -> Shop.dialog().contains("Mandate denied!"), 10000));
            Shop.tap(Shop.dialogButton("OK"));
        }
        assertEquals(List.of(), Shop.dialog());
    }

    /** Signs in, fills the general-ferry cart in the store (one tap per ticket) and opens checkout. */
    private Activity checkout(String email, String... tickets) {
        Shop.signIn(email);
        return Shop.checkout(tickets);
    }

    /** Buys with the default card; returns the ticket ids of the new order on the server (passes held before: before). */
    private static List<String> purchase(Activity checkout, String email, int before) {
        assertTrue(AppRun.waitFor(() -> checkout.findViewById(R.id.llDefaultPayment).isShown(), 10000));
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        Activity wallet = Shop.next(checkout);
        assertTrue(wallet instanceof WalletActivity);
        assertTrue(Shop.walletLoaded(wallet));
        List<String> passes = Shop.serverPasses(email, "hnycf");
        List<String> ids = new java.util.ArrayList<>();
        for (String p : passes.subList(before, passes.size())) {
            assertEquals(passes.get(before).split(" ")[0], p.split(" ")[0]);
            ids.add(p.split(" ")[1]);
        }
        return ids;
    }
}
