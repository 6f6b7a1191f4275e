/*
 * Stands in for the dispatch service's database: one in-memory data set, seeded from seed.json
 * (rows kept in the wire form the app reads), read and changed by the stand-in servers
 * (HttpHosts, SyncServer, RealServer). Tests and runs add orders, messages and notices through it
 * while the app runs; every change is handed to the listeners, which push it over the sockets.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataSet {

    /** What the socket servers push when the data set changes. driverId 0 = every driver. */
    public interface Listener {
        void orderChanged(JsonObject order, int oldDriverId);
        void common(int driverId, int type, long key, String text);
        void shutdown(int driverId, String head, String body);
        void chat(JsonObject chat);
    }

    /** COMMON_PACKET types (ObjMessageData.TYPE): company message, shop message, system message, notice. */
    public static final int MSG_FROM_COMPANY = 0, MSG_FROM_SHOP = 1, SYSTEM_MSG = 2, NOTICE = 3;

    static final Gson GSON = new Gson();

    private final JsonObject db;
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long nextId = 1_000_000;

    String syncHost = "127.0.0.1", realHost = "127.0.0.1";
    int syncPort, realPort;

    private DataSet(JsonObject db) {
        this.db = db;
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            fillCompany(o);
            // A seeded order was received, and reached its state, when the stand-ins started.
            stampDates(o);
            fillDefaults(o);
        }
    }

    /** Stamps now as the time of each state up to the order's own that has no time yet. */
    private static void stampDates(JsonObject o) {
        int state = Math.min(i(o, "state_cd"), 6);
        for (int k : new int[]{1, 2, 4, 5, 6}) {
            if (k <= Math.max(state, 1) && !o.has("date_" + k + "_ticks_sec")) o.addProperty("date_" + k + "_ticks_sec", now());
        }
    }

    /** Every other field ObjOrder and the order models read: seed.json's order_defaults where the row has none. */
    private void fillDefaults(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : section("order_defaults").entrySet()) {
            if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The company fields an order row carries (OrderModel.Order reads them). */
    private void fillCompany(JsonObject o) {
        JsonObject c = company(i(o, "company_id"));
        if (c == null) return;
        if (!o.has("company_name")) o.addProperty("company_name", s(c, "company_name"));
        if (!o.has("company_level_1_id")) o.addProperty("company_level_1_id", i(c, "company_level_1_id"));
        if (!o.has("company_company_level_1_id")) o.addProperty("company_company_level_1_id", i(c, "company_level_1_id"));
    }

    /**
     * Reads the seed from the class path (standin/seed.json), or the file named by the system
     * property standin.seed, or stubs/java/standin/seed.json under the working directory.
     * "{host}" in the seed becomes the HTTP stand-in's base address.
     */
    public static DataSet load(String host) {
        try {
            String text;
            String path = System.getProperty("standin.seed");
            InputStream in = path == null ? DataSet.class.getResourceAsStream("/standin/seed.json") : null;
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    StringBuilder sb = new StringBuilder();
                    char[] buf = new char[8192];
                    for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
                    text = sb.toString();
                }
            } else {
                text = Files.readString(Path.of(path != null ? path : "stubs/java/standin/seed.json"));
            }
            return new DataSet(JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed not readable", e);
        }
    }

    public void addListener(Listener l) { listeners.add(l); }

    public void removeListener(Listener l) { listeners.remove(l); }

    // ---------------------------------------------------------------- reading

    public synchronized JsonObject section(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            db.add(name, e);
        }
        return e.getAsJsonObject();
    }

    public synchronized JsonArray table(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            db.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** Copies of the rows of a table whose field equals value (value null = all rows). */
    public synchronized List<JsonObject> rows(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || matches(o, field, value)) out.add(o.deepCopy());
        }
        return out;
    }

    public synchronized JsonObject row(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            if (matches(e.getAsJsonObject(), field, value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean matches(JsonObject o, String field, Object value) {
        JsonElement f = o.get(field);
        if (f == null || f.isJsonNull()) return false;
        if (value instanceof Number) return f.getAsDouble() == ((Number) value).doubleValue();
        return f.getAsString().equals(String.valueOf(value));
    }

    public static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    public static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public String brandCode() { return s(section("brand"), "code"); }

    public synchronized JsonObject driver(int driverId) { return row("drivers", "driver_id", driverId); }

    /** The driver whose phone number, or its Base64 form (the app's login code), is given. */
    public synchronized JsonObject driverByPhone(String code) {
        if (code == null || code.isEmpty()) return null;
        for (JsonElement e : table("drivers")) {
            JsonObject d = e.getAsJsonObject();
            String num = s(d, "mobile_num");
            String b64 = Base64.getEncoder().encodeToString(num.getBytes(StandardCharsets.UTF_8));
            if (code.trim().equals(num) || code.trim().equals(b64)) return d;
        }
        return null;
    }

    /** The driver of a login key handed out by login(), or of a phone code. */
    public JsonObject driverByKey(String key) {
        Integer id = key == null ? null : sessions.get(key);
        return id != null ? driver(id) : driverByPhone(key);
    }

    /** The driver of a login key handed out by login() only (the socket logins). */
    public JsonObject sessionDriver(String key) {
        Integer id = key == null ? null : sessions.get(key);
        return id == null ? null : driver(id);
    }

    public String login(JsonObject driver) {
        String key = "LK" + i(driver, "driver_id") + "-" + UUID.randomUUID().toString().substring(0, 8);
        sessions.put(key, i(driver, "driver_id"));
        return key;
    }

    public synchronized JsonObject company(int companyId) { return row("companies", "company_id", companyId); }

    public synchronized JsonObject order(long orderId) { return row("orders", "order_id", orderId); }

    /** Orders offered to the driver (open, own or sharing company) and the driver's own orders. */
    public synchronized List<JsonObject> ordersFor(int driverId) {
        JsonObject d = driver(driverId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (visibleTo(o, d)) out.add(o.deepCopy());
        }
        return out;
    }

    public synchronized boolean visibleTo(JsonObject o, JsonObject driver) {
        if (driver == null) return false;
        int st = i(o, "state_cd");
        if (i(o, "driver_id") != 0) return i(o, "driver_id") == i(driver, "driver_id") && st >= 2 && st <= 6;
        return st <= 2 && takesOrdersOf(driver, i(o, "company_id"));
    }

    /** Whether the driver's company takes a company's orders: its own, or one of its group that shares them. */
    public synchronized boolean takesOrdersOf(JsonObject driver, int companyId) {
        if (companyId == i(driver, "company_id")) return true;
        JsonObject c = company(companyId);
        JsonObject own = company(i(driver, "company_id"));
        return c != null && own != null && i(c, "share_config_flag") > 0
                && i(c, "company_level_1_id") == i(own, "company_level_1_id");
    }

    /** Every procedure the REST stand-in was asked for, as "name k=v&k=v", oldest first. */
    public List<String> calls() { return calls; }

    void logCall(String s) { calls.add(s); }

    public synchronized long newId() { return ++nextId; }

    // ---------------------------------------------------------------- changing

    /**
     * Moves an order to a new state for a driver. An open order is offered in state 2; taking it
     * (to 3 or on) needs it open and visible to the driver; the other steps need the driver's own
     * order; 0 to 2 hands it back to the pool (state 2). Returns null when
     * done, otherwise the reason it was refused.
     */
    public String changeState(long orderId, int driverId, int oldState, int newState) {
        JsonObject copy;
        int oldDriver;
        synchronized (this) {
            JsonObject o = order(orderId);
            if (o == null) return "no such order";
            int st = i(o, "state_cd");
            oldDriver = i(o, "driver_id");
            if (oldState >= 0 && oldState != st) return "order state has changed";
            if (newState <= 2) {
                if (oldDriver != driverId) return "not your order";
                o.addProperty("driver_id", 0);
                newState = 2;
            } else if (oldDriver == 0) {
                if (st != 2 || !visibleTo(o, driver(driverId))) return "order already taken";
                o.addProperty("driver_id", driverId);
            } else {
                if (oldDriver != driverId) return "order already taken";
                if (st >= 6) return "order already closed";
            }
            o.addProperty("state_cd", newState);
            if (newState >= 2 && newState <= 6) o.addProperty("date_" + (newState == 3 ? 2 : newState) + "_ticks_sec", now());
            copy = o.deepCopy();
        }
        for (Listener l : listeners) l.orderChanged(copy, oldDriver);
        return null;
    }

    /** Changes fields of an order (address, cost, memo...) and pushes it. */
    public void updateOrder(long orderId, JsonObject fields) {
        JsonObject copy;
        synchronized (this) {
            JsonObject o = order(orderId);
            if (o == null) return;
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
            copy = o.deepCopy();
        }
        for (Listener l : listeners) l.orderChanged(copy, i(copy, "driver_id"));
    }

    /**
     * Adds a new open order (state 2, no driver) and pushes it to the drivers it is offered to.
     * Missing fields are filled from the shop named by shop_id. Returns the order id.
     */
    public long addOrder(JsonObject order) {
        JsonObject copy;
        synchronized (this) {
            JsonObject o = order.deepCopy();
            long id = l(o, "order_id") > 0 ? l(o, "order_id") : newId();
            o.addProperty("order_id", id);
            if (!o.has("order_num")) o.addProperty("order_num", "N-" + id);
            if (!o.has("state_cd")) o.addProperty("state_cd", 2);
            if (!o.has("driver_id")) o.addProperty("driver_id", 0);
            JsonObject shop = row("shops", "shop_id", i(o, "shop_id"));
            if (shop != null) {
                if (!o.has("company_id")) o.addProperty("company_id", i(shop, "company_id"));
                if (!o.has("shop_name")) o.addProperty("shop_name", s(shop, "shop_name"));
                if (!o.has("dpt_locate_name")) o.addProperty("dpt_locate_name", s(shop, "shop_name"));
                if (!o.has("dpt_locate_address")) o.addProperty("dpt_locate_address", s(shop, "address"));
                if (!o.has("dpt_locate_crypt_x")) o.addProperty("dpt_locate_crypt_x", d(shop, "crypt_x"));
                if (!o.has("dpt_locate_crypt_y")) o.addProperty("dpt_locate_crypt_y", d(shop, "crypt_y"));
                if (!o.has("dpt_person_tel_num")) o.addProperty("dpt_person_tel_num", s(shop, "tel_num"));
            }
            fillCompany(o);
            // An added order is received, and reaches its state, now.
            stampDates(o);
            fillDefaults(o);
            table("orders").add(o);
            copy = o.deepCopy();
        }
        for (Listener l : listeners) l.orderChanged(copy, 0);
        return l(copy, "order_id");
    }

    /** Stores a message to a driver from the company (type 0) or a shop (type 1) and pushes it. */
    public long addMessage(int driverId, int type, String from, String body) {
        long nid;
        synchronized (this) {
            nid = newId();
            JsonObject m = new JsonObject();
            m.addProperty("nid", nid);
            m.addProperty("head", from);
            m.addProperty("body", body);
            m.addProperty("reg_prsn", from);
            m.addProperty("user_id", type == MSG_FROM_COMPANY ? i(driver(driverId), "company_id") : 0);
            m.addProperty("target_user_id", driverId);
            m.addProperty("msg_type", type);
            m.addProperty("target_type", type);
            m.addProperty("reg_date", date());
            table("messages").add(m);
        }
        for (Listener l : listeners) l.common(driverId, type, nid, body);
        return nid;
    }

    /** Stores a notice for every driver and pushes it. */
    public long addNotice(String head, String body) {
        long nid;
        synchronized (this) {
            nid = newId();
            JsonObject n = new JsonObject();
            n.addProperty("nid", nid);
            n.addProperty("head", head);
            n.addProperty("body", body);
            n.addProperty("reg_person", s(section("application"), "company_name"));
            n.addProperty("img_url", "");
            n.addProperty("reg_date", date());
            n.addProperty("reg_user_id", 1);
            n.addProperty("target_id", 0);
            table("notices").add(n);
        }
        for (Listener l : listeners) l.common(0, NOTICE, nid, head);
        return nid;
    }

    /** Stores a system message for a driver and pushes it. */
    public long addSystemMessage(int driverId, String body, int optionFlag) {
        long nid;
        synchronized (this) {
            nid = newId();
            JsonObject n = new JsonObject();
            n.addProperty("nid", nid);
            n.addProperty("driver_id", driverId);
            n.addProperty("message_body", body);
            n.addProperty("option_flag", optionFlag);
            n.addProperty("reg_date", date());
            table("system_messages").add(n);
        }
        for (Listener l : listeners) l.common(driverId, SYSTEM_MSG, nid, body);
        return nid;
    }

    /** Stores a chat line (from the real socket or a test) and relays it. */
    public JsonObject addChat(int companyId, int userId, int userType, String name, String num, String contact, String text, int flag) {
        JsonObject c = new JsonObject();
        synchronized (this) {
            c.addProperty("chat_nid", newId());
            c.addProperty("company_id", companyId);
            c.addProperty("chat_user_id", userId);
            c.addProperty("chat_user_type_cd", userType);
            c.addProperty("chat_user_name", name);
            c.addProperty("chat_user_num", num);
            c.addProperty("chat_user_contact_num", contact);
            c.addProperty("chat_data", text);
            c.addProperty("chat_flag", flag);
            c.addProperty("reg_date", date());
            c.addProperty("reg_date_time_tick", System.currentTimeMillis()); // ChatModel reads it in milliseconds
            table("chat").add(c);
        }
        for (Listener l : listeners) l.chat(c.deepCopy());
        return c;
    }

    /** Tells a driver's app (0 = all) to shut down, as the operator's console would. */
    public void shutdown(int driverId, String head, String body) {
        for (Listener l : listeners) l.shutdown(driverId, head, body);
    }

    public synchronized void addRow(String table, JsonObject row) { table(table).add(row); }

    public synchronized boolean removeRow(String table, String field, Object value) {
        JsonObject r = row(table, field, value);
        return r != null && table(table).remove(r);
    }

    public void putFile(String name, byte[] data) { files.put(name, data); }

    public byte[] file(String name) { return files.get(name); }

    static int now() { return (int) (System.currentTimeMillis() / 1000); }

    static String date() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
