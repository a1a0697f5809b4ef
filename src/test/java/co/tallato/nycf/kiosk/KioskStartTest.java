package co.tallato.nycf.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSCarrierSelectionActivity;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.DSSplashActivity;
import stubs.server.Server;

/** Job 26: the kiosk's HOME entry loads its config and the feed, then opens the kiosk's own start. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = Kiosk.SCREEN)
public class KioskStartTest {

    @Test
    public void anOperatorsKioskOpensItsBoard() {
        // K1 is one operator's kiosk at Pier 11: its board, with the operator's map and schedule tabs.
        DSMainActivity pier11 = Kiosk.boot("K1", DSMainActivity.class);
        assertEquals(List.of("Map", "Schedules", "Routes", "Fares"), Kiosk.tabs(pier11));
        assertEquals("Pier 11 / Wall St", Kiosk.text(pier11, R.id.tvHeaderTitle));
        assertEquals(View.VISIBLE, pier11.findViewById(R.id.ivAda).getVisibility());
        List<String> headsigns = new ArrayList<>();
        Kiosk.departuresLeft("913", "trip_headsign").keySet().forEach(h -> headsigns.add(h.toUpperCase()));
        Kiosk.assertShowsSome(headsigns, () -> Kiosk.texts(pier11.schedulesFragment.getView().findViewById(R.id.rvSchedules), R.id.tvDestination));
        // Its departures show the seats left, once the booking system answers; trips that end at this pier sell none here.
        View board = pier11.schedulesFragment.getView().findViewById(R.id.rvSchedules);
        boolean departing = headsigns.stream().anyMatch(h -> !h.equals("PIER 11 / WALL ST"));
        assertEquals(departing, AppRun.waitFor(() -> Kiosk.texts(board, R.id.tvCount).stream().anyMatch(c -> c.matches("\\d+")), 10000));
    }

    @Test
    public void aUniversalKioskLetsTheRiderPickTheCarrier() {
        // K2 at Long Island City serves every carrier: the rider picks one, and gets that carrier's tabs only.
        DSCarrierSelectionActivity carriers = Kiosk.boot("K2", DSCarrierSelectionActivity.class);
        carriers.findViewById(R.id.cvseastreak).performClick();
        DSMainActivity seastreak = Kiosk.open(Kiosk.next(DSMainActivity.class, 5000));
        assertEquals(List.of("Routes", "Fares"), Kiosk.tabs(seastreak));
        assertEquals("Long Island City", Kiosk.text(seastreak, R.id.tvHeaderTitle));
        assertEquals(View.GONE, seastreak.findViewById(R.id.ivAda).getVisibility());
        Kiosk.assertShowsSome(Kiosk.departuresLeft("1379", "trip_headsign").keySet(),
                () -> Kiosk.texts(seastreak.schedulesFragment.getView().findViewById(R.id.rvSchedules), R.id.tvHeadsign));
        carriers.findViewById(R.id.cvnycf).performClick();
        assertEquals(List.of("Map", "Schedules", "Routes", "Fares"), Kiosk.tabs(Kiosk.open(Kiosk.next(DSMainActivity.class, 5000))));
    }

    @Test
    public void anUnknownKioskShowsItsIdAndReloadLogsTheRequest() {
        DSSplashActivity splash = Kiosk.splash("K404");
        AppRun.waitFor(() -> "Kiosk ID: K404".equals(Kiosk.text(splash, R.id.tvKioskId)), 20000);
        assertEquals("Kiosk ID: K404", Kiosk.text(splash, R.id.tvKioskId));

        int logs = Server.received("http-intake.logs.datadoghq.com").size();
        splash.findViewById(R.id.tvReload).performClick();
        String request = "action=kioskRequestConfig\nkioskId=K404";
        AppRun.waitFor(() -> Kiosk.logsSince(logs).contains(request), 20000);
        assertTrue(Kiosk.logsSince(logs).contains(request));
        AppRun.waitFor(() -> false, 3000);
        assertEquals(null, Shadows.shadowOf(splash.getApplication()).getNextStartedActivity());
    }
}
