package co.tallato.nycf.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.github.piasy.biv.view.BigImageView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.BlogActivity;
import co.tallato.nycf.activity.ImageViewerActivity;
import co.tallato.nycf.extras.FerryApp;
import stubs.server.Server;

/** Job 25: release notes and blog, the system map image. */
@RunWith(FerryTestRunner.class)
public class BlogAndPagesTest {

    @BeforeClass
    public static void config() {
        Server.start();
        Server.remoteConfig(Map.of("nycf_map_file", "https://assets.example/maps/system-map.png"));
    }

    @AfterClass
    public static void resetConfig() {
        Server.remoteConfig(Map.of());
    }

    @Before
    public void setUp() {
        AppRun.startServer();
        FirebaseAuth.getInstance().signOut();
    }

    /** Release notes are asked for only once a session exists; private posts never show. */
    @Test
    public void releaseNotesOnceSignedInAndBlogPage() {
        BlogActivity signedOut = open();
        AppRun.waitFor(() -> false, 1500);
        assertFalse(AppRun.visibleTexts(signedOut).contains("Ticket storage"));
        WebView blog = signedOut.findViewById(R.id.webview);
        assertEquals("https://www.harbor-transit.example/blog/", Shadows.shadowOf(blog).getLastLoadedUrl());

        AppRun.signIn("alice@example.com");
        BlogActivity screen = open();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(screen).contains("Saved cards"), 10000));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.contains("Ticket storage"));
        assertFalse(texts.contains("Internal"));
        // Inserted a day ago (the backend gives seconds), shown in New York time.
        String day = DateTimeFormatter.ofPattern("MM/dd/yyyy").withZone(ZoneId.of("America/New_York"))
                .format(Instant.now().minusSeconds(86400));
        assertTrue(texts.get(texts.indexOf("Saved cards") + 1).startsWith(day));
    }

    /** Turned while shown, the screen is built again with its release notes. */
    @Test
    public void releaseNotesSurviveRotation() {
        AppRun.signIn("alice@example.com");
        ActivityController<BlogActivity> blog = AppRun.launch(BlogActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlogActivity.class));
        blog.recreate();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(blog.get()).contains("Saved cards"), 10000));
    }

    /** The system map comes from the URL in the remote config. */
    @Test
    public void systemMapFromRemoteConfig() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> !app.getConfigManager().getMapUrl().isEmpty(), 10000));
        ImageViewerActivity viewer = AppRun.launch(ImageViewerActivity.class, new Intent(app, ImageViewerActivity.class)).get();
        assertTrue(AppRun.waitFor(() -> Server.received("assets.example").stream()
                .anyMatch(r -> r.path().equals("/maps/system-map.png")), 10000));
        assertTrue(AppRun.waitFor(() -> ((BigImageView) viewer.findViewById(R.id.mBigImage)).getCurrentImageFile() != null, 10000));
    }

    private static BlogActivity open() {
        return AppRun.launch(BlogActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlogActivity.class)).get();
    }
}
