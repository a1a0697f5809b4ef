package co.tallato.nycf.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.OrderHistoryActivity;
import co.tallato.nycf.activity.PassActivationHistoryActivity;
import co.tallato.nycf.activity.TicketStorageActivity;
import co.tallato.nycf.activity.WalletActivity;
import co.tallato.nycf.extras.PassesStoragePreference;
import co.tallato.nycf.model.PassModel;

/** Job 15 (ticket storage), job 16 (activation history) and job 17 (order history). */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HistoryTest {
    @Before
    public void up() {
        AppRun.startServer();
    }

    /** Keeping passes on the device locks them to it on the server and stores the usable ones locally; the cloud unlocks them all. */
    @Test
    public void storageLocksAndUnlocksEveryPass() {
        Shop.signIn(Shop.ALICE);
        String device = Shop.app().getSessionManager().getDeviceToken();
        TicketStorageActivity storage = Shop.start(TicketStorageActivity.class);
        assertTrue(AppRun.waitFor(() -> storage.findViewById(R.id.switchLocal).isShown(), 10000));
        Shop.tap(storage.findViewById(R.id.switchLocal));
        assertTrue(AppRun.waitFor(() -> Shop.serverPasses(Shop.ALICE, "hnycf").get(1).contains(device), 15000));
        assertEquals(List.of("O-0001 1001 [dev-alice-1]", "O-0001 1001 [" + device + "]", "O-0002 1003 [" + device + "]",
                "O-0003 1001 [" + device + "]"), Shop.serverPasses(Shop.ALICE, "hnycf"));
        assertTrue(AppRun.waitFor(() -> Shop.app().getPassManager().getLocalPasses().size() == 2, 15000));
        List<String> local = new ArrayList<>();
        for (PassModel p : Shop.app().getPassManager().getLocalPasses()) local.add(p.getId());
        assertEquals(List.of("P-0002", "P-0003"), local);
        assertEquals(PassesStoragePreference.LOCAL, Shop.app().getPassManager().getPassesStoragePreference());

        Shop.tap(storage.findViewById(R.id.switchCloud));
        assertTrue(AppRun.waitFor(() -> Shop.serverPasses(Shop.ALICE, "hnycf").stream().allMatch(p -> p.endsWith("[]")), 15000));
        assertEquals(PassesStoragePreference.CLOUD, Shop.app().getPassManager().getPassesStoragePreference());
    }

    /** Every activation of the customer's passes is listed, newest first. */
    @Test
    public void activationHistoryIsNewestFirst() {
        Shop.signIn(Shop.ALICE);
        PassActivationHistoryActivity history = Shop.start(PassActivationHistoryActivity.class);
        View root = history.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(root, R.id.rvPassActivationHistory).size() == 1, 15000));
        assertTrue(Shop.rows(root, R.id.rvPassActivationHistory).get(0).startsWith("30-Day Pass|P-0003|Order #: 51002|"));

        WalletActivity wallet = Shop.start(WalletActivity.class);
        View general = Shop.page(wallet, 0);
        Shop.tap(Shop.inRow(general, "One-Way Ticket", R.id.ivPlus));
        Shop.tap(general.findViewById(R.id.btnCheckout));
        Shop.next(wallet);

        PassActivationHistoryActivity after = Shop.start(PassActivationHistoryActivity.class);
        View rows = after.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(rows, R.id.rvPassActivationHistory).size() == 2, 15000));
        assertTrue(Shop.rows(rows, R.id.rvPassActivationHistory).get(0).startsWith("One-Way Ticket|P-0002|Order #: 51001|"));
        assertTrue(Shop.rows(rows, R.id.rvPassActivationHistory).get(1).startsWith("30-Day Pass|"));
    }

    /** Orders of both properties are merged, newest first. */
    @Test
    public void orderHistoryMergesBothPropertiesNewestFirst() {
        Shop.signIn(Shop.BOB);
        Activity bob = Shop.start(OrderHistoryActivity.class);
        View root = bob.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(root, R.id.rvOrderHistory).size() == 2, 15000));
        List<String> merged = Shop.rows(root, R.id.rvOrderHistory);
        assertTrue(merged.get(0).startsWith("Order #: 51004|") && merged.get(0).endsWith("|1x One-Way Ticket"));
        assertTrue(merged.get(1).startsWith("Order #: 51005 (Rockaway Reserve)|") && merged.get(1).endsWith("|1x Adult Seat"));

        Shop.signIn(Shop.ALICE);
        Activity alice = Shop.start(OrderHistoryActivity.class);
        View rows = alice.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> Shop.rows(rows, R.id.rvOrderHistory).size() == 3, 15000));
        List<String> orders = Shop.rows(rows, R.id.rvOrderHistory);
        assertTrue(orders.get(0).startsWith("Order #: 51001|") && orders.get(0).endsWith("|2x One-Way Ticket"));
        assertTrue(orders.get(1).startsWith("Order #: 51002|") && orders.get(2).startsWith("Order #: 51003|"));
    }
}
