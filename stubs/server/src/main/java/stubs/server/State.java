// Backend stand-in for the app's tests and start command: the server's in-memory state (accounts,
// tokens, SMS codes, orders, uploads and each user's data), seeded from seed.json. Test code reaches
// it through BackendServer.state(), e.g. to read an SMS code, confirm a payment or review an upload.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static stubs.server.BackendServer.m;
import static stubs.server.BackendServer.s;

public class State {
    public static final class User {
        public String id, phone, wxId, qqId, nickName, icon, roleId = "1", gradeId, schoolId, schoolName, inviterId, createTime;
        public Boolean sex;
        public int age;
        public String address, addresseeName, addresseePhone;
        /** Created by the last login and not yet through it (isNewStu). */
        public boolean fresh;
        public String parentName, parentPhone, controlPass;
        public boolean haveControl;
        public LocalDate vipEnd;
        public int growPoint, coin, usedCoin, signCoinTotal;
        public long moneyCents;
        public final TreeSet<LocalDate> signDates = new TreeSet<>();
        public LocalDate signVideoDate;
        /** Per-day counters, keyed "yyyy-MM-dd/name". */
        public final Map<String, Integer> daily = new HashMap<>();
        public final Set<String> onceTasks = new HashSet<>();
        public final List<Map<String, Object>> waits = new ArrayList<>(), coinLog = new ArrayList<>(), moneyLog = new ArrayList<>(),
                conversions = new ArrayList<>(), withdrawals = new ArrayList<>(), exercises = new ArrayList<>(), shelf = new ArrayList<>();
        public final Set<Integer> unlockedDocs = new HashSet<>();
        public final Set<String> favourites = new LinkedHashSet<>();
        /** subjectId -> the unit last studied. */
        public final Map<String, String> studyUnits = new HashMap<>();
    }

    public static final class Order {
        public String id, userId, vipTypeId, channel, amount, createTime;
        public boolean paid;
    }

    public static final class Upload {
        public String id, userId, type, title, icon, label, createTime;
        public boolean checkStatus, checkResult;
        public JsonObject request;
    }

    private static final class Session {
        final String userId;
        long expires;
        Session(String userId, long expires) { this.userId = userId; this.expires = expires; }
    }

    public final JsonObject seed;
    public Clock clock = Clock.systemDefaultZone();
    public long accessTtlSeconds = 7200, refreshTtlSeconds = 30L * 24 * 3600;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>(), texts = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<JsonObject> books = new ArrayList<>(), resources = new ArrayList<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, Long> stsTokens = new HashMap<>();
    private final Map<String, Session> access = new HashMap<>(), refresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public State() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = expand(JsonParser.parseReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        list("books").forEach(b -> books.add(b.deepCopy()));
        list("resources").forEach(r -> resources.add(r.deepCopy()));
        list("hotWords").forEach(w -> searchCounts.put(s(w, "title"), w.get("count").getAsInt()));
    }

    /** The seed writes long lists as tables, {"cols": [names], "rows": [[values]]}: turn them into objects. */
    private static JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(expand(x)));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject(), out = new JsonObject();
        if (o.size() == 2 && o.has("cols") && o.has("rows")) {
            JsonArray cols = o.getAsJsonArray("cols"), rows = new JsonArray();
            for (JsonElement r : o.getAsJsonArray("rows")) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cols.size(); i++) row.add(cols.get(i).getAsString(), expand(r.getAsJsonArray().get(i)));
                rows.add(row);
            }
            return rows;
        }
        o.entrySet().forEach(en -> out.add(en.getKey(), expand(en.getValue())));
        return out;
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) if (value != null && value.equals(s(o, field))) return o;
        return null;
    }

    String name(String key, String id, String field) {
        JsonObject o = find(key, "id", id);
        return o == null ? "" : s(o, field);
    }

    String id() { return String.valueOf(++nextId); }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    LocalDate date() { return LocalDate.now(clock); }

    String now() { return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    // ---- SMS codes (the log stands in for the SMS gateway) ----

    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Texts a message to the phone: the last one per phone is kept in texts. */
    public void text(String phone, String message) {
        texts.put(phone, message);
        System.out.println("SMS to " + phone + ": " + message);
    }

    /** The last code sent to the phone and not yet used. */
    public String smsCode(String phone) { return smsCodes.get(phone); }

    boolean useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- accounts and tokens ----

    User newUser(String nickName) {
        User u = new User();
        u.id = id();
        u.nickName = nickName;
        u.createTime = now();
        u.fresh = true;
        users.put(u.id, u);
        return u;
    }

    public User user(String id) { return users.get(id); }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    Map<String, Object> issueTokens(User u) {
        String a = token(), r = token();
        access.put(a, new Session(u.id, clock.millis() + accessTtlSeconds * 1000));
        refresh.put(r, new Session(u.id, clock.millis() + refreshTtlSeconds * 1000));
        return m("accessToken", a, "refreshToken", r, "expiresIn", accessTtlSeconds);
    }

    User userForToken(String token) {
        Session s = access.get(token);
        return s == null || s.expires <= clock.millis() ? null : users.get(s.userId);
    }

    /** Swaps a refresh token for new tokens; null for an unknown or expired one. */
    Map<String, Object> refresh(String refreshToken) {
        Session s = refresh.remove(refreshToken);
        User u = s == null ? null : users.get(s.userId);
        return u == null || s.expires <= clock.millis() ? null : issueTokens(u);
    }

    /** Lets the user's access tokens run out (as time would), so the next call answers 401. */
    public void expireAccessTokens(String userId) {
        access.values().forEach(s -> { if (s.userId.equals(userId)) s.expires = 0; });
    }

    void deleteUser(User u) {
        users.remove(u.id);
        access.values().removeIf(s -> s.userId.equals(u.id));
        refresh.values().removeIf(s -> s.userId.equals(u.id));
    }

    // ---- VIP ----

    public boolean isVip(User u) { return u.vipEnd != null && !u.vipEnd.isBefore(date()); }

    int vipLevel(User u) {
        int level = 0;
        JsonArray steps = seed.getAsJsonArray("vipLevels");
        for (int i = 0; i < steps.size(); i++) if (u.growPoint >= steps.get(i).getAsInt()) level = i + 1;
        return level;
    }

    Order newOrder(User u, JsonObject vipType, String channel) {
        Order o = new Order();
        o.id = "P" + id();
        o.userId = u.id;
        o.vipTypeId = s(vipType, "vipTypeId");
        o.amount = s(vipType, "price");
        o.channel = channel;
        o.createTime = now();
        orders.put(o.id, o);
        return o;
    }

    /**
     * Confirms that an order was paid and grants its VIP time. Nothing in the server calls this (the
     * payment services are stand-ins that answer unpaid); only test code does.
     */
    public void markPaid(String orderId) {
        Order o = orders.get(orderId);
        User u = o == null || o.paid ? null : users.get(o.userId);
        if (u == null) return;
        o.paid = true;
        LocalDate from = isVip(u) ? u.vipEnd : date();
        u.vipEnd = from.plusDays(find("vipTypes", "vipTypeId", o.vipTypeId).get("days").getAsInt());
        u.growPoint += Math.round(Float.parseFloat(o.amount) * 10);
    }

    // ---- uploads ----

    Upload newUpload(User u, String type, String title, String icon, String label, JsonObject request) {
        Upload up = new Upload();
        up.id = id();
        up.userId = u.id;
        up.type = type;
        up.title = title;
        up.icon = icon;
        up.label = label;
        up.createTime = now();
        up.request = request;
        uploads.put(up.id, up);
        return up;
    }

    /**
     * Records the review of an upload, as the review desk would; nothing in the server calls this.
     * A passed book upload becomes a searchable book, a passed library upload a library resource.
     */
    public void review(String uploadId, boolean pass) {
        Upload up = uploads.get(uploadId);
        if (up == null || up.checkStatus) return;
        up.checkStatus = true;
        up.checkResult = pass;
        User u = users.get(up.userId);
        if (!pass) return;
        JsonObject q = up.request, o = new JsonObject();
        if (up.type.equals("1")) {
            o.addProperty("id", books.stream().mapToInt(b -> b.get("id").getAsInt()).max().orElse(0) + 1);
            for (String k : new String[]{"title", "iconA", "gradeId", "subjectId", "editionId", "partId", "isbn"}) o.add(k, q.get(k));
            o.add("contentList", q.get("urls"));
            o.addProperty("content", "");
            o.addProperty("hot", false);
            if (u != null) o.addProperty("uploaderId", u.id);
            books.add(o);
        } else {
            o.addProperty("id", String.valueOf(resources.size() + 1));
            for (String k : new String[]{"libType1Id", "libType2Id", "libType3Id", "libType4Id", "title", "content"}) o.add(k, q.get(k));
            o.addProperty("icon", up.icon);
            o.addProperty("label", up.label);
            resources.add(o);
        }
    }

    // ---- coins, money and daily counters ----

    int daily(User u, String key) { return u.daily.getOrDefault(date() + "/" + key, 0); }

    int bump(User u, String key, int by) { return u.daily.merge(date() + "/" + key, by, Integer::sum); }

    void addCoin(User u, int coin, String detail) {
        u.coin += coin;
        u.coinLog.add(0, m("coin", String.valueOf(coin), "createDate", now(), "detail", detail));
    }

    void addMoney(User u, long cents, String detail) {
        u.moneyCents += cents;
        u.moneyLog.add(0, m("createDate", now(), "detail", detail, "money", (cents >= 0 ? "" : "-") + yuan(Math.abs(cents))));
    }

    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, cents % 100); }

    void addWait(User u, String taskName, int coin) {
        if (coin > 0) u.waits.add(m("taskName", taskName, "waitCoin", coin, "waitGetId", id()));
    }

    boolean signedToday(User u) { return u.signDates.contains(date()); }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    int streak(User u) {
        LocalDate d = signedToday(u) ? date() : date().minusDays(1);
        int n = 0;
        while (u.signDates.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    String webPage(String name) {
        JsonArray page = seed.getAsJsonObject("pages").getAsJsonArray(name);
        String title, body;
        if (page != null) {
            title = page.get(0).getAsString();
            body = page.get(1).getAsString();
        } else {
            JsonObject news = name.startsWith("news") ? find("news", "indexInfoId", name.substring(4)) : null;
            if (news == null) return null;
            title = s(news, "title");
            body = s(news, "content");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }
}
