package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.activity.TicketStoreActivity;
import co.tallato.nycf.activity.WalletActivity;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 9 (ticket store) and the cart rules it rests on. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TicketStoreTest {
    @Before
    public void up() {
        AppRun.startServer();
    }

    /** Jobs 9 and 10: a general-ferry cart is checked out with the stored card; unpaid is declined, paid places the order. */
    @Test
    public void storeCartIsCheckedOut() {
        Shop.signIn(Shop.ALICE);
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View general = Shop.page(store, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.tvAddToCart));
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.tvAddToCart));
        Shop.tap(Shop.inRow(general, "Bike Add-On", R.id.tvAddToCart));
        assertEquals("$9.00", Shop.text(general, R.id.tvTotal));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Activity checkout = Shop.next(store);
        assertTrue(checkout instanceof CheckoutActivity);
        assertTrue(Shop.waitShows(checkout, "XXXXXXXXXXXX4242"));
        assertTrue(Shop.shows(checkout, "$9.00"));

        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        assertTrue(AppRun.waitFor(() -> "Payment failed. Please try again or use different payment method".equals(Shop.toast()), 15000));
        assertEquals(4, Shop.serverPasses(Shop.ALICE, "hnycf").size());

        GraphQlEndpoint.markPaid(true);
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        Activity wallet = Shop.next(checkout);
        assertTrue(wallet instanceof WalletActivity);
        assertTrue(Shop.walletLoaded(wallet));
        List<String> passes = Shop.serverPasses(Shop.ALICE, "hnycf");
        assertEquals(7, passes.size());
        String order = passes.get(4).split(" ")[0];
        assertEquals(List.of(order + " 1001 []", order + " 1001 []", order + " 1002 []"), passes.subList(4, 7));
    }

    /** Job 9, timed tab: stops, a date, the earliest departure and its seats go to checkout as one reservation. */
    @Test
    public void timedStoreReservesADeparture() {
        Shop.signIn(Shop.ALICE);
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View reserve = Shop.page(store, 1);
        assertEquals(1, Shop.find(reserve, "Rockaway").size());
        assertEquals(1, Shop.find(reserve, "Pier 11").size());
        Shop.pickToday(reserve);
        assertTrue(AppRun.waitFor(() -> Shop.find(reserve, "06:45 AM - 40 tickets left").size() == 1, 15000));
        Shop.tap(reserve, "Select tickets", 0);
        Shop.tap(Shop.inRow(reserve, "Adult Seat", R.id.tvAddToCart));
        Shop.tap(Shop.inRow(reserve, "Child Seat", R.id.tvAddToCart));
        assertEquals("$7.50", Shop.text(reserve, R.id.tvTotal));
        Shop.tap(reserve.findViewById(R.id.btnCheckout));

        Intent sent = Shadows.shadowOf(store).peekNextStartedActivityForResult().intent;
        assertEquals("nycfsp", sent.getStringExtra("propertyId"));
        assertEquals(1107193, sent.getIntExtra("bookingTypeId", 0));
        assertEquals(700101, sent.getIntExtra("timedTicketId", 0));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), sent.getStringExtra("ticketDate"));
        Activity checkout = Shop.next(store);
        assertTrue(Shop.waitShows(checkout, "Review your seat reservation and choose how to pay."));
        AppRun.waitFor(() -> checkout.findViewById(R.id.llDefaultPayment).isShown(), 10000);
        GraphQlEndpoint.markPaid(true);
        Shop.tap(checkout.findViewById(R.id.btnPurchaseTicket));
        Activity wallet = Shop.next(checkout);
        assertTrue(Shop.walletLoaded(wallet));
        assertEquals(2, Shop.serverPasses(Shop.ALICE, "nycfsp").size());
    }

    /** Cart rules: an empty cart opens no checkout; prices follow the customer's cost rate; a departure takes no more seats than it has. */
    @Test
    public void cartRules() {
        Shop.signIn(Shop.BOB);
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View general = Shop.page(store, 0);
        assertTrue(AppRun.waitFor(() -> Shop.find(general, "$1.35").size() == 1, 15000));
        assertEquals(1, Shop.find(general, "$66.00").size());
        Shop.tap(general.findViewById(R.id.btnCheckout));
        assertEquals("Your cart is empty.", Shop.toast());
        assertNull(Shadows.shadowOf(store).getNextStartedActivity());

        View reserve = Shop.page(store, 1);
        Shop.pickToday(reserve);
        AppRun.waitFor(() -> Shop.find(reserve, "06:45 AM - 40 tickets left").size() == 1, 15000);
        Shop.tap(reserve, "Select tickets", 0);
        for (int i = 0; i < 41; i++) Shop.tap(Shop.inRow(reserve, "Adult Seat", R.id.tvAddToCart));
        assertEquals("$102.50", Shop.text(reserve, R.id.tvTotal));
        Shop.tap(reserve.findViewById(R.id.btnCheckout));
        assertEquals("Not enough seats left on this departure.", Shop.toast());
        assertNull(Shadows.shadowOf(store).getNextStartedActivity());
        Shop.tap(Shop.inRow(reserve, "Adult Seat", R.id.ivMinus));
        Shop.tap(reserve.findViewById(R.id.btnCheckout));
        assertTrue(Shop.next(store) instanceof CheckoutActivity);
    }

    /** A store that cannot reach the server stops loading and tells that no product is available. */
    @Test
    public void storeWithoutServerStopsLoading() {
        Shop.signIn(Shop.ALICE);
        Server.stop();
        TicketStoreActivity store = Shop.start(TicketStoreActivity.class);
        View general = Shop.page(store, 0);
        assertTrue(AppRun.waitFor(() -> !Shop.find(general, "No product available").isEmpty(), 15000));
    }
}
