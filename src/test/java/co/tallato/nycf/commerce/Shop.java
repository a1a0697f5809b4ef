package co.tallato.nycf.commerce;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.GetPropertyConfigQuery;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.PropertyConfig;
import stubs.server.graphql.GraphQlEndpoint;

/** What the commerce tests share: the signed-in start the app makes, and finding what a user sees. */
final class Shop {
    private Shop() {}

    static final String ALICE = "alice@example.com", BOB = "bob@example.com", CAROL = "carol@example.com";

    static FerryApp app() {
        return (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** Signs in (AppRun.signIn) and loads the property configs HomeActivity loads. */
    static void signIn(String email) {
        FerryApp app = app();
        AppRun.signIn(email);
        for (String property : new String[]{"nycfsp", "hnycf", "nycffb"}) {
            Object config = Rx2Apollo.from(app.getCompassApi().getApolloClient().query(GetPropertyConfigQuery.builder().propertyId(property).build()))
                    .blockingFirst().getData().propertyConfig();
            app.getPropertyConfigManager().setPropertyConfig(new Gson().fromJson(new Gson().toJson(config), PropertyConfig.class));
        }
    }

    /**
     * Fetches and activates remote config as the app's start does (the app of a JVM's first test starts before the
     * stand-in server, so its own fetch fails).
     */
    static void fetchRemoteConfig() {
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        Task<Boolean> done = rc.fetch(0).onSuccessTask(v -> rc.activate());
        AppRun.waitFor(done::isComplete, 15000);
    }

    /** Passes the server holds for a customer at a property, as "orderId productId lock..." lines. */
    @SuppressWarnings("unchecked")
    static List<String> serverPasses(String email, String property) {
        String q = "{customerProfile(token: \"idtoken:" + email + "\", propertyId: \"" + property + "\") {passes {orderId productId isActive locks}}}";
        java.util.Map<String, Object> r = new Gson().fromJson(GraphQlEndpoint.execute("api.ferry-app.example", new Gson().toJson(java.util.Map.of("query", q)), null), java.util.Map.class);
        List<String> out = new ArrayList<>();
        for (java.util.Map<String, Object> p : (List<java.util.Map<String, Object>>) ((java.util.Map<String, Object>) ((java.util.Map<String, Object>) r.get("data")).get("customerProfile")).get("passes")) {
            out.add(p.get("orderId") + " " + ((Number) p.get("productId")).intValue() + (Boolean.TRUE.equals(p.get("isActive")) ? " active" : "") + " " + p.get("locks"));
        }
        return out;
    }

    /** The customer's stored cards on the server, as "number" or "number default". */
    @SuppressWarnings("unchecked")
    static List<String> serverCards(String email) {
        String q = "{customerProfile(token: \"idtoken:" + email + "\", propertyId: \"hnycf\") {properties {storedPayments {cardNumber isDefault}}}}";
        java.util.Map<String, Object> r = new Gson().fromJson(GraphQlEndpoint.execute("api.ferry-app.example", new Gson().toJson(java.util.Map.of("query", q)), null), java.util.Map.class);
        List<String> out = new ArrayList<>();
        java.util.Map<String, Object> profile = (java.util.Map<String, Object>) ((java.util.Map<String, Object>) r.get("data")).get("customerProfile");
        for (java.util.Map<String, Object> c : (List<java.util.Map<String, Object>>) ((List<java.util.Map<String, Object>>) profile.get("properties")).get(0).get("storedPayments")) {
            out.add(c.get("cardNumber") + (Boolean.TRUE.equals(c.get("isDefault")) ? " default" : ""));
        }
        return out;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return AppRun.launch(cls, new Intent(app(), cls)).get();
    }

    /** Visible text views under root whose text is exactly text. */
    static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    static boolean shows(Activity a, String text) {
        return !find(a.getWindow().getDecorView(), text).isEmpty();
    }

    static boolean waitShows(Activity a, String text) {
        return AppRun.waitFor(() -> shows(a, text), 15000);
    }

    /** Taps the n-th visible view under root showing text (or the nearest clickable view holding it). */
    static void tap(View root, String text, int n) {
        AppRun.waitFor(() -> find(root, text).size() > n, 15000);
        View v = find(root, text).get(n);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text, 0);
    }

    static void tap(View v) {
        v.performClick();
        AppRun.waitFor(() -> false, 100);
    }

    /** The view of the n-th page (fragment) of a tabbed screen. */
    static View page(androidx.fragment.app.FragmentActivity a, int n) {
        AppRun.waitFor(() -> a.getSupportFragmentManager().getFragments().size() > n, 10000);
        return a.getSupportFragmentManager().getFragments().get(n).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, each as its texts joined by "|". */
    static List<String> rows(View root, int listId) {
        List<String> out = new ArrayList<>();
        ViewGroup list = root.findViewById(listId);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) out.add(String.join("|", texts(list.getChildAt(i))));
        return out;
    }

    /** Waits until the wallet a purchase opened lists the usable passes of its first page. */
    static boolean walletLoaded(Activity wallet) {
        View general = page((androidx.fragment.app.FragmentActivity) wallet, 0);
        return AppRun.waitFor(() -> !rows(general, co.tallato.nycf.R.id.rvUsableTickets).isEmpty(), 15000);
    }

    /** The view with id in the same row as the visible text. */
    static View inRow(View root, String text, int id) {
        AppRun.waitFor(() -> !find(root, text).isEmpty(), 15000);
        View v = find(root, text).get(0);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The text of the latest toast, including the custom views MotionToast shows. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join(" ", texts(t.getView()));
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The texts of the dialog on top, or an empty list. */
    static List<String> dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return texts(shown.get(i).getWindow().getDecorView());
        }
        return new ArrayList<>();
    }

    /** The button of the dialog on top that shows text. */
    static View dialogButton(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return find(shown.get(i).getWindow().getDecorView(), text).get(0);
        }
        return null;
    }

    /** Timed store: taps today's day in the calendar once it is bookable (other days ignore the tap). */
    static void pickToday(View timedPage) {
        String day = String.valueOf(LocalDate.now().getDayOfMonth());
        String picked = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d, yyyy"));
        org.junit.Assert.assertTrue(AppRun.waitFor(() -> {
            for (View v : find(timedPage, day)) v.performClick();
            return find(timedPage, picked).size() == 1;
        }, 15000));
    }

    /** Fills the general-ferry cart in the store (one tap per ticket) and opens checkout; signed in already. */
    static Activity checkout(String... tickets) {
        co.tallato.nycf.activity.TicketStoreActivity store = start(co.tallato.nycf.activity.TicketStoreActivity.class);
        View general = page(store, 0);
        for (String ticket : tickets) tap(inRow(general, ticket, co.tallato.nycf.R.id.tvAddToCart));
        tap(general.findViewById(co.tallato.nycf.R.id.btnCheckout));
        return next(store);
    }

    /** Sets one setting of a property config the app loaded, as a config holding that value would. */
    static void setting(String property, String id, String value) {
        Gson gson = new Gson();
        JsonObject config = gson.toJsonTree(app().getPropertyConfigManager().getPropertyConfig(property)).getAsJsonObject();
        for (JsonElement s : config.getAsJsonArray("settings")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) s.getAsJsonObject().addProperty("value", value);
        }
        app().getPropertyConfigManager().setPropertyConfig(gson.fromJson(config, PropertyConfig.class));
    }

    /** Waits until started, which a started for a result, finishes and hands its result back to a, as the system does. */
    static void returnResult(Activity a, Activity started) {
        AppRun.waitFor(started::isFinishing, 15000);
        Shadows.shadowOf(a).receiveResult(started.getIntent(), Shadows.shadowOf(started).getResultCode(), Shadows.shadowOf(started).getResultIntent());
    }

    /**
     * Enters a card on the add-card page as its script does in a browser (a WebView runs no JavaScript here): posts
     * the card with the token the app handed the page to the page's route, then on success calls the app's bridge
     * (xprops.onStoredPaymentComplete posts "onStoredPaymentComplete").
     */
    static void enterCard(Activity add, String number, String expiry) throws Exception {
        WebView web = add.findViewById(co.tallato.nycf.R.id.webview);
        ShadowWebView page = Shadows.shadowOf(web);
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        AppRun.waitFor(() -> page.getLastEvaluatedJavascript() != null, 5000);
        Matcher token = Pattern.compile("token: '([^']*)'").matcher(page.getLastEvaluatedJavascript());
        token.find();
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(page.getLastLoadedUrl()), "/sdk/cards").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(new Gson().toJson(Map.of("token", token.group(1), "number", number, "expiry", expiry)).getBytes(StandardCharsets.UTF_8));
        if (post.getResponseCode() != 200) return;
        Object bridge = page.getJavascriptInterface("appInterface");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, "onStoredPaymentComplete");
    }

    /** The next Activity the app started from a, created as the system would. */
    static Activity next(Activity a) {
        Activity[] next = {null};
        AppRun.waitFor(() -> {
            Intent i = Shadows.shadowOf(a.getApplication()).getNextStartedActivity();
            if (i != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
                    next[0] = AppRun.launch(cls, i).get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return next[0] != null;
        }, 15000);
        return next[0];
    }
}
