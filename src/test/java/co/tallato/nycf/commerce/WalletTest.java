package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.activity.TicketActivationActivity;
import co.tallato.nycf.activity.TicketStorageActivity;
import co.tallato.nycf.activity.TicketStoreActivity;
import co.tallato.nycf.activity.WalletActivity;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.schedules.Feed;
import co.tallato.nycf.utils.DaoUtils;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 13 (wallet) and job 14 (activation and the QR code), with the rules they rest on. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletTest {
    /** Ticket ads on, before the app starts and reads its config. */
    @BeforeClass
    public static void config() {
        Server.start();
        Server.remoteConfig(Map.of("nycf_enable_ticket_ads", "true"));
    }

    @AfterClass
    public static void resetConfig() {
        Server.remoteConfig(Map.of());
    }

    @Before
    public void up() {
        AppRun.startServer();
    }

    /** Each customer sees their own passes: usable, in use and locked to another device, grouped by product. */
    @Test
    public void passesAreGroupedPerCustomer() {
        Shop.signIn(Shop.CAROL);
        WalletActivity none = Shop.start(WalletActivity.class);
        assertTrue(Shop.waitShows(none, "You don't have any tickets yet"));
        assertTrue(Shop.shows(none, "Buy tickets"));

        Shop.signIn(Shop.ALICE);
        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        assertTrue(AppRun.waitFor(() -> Shop.rows(general, R.id.rvUsableTickets).size() == 2, 15000));
        assertEquals(List.of("One-Way Ticket|1 Remaining|0", "30-Day Pass|1 Remaining|0"), Shop.rows(general, R.id.rvUsableTickets));
        assertEquals(List.of(), Shop.rows(general, R.id.rvActiveTickets));
        assertEquals(List.of("One-Way Ticket|1 Remaining"), Shop.rows(general, R.id.rvLockedTickets));
        assertNull(((ViewGroup) general.findViewById(R.id.rvLockedTickets)).getChildAt(0).findViewById(R.id.ivPlus));

        Shop.tap(Shop.inRow(general, "30-Day Pass", R.id.ivPlus));
        Shop.tap(Shop.inRow(general, "30-Day Pass", R.id.ivPlus));
        assertEquals("30-Day Pass|0 Remaining|1", Shop.rows(general, R.id.rvUsableTickets).get(1));
    }

    /** Activating the chosen pass marks it on the server and shows the QR code, new every 5 s, and the countdown to its expiry. */
    @Test
    public void activationShowsQrAndCountdown() {
        Shop.signIn(Shop.ALICE);
        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        Shop.tap(general.findViewById(R.id.btnCheckout));
        assertEquals(List.of("Activate tickets", "Select at least one ticket to activate.", "OK"), Shop.dialog());
        assertEquals(4, Shop.serverPasses(Shop.ALICE, "hnycf").stream().filter(p -> !p.contains("active")).count());

        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity act = Shop.next(wallet);
        assertTrue(act instanceof TicketActivationActivity);
        assertTrue(Shop.serverPasses(Shop.ALICE, "hnycf").contains("O-0001 1001 active []"));
        assertTrue(Shop.text(act.getWindow().getDecorView(), R.id.tvCountdown).startsWith("1:59:"));
        assertEquals("1", Shop.text(act.getWindow().getDecorView(), R.id.tvRiderCount));
        assertEquals(View.GONE, act.findViewById(R.id.ivPropertySelector).getVisibility());

        ImageView qr = act.findViewById(R.id.ivQRCode);
        Drawable shown = qr.getDrawable();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(shown, qr.getDrawable());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame(shown, qr.getDrawable());

        // The house ad in effect (not the expired one) is shown, as the config turns ticket ads on.
        assertTrue(AppRun.waitFor(() -> act.findViewById(R.id.layoutHomeAds).getVisibility() == View.VISIBLE, 5000));

        PassModel active = Shop.app().getPassManager().getActivePasses().get(0);
        int now = (int) (System.currentTimeMillis() / 1000);
        active.setActivationTimestamp(now - 7190);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Shop.text(act.getWindow().getDecorView(), R.id.tvCountdown).startsWith("0:00:"));
        active.setActivationTimestamp(now - 7201);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.isFinishing());
    }

    /** A bike add-on cannot be activated without a one-way ticket pending or in use; together they activate, and the in-use pass leaves the usable list. */
    @Test
    public void childPassNeedsItsParent() {
        GraphQlEndpoint.markPaid(true);
        Shop.signIn(Shop.ALICE);
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View shop = Shop.page(store, 0);
        Shop.tap(Shop.inRow(shop, "One-Way Ticket", R.id.tvAddToCart));
        Shop.tap(Shop.inRow(shop, "Bike Add-On", R.id.tvAddToCart));
        Shop.tap(shop.findViewById(R.id.btnCheckout));
        Activity checkout = Shop.next(store);
        AppRun.waitFor(() -> checkout.findViewById(R.id.llDefaultPayment).isShown(), 10000);
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        Activity wallet = Shop.next(checkout);
        View general = Shop.page((WalletActivity) wallet, 0);
        assertTrue(AppRun.waitFor(() -> Shop.rows(general, R.id.rvUsableTickets).size() == 3, 15000));
        assertEquals(List.of("One-Way Ticket|2 Remaining|0", "Bike Add-On|1 Remaining|0", "30-Day Pass|1 Remaining|0"), Shop.rows(general, R.id.rvUsableTickets));

        Shop.tap(Shop.inRow(general, "Bike Add-On", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        assertEquals(List.of("Unable to activate", "This ticket can only be used together with another ticket. Select that ticket too, or activate it first.", "OK"), Shop.dialog());
        Shop.tap(Shop.dialogButton("OK"));

        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity act = Shop.next(wallet);
        assertEquals("1", Shop.text(act.getWindow().getDecorView(), R.id.tvBikeCount));
        assertEquals("1", Shop.text(act.getWindow().getDecorView(), R.id.tvRiderCount));

        Shop.tap(act.findViewById(R.id.tvAddMore));
        View again = Shop.page((WalletActivity) Shop.next(act), 0);
        assertTrue(AppRun.waitFor(() -> Shop.rows(again, R.id.rvActiveTickets).size() == 2, 15000));
        assertEquals(List.of("One-Way Ticket|1 Remaining|0", "30-Day Pass|1 Remaining|0"), Shop.rows(again, R.id.rvUsableTickets));
    }

    /** With general and Rockaway passes in use, the selector switches the ticket between their modes. */
    @Test
    public void modesSwitchBetweenGeneralAndRockaway() {
        GraphQlEndpoint.markPaid(true);
        Shop.signIn(Shop.ALICE);
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View reserve = Shop.page(store, 1);
        Shop.pickToday(reserve);
        AppRun.waitFor(() -> !Shop.find(reserve, "06:45 AM - 40 tickets left").isEmpty(), 15000);
        Shop.tap(reserve, "Select tickets", 0);
        Shop.tap(Shop.inRow(reserve, "Adult Seat", R.id.tvAddToCart));
        Shop.tap(reserve.findViewById(R.id.btnCheckout));
        Activity checkout = Shop.next(store);
        AppRun.waitFor(() -> checkout.findViewById(R.id.llDefaultPayment).isShown(), 10000);
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        WalletActivity wallet = (WalletActivity) Shop.next(checkout);
        ((TabLayout) wallet.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View rockaway = Shop.page(wallet, 1);
        Shop.tap(Shop.inRow(rockaway, "Adult Seat", R.id.ivPlus));
        Shop.tap(rockaway.findViewById(R.id.btnCheckout));
        Activity express = Shop.next(wallet);
        assertEquals(View.GONE, express.findViewById(R.id.ivPropertySelector).getVisibility());
        assertEquals("Rockaway", Shop.text(express.getWindow().getDecorView(), R.id.tvFromStop));
        assertEquals("Pier 11", Shop.text(express.getWindow().getDecorView(), R.id.tvToStop));

        Shop.tap(express.findViewById(R.id.tvAddMore));
        WalletActivity more = (WalletActivity) Shop.next(express);
        View general = Shop.page(more, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity both = Shop.next(more);
        View selector = both.findViewById(R.id.ivPropertySelector);
        assertEquals(View.VISIBLE, selector.getVisibility());
        assertEquals(View.GONE, both.findViewById(R.id.llTicketDetail).getVisibility());
        Shop.tap(selector);
        assertEquals(View.VISIBLE, both.findViewById(R.id.llTicketDetail).getVisibility());
        assertEquals("Rockaway", Shop.text(both.getWindow().getDecorView(), R.id.tvFromStop));
        Shop.tap(selector);
        assertEquals(View.GONE, both.findViewById(R.id.llTicketDetail).getVisibility());
    }

    /** Offline, a one-way ticket kept on this device activates alone and is queued; the next Home start sends the queue. */
    @Test
    public void offlineActivationIsQueuedAndSentByHome() {
        Shop.signIn(Shop.ALICE);
        TicketStorageActivity storage = Shop.start(TicketStorageActivity.class);
        AppRun.waitFor(() -> storage.findViewById(R.id.switchLocal).isShown(), 10000);
        Shop.tap(storage.findViewById(R.id.switchLocal));
        AppRun.waitFor(() -> Shop.app().getPassManager().getLocalPasses().size() == 2, 15000);

        Server.stop();
        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        assertTrue(Shop.next(wallet) instanceof TicketActivationActivity);
        assertEquals("P-0002", Shop.app().getPassManager().getPendingActivationPasses().get(0).getId());

        Server.start();
        // frames follow the clock, so Home's Popup cannot keep one idle() going for ever
        ShadowChoreographer.setPaused(true);
        Shop.start(HomeActivity.class);
        assertTrue(AppRun.waitFor(() -> Shop.app().getPassManager().getPendingActivationPasses().isEmpty(), 15000));
        assertTrue(Shop.serverPasses(Shop.ALICE, "hnycf").get(1).startsWith("O-0001 1001 active"));
    }

    /** Of two passes activated at different times, the first expiring leaves the second on the ticket screen. */
    @Test
    public void laterPassOutlivesTheFirst() {
        Shop.signIn(Shop.ALICE);
        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity first = Shop.next(wallet);
        Shop.tap(first.findViewById(R.id.tvAddMore));
        WalletActivity more = (WalletActivity) Shop.next(first);
        View again = Shop.page(more, 0);
        Shop.tap(Shop.inRow(again, "30-Day Pass", R.id.ivPlus));
        Shop.tap(again.findViewById(R.id.btnCheckout));
        Activity both = Shop.next(more);

        Shop.app().getPassManager().getActivePasses().get(0).setActivationTimestamp((int) (System.currentTimeMillis() / 1000) - 7201);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(both.isFinishing());
        assertTrue(Shop.text(both.getWindow().getDecorView(), R.id.tvCountdown).startsWith("1:59:"));
    }

    /** The ticket screen shows one colour row per ferry route of the feed the app imported. */
    @Test
    public void ticketShowsOneColourPerFerryRoute() {
        DaoUtils.inserts("routes.txt", new Gson().toJson(Feed.rows("routes.txt")), Shop.app().getAppDatabase()).subscribeOn(Schedulers.io()).blockingAwait();
        Shop.signIn(Shop.ALICE);
        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity act = Shop.next(wallet);
        long ferries = Feed.rows("routes.txt").stream().filter(r -> r.get("route_type").equals("4")).count();
        assertTrue(AppRun.waitFor(() -> ((ViewGroup) act.findViewById(R.id.llColors)).getChildCount() == ferries, 10000));
    }
}
