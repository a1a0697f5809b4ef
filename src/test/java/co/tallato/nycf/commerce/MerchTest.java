package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.activity.MerchLandingActivity;
import co.tallato.nycf.activity.MerchWalletActivity;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 18: concessions store, its checkout with the server's summary, and the orders. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MerchTest {
    @Before
    public void up() {
        AppRun.startServer();
    }

    /** Products by category go to a cart; checkout shows the server's subtotal and tax; the paid order is listed with its items. */
    @Test
    public void merchCartToOrder() {
        GraphQlEndpoint.markPaid(true);
        Shop.signIn(Shop.ALICE);
        MerchLandingActivity landing = Shop.start(MerchLandingActivity.class);
        View store = Shop.page(landing, 0);
        assertTrue(AppRun.waitFor(() -> !Shop.find(store, "Coffee").isEmpty(), 15000));
        Shop.tap(Shop.inRow(store, "Coffee", R.id.btnAddToCart));
        Shop.tap(Shop.inRow(store, "Coffee", R.id.btnAddToCart));
        Shop.tap(Shop.inRow(store, "Bagel", R.id.btnAddToCart));
        assertEquals("$9.75", Shop.text(store, R.id.tvSubTotal));
        Shop.tap(store.findViewById(R.id.btnCheckout));
        Activity checkout = Shop.next(landing);
        assertTrue(checkout instanceof CheckoutActivity);
        View summary = checkout.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> "$10.62".equals(Shop.text(summary, R.id.tvTotal)), 15000));
        assertEquals("$9.75", Shop.text(summary, R.id.tvSubTotal));
        assertEquals("$0.87", Shop.text(summary, R.id.tvTax));
        assertTrue(Shop.shows(checkout, "Review your items and choose how to pay."));
        AppRun.waitFor(() -> checkout.findViewById(R.id.llDefaultPayment).isShown(), 10000);
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        Activity orders = Shop.next(checkout);
        assertTrue(orders instanceof MerchWalletActivity);
        View list = orders.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(list, R.id.rvOrderHistory).size() == 2, 15000));
        // The list goes by day, oldest day first; the other order is 90 minutes old, so in the first
        // 90 minutes of a New York day it is yesterday's and leads.
        ZoneId ny = ZoneId.of("America/New_York");
        List<String> rows = List.of("#53001|2x Coffee\n1x Bagel", "#51006|1x Coffee");
        boolean sameDay = LocalDate.now(ny).equals(ZonedDateTime.now(ny).minusMinutes(90).toLocalDate());
        assertEquals(sameDay ? rows : List.of(rows.get(1), rows.get(0)), Shop.rows(list, R.id.rvOrderHistory));
    }

    /** The orders tab and the merch wallet list the orders with items left to scan; a customer without any sees none. */
    @Test
    public void ordersWithItemsLeftAreListed() {
        Shop.signIn(Shop.CAROL);
        MerchLandingActivity none = Shop.start(MerchLandingActivity.class);
        ((com.google.android.material.tabs.TabLayout) none.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(Shop.waitShows(none, "You have no order yet."));

        Shop.signIn(Shop.ALICE);
        MerchLandingActivity landing = Shop.start(MerchLandingActivity.class);
        ((com.google.android.material.tabs.TabLayout) landing.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View tab = Shop.page(landing, 1);
        assertTrue(AppRun.waitFor(() -> Shop.rows(tab, R.id.rvOrderHistory).size() == 1, 15000));
        assertEquals(List.of("#51006|1x Coffee"), Shop.rows(tab, R.id.rvOrderHistory));

        Activity wallet = AppRun.launch(MerchWalletActivity.class, new Intent(Shop.app(), MerchWalletActivity.class).putExtra("propertyId", "nycffb")).get();
        View list = wallet.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(list, R.id.rvOrderHistory).size() == 1, 15000));
        assertEquals(Shop.rows(tab, R.id.rvOrderHistory), Shop.rows(list, R.id.rvOrderHistory));
    }

    /** A store that cannot reach the server offers a retry, which lists the products once it can. */
    @Test
    public void storeErrorOffersRetry() {
        Shop.signIn(Shop.ALICE);
        Server.stop();
        MerchLandingActivity landing = Shop.start(MerchLandingActivity.class);
        View store = Shop.page(landing, 0);
        assertTrue(AppRun.waitFor(() -> !Shop.find(store, "An error occurred please try again later").isEmpty(), 15000));
        Server.start();
        Shop.tap(store, "Retry", 0);
        assertTrue(AppRun.waitFor(() -> !Shop.find(store, "Coffee").isEmpty(), 15000));
    }
}
