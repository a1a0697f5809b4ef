package co.tallato.nycf.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.DSSplashActivity;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.Language;
import stubs.server.Server;

/** Jobs 23 and 25 on a kiosk: its alerts open in full (ServiceAlertDialog); the rider's language choice. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class KioskAlertsTest {

    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void kioskAlertOpensInFull() {
        DSMainActivity kiosk = boot();
        tap(kiosk, "Weekend Rockaway service");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Rockaway trips run on Saturdays and Sundays only.", ((TextView) alert.findViewById(R.id.tvBody)).getText().toString());
        alert.findViewById(R.id.ivClose).performClick();
        assertFalse(alert.isShowing());
    }

    /** A new language is applied to the kiosk and its alerts; picking the current one changes nothing. */
    @Test
    public void languageChoiceAppliesTheLocale() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        DSMainActivity kiosk = boot();
        pick(kiosk, "Español");
        assertTrue(AppRun.waitFor(() -> alerts(kiosk).contains("Servicio de fin de semana a Rockaway"), 10000));
        assertEquals(Language.SPANISH, app.getSessionManager().getLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", app.getSessionManager().getLocaleString());
        assertEquals("ESPAÑOL", ((TextView) kiosk.findViewById(R.id.llLanguage).findViewById(R.id.ivText)).getText().toString());

        int asked = Server.received("api.ferry-app.example").size();
        pick(kiosk, "Español");
        assertEquals(asked, Server.received("api.ferry-app.example").size());
    }

    private static DSMainActivity boot() {
        AppRun.startServer();
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        app.getStorageManager().putString("kiosk_id", "K1");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(app, DSSplashActivity.class);
        DSMainActivity kiosk = (DSMainActivity) AppRun.follow(AppRun.launch(DSSplashActivity.class, home).get(),
                a -> a instanceof DSMainActivity, 60000);
        assertTrue(AppRun.waitFor(() -> alerts(kiosk).contains("Weekend Rockaway service"), 10000));
        return kiosk;
    }

    private static ViewGroup board(DSMainActivity kiosk) {
        View board = kiosk.schedulesFragment.getView();
        return board == null ? null : board.findViewById(R.id.rvAlerts);
    }

    /** Alert titles on the kiosk's board. */
    private static List<String> alerts(DSMainActivity kiosk) {
        List<String> out = new ArrayList<>();
        collect(board(kiosk), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null) return;
        if (v.getId() == R.id.tvTitle) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void tap(DSMainActivity kiosk, String title) {
        ViewGroup list = board(kiosk);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            collect(list.getChildAt(i), t);
            if (t.contains(title)) list.getChildAt(i).performClick();
        }
    }

    private static void pick(DSMainActivity kiosk, String language) {
        kiosk.findViewById(R.id.llLanguage).performClick();
        AppRun.waitFor(() -> kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment") != null
                && ((ViewGroup) ((DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment"))
                .getDialog().findViewById(R.id.rvLanguages)).getChildCount() > 0, 5000);
        Dialog sheet = ((DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment")).getDialog();
        ViewGroup rows = sheet.findViewById(R.id.rvLanguages);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvName);
            if (name.getText().toString().equals(language)) rows.getChildAt(i).performClick();
        }
        AppRun.waitFor(() -> false, 500);
    }
}
