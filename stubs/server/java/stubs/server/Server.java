// Stand-in for every backend host the app calls (its GraphQL API, GTFS and realtime feeds, REST
// services, vendors): one local HTTPS server on 127.0.0.1:443 that routes by Host and path and
// computes each answer from the data in stubs/server/data and the clock.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import stubs.server.graphql.GraphQlEndpoint;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {

    /** One request as the server received it; headers are keyed case-insensitively. */
    public record Received(String method, String path, String query, Map<String, String> headers, String body) {}

    private record Reply(int status, String type, byte[] body) {}

    /** Time base of every computed answer; tests may replace it. */
    public static volatile Clock clock = Clock.system(ZoneId.of("America/New_York"));

    private static final Gson GSON = new Gson();
    private static final ZoneId ZONE = ZoneId.of("America/New_York");
    private static final Map<String, List<Received>> RECEIVED = new ConcurrentHashMap<>();
    private static final Set<String> AD_TOKENS = ConcurrentHashMap.newKeySet();
    private static final AtomicLong PUSH = new AtomicLong();
    private static final Map<String, String> FIS_TOKENS = new ConcurrentHashMap<>();
    private static volatile Map<String, String> remoteConfig = Map.of();
    private static final AtomicLong TEMPLATE = new AtomicLong(1);
    private static final Pattern NOW = Pattern.compile("\"\\{now(:s)?(?:([+-]\\d+)([smhd]))?\\}\"");
    private static HttpsServer server;
    private static JsonObject rtdb;
    private static Map<String, List<Map<String, String>>> gtfs;

    private Server() {
    }

    public static synchronized void start() {
        if (server != null) return;
        try {
            gtfs = new TreeMap<>();
            for (File f : new File(baseDir(), "data/gtfs").listFiles()) gtfs.put(f.getName(), csv(f));
            rtdb = JsonParser.parseString(read("data/rtdb.json")).getAsJsonObject();
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(baseDir(), "../../target/stub-server.p12"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", Server::handle);
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Stops answering, as when the device is offline; start() serves again with the same state. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Absolute path of stubs/server (the data and hosts file live there). */
    public static String baseDir() {
        return new File(System.getProperty("stubs.server.dir", "stubs/server")).getAbsolutePath();
    }

    /** Requests received for a host, oldest first. */
    public static List<Received> received(String host) {
        return new ArrayList<>(RECEIVED.getOrDefault(host, List.of()));
    }

    /** Serves data/remote_config.json with these entries changed (an empty map serves the file as is). */
    public static void remoteConfig(Map<String, String> entries) {
        remoteConfig = Map.copyOf(entries);
        TEMPLATE.incrementAndGet();
    }

    /** The current Realtime Database tree as JSON, templates rendered. */
    public static synchronized String rtdb(String path) {
        return render(node(path, false));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "").toLowerCase();
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            RECEIVED.computeIfAbsent(host, h -> new CopyOnWriteArrayList<>())
                    .add(new Received(ex.getRequestMethod(), path, query, headers, body));
            reply = route(host, ex.getRequestMethod(), path, params(query), body, headers);
        } catch (Exception e) {
            reply = text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private static Reply route(String host, String method, String path, Map<String, String> q, String body,
                               Map<String, String> headers) throws Exception {
        if (path.endsWith(".png") && (read("data/kiosk.json") + read("data/remote_config.json") + GSON.toJson(remoteConfig)).contains("\"https://" + host + path + "\"")) {
            return placeholderImage(host + path);
        }
        switch (host) {
            case "api.ferry-app.example":
            case "api-uat.ferry-app.example":
            case "apiv2.ferry-app.example":
                if (path.equals("/graphql") && method.equals("POST")) {
                    return json(GraphQlEndpoint.execute(host, body, headers));
                }
                if (path.equals("/account/password/reset") && method.equals("POST")) return resetPassword(body);
                break;
            case "pay.ferry-app.example":
            case "pay-uat.ferry-app.example":
                if (path.equals("/sdk")) {
                    // the app sets window.xprops (token, onStoredPaymentComplete) when the page starts
                    return new Reply(200, "text/html", ("<!doctype html><title>Add a card</title><form id=\"card\" data-host=\""
                            + host + "\"><input name=\"number\"><input name=\"expiry\" placeholder=\"MM/YY\"><button>Save</button></form>"
                            + "<script>document.getElementById('card').onsubmit = function (e) { e.preventDefault();"
                            + " fetch('/sdk/cards', {method: 'POST', body: JSON.stringify({token: xprops.customerInfo.token,"
                            + " number: this.elements.number.value, expiry: this.elements.expiry.value})})"
                            + ".then(function (r) { if (r.ok) xprops.onStoredPaymentComplete(); }); };</script>").getBytes(StandardCharsets.UTF_8));
                }
                if (path.equals("/sdk/cards") && method.equals("POST")) {
                    JsonObject card = GSON.fromJson(body, JsonObject.class);
                    return json(GraphQlEndpoint.addStoredPayment(card.get("token").getAsString(), card.get("number").getAsString(), card.get("expiry").getAsString()));
                }
                break;
            case "api.stripe.com":
                // Stripe's API: only the card payment method Stripe's Google Pay screen makes from the Google Pay token
                if (path.equals("/v1/payment_methods") && method.equals("POST")) return stripePaymentMethod(params(body));
                break;
            case "gtfs.example":
                if (path.equals("/rtt/public/utility/gtfs.aspx")) return gtfsZip("data/gtfs");
                break;
            case "transit-data.example":
                Matcher feed = Pattern.compile("/([^/]+)/gtfs\\.zip").matcher(path);
                if (feed.matches() && new File(baseDir(), "data/providers/" + feed.group(1)).isDirectory()) return gtfsZip("data/providers/" + feed.group(1));
                if (path.endsWith(".aspx")) return gtfsZip("data/gtfs");
                break;
            case "realtime.ferry-app.example":
                if (path.equals("/gtfs/tripupdates.json")) return json(feedMessage(tripUpdates()));
                if (path.equals("/gtfs/vehiclepositions.json")) return json(feedMessage(vehiclePositions()));
                break;
            case "assets.ferry-operator.example":
                if (path.equals("/ferryTripReducedData.json")) return json(tripCapacities());
                break;
            case "http-intake.logs.datadoghq.com":
            case "dp.vendor.example":
                if (method.equals("POST")) return json("{}");
                break;
            case "assets.example":
                if (path.startsWith("/ads/")) return adFile(path.substring(5));
                break;
            case "kiosk.ferry-app.example":
                Matcher k = Pattern.compile("/config/([^/]+)\\.json").matcher(path);
                if (k.matches()) {
                    JsonElement cfg = JsonParser.parseString(read("data/kiosk.json")).getAsJsonObject().get(k.group(1));
                    return cfg == null ? text(404, "unknown kiosk") : json(cfg.toString());
                }
                break;
            case "broadsign.ferry-app.example":
                String auth = headers.getOrDefault("Authorization", "");
                if (!auth.startsWith("Bearer ") || auth.length() == 7) return text(401, "missing api key");
                if (path.equals("/v1/playlist")) return playlist(GSON.fromJson(body, JsonObject.class));
                if (path.equals("/v1/playback/confirm")) return confirmPlayback(GSON.fromJson(body, JsonObject.class));
                break;
            case "api.openweathermap.org":
                if (path.equals("/data/2.5/weather")) return weather(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")));
                break;
            case "cdn.cookielaw.org":
                Matcher c = Pattern.compile("/consent/[^/]+/([^/]+)\\.json").matcher(path);
                if (c.matches()) {
                    JsonObject consent = JsonParser.parseString(read("data/consent.json")).getAsJsonObject();
                    return json(consent.has(c.group(1)) ? consent.get(c.group(1)).toString() : consent.get("en").toString());
                }
                break;
            case "gbfs.ferry-app.example":
                if (path.startsWith("/revel/")) return revel(path.substring(7));
                break;
            case "via.ferry-app.example":
                if (path.equals("/v1/quote") && method.equals("POST")) return viaQuote(GSON.fromJson(body, JsonObject.class));
                break;
            case "api.mapbox.com":
                if (path.startsWith("/geocoding/v5/mapbox.places/")) {
                    return geocode(path.substring(28).replaceFirst("\\.json$", ""), q.get("proximity"));
                }
                if (path.startsWith("/directions/v5/mapbox/")) {
                    String[] parts = path.substring(22).split("/", 2);
                    return directions(parts[0], parts[1].replaceFirst("\\.json$", ""));
                }
                break;
            case "firebaseinstallations.googleapis.com":
                if (!method.equals("POST") || !headers.containsKey("x-goog-api-key")) break;
                if (path.matches("/v1/projects/[^/]+/installations")) return installation(path.substring(4), body);
                Matcher t = Pattern.compile("/v1/projects/[^/]+/installations/([^/]+)/authTokens:generate").matcher(path);
                if (t.matches()) return FIS_TOKENS.containsKey(t.group(1)) ? json(GSON.toJson(authToken(t.group(1)))) : text(404, "unknown installation");
                break;
            case "firebaseremoteconfig.googleapis.com":
                if (method.equals("POST") && path.matches("/v1/projects/[0-9]+/namespaces/[^/]+:fetch")) {
                    if (!FIS_TOKENS.containsValue(headers.getOrDefault("X-Goog-Firebase-Installations-Auth", ""))) return text(401, "bad installation token");
                    return remoteConfigFetch();
                }
                break;
            case "rtdb.ferry-app.example":
                if (path.endsWith(".json")) return rtdbRequest(method, path.substring(1, path.length() - 5), body);
                break;
            case "api2.branch.io":
                if (method.equals("POST") && path.matches("/v1/(install|open)")) {
                    return branchOpen(GSON.fromJson(body, JsonObject.class), path.equals("/v1/install"));
                }
                break;
            default:
        }
        return text(404, "no route for " + method + " " + host + path);
    }

    // ---- account, ads, vendors

    private static Reply stripePaymentMethod(Map<String, String> form) {
        String token = form.getOrDefault("card[token]", "");
        if (!"card".equals(form.get("type")) || !token.startsWith("tok_")) {
            return new Reply(400, "application/json", "{\"error\":{\"type\":\"invalid_request_error\",\"message\":\"No such token\"}}".getBytes());
        }
        return json(GSON.toJson(map("id", "pm_" + token.substring(4), "object", "payment_method", "type", "card",
                "created", clock.instant().getEpochSecond(), "livemode", false, "card", map())));
    }

    private static Reply resetPassword(String body) {
        JsonObject req = GSON.fromJson(body, JsonObject.class);
        String email = req == null || !req.has("email") || req.get("email").isJsonNull() ? "" : req.get("email").getAsString().trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new Reply(400, "application/json", "{\"error\":\"invalid email\"}".getBytes());
        return json(GSON.toJson(Map.of("email", email.toLowerCase(), "status", "queued")));
    }

    private static Reply playlist(JsonObject req) throws IOException {
        String player = req.get("player_identifier").getAsString();
        long seconds = Long.parseLong(req.get("duration").getAsString());
        List<JsonElement> contents = new ArrayList<>();
        JsonParser.parseString(read("data/vendors.json")).getAsJsonObject().getAsJsonArray("adContents").forEach(contents::add);
        List<Object> outContents = new ArrayList<>();
        List<Object> campaigns = new ArrayList<>();
        for (JsonElement c : contents) {
            JsonObject o = c.deepCopy().getAsJsonObject();
            o.remove("seconds");
            o.add("hash", GSON.toJsonTree(Map.of("type", "md5", "payload", md5(o.get("name").getAsString()))));
            outContents.add(o);
            campaigns.add(Map.of("campaignId", "cmp-" + o.get("adCopyId").getAsString()));
        }
        List<Object> items = new ArrayList<>();
        Instant t = clock.instant();
        for (long used = 0, i = 0; used < seconds; i++) {
            int index = (int) Math.floorMod(i + player.hashCode(), (long) contents.size());
            long length = contents.get(index).getAsJsonObject().get("seconds").getAsLong();
            String token = md5(player + "|" + t + "|" + i).substring(0, 16);
            AD_TOKENS.add(player + "|" + token);
            items.add(map("startTime", t.toString(), "duration", String.valueOf(length * 1000), "token", token,
                    "contentIndex", index, "campaignIndex", index));
            t = t.plusSeconds(length);
            used += length;
        }
        return json(GSON.toJson(map("items", items, "contents", outContents, "campaigns", campaigns,
                "frames", List.of(Map.of("frameId", "frame-" + player)), "geometries", List.of(),
                "identification", map("playerId", player, "displayUnitId", "du-" + player, "displayUnitAddress", "Kiosk " + player))));
    }

    /** A plain PNG of one colour, taken from the address, for an image the kiosk data or Remote Config names. */
    private static Reply placeholderImage(String address) throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, address.hashCode() & 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** An ad file of data/vendors.json's adContents, served under its name with its type. */
    private static Reply adFile(String name) throws IOException {
        for (JsonElement c : JsonParser.parseString(read("data/vendors.json")).getAsJsonObject().getAsJsonArray("adContents")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("name").getAsString().equals(name)) {
                return new Reply(200, o.get("mimeType").getAsString(), ("ad " + o.get("adCopyId").getAsString()).getBytes(StandardCharsets.UTF_8));
            }
        }
        return text(404, "unknown ad " + name);
    }

    private static Reply confirmPlayback(JsonObject req) {
        String player = req.get("player_identifier").getAsString();
        if (req.getAsJsonArray("confirmed_items") == null) return text(400, "no confirmed_items");
        for (JsonElement item : req.getAsJsonArray("confirmed_items")) {
            if (!AD_TOKENS.contains(player + "|" + item.getAsJsonObject().get("playlist_item_token").getAsString())) {
                return new Reply(400, "application/json", "{\"error\":\"unknown playlist item\"}".getBytes());
            }
        }
        return json("{}");
    }

    private static Reply weather(double lat, double lon) {
        ZonedDateTime now = ZonedDateTime.now(clock.withZone(ZONE));
        double season = Math.sin((now.getDayOfYear() - 105) / 365.0 * 2 * Math.PI);
        double day = Math.sin((now.getHour() + now.getMinute() / 60.0 - 9) / 24 * 2 * Math.PI);
        double temp = Math.round((55 + 22 * season + 8 * day - (lat - 40.7) * 3) * 10) / 10.0;
        String[][] kinds = {{"800", "Clear", "clear sky", "01"}, {"803", "Clouds", "broken clouds", "04"},
                {"500", "Rain", "light rain", "10"}, {"701", "Mist", "mist", "50"}};
        String[] w = kinds[Math.floorMod(now.getDayOfYear() * 7 + (int) Math.round(lat * 10), kinds.length)];
        boolean daytime = now.getHour() >= 7 && now.getHour() < 19;
        return json(GSON.toJson(map("coord", map("lon", lon, "lat", lat),
                "weather", List.of(map("id", Integer.parseInt(w[0]), "main", w[1], "description", w[2], "icon", w[3] + (daytime ? "d" : "n"))),
                "main", map("temp", temp, "feels_like", temp - 2, "humidity", 55 + Math.floorMod(now.getDayOfYear() * 13, 40)),
                "name", nearestPlace(lat, lon), "dt", now.toEpochSecond())));
    }

    private static Reply revel(String file) throws IOException {
        long now = clock.instant().getEpochSecond();
        Object data;
        switch (file) {
            case "gbfs.json":
                List<Object> feeds = new ArrayList<>();
                for (String name : List.of("free_bike_status", "system_pricing_plans")) {
                    feeds.add(map("name", name, "url", "https://gbfs.ferry-app.example/revel/" + name + ".json"));
                }
                data = map("en", map("feeds", feeds));
                break;
            case "free_bike_status.json":
                List<Object> bikes = new ArrayList<>();
                long slot = now / 600;
                for (Map<String, String> stop : gtfs.get("stops.txt")) {
                    for (int j = 0; j < 2; j++) {
                        int seed = (stop.get("stop_id") + "|" + j + "|" + slot).hashCode();
                        bikes.add(map("bike_id", "rv-" + stop.get("stop_id") + "-" + j,
                                "lat", Math.round(num(stop.get("stop_lat")) * 1e5 + Math.floorMod(seed, 1200) - 600) / 1e5,
                                "lon", Math.round(num(stop.get("stop_lon")) * 1e5 + Math.floorMod(seed / 1200, 1200) - 600) / 1e5,
                                "is_reserved", false, "is_disabled", false, "current_range_meters", 5000 + Math.floorMod(seed, 25000)));
                    }
                }
                data = map("bikes", bikes);
                break;
            case "system_pricing_plans.json":
                data = map("plans", JsonParser.parseString(read("data/vendors.json")).getAsJsonObject().get("revelPlans"));
                break;
            default:
                return text(404, "no feed " + file);
        }
        return json(GSON.toJson(map("last_updated", now, "ttl", 60, "version", "2.2", "data", data)));
    }

    private static Reply viaQuote(JsonObject req) {
        for (String key : List.of("originLat", "originLng", "destLat", "destLng")) {
            if (req == null || !req.has(key) || req.get(key).isJsonNull()) return text(400, "missing " + key);
        }
        double km = meters(req.get("originLat").getAsDouble(), req.get("originLng").getAsDouble(),
                req.get("destLat").getAsDouble(), req.get("destLng").getAsDouble()) / 1000;
        int hour = ZonedDateTime.now(clock.withZone(ZONE)).getHour();
        int etaMin = 3 + ((hour >= 7 && hour < 10) || (hour >= 16 && hour < 19) ? 5 : 0) + (int) Math.min(4, km / 3);
        int cost = 400 + (int) Math.round(km * 150);
        int minutes = 2 + (int) Math.ceil(km / 18 * 60);
        String summary = String.format("Pickup in %d-%d min, about $%.2f, %d min ride", etaMin, etaMin + 5, cost / 100.0, minutes);
        return json(GSON.toJson(map("request", req, "summary", summary, "quotes", List.of(map("quote_trip_type", "shared",
                "pickup_eta_min", etaMin, "pickup_eta_max", etaMin + 5, "estimated_cost", cost, "duration", minutes)))));
    }

    // ---- Firebase Installations and Remote Config

    private static Reply installation(String name, String body) {
        String fid = GSON.fromJson(body, JsonObject.class).get("fid").getAsString();
        return json(GSON.toJson(map("name", name + "/" + fid, "fid", fid, "refreshToken", "rt-" + md5("refresh|" + fid),
                "authToken", authToken(fid))));
    }

    private static Object authToken(String fid) {
        String token = "fis-" + md5(fid + "|" + clock.millis());
        FIS_TOKENS.put(fid, token);
        return map("token", token, "expiresIn", "604800s");
    }

    private static Reply remoteConfigFetch() throws IOException {
        Map<String, String> entries = new TreeMap<>();
        JsonParser.parseString(read("data/remote_config.json")).getAsJsonObject().entrySet()
                .forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
        entries.putAll(remoteConfig);
        return json(GSON.toJson(map("entries", entries, "state", "UPDATE", "templateVersion", String.valueOf(TEMPLATE.get()))));
    }

    // ---- Branch

    /**
     * Branch's install / open call: a session, and the link data of the link the app was opened with when it is on the
     * app's link domain (its path is $deeplink_path, its query parameters the other fields).
     */
    private static Reply branchOpen(JsonObject req, boolean install) {
        String key = req.has("branch_key") ? req.get("branch_key").getAsString() : "";
        if (!key.matches("key_(live|test)_\\w+")) return text(400, "Invalid or missing app id, Branch key, or secret");
        String device = req.has("randomized_device_token") ? req.get("randomized_device_token").getAsString()
                : md5("device|" + req.get("hardware_id"));
        Map<String, Object> data = map("+clicked_branch_link", false, "+is_first_session", install);
        URI link = req.has("android_app_link_url") ? URI.create(req.get("android_app_link_url").getAsString()) : null;
        if (link != null && "go.ferry-app.example".equals(link.getHost())) {
            data.putAll(params(link.getRawQuery()));
            data.putAll(map("+clicked_branch_link", true, "~referring_link", link.toString(), "$deeplink_path", link.getPath().replaceFirst("^/", "")));
        }
        String bundle = md5("bundle|" + key + "|" + device);
        return json(GSON.toJson(map("session_id", md5(device + "|" + clock.millis()), "randomized_device_token", device,
                "randomized_bundle_token", bundle, "link", "https://go.ferry-app.example/a/" + key + "?%24randomized_bundle_token=" + bundle,
                "data", GSON.toJson(data))));
    }

    // ---- Mapbox

    private static Reply geocode(String query, String proximity) throws IOException {
        String[] words = query.toLowerCase().trim().split("[\\s,]+");
        double[] near = proximity == null ? null : Arrays.stream(proximity.split(",")).mapToDouble(Double::parseDouble).toArray();
        List<Map<String, Object>> features = new ArrayList<>();
        for (String[] p : places()) {
            List<String> tokens = Arrays.asList((p[0] + " " + p[1]).toLowerCase().split("[\\s/,]+"));
            boolean all = !query.isBlank();
            for (String w : words) all &= tokens.stream().anyMatch(t -> t.startsWith(w));
            if (!all) continue;
            List<Double> center = List.of(num(p[3]), num(p[2]));
            features.add(map("id", (p[1].equals("Ferry landing") ? "poi.stop" : "poi.place") + Math.abs(p[0].hashCode()),
                    "type", "Feature", "place_type", List.of("poi"), "relevance", 1.0, "properties", map("category", p[1]),
                    "text", p[0], "place_name", p[0] + ", " + p[1] + ", New York, United States", "center", center,
                    "geometry", map("type", "Point", "coordinates", center)));
        }
        if (near != null) {
            features.sort((a, b) -> Double.compare(dist(a, near), dist(b, near)));
        }
        return json(GSON.toJson(map("type", "FeatureCollection", "query", List.of(words),
                "features", features.subList(0, Math.min(5, features.size())), "attribution", "Local stand-in data")));
    }

    @SuppressWarnings("unchecked")
    private static double dist(Map<String, Object> feature, double[] lonLat) {
        List<Double> c = (List<Double>) feature.get("center");
        return meters(c.get(1), c.get(0), lonLat[1], lonLat[0]);
    }

    private static Reply directions(String profile, String coordinates) {
        String[] pts = coordinates.split(";");
        double[] a = Arrays.stream(pts[0].split(",")).mapToDouble(Double::parseDouble).toArray();
        double[] b = Arrays.stream(pts[pts.length - 1].split(",")).mapToDouble(Double::parseDouble).toArray();
        double distance = Math.round(meters(a[1], a[0], b[1], b[0]) * 1.25 * 10) / 10.0;
        double speed = profile.startsWith("walking") ? 1.35 : profile.startsWith("cycling") ? 4.5 : 8.0;
        double duration = Math.round(distance / speed * 10) / 10.0;
        String[] compass = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        double bearing = Math.toDegrees(Math.atan2(b[0] - a[0], (b[1] - a[1]) / Math.cos(Math.toRadians(a[1]))));
        String heading = compass[Math.floorMod((int) Math.round(bearing / 45), 8)];
        String mode = profile.replaceFirst("-.*", "");
        Object depart = map("distance", distance, "duration", duration, "weight", duration, "mode", mode, "name", "",
                "maneuver", map("location", List.of(a[0], a[1]), "type", "depart", "instruction", "Head " + heading));
        Object arrive = map("distance", 0.0, "duration", 0.0, "weight", 0.0, "mode", mode, "name", "",
                "maneuver", map("location", List.of(b[0], b[1]), "type", "arrive", "instruction", "You have arrived at your destination"));
        Object leg = map("distance", distance, "duration", duration, "weight", duration, "summary", "", "steps", List.of(depart, arrive));
        return json(GSON.toJson(map("code", "Ok", "uuid", md5(profile + coordinates),
                "routes", List.of(map("distance", distance, "duration", duration, "weight", duration, "weight_name", "duration", "legs", List.of(leg))),
                "waypoints", List.of(map("name", "", "location", List.of(a[0], a[1])), map("name", "", "location", List.of(b[0], b[1]))))));
    }

    // ---- Realtime Database REST tree

    private static synchronized Reply rtdbRequest(String method, String path, String body) {
        switch (method) {
            case "GET":
                return json(render(node(path, false)));
            case "PATCH":
                JsonObject target = node(path, true).getAsJsonObject();
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> {
                    String[] keys = e.getKey().split("/");
                    JsonObject o = target;
                    for (int i = 0; i < keys.length - 1; i++) o = child(o, keys[i]);
                    o.add(keys[keys.length - 1], e.getValue());
                });
                return json(body);
            case "POST":
                String key = "-" + Long.toString(clock.millis(), 36) + String.format("%06d", PUSH.incrementAndGet());
                node(path, true).getAsJsonObject().add(key, JsonParser.parseString(body));
                return json(GSON.toJson(Map.of("name", key)));
            default:
                return text(405, method);
        }
    }

    private static JsonElement node(String path, boolean create) {
        JsonElement n = rtdb;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            if (!n.isJsonObject()) return null;
            if (create) n = child(n.getAsJsonObject(), key);
            else if ((n = n.getAsJsonObject().get(key)) == null) return null;
        }
        return n;
    }

    private static JsonObject child(JsonObject parent, String key) {
        if (!(parent.get(key) instanceof JsonObject)) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    /** Replaces "{now}", "{now+2d}", "{now:s-5m}" ... by epoch milliseconds (":s" seconds) as numbers. */
    private static String render(JsonElement n) {
        Matcher m = NOW.matcher(n == null ? "null" : n.toString());
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long ms = clock.millis();
            if (m.group(2) != null) {
                long unit = Map.of("s", 1000L, "m", 60_000L, "h", 3_600_000L, "d", 86_400_000L).get(m.group(3));
                ms += Long.parseLong(m.group(2)) * unit;
            }
            m.appendReplacement(out, String.valueOf(m.group(1) != null ? ms / 1000 : ms));
        }
        return m.appendTail(out).toString();
    }

    // ---- GTFS feed, realtime and capacity

    /** The GTFS text files of a data directory (the main feed, or a provider's own), zipped. */
    private static Reply gtfsZip(String dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File f : new File(baseDir(), dir).listFiles()) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    /** Trips of today's service, each as its stop_times rows in stop order. */
    private static Map<Map<String, String>, List<Map<String, String>>> todaysTrips(LocalDate date) {
        String day = date.format(DateTimeFormatter.BASIC_ISO_DATE);
        Set<String> services = new HashSet<>();
        for (Map<String, String> c : gtfs.get("calendar.txt")) {
            if (c.get(date.getDayOfWeek().name().toLowerCase()).equals("1")
                    && c.get("start_date").compareTo(day) <= 0 && c.get("end_date").compareTo(day) >= 0) {
                services.add(c.get("service_id"));
            }
        }
        for (Map<String, String> c : gtfs.get("calendar_dates.txt")) {
            if (c.get("date").equals(day)) {
                if (c.get("exception_type").equals("1")) services.add(c.get("service_id"));
                else services.remove(c.get("service_id"));
            }
        }
        Map<Map<String, String>, List<Map<String, String>>> trips = new LinkedHashMap<>();
        for (Map<String, String> t : gtfs.get("trips.txt")) {
            if (services.contains(t.get("service_id"))) trips.put(t, new ArrayList<>());
        }
        Map<String, Map<String, String>> byId = new LinkedHashMap<>();
        trips.keySet().forEach(t -> byId.put(t.get("trip_id"), t));
        for (Map<String, String> st : gtfs.get("stop_times.txt")) {
            Map<String, String> t = byId.get(st.get("trip_id"));
            if (t != null) trips.get(t).add(st);
        }
        trips.values().forEach(l -> l.sort((x, y) -> Integer.parseInt(x.get("stop_sequence")) - Integer.parseInt(y.get("stop_sequence"))));
        return trips;
    }

    private static long epoch(LocalDate date, String hms) {
        String[] p = hms.split(":");
        return date.atStartOfDay(ZONE).toEpochSecond() + Integer.parseInt(p[0]) * 3600L + Integer.parseInt(p[1]) * 60L + Integer.parseInt(p[2]);
    }

    private static int delay(String tripId, LocalDate date) {
        return Math.floorMod((tripId + date).hashCode(), 4) * 60;
    }

    private static List<Object> categories(String tripId, int sequence) {
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (Object[] k : new Object[][]{{"ADULTS", 150}, {"CHILDREN", 30}, {"BIKES", 20}, {"WHEELCHAIRS", 4}}) {
            int max = (Integer) k[1];
            int left = Math.floorMod((tripId + k[0]).hashCode() + sequence * 7, max + 1);
            list.add(map("key", k[0], "count", max));
            list.add(map("key", k[0] + "_LEFT", "count", left));
            if (k[0].equals("BIKES") || k[0].equals("WHEELCHAIRS")) list.add(map("key", "TOTAL_" + k[0], "count", max - left));
            total += max - left;
        }
        list.add(map("key", "TOTAL_PASSENGERS", "count", total));
        list.add(map("key", "VESSEL_MAXIMUM", "count", 204));
        return list;
    }

    private static Object time(long epochSeconds) {
        return map("low", epochSeconds, "high", 0, "unsigned", false);
    }

    private static String feedMessage(List<Object> entities) {
        return GSON.toJson(map("header", map("gtfs_realtime_version", "2.0", "incrementality", 0,
                "timestamp", time(clock.instant().getEpochSecond())), "entity", entities));
    }

    private static Object tripDescriptor(Map<String, String> trip, LocalDate date, List<Map<String, String>> stops) {
        return map("trip_id", trip.get("trip_id"), "route_id", trip.get("route_id"), "direction_id", Integer.parseInt(trip.get("direction_id")),
                "start_time", stops.get(0).get("departure_time"), "start_date", date.format(DateTimeFormatter.BASIC_ISO_DATE), "schedule_relationship", 0);
    }

    private static List<Object> tripUpdates() {
        long now = clock.instant().getEpochSecond();
        LocalDate date = LocalDate.now(clock.withZone(ZONE));
        List<Object> entities = new ArrayList<>();
        todaysTrips(date).forEach((trip, stops) -> {
            String id = trip.get("trip_id");
            int delay = delay(id, date);
            if (now < epoch(date, stops.get(0).get("departure_time")) - 1800
                    || now > epoch(date, stops.get(stops.size() - 1).get("arrival_time")) + delay) return;
            List<Object> updates = new ArrayList<>();
            for (Map<String, String> st : stops) {
                int seq = Integer.parseInt(st.get("stop_sequence"));
                updates.add(map("stop_sequence", seq, "stop_id", st.get("stop_id"),
                        "arrival", map("delay", delay, "time", time(epoch(date, st.get("arrival_time")) + delay), "uncertainty", 0),
                        "departure", map("delay", delay, "time", time(epoch(date, st.get("departure_time")) + delay), "uncertainty", 0),
                        "schedule_relationship", 0, "capacities", map("categories", categories(id, seq))));
            }
            entities.add(map("id", id, "is_deleted", false, "trip_update", map("trip", tripDescriptor(trip, date, stops),
                    "vehicle", map("id", Integer.parseInt(trip.get("block_id"))), "stop_time_update", updates,
                    "timestamp", time(now), "delay", delay)));
        });
        return entities;
    }

    private static List<Object> vehiclePositions() {
        long now = clock.instant().getEpochSecond();
        LocalDate date = LocalDate.now(clock.withZone(ZONE));
        Map<String, Map<String, String>> stopsById = new LinkedHashMap<>();
        gtfs.get("stops.txt").forEach(s -> stopsById.put(s.get("stop_id"), s));
        List<Object> entities = new ArrayList<>();
        todaysTrips(date).forEach((trip, stops) -> {
            int delay = delay(trip.get("trip_id"), date);
            long first = epoch(date, stops.get(0).get("departure_time")) + delay;
            long last = epoch(date, stops.get(stops.size() - 1).get("arrival_time")) + delay;
            if (now < first - 600 || now > last) return;
            int k = 0;
            while (k < stops.size() - 1 && epoch(date, stops.get(k + 1).get("arrival_time")) + delay <= now) k++;
            Map<String, String> from = stopsById.get(stops.get(k).get("stop_id"));
            Map<String, String> to = stopsById.get(stops.get(Math.min(k + 1, stops.size() - 1)).get("stop_id"));
            long t0 = epoch(date, stops.get(k).get("departure_time")) + delay;
            long t1 = k + 1 < stops.size() ? epoch(date, stops.get(k + 1).get("arrival_time")) + delay : t0;
            double f = now <= t0 || t1 == t0 ? 0 : (now - t0) / (double) (t1 - t0);
            double lat = num(from.get("stop_lat")) + f * (num(to.get("stop_lat")) - num(from.get("stop_lat")));
            double lon = num(from.get("stop_lon")) + f * (num(to.get("stop_lon")) - num(from.get("stop_lon")));
            boolean moving = f > 0;
            double bearing = Math.floorMod((long) Math.toDegrees(Math.atan2((num(to.get("stop_lon")) - num(from.get("stop_lon"))) * Math.cos(Math.toRadians(lat)),
                    num(to.get("stop_lat")) - num(from.get("stop_lat")))), 360);
            double speed = moving ? meters(num(from.get("stop_lat")), num(from.get("stop_lon")), num(to.get("stop_lat")), num(to.get("stop_lon"))) / (t1 - t0) : 0;
            String block = trip.get("block_id");
            entities.add(map("id", block, "is_deleted", false, "vehicle", map("trip", tripDescriptor(trip, date, stops),
                    "vehicle", map("id", block, "label", "Vessel " + block),
                    "position", map("latitude", lat, "longitude", lon, "bearing", bearing, "speed", speed),
                    "current_stop_sequence", Integer.parseInt(stops.get(moving ? k + 1 : k).get("stop_sequence")),
                    "stop_id", (moving ? to : from).get("stop_id"), "current_status", moving ? 2 : 1,
                    "timestamp", time(now), "id", Integer.parseInt(block))));
        });
        return entities;
    }

    private static String tripCapacities() {
        long now = clock.instant().getEpochSecond();
        LocalDate date = LocalDate.now(clock.withZone(ZONE));
        Map<String, Map<String, String>> routes = new LinkedHashMap<>();
        gtfs.get("routes.txt").forEach(r -> routes.put(r.get("route_id"), r));
        Map<String, String> stopNames = new LinkedHashMap<>();
        gtfs.get("stops.txt").forEach(s -> stopNames.put(s.get("stop_id"), s.get("stop_name")));
        Map<String, Object> out = new LinkedHashMap<>();
        todaysTrips(date).forEach((trip, stops) -> {
            String id = trip.get("trip_id");
            int delay = delay(id, date);
            Map<String, String> route = routes.get(trip.get("route_id"));
            List<Object> times = new ArrayList<>();
            for (Map<String, String> st : stops) {
                boolean departed = epoch(date, st.get("departure_time")) + delay <= now;
                int seq = Integer.parseInt(st.get("stop_sequence"));
                times.add(map("capacities", map("categories", departed ? categories(id, seq) : List.of(), "insertionTime", now),
                        "departure_time", st.get("departure_time"), "stop_id", st.get("stop_id"),
                        "stop_name", stopNames.get(st.get("stop_id")), "stop_sequence", st.get("stop_sequence")));
            }
            out.put(id, map("route", map("route_color", route.get("route_color"), "route_id", route.get("route_id"),
                    "route_name", route.get("route_long_name")), "shape_id", trip.get("shape_id"), "stop_times", times,
                    "tripId", id, "trip_headsign", trip.get("trip_headsign"), "trip_short_name", route.get("route_short_name")));
        });
        return GSON.toJson(out);
    }

    // ---- helpers

    /** Stops (as ferry landings) and the named places of data/places.csv: name, category, lat, lon. */
    private static List<String[]> places() throws IOException {
        List<String[]> list = new ArrayList<>();
        for (Map<String, String> s : gtfs.get("stops.txt")) {
            list.add(new String[]{s.get("stop_name"), "Ferry landing", s.get("stop_lat"), s.get("stop_lon")});
        }
        for (Map<String, String> p : csv(new File(baseDir(), "data/places.csv"))) {
            list.add(new String[]{p.get("name"), p.get("borough"), p.get("lat"), p.get("lon")});
        }
        return list;
    }

    private static String nearestPlace(double lat, double lon) {
        try {
            return places().stream().min((a, b) -> Double.compare(meters(lat, lon, num(a[2]), num(a[3])),
                    meters(lat, lon, num(b[2]), num(b[3])))).map(p -> p[0]).orElse("");
        } catch (IOException e) {
            return "";
        }
    }

    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static List<Map<String, String>> csv(File f) throws IOException {
        List<String> lines = Files.readAllLines(f.toPath());
        String[] head = lines.get(0).split(",", -1);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cells = line.split(",", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) row.put(head[i], i < cells.length ? cells[i] : "");
            rows.add(row);
        }
        return Collections.unmodifiableList(rows);
    }

    private static String read(String relative) throws IOException {
        return Files.readString(new File(baseDir(), relative).toPath());
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply json(String body) {
        return new Reply(200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int status, String body) {
        return new Reply(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }
}
