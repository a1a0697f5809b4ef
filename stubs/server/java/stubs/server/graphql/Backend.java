// Stand-in for the operator's GraphQL backend state and rules (customers, sign-in, catalog, passes, orders, payments,
// promo codes, beacon data), kept in memory and loaded from stubs/server/data/graphql/*.json.
package stubs.server.graphql;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

final class Backend {
  static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
  static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  static final class Failure extends RuntimeException {
    Failure(String message) {
      super(message);
    }
  }

  final Map<String, Object> catalog;
  final Map<String, Object> content;
  final List<Map<String, Object>> customers;
  final List<Map<String, Object>> passes;
  final List<Map<String, Object>> orders;
  final List<Object> beaconData = new ArrayList<>();
  // in-app messages keep their dates from one request to the next, as stored ones do
  private final long messagesFrom = now();
  boolean paid;
  private int seq = 1000;

  Backend(Path dir) throws IOException {
    long now = now();
    catalog = read(dir.resolve("catalog.json"));
    content = read(dir.resolve("content.json"));
    customers = list(read(dir.resolve("customers.json")));
    passes = list(read(dir.resolve("passes.json")));
    orders = list(read(dir.resolve("orders.json")));
    for (Map<String, Object> p : passes) {
      p.put("purchasedAt", now - l(p.remove("purchasedAgo")));
      for (Map<String, Object> a : list(p.get("activations"))) {
        a.put("timestamp", now - l(a.remove("ago")));
      }
      if (p.get("travelInDays") != null) {
        LocalDate travel = LocalDate.now().plusDays(l(p.remove("travelInDays")));
        Map<String, Object> dep = departure(i(p.get("timedTicketTypeId")));
        setTravel(p, dep, travel);
      }
    }
    for (Map<String, Object> o : orders) {
      o.put("purchasedAt", now - l(o.remove("purchasedAgo")));
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T read(Path file) throws IOException {
    return (T) GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), new TypeToken<Object>() { }.getType());
  }

  static long now() {
    return System.currentTimeMillis() / 1000;
  }

  static long l(Object o) {
    return o == null ? 0 : ((Number) o).longValue();
  }

  static int i(Object o) {
    return o == null ? 0 : ((Number) o).intValue();
  }

  static double d(Object o) {
    return o == null ? 0 : ((Number) o).doubleValue();
  }

  static boolean b(Object o) {
    return Boolean.TRUE.equals(o);
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> m(Object o) {
    return (Map<String, Object>) o;
  }

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> list(Object o) {
    return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
  }

  static Map<String, Object> map(Object... kv) {
    Map<String, Object> r = new LinkedHashMap<>();
    for (int k = 0; k < kv.length; k += 2) {
      r.put((String) kv[k], kv[k + 1]);
    }
    return r;
  }

  static double money(double v) {
    return Math.round(v * 100) / 100.0;
  }

  static LocalDate date(String s) {
    if (s == null || s.isEmpty()) {
      return null;
    }
    return s.contains("/") ? LocalDate.parse(s, MDY) : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
  }

  static long epoch(LocalDate d, String time) {
    // departure times are the operator's local times (the feed's agency zone)
    return d.atTime(LocalTime.parse(time)).atZone(ZoneId.of("America/New_York")).toEpochSecond();
  }

  // --- customers and sessions ---

  Map<String, Object> customerByUid(String uid) {
    for (Map<String, Object> c : customers) {
      if (uid.equalsIgnoreCase(String.valueOf(c.get("email"))) || uid.equals(c.get("phone"))) {
        return c;
      }
    }
    return null;
  }

  static String uid(String token) {
    if (token == null || !token.startsWith("idtoken:") || token.length() == 8) {
      throw new Failure("Unauthorized: invalid token");
    }
    return token.substring(8).split("[:;]", 2)[0];
  }

  /** The token's e-mail claim: ";<e-mail>" after the uid, or else the uid when it is an e-mail. */
  static String email(String token) {
    String id = token.substring(8).split(":", 2)[0];
    return id.contains(";") ? id.substring(id.indexOf(';') + 1) : id.contains("@") ? id : null;
  }

  Map<String, Object> customer(String token) {
    Map<String, Object> c = customerByUid(uid(token));
    if (c == null) {
      throw new Failure("Unauthorized: unknown customer");
    }
    return c;
  }

  String login(String token, Map<String, Object> device) {
    String uid = uid(token);
    Map<String, Object> c = customerByUid(uid);
    if (c == null) {
      // a new customer (sign-up) takes its e-mail and names from the token's email and name claims
      String[] name = token.substring(8).replaceFirst("^[^:]*:?", "").split(" ", 2);
      // the new id skips those of the data set's customers
      while (customers.stream().anyMatch(x -> ("C" + (seq + 1)).equals(x.get("id")))) {
        seq++;
      }
      c = map("id", "C" + (++seq), "email", email(token), "phone", uid.contains("@") ? null : uid,
          "firstName", name[0].isEmpty() ? null : name[0], "lastName", name.length > 1 ? name[1] : null, "costRate", 1L, "salesforceId", null, "devices", new ArrayList<>(), "storedPayments", new ArrayList<>());
      customers.add(c);
    }
    @SuppressWarnings("unchecked")
    List<Object> devices = (List<Object>) c.get("devices");
    String deviceId = device != null && device.get("id") != null ? (String) device.get("id") : "dev-" + UUID.randomUUID();
    if (!devices.contains(deviceId)) {
      devices.add(deviceId);
    }
    return "customtoken:" + uid + ":" + deviceId;
  }

  String exchangeToken(String token) {
    Map<String, Object> c = customer(token);
    @SuppressWarnings("unchecked")
    List<Object> devices = (List<Object>) c.get("devices");
    return devices.isEmpty() ? login(token, null) : "customtoken:" + uid(token) + ":" + devices.get(devices.size() - 1);
  }

  boolean requestMagicLink(String email, String id, String fingerprint) throws Exception {
    byte[] hash = MessageDigest.getInstance("SHA-256").digest((id + ":API_SECRET_PLACEHOLDER:" + email).getBytes(StandardCharsets.UTF_8));
    if (!Base64.getEncoder().encodeToString(hash).equals(fingerprint)) {
      throw new Failure("Invalid fingerprint");
    }
    return true;
  }

  Map<String, Object> profile(String token, String propertyId) {
    Map<String, Object> c = customer(token);
    List<Object> ps = new ArrayList<>();
    for (Map<String, Object> p : passes) {
      if (p.get("customerId").equals(c.get("id")) && (propertyId == null || propertyId.equals(p.get("propertyId")))) {
        ps.add(passView(p));
      }
    }
    return map("firstName", c.get("firstName"), "lastName", c.get("lastName"), "email", c.get("email"),
        "properties", List.of(map("propertyId", propertyId, "costRate", c.get("costRate"), "storedPayments", c.get("storedPayments"))),
        "passes", ps);
  }

  String updateStoredPayment(String token, String storedPaymentId, String action) {
    List<Map<String, Object>> cards = list(customer(token).get("storedPayments"));
    Map<String, Object> card = cards.stream().filter(x -> x.get("id").equals(storedPaymentId)).findFirst()
        .orElseThrow(() -> new Failure("Stored payment not found"));
    if ("DEFAULT".equals(action)) {
      cards.forEach(x -> x.put("isDefault", x == card));
    } else {
      cards.remove(card);
      if (b(card.get("isDefault")) && !cards.isEmpty()) {
        cards.get(0).put("isDefault", true);
      }
    }
    return "SUCCESS";
  }

  /** The payment SDK's add-card page: stores the entered card (number, "MM/YY") for the token's customer; the first becomes the default. */
  Map<String, Object> addStoredPayment(String token, String number, String expiry) {
    List<Map<String, Object>> cards = list(customer(token).get("storedPayments"));
    String digits = number.replaceAll("\\D", "");
    String[] exp = expiry.trim().split("/");
    Map<String, Object> card = map("id", "SP-" + (++seq), "cardNumber", "X".repeat(digits.length() - 4) + digits.substring(digits.length() - 4),
        "cardType", digits.startsWith("4") ? "Visa" : digits.startsWith("5") ? "MasterCard" : digits.startsWith("3") ? "American Express" : "Card",
        "expMonth", Long.parseLong(exp[0].trim()), "expYear", Long.parseLong(exp[1].trim()), "isDefault", cards.isEmpty());
    cards.add(card);
    return card;
  }

  // --- catalog ---

  Map<String, Object> property(String propertyId) {
    return m(m(catalog.get("properties")).get(propertyId));
  }

  Map<String, Object> bookingType(String propertyId, Object bookingTypeId) {
    for (Map<String, Object> bt : list(catalog.get("bookingTypes"))) {
      if (bt.get("propertyId").equals(propertyId) && String.valueOf(i(bt.get("bookingTypeId"))).equals(String.valueOf(bookingTypeId))) {
        return bt;
      }
    }
    return null;
  }

  Map<String, Object> product(int ticketId) {
    return list(catalog.get("products")).stream().filter(p -> i(p.get("ticketId")) == ticketId).findFirst().orElse(null);
  }

  Map<String, Object> departure(int timedTicketTypeId) {
    return list(catalog.get("departures")).stream().filter(x -> i(x.get("timedTicketTypeId")) == timedTicketTypeId).findFirst().orElse(null);
  }

  List<Map<String, Object>> departures(Map<String, Object> bt, LocalDate day) {
    return list(catalog.get("departures")).stream()
        .filter(x -> x.get("propertyId").equals(bt.get("propertyId")) && i(x.get("bookingTypeId")) == i(bt.get("bookingTypeId"))
            && ((List<?>) x.get("days")).stream().anyMatch(n -> i(n) == day.getDayOfWeek().getValue()))
        .collect(Collectors.toList());
  }

  List<Object> stops(String propertyId) {
    Object s = m(catalog.get("stops")).get(propertyId);
    return s == null ? new ArrayList<>() : new ArrayList<>((List<?>) s);
  }

  Map<String, Object> propertyConfig(String propertyId) {
    Map<String, Object> p = property(propertyId);
    if (p == null) {
      return null;
    }
    List<Object> settings = new ArrayList<>();
    for (Map<String, Object> s : list(p.get("settings"))) {
      Object v = s.get("value");
      settings.add(map("id", s.get("id"), "value", v instanceof String ? v : GSON.toJson(v)));
    }
    return map("propertyId", propertyId, "settings", settings, "currencies", p.get("currencies"));
  }

  static double price(Map<String, Object> product, int costRate) {
    Map<String, Object> prices = m(product.get("prices"));
    Object p = prices.get(String.valueOf(costRate));
    return d(p != null ? p : prices.get("1"));
  }

  static String en(Map<String, Object> product, String key) {
    return (String) m(product.get(key)).get("en");
  }

  Map<String, Object> productView(Map<String, Object> p) {
    List<Object> translations = new ArrayList<>();
    for (String locale : m(p.get("name")).keySet()) {
      translations.add(map("id", locale, "values", List.of(map("id", "name", "value", m(p.get("name")).get(locale)),
          map("id", "description", "value", m(p.get("description")).get(locale)))));
    }
    List<Object> settings = new ArrayList<>(List.of(map("id", "sortOrder", "value", String.valueOf(i(p.get("sortOrder")))),
        map("id", "displayCategory", "value", p.get("category")), map("id", "qtyInMultiplesOf", "value", "1")));
    if (p.get("activationRules") != null) {
      settings.add(map("id", "specialProductConfig", "value", GSON.toJson(p.get("activationRules"))));
    }
    return map("id", String.valueOf(i(p.get("ticketId"))), "productId", i(p.get("ticketId")), "pairedProducts", p.get("pairedProducts"),
        "translations", translations, "settings", settings, "activationRules", p.get("activationRules"));
  }

  int remaining(Map<String, Object> dep, LocalDate day) {
    int sold = 0;
    for (Map<String, Object> p : passes) {
      if (!b(p.get("cancelled")) && i(p.get("timedTicketTypeId")) == i(dep.get("timedTicketTypeId")) && day.format(MDY).equals(p.get("travelDate"))) {
        sold += i(product(i(p.get("productId"))).get("affectsCapacity"));
      }
    }
    return Math.max(0, i(dep.get("capacity")) - sold);
  }

  private Map<String, Object> availability(Map<String, Object> bt, Map<String, Object> dep, LocalDate day, int costRate) {
    List<Object> tickets = new ArrayList<>();
    for (Map<String, Object> p : list(catalog.get("products"))) {
      if (p.get("propertyId").equals(bt.get("propertyId")) && i(p.get("bookingTypeId")) == i(bt.get("bookingTypeId"))) {
        tickets.add(map("TicketId", i(p.get("ticketId")), "TicketDescription", en(p, "name"), "TicketPrice", price(p, costRate),
            "SortOrder", i(p.get("sortOrder")), "AffectsCapacity", i(p.get("affectsCapacity")), "productInfo", productView(p)));
      }
    }
    Map<String, Object> a = map("StartDate", day.format(MDY), "pricing", bt.get("pricing"), "BookingTypeId", i(bt.get("bookingTypeId")),
        "TimedTicketTypeId", i(bt.get("timedTicketTypeId")), "ticketsData", tickets);
    if (dep != null) {
      int left = remaining(dep, day);
      Map<String, Object> vessel = m(dep.get("vessel"));
      a.putAll(map("StartTime", dep.get("startTime"), "EndTime", dep.get("endTime"), "fromStopId", i(dep.get("fromStopId")),
          "toStopId", i(dep.get("toStopId")), "vacancy", left, "TimedTicketTypeDescription", dep.get("description"),
          "TimedTicketTypeId", i(dep.get("timedTicketTypeId")), "eventCapacities", List.of(map("id", "main", "value", String.valueOf(i(dep.get("capacity"))))),
          "vacancies", map("main", left), "tourResources", List.of(map("vessel", map("id", vessel.get("id"),
              "details", List.of(map("id", "vesselType", "value", vessel.get("vesselType"))))))));
    }
    return a;
  }

  List<Object> ticketAvailability(String propertyId, String bookingType, String date, Integer costRateId) {
    Map<String, Object> bt = bookingType(propertyId, bookingType);
    LocalDate day = date(date);
    List<Object> r = new ArrayList<>();
    // "today" is the operator's (the feed's agency zone), as the app asks for it
    if (bt == null || day == null || day.isBefore(LocalDate.now(ZoneId.of("America/New_York")))) {
      return r;
    }
    int costRate = costRateId != null ? costRateId : 1;
    if (!b(bt.get("timed"))) {
      r.add(availability(bt, null, day, costRate));
      return r;
    }
    for (Map<String, Object> dep : departures(bt, day)) {
      r.add(availability(bt, dep, day, costRate));
    }
    return r;
  }

  Map<String, Object> ticketAvailabilityV2(String propertyId, String bookingType, String date) {
    List<Object> entries = ticketAvailability(propertyId, bookingType, date, 1);
    List<Object> vacancies = new ArrayList<>();
    for (Object e : entries) {
      Map<String, Object> a = m(e);
      if (a.get("vacancy") != null) {
        vacancies.add(map("tourEventId", a.get("TimedTicketTypeId"), "vacancies", List.of(map("id", "main", "value", String.valueOf(a.get("vacancy"))))));
      }
    }
    return map("vacancies", vacancies, "stops", stops(propertyId), "ticketAvailability", entries);
  }

  List<Object> tours(String propertyId, String bookingType) {
    return list(catalog.get("tours")).stream()
        .filter(t -> t.get("propertyId").equals(propertyId) && (bookingType == null || String.valueOf(i(t.get("bookingTypeId"))).equals(bookingType)))
        .map(t -> map("tourId", t.get("tourId"), "propertyId", t.get("propertyId"), "city", t.get("city"), "wpPostId", t.get("wpPostId"),
            "bookingTypeId", i(t.get("bookingTypeId"))))
        .collect(Collectors.toList());
  }

  List<Object> enabledDates(Map<String, Object> tour, String startDate, String endDate) {
    Map<String, Object> bt = bookingType((String) tour.get("propertyId"), tour.get("bookingTypeId"));
    LocalDate start = date(startDate) != null ? date(startDate) : LocalDate.now();
    LocalDate end = date(endDate) != null ? date(endDate) : start.plusDays(60);
    if (start.isBefore(LocalDate.now())) {
      start = LocalDate.now();
    }
    TreeMap<Integer, TreeMap<Integer, List<Map<String, Object>>>> years = new TreeMap<>();
    for (LocalDate day = start; !day.isAfter(end) && day.isBefore(start.plusDays(400)); day = day.plusDays(1)) {
      int left = 0;
      List<Map<String, Object>> deps = departures(bt, day);
      for (Map<String, Object> dep : deps) {
        left += remaining(dep, day);
      }
      if (!deps.isEmpty()) {
        years.computeIfAbsent(day.getYear(), y -> new TreeMap<>()).computeIfAbsent(day.getMonthValue(), x -> new ArrayList<>())
            .add(map("availability", left, "channelAvailability", left, "day", day.getDayOfMonth()));
      }
    }
    List<Object> r = new ArrayList<>();
    years.forEach((y, months) -> r.add(map("year", y, "months", months.entrySet().stream()
        .map(e -> map("month", e.getKey(), "days", e.getValue().stream().map(a -> a.get("day")).collect(Collectors.toList()), "availability", e.getValue()))
        .collect(Collectors.toList()))));
    return r;
  }

  // --- passes ---

  private static void setTravel(Map<String, Object> pass, Map<String, Object> dep, LocalDate day) {
    pass.putAll(map("timedTicketTypeId", i(dep.get("timedTicketTypeId")), "travelDate", day.format(MDY), "fromStopId", i(dep.get("fromStopId")),
        "toStopId", i(dep.get("toStopId")), "startTime", epoch(day, (String) dep.get("startTime")), "validUntil", epoch(day, "23:59:59")));
  }

  Map<String, Object> passView(Map<String, Object> p) {
    Map<String, Object> prod = product(i(p.get("productId")));
    List<Map<String, Object>> acts = list(p.get("activations"));
    Map<String, Object> last = acts.isEmpty() ? null : acts.get(acts.size() - 1);
    long activeFor = l(prod.get("activeMinutes")) * 60;
    long validUntil;
    if (p.get("validUntil") != null) {
      validUntil = l(p.get("validUntil"));
    } else if (acts.isEmpty()) {
      validUntil = l(p.get("purchasedAt")) + l(prod.get("validDays")) * 86400;
    } else if (b(prod.get("multiUse"))) {
      validUntil = l(acts.get(0).get("timestamp")) + l(prod.get("activeDays")) * 86400;
    } else {
      validUntil = l(last.get("timestamp")) + activeFor;
    }
    long now = now();
    boolean cancelled = b(p.get("cancelled"));
    boolean active = !cancelled && last != null && now < l(last.get("timestamp")) + activeFor && now < validUntil;
    boolean usable = !cancelled && !active && now < validUntil && (acts.isEmpty() || b(prod.get("multiUse")));
    return map("id", p.get("id"), "orderId", p.get("orderId"), "propertyId", p.get("propertyId"), "productId", i(p.get("productId")),
        "bookingId", i(p.get("bookingId")), "bookingTypeId", i(p.get("bookingTypeId")), "date", p.get("purchasedAt"), "validUntil", validUntil,
        "cancelled", cancelled, "isUsable", usable, "isActive", active,
        "activationTimestamp", last == null ? null : last.get("timestamp"), "activationLat", last == null ? null : last.get("lat"),
        "activationLon", last == null ? null : last.get("lon"), "fromStopId", p.get("fromStopId"), "toStopId", p.get("toStopId"),
        "startTime", p.get("startTime"), "locks", p.get("locks"),
        "activations", acts.stream().map(a -> map("timestamp", a.get("timestamp"))).collect(Collectors.toList()), "product", productView(prod));
  }

  private Map<String, Object> ownPass(Map<String, Object> c, Object passId) {
    return passes.stream().filter(p -> p.get("id").equals(passId) && p.get("customerId").equals(c.get("id"))).findFirst().orElse(null);
  }

  private static Map<String, Object> result(Object passId, int code, String message) {
    return map("passId", passId, "code", code, "message", message);
  }

  @SuppressWarnings("unchecked")
  List<Object> passAction(String token, List<Object> requests, String action) {
    Map<String, Object> c = customer(token);
    List<Object> r = new ArrayList<>();
    for (Object o : requests) {
      Map<String, Object> q = m(o);
      Map<String, Object> p = ownPass(c, q.get("passId"));
      if (p == null) {
        r.add(result(q.get("passId"), 404, "Pass not found"));
        continue;
      }
      List<Object> locks = (List<Object>) p.get("locks");
      Map<String, Object> view = passView(p);
      boolean elsewhere = !locks.isEmpty() && !locks.contains(q.get("deviceId"));
      if ("unlock".equals(action)) {
        locks.clear();
        r.add(result(p.get("id"), 200, "Unlocked"));
      } else if (elsewhere) {
        r.add(result(p.get("id"), 409, "Pass is stored on another device"));
      } else if ("lock".equals(action)) {
        locks.clear();
        locks.add(q.get("deviceId"));
        r.add(result(p.get("id"), 200, "Locked"));
      } else if (!b(view.get("isUsable"))) {
        r.add(result(p.get("id"), 410, b(view.get("cancelled")) ? "Pass is cancelled" : "Pass is not usable"));
      } else {
        Object ts = q.get("timestamp");
        list(p.get("activations")).add(map("timestamp", ts != null ? l(ts) : now(), "lat", q.get("lat"), "lon", q.get("long"),
            "deviceId", q.get("deviceId")));
        r.add(result(p.get("id"), 200, "Activated"));
      }
    }
    return r;
  }

  // --- orders ---

  static final class Quote {
    final List<Map<String, Object>> lines = new ArrayList<>();
    String propertyId;
    int bookingTypeId;
    double subtotal;
    double tax;

    double total() {
      return money(subtotal + tax);
    }
  }

  Quote quote(String propertyId, List<Object> items, Integer costRateId, Map<String, Object> customer, boolean booking) {
    Quote q = new Quote();
    q.propertyId = propertyId;
    Map<String, Object> prop = property(propertyId);
    if (prop == null || items == null || items.isEmpty()) {
      throw new Failure("Nothing to order");
    }
    for (Object o : items) {
      Map<String, Object> item = m(o);
      Map<String, Object> bt = bookingType(propertyId, item.get("bookingTypeId"));
      if (bt == null) {
        throw new Failure("Unknown booking type " + item.get("bookingTypeId"));
      }
      q.bookingTypeId = i(bt.get("bookingTypeId"));
      int costRate = costRateId != null ? costRateId : item.get("costRateId") != null ? i(item.get("costRateId"))
          : customer != null ? i(customer.get("costRate")) : 1;
      LocalDate day = date((String) item.get("date"));
      Map<String, Object> dep = null;
      if (booking && b(bt.get("timed"))) {
        dep = departure(i(item.get("timedTicketTypeId")));
        if (dep == null || day == null || !departures(bt, day).contains(dep)) {
          throw new Failure("No such departure");
        }
      }
      int seats = 0;
      for (Object qo : list(item.get("qtys"))) {
        Map<String, Object> qty = m(qo);
        Map<String, Object> product = product(i(qty.get("ticketId")));
        if (product == null || !propertyId.equals(product.get("propertyId")) || i(product.get("bookingTypeId")) != q.bookingTypeId) {
          throw new Failure("Unknown product " + qty.get("ticketId"));
        }
        if (i(qty.get("qty")) <= 0) {
          continue;
        }
        double price = price(product, costRate);
        seats += i(qty.get("qty")) * i(product.get("affectsCapacity"));
        q.subtotal = money(q.subtotal + price * i(qty.get("qty")));
        q.lines.add(map("product", product, "qty", i(qty.get("qty")), "bt", bt, "dep", dep, "day", day));
      }
      if (dep != null && seats > remaining(dep, day)) {
        throw new Failure("Not enough seats left on this departure");
      }
    }
    if (q.lines.isEmpty()) {
      throw new Failure("Nothing to order");
    }
    q.tax = money(q.subtotal * d(prop.get("taxRate")));
    return q;
  }

  static Map<String, Object> summaryView(String orderId, double subtotal, double tax, double due) {
    return map("orderId", orderId, "insurance", 0.0, "subtotal", subtotal, "tax", tax, "total", money(subtotal + tax), "gcTotal", 0.0,
        "couponDiscount", 0.0, "pointsDiscount", 0.0, "taxDiscount", 0.0, "tip", 0.0,
        "taxes", List.of(map("name", "Sales tax", "amount", tax, "discount", 0.0)), "balance", due, "toPay", due);
  }

  Map<String, Object> place(Map<String, Object> c, Quote q) {
    int bookingId = 52000 + (++seq);
    String orderId = "O-" + bookingId;
    List<Object> newPasses = new ArrayList<>();
    List<Object> barcodes = new ArrayList<>();
    for (Map<String, Object> line : q.lines) {
      Map<String, Object> product = m(line.get("product"));
      Map<String, Object> bt = m(line.get("bt"));
      for (int n = 0; n < i(line.get("qty")); n++) {
        if ("pass".equals(bt.get("fulfilment"))) {
          Map<String, Object> p = map("id", "P-" + bookingId + "-" + (newPasses.size() + 1), "customerId", c.get("id"), "orderId", orderId,
              "propertyId", q.propertyId, "productId", i(product.get("ticketId")), "bookingId", bookingId, "bookingTypeId", q.bookingTypeId,
              "purchasedAt", now(), "cancelled", false, "locks", new ArrayList<>(), "activations", new ArrayList<>());
          if (line.get("dep") != null) {
            setTravel(p, m(line.get("dep")), (LocalDate) line.get("day"));
          }
          passes.add(p);
          newPasses.add(p);
        } else {
          String code = bt.get("codePrefix") + String.valueOf(bookingId) + "-" + (barcodes.size() + 1);
          barcodes.add(map("productName", en(product, "name"), "qr", code, "active", true, "fullyScanned", false,
              "productId", i(product.get("ticketId")), "ticketNumber", code));
        }
      }
    }
    orders.add(map("orderId", orderId, "bookingId", bookingId, "customerId", c.get("id"), "propertyId", q.propertyId,
        "bookingTypeId", q.bookingTypeId, "purchasedAt", now(), "subtotal", q.subtotal, "tax", q.tax, "barcodes", barcodes));
    return map("orderId", orderId, "customerId", c.get("id"), "summary", List.of(summaryView(orderId, q.subtotal, q.tax, 0.0)),
        "passes", newPasses.stream().map(p -> passView(m(p))).collect(Collectors.toList()), "confirmation", map("barcodes", barcodes));
  }

  Map<String, Object> checkout(Map<String, Object> a) {
    Map<String, Object> c = customer((String) a.get("token"));
    Quote q;
    try {
      q = quote((String) a.get("propertyId"), castList(a.get("items")), (Integer) a.get("costRateId"), c, true);
    } catch (Failure f) {
      return map("error", true, "message", f.getMessage(), "order", null);
    }
    if (q.total() > 0) {
      String type = (String) a.get("paymentType");
      boolean method = "googlePay".equals(type) ? notEmpty(a.get("commonWalletPaymentData"))
          : "magtek".equals(type) ? notEmpty(a.get("externalGatewayTransaction"))
          : list(c.get("storedPayments")).stream().anyMatch(x -> x.get("id").equals(a.get("storedPaymentId")));
      if (!method) {
        return map("error", true, "message", "No valid payment method", "order", null);
      }
      if (!paid) {
        return map("error", true, "message", "Payment declined", "order", null);
      }
    }
    return map("error", false, "message", null, "order", place(c, q));
  }

  private static boolean notEmpty(Object s) {
    return s != null && !((String) s).isEmpty();
  }

  @SuppressWarnings("unchecked")
  static List<Object> castList(Object o) {
    return (List<Object>) o;
  }

  Map<String, Object> purchaseSummary(String propertyId, List<Object> items) {
    Quote q = quote(propertyId, items, null, null, false);
    return summaryView(null, q.subtotal, q.tax, q.total());
  }

  Map<String, Object> redeem(String token, String code, String propertyId) {
    Map<String, Object> c = customer(token);
    Map<String, Object> promo = list(catalog.get("promoCodes")).stream()
        .filter(x -> ((String) x.get("code")).equalsIgnoreCase(code == null ? "" : code.trim()) && x.get("propertyId").equals(propertyId))
        .findFirst().orElse(null);
    if (promo == null) {
      return map("error", true, "message", "Invalid promo code");
    }
    if (promo.get("redeemedBy") != null) {
      return map("error", true, "message", "This promo code has already been redeemed");
    }
    Map<String, Object> product = product(i(promo.get("ticketId")));
    Quote q = new Quote();
    q.propertyId = propertyId;
    q.bookingTypeId = i(product.get("bookingTypeId"));
    q.lines.add(map("product", product, "qty", 1, "bt", bookingType(propertyId, product.get("bookingTypeId"))));
    place(c, q);
    promo.put("redeemedBy", c.get("id"));
    return map("error", false, "message", "Promo code redeemed");
  }

  Map<String, Object> orderHistory(String token, List<Object> propertyIds, String nextPage) {
    Map<String, Object> c = customer(token);
    List<Map<String, Object>> mine = orders.stream()
        .filter(o -> o.get("customerId").equals(c.get("id")) && (propertyIds == null || propertyIds.contains(o.get("propertyId"))))
        .sorted((x, y) -> Long.compare(l(y.get("purchasedAt")), l(x.get("purchasedAt"))))
        .collect(Collectors.toList());
    int from = nextPage == null ? 0 : Integer.parseInt(nextPage);
    int to = Math.min(mine.size(), from + 5);
    List<Object> page = new ArrayList<>();
    for (Map<String, Object> o : mine.subList(Math.min(from, to), to)) {
      String day = java.time.Instant.ofEpochSecond(l(o.get("purchasedAt"))).atZone(ZoneId.of("America/New_York")).toLocalDate().format(MDY);
      page.add(map("bookingId", String.valueOf(i(o.get("bookingId"))), "propertyId", o.get("propertyId"),
          "bookingTypeId", i(o.get("bookingTypeId")), "purchaseDate", day, "barcodes", o.get("barcodes")));
    }
    return map("nextPage", to < mine.size() ? String.valueOf(to) : "endOfPages", "orders", page);
  }

  String stripeIntent(String token, String propertyId, Double total, String orderId, String paymentMethod) {
    if (property(propertyId) == null || total == null || total <= 0 || paymentMethod == null) {
      throw new Failure("Invalid payment intent");
    }
    // a setup intent's client secret, then the Stripe customer, as "<clientSecret>|:|<customerId>"
    return "seti_" + Objects.hash(propertyId, orderId, total) + "_secret_" + orderId + "|:|" + customer(token).get("id");
  }

  // --- content ---

  List<Object> notifications(String propertyId, String locale) {
    long now = messagesFrom;
    List<Object> r = new ArrayList<>();
    for (Map<String, Object> n : list(content.get("inAppNotifications"))) {
      if (!n.get("propertyId").equals(propertyId)) {
        continue;
      }
      String lang = locale != null && m(n.get("notificationTitle")).containsKey(locale) ? locale : "en";
      String created = String.valueOf((now - l(n.get("createdAgo"))) * 1000);
      String expires = String.valueOf((now + l(n.get("expiresInDays")) * 86400) * 1000);
      r.add(map("id", n.get("id"), "tripAffected", n.get("tripAffected"), "notificationBody", m(n.get("notificationBody")).get(lang),
          "notificationTitle", m(n.get("notificationTitle")).get(lang), "reasonForNotification", n.get("reasonForNotification"),
          "notificationGroups", n.get("notificationGroups"), "isActive", n.get("isActive"), "redirectUrl", n.get("redirectUrl"),
          "expirationDate", expires, "createdBy", n.get("createdBy"), "createdDate", created));
    }
    return r;
  }

  List<Object> blogs(String propertyId) {
    long now = now();
    return list(content.get("blogs")).stream().filter(x -> x.get("propertyId").equals(propertyId) && !b(x.get("isPrivate")))
        .map(x -> map("id", x.get("id"), "propertyId", propertyId, "title", x.get("title"), "body", x.get("body"), "author", x.get("author"),
            "videoEmbedCode", x.get("videoEmbedCode"), "isPrivate", false, "dateInserted", now - l(x.get("insertedAgo"))))
        .collect(Collectors.toList());
  }

  Map<String, Object> braintreeToken(String propertyId) {
    Map<String, Object> config = propertyConfig(propertyId);
    Object token = config == null ? null : list(config.get("settings")).stream().filter(s -> s.get("id").equals("braintreeAuthToken"))
        .map(s -> s.get("value")).findFirst().orElse(null);
    if (token == null) {
      return map("warning", false, "error", true, "message", "Braintree is not enabled for " + propertyId);
    }
    return map("warning", false, "error", false, "message", "", "id", token, "opportunityId", null, "details", map("propertyId", propertyId));
  }

  boolean storeBeaconData(String token, String propertyId, List<Object> data) {
    Map<String, Object> c = customer(token);
    for (Object o : data) {
      beaconData.add(map("propertyId", propertyId, "customerId", c.get("id"), "id", m(o).get("id"), "ts", m(o).get("ts")));
    }
    return true;
  }
}
