/*
 * Stands in for the dispatch service's HTTP hosts, all on one loopback port, told apart by path:
 *   /boot/   the bootstrap host (where?uak=, brand?ubc=) that hands out the other addresses;
 *   /rest/   the REST procedure host (w_da|w_ca/getObject|getList|postObject.aspx, procedure in
 *            header __pr, app key in __ak, login key in __lk) and /rest/map/WebGeoAPIV2_1.aspx;
 *   /files/  the file host (uploads under /files/upload/..., served back by GET);
 *   /third/  the bank-account name check host (POST vaccount/bank_name_check.aspx);
 *   /kosha/  the KOSHA recommended-video API (GET video/recommend).
 * Every answer is read from, or written to, the DataSet. Written from the app's callers
 * (retrofit/RetrofitService.kt, FileRetrofitService.kt, LocateRetrofitService.kt, protocol_rest).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves as a single loopback HTTP server whose one handler, registered on "/", routes each
 * request by path prefix to the bootstrap, REST procedure, map search, file, bank-name check or
 * video-list code. Requests are first flattened into a Req: the __pr, __lk, __ak and __wt headers,
 * the query string and any form-encoded body. Answers are JSON built from the DataSet, or raw
 * bytes for a file GET. A Refused or any other RuntimeException becomes a plain-text body with its
 * status, 500 for the latter. Procedure, map and upload calls need the app key that appKey reads
 * by reflection, so without that class each of them gets 403. Procedures outside NO_LOGIN also
 * need a key handed out by Driver_Login4, and handlers record their effects through addRow,
 * updateOrder, putFile and property writes on the rows they fetch.
 */
public final class HttpHosts {

    private final DataSet data;
    private final HttpServer server;
    private final String base;

    public HttpHosts(HttpServer server, DataSet data) {
        this.server = server;
        this.data = data;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
    }

    /** http://127.0.0.1:port, no trailing slash. */
    public String base() { return base; }

    /** The bootstrap address: the app's one address setting. */
    public String bootstrapUrl() { return base + "/boot/"; }

    public String koshaUrl() { return base + "/kosha/"; }

    /** Thrown by a handler to answer with an HTTP error and a ProcedureResult body. */
    static final class Refused extends RuntimeException {
        final int status;
        Refused(int status, String msg) { super(msg); this.status = status; }
    }

    private static final class Req {
        String path, proc, lk, ak, wt;
        Map<String, String> args = new HashMap<>();
        byte[] body;
        JsonObject driver;
        String a(String k) { String v = args.get(k); return v == null ? "" : v; }
        int i(String k) { try { return (int) Double.parseDouble(a(k)); } catch (Exception e) { return 0; } }
        long l(String k) { try { return Long.parseLong(a(k)); } catch (Exception e) { return (long) d(k); } }
        double d(String k) { try { return Double.parseDouble(a(k)); } catch (Exception e) { return 0; } }
        int driverId() { return DataSet.i(driver, "driver_id"); }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        String error = null;
        try {
            Req r = read(ex);
            String p = r.path;
            if (p.startsWith("/boot/")) out = boot(r);
            else if (p.startsWith("/rest/map/")) out = locateSearch(r);
            else if (p.startsWith("/rest/")) out = procedure(r);
            else if (p.startsWith("/files/")) {
                if ("GET".equals(ex.getRequestMethod())) {
                    byte[] f = data.file(p.substring(p.lastIndexOf('/') + 1));
                    if (f == null) throw new Refused(404, "no such file");
                    send(ex, 200, f, p.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
                    return;
                }
                out = upload(r);
            } else if (p.equals("/third/vaccount/bank_name_check.aspx") && "POST".equals(ex.getRequestMethod())) out = bankNameCheck(r);
            else if (p.equals("/kosha/video/recommend") && "GET".equals(ex.getRequestMethod())) out = kosha(r);
            else throw new Refused(404, "unknown path " + p);
        } catch (Refused e) {
            status = e.status;
            out = null;
            error = e.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            out = null;
            error = String.valueOf(e);
        }
        // An error answer is the plain message: the app shows the error body as its message.
        if (error != null) send(ex, status, error.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        else send(ex, status, DataSet.GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        r.proc = ex.getRequestHeaders().getFirst("__pr");
        r.lk = ex.getRequestHeaders().getFirst("__lk");
        r.ak = ex.getRequestHeaders().getFirst("__ak");
        r.wt = ex.getRequestHeaders().getFirst("__wt");
        parse(ex.getRequestURI().getRawQuery(), r.args);
        r.body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) parse(new String(r.body, StandardCharsets.UTF_8), r.args);
        return r;
    }

    private static void parse(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The app's key (ProjectDefine.APP_KEY), read by reflection so the stand-ins build on their own. */
    static String appKey() {
        try {
            Class<?> c = Class.forName("norsaria.driver.mobileapp.ProjectDefine");
            java.lang.reflect.Field f = c.getDeclaredField("APP_KEY");
            f.setAccessible(true);
            Object owner = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : c.getField("INSTANCE").get(null);
            return String.valueOf(f.get(owner));
        } catch (Exception e) {
            return null;
        }
    }

    private static void checkAppKey(Req r) {
        String key = appKey();
        if (key == null || !key.equals(r.ak)) throw new Refused(403, "invalid app key");
    }

    static JsonObject result(int cd, long val, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret_cd", cd);
        o.addProperty("ret_val", val);
        o.addProperty("ret_key", 0);
        o.addProperty("ret_flag", 0);
        o.addProperty("ret_msg", msg);
        o.addProperty("ret_str", "");
        o.addProperty("ret_answer", "");
        return o;
    }

    static JsonObject ok(long val) { return result(1, val, "success"); }

    static JsonObject list(Collection<JsonObject> rows) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        o.add("list", a);
        return o;
    }

    // ---------------------------------------------------------------- bootstrap

    private JsonElement boot(Req r) {
        data.logCall(r.path.substring(r.path.lastIndexOf('/') + 1) + " " + new java.util.TreeMap<>(r.args));
        if (r.path.endsWith("/where")) {
            if (!data.brandCode().equalsIgnoreCase(r.a("uak").trim())) throw new Refused(404, "unknown brand code");
            JsonObject w = new JsonObject();
            w.addProperty("b_name", DataSet.s(data.section("brand"), "name"));
            w.addProperty("b_rest", base + "/rest");
            w.addProperty("b_files", base + "/files");
            w.addProperty("b_third", base + "/third");
            w.addProperty("b_copy", base + "/rest");
            w.addProperty("b_notify", base + "/rest");
            w.addProperty("is_dev_mode", DataSet.i(data.section("brand"), "is_dev_mode"));
            return w;
        }
        if (r.path.endsWith("/brand")) {
            if (!data.brandCode().equalsIgnoreCase(r.a("ubc").trim())) throw new Refused(404, "unknown brand code");
            JsonObject b = data.section("brand").deepCopy();
            b.remove("apk_hashes");
            b.remove("apk_certs");
            b.addProperty("b_code", data.brandCode());
            b.addProperty("b_name", DataSet.s(b, "name"));
            return b;
        }
        throw new Refused(404, "unknown bootstrap call");
    }

    // ---------------------------------------------------------------- REST procedures

    /** Procedures the app calls before it holds a login key (their __lk defaults to ""). */
    private static final java.util.Set<String> NO_LOGIN = java.util.Set.of("Application_InfoGet2", "Company_List",
            "Call_Company_List", "Driver_Login4", "Driver_AppConfig", "DriverDeliveryLocateArea_List",
            "DriverSafety_ObjLoad3", "DriverSafety_ObjLoad2", "DriverApp_ErrorLog",
            "TcmAuthorityNumber_Request", "TcmAuthorityNumber_Confirm");

    private JsonElement procedure(Req r) {
        checkAppKey(r);
        if (r.proc == null || r.proc.isEmpty()) throw new Refused(400, "no procedure");
        data.logCall(r.proc + " " + new java.util.TreeMap<>(r.args));
        // Before login the key is the phone code; afterwards only a key handed out by Driver_Login4.
        r.driver = NO_LOGIN.contains(r.proc) ? data.driverByKey(r.lk) : data.sessionDriver(r.lk);
        if (r.driver == null && !NO_LOGIN.contains(r.proc)) throw new Refused(401, "login required");
        JsonObject d = r.driver;
        int me = r.driverId();
        switch (r.proc) {
            // ---- login chain
            case "Application_InfoGet2": {
                String brand = r.a("brand_code");
                if (!brand.isEmpty() && !brand.equalsIgnoreCase(data.brandCode())) throw new Refused(404, "unknown brand code");
                return data.section("application").deepCopy();
            }
            case "Company_List": {
                // Every company the phone drives for (one driver row per company).
                List<JsonObject> cs = new java.util.ArrayList<>();
                for (JsonObject x : d == null ? List.<JsonObject>of() : data.rows("drivers", "mobile_num", DataSet.s(d, "mobile_num"))) cs.add(data.company(DataSet.i(x, "company_id")).deepCopy());
                return list(cs);
            }
            case "Call_Company_List": {
                // The companies of the driver's group whose orders his company takes.
                JsonObject own = d == null ? null : data.company(DataSet.i(d, "company_id"));
                List<JsonObject> cs = data.rows("companies", "company_level_1_id", own == null ? -1 : DataSet.i(own, "company_level_1_id"));
                cs.removeIf(c -> !data.takesOrdersOf(d, DataSet.i(c, "company_id")));
                return list(cs);
            }
            case "Driver_Login4":
                return login(r);
            case "Driver_LoginInfo3":
                return loginInfo(d, r.lk);
            case "Driver_AppConfig":
                return list(data.rows("emulators", null, null));
            case "DriverDeliveryLocateArea_List":
                return list(data.rows("areas", "driver_id", me));
            case "DriverSafety_ObjLoad3":
            case "DriverSafety_ObjLoad2":
                if (d == null) throw new Refused(401, "login required");
                return d.getAsJsonObject("safety").deepCopy();
            case "DriverSafety_ObjSave": {
                JsonObject sf = d.getAsJsonObject("safety");
                for (String k : new String[]{"license_num", "helmet_hash", "license_hash", "cert_hash", "cert_date"}) sf.addProperty(k, r.a(k));
                sf.addProperty("license_type_cd", r.i("license_type_cd"));
                String today = DataSet.date().substring(0, 10);
                sf.addProperty("bike_checked_at", today);
                sf.addProperty("rule_checked_at", today);
                sf.addProperty("bike_checked_expired", 0);
                sf.addProperty("rule_checked_expired", 0);
                return ok(me);
            }
            case "Driver_BohumTerms_Approval2":
                d.addProperty("bohum_terms_approved", r.i("bohum_type_cd"));
                return ok(r.i("bohum_type_cd"));
            case "Driver_Attend":
                d.addProperty("driver_attend", r.i("attend_type"));
                return ok(r.i("attend_type"));
            case "Driver_AppOptionSet3":
                d.add("app_option", DataSet.GSON.toJsonTree(r.args));
                return ok(0);

            // ---- orders
            case "Order_List12":
            case "Order_List2":
            case "Order_List":
                return list(data.ordersFor(me));
            case "Order_ObjGet2":
            case "Order_ObjGet":
                return orderOf(r, false);
            case "Order_DetailGet": {
                JsonObject o = orderOf(r, false);
                JsonObject shop = data.row("shops", "shop_id", DataSet.i(o, "shop_id"));
                if (shop != null) {
                    o.addProperty("shop_locate_crypt_x", DataSet.d(shop, "crypt_x"));
                    o.addProperty("shop_locate_crypt_y", DataSet.d(shop, "crypt_y"));
                }
                int paid = 0;
                for (JsonObject p : data.rows("payments", "order_id", r.l("order_id"))) if (DataSet.i(p, "state_cd") == 1) paid += DataSet.i(p, "pay_amount");
                o.addProperty("customer_pay_remain_amount", DataSet.i(o, "customer_cost") - paid);
                o.add("process_reports", DataSet.GSON.toJsonTree(data.rows("reports", "order_id", r.l("order_id"))));
                return o;
            }
            case "Order_StateChange3":
                return applied(data.changeState(r.l("order_id"), me, r.i("req_old_state_cd"), r.i("req_new_state_cd")), r.l("order_id"));
            case "Order_MultiBaecha2": {
                int done = 0;
                String why = "no order";
                for (JsonElement id : JsonParser.parseString(r.a("req_order_ids_json").isEmpty() ? "[]" : r.a("req_order_ids_json")).getAsJsonArray()) {
                    long oid = id.isJsonObject() ? DataSet.l(id.getAsJsonObject(), "order_id") : id.getAsLong();
                    // The app sends 0/0 here: a multi baecha always takes offered orders (2 -> 3).
                    String e = data.changeState(oid, me, 2, 3);
                    if (e == null) done++; else why = e;
                }
                return done > 0 ? ok(done) : result(0, 0, why);
            }
            case "Order_RunningCancel2":
                return applied(data.changeState(r.l("order_id"), me, -1, 1), r.l("order_id"));
            case "Driver_BaechaConfim":
                return changeOrder(r, "driver_order_flag", r.i("driver_order_flag") | DataSet.i(ownOrder(r), "driver_order_flag"));
            case "Order_ArrivePickupPlace":
            case "Order_ApproachArrivePlace":
            case "Order_ProductDelayReport":
            case "Driver_LocateSet":
            case "Driver_LocateEventSet": {
                d.addProperty("locate_crypt_x", r.d("locate_crypt_x"));
                d.addProperty("locate_crypt_y", r.d("locate_crypt_y"));
                JsonObject ev = new JsonObject();
                ev.addProperty("proc", r.proc);
                ev.addProperty("driver_id", me);
                ev.addProperty("order_id", r.l("order_id"));
                ev.addProperty("locate_crypt_x", r.d("locate_crypt_x"));
                ev.addProperty("locate_crypt_y", r.d("locate_crypt_y"));
                ev.addProperty("info_memo", r.a("info_memo"));
                ev.addProperty("reg_date", DataSet.date());
                data.addRow("order_events", ev);
                return ok(r.l("order_id"));
            }
            case "Order_PlanDateObjSave":
                return changeOrder(r, "date_5_ticks_sec", r.i("plan_date_5"));
            case "Order_ChangeCustomerCost":
                return changeOrder(r, "customer_cost", r.i("new_cost"));
            case "Order_ChangeCustomerPayType":
                return changeOrder(r, "customer_pay_type_cd", r.i("new_type"));
            case "Order_ChangeShopCost":
                return changeOrder(r, "shop_cost", r.i("shop_cost"));
            case "Order_ChangeArvLocateMemo":
                return changeOrder(r, "arv_locate_memo", r.a("arv_locate_memo"));
            case "Order_ChangeAddress2":
            case "Order_ChangeAddress": {
                ownOrder(r);
                JsonObject f = new JsonObject();
                f.addProperty("arv_locate_name", r.a("locate_name"));
                f.addProperty("arv_locate_address", r.a("address"));
                f.addProperty("arv_locate_alternative_address", r.a("road_address"));
                f.addProperty("arv_locate_crypt_y", r.d("lat"));
                f.addProperty("arv_locate_crypt_x", r.d("lon"));
                f.addProperty("arv_locate_memo", r.a("locate_memo"));
                data.updateOrder(r.l("order_id"), f);
                return ok(r.l("order_id"));
            }
            case "Order_ObjSave4": {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, String> e : r.args.entrySet()) {
                    if (e.getKey().startsWith("__")) continue;
                    o.add(e.getKey(), number(e.getValue()));
                }
                o.remove("order_id");
                if (!o.has("company_id")) o.addProperty("company_id", DataSet.i(d, "company_id"));
                // Like the company, the driver is taken from the login when the order names none.
                if (DataSet.i(o, "driver_id") == 0) o.addProperty("driver_id", me);
                return ok(data.addOrder(o));
            }
            case "Shop_OrderDeliveryCostGet4":
                return deliveryCost(r);
            case "Order_Duplicate":
                return ok(data.rows("orders", "arv_locate_address", r.a("arv_locate_address")).size());
            case "OrderProcessReport_List":
                return list(data.rows("reports", "order_id", r.l("order_id")));
            case "OrderProcessReport_ObjLoad": {
                List<JsonObject> rows = data.rows("reports", "order_id", r.l("order_id"));
                if (rows.isEmpty()) throw new Refused(404, "no report");
                return rows.get(rows.size() - 1);
            }
            case "OrderProcessReport_ObjSave": {
                JsonObject rep = new JsonObject();
                rep.addProperty("order_id", r.l("order_id"));
                rep.addProperty("report_type_cd", r.i("report_type_cd"));
                rep.addProperty("report_flag", r.i("report_flag"));
                rep.addProperty("report_data_nid", r.l("report_data_nid"));
                rep.addProperty("report_text", r.a("report_text"));
                rep.addProperty("reg_person_name", DataSet.s(d, "driver_name"));
                rep.addProperty("reg_date", DataSet.date());
                data.addRow("reports", rep);
                return ok(r.l("order_id"));
            }
            case "Order_PastList2":
                return pastOrders(me);
            case "Driver_ControlOrderList":
                return list(data.rows("orders", "driver_id", r.i("sel_driver_id")));

            // ---- payments (the server side only records what the app reports)
            case "Order_CardPayInfoGet2":
            case "Order_CardPayInfoGet": {
                JsonObject o = orderOf(r, true);
                int paid = 0;
                for (JsonObject p : data.rows("payments", "order_id", r.l("order_id"))) if (DataSet.i(p, "state_cd") == 1) paid += DataSet.i(p, "pay_amount");
                o.addProperty("product_cost", DataSet.i(o, "customer_cost"));
                o.addProperty("remain_amount", DataSet.i(o, "customer_cost") - paid);
                return o;
            }
            case "Order_CardPayApprovalList":
            case "Order_CashPayApprovalList":
            case "Order_CashReceiptApprovalGet":
            case "Order_DivisionPayApprovalList":
            case "Order_ReceiptList":
            case "Order_ReceiptListDev":
                return list(data.rows("payments", "order_id", r.l("order_id")));
            case "Order_CardPayStartLogSet5":
            case "Order_CardPayStartLogSet4":
            case "Order_CashReceiptStartLogSet2": {
                orderOf(r, true);
                long nid = data.newId();
                JsonObject log = new JsonObject();
                for (Map.Entry<String, String> e : r.args.entrySet()) if (!e.getKey().startsWith("__")) log.addProperty(e.getKey(), e.getValue());
                log.addProperty("nid", nid);
                log.addProperty("state_cd", 0);
                data.addRow("pay_logs", log);
                JsonObject res = new JsonObject();
                res.addProperty("ret_cd", 1);
                res.addProperty("ret_val", nid);
                res.addProperty("ret_msg", "success");
                res.addProperty("customer_email", r.a("customer_email"));
                JsonObject shop = data.row("shops", "shop_id", DataSet.i(data.order(r.l("order_id")), "shop_id"));
                res.addProperty("shop_name", DataSet.s(shop, "shop_name"));
                res.addProperty("shop_address", DataSet.s(shop, "address"));
                res.addProperty("shop_tel_num", DataSet.s(shop, "tel_num"));
                return res;
            }
            case "Order_CashPayResultSet":
            case "Order_CardPayResultSet5":
            case "Order_CardPayResultSet4":
            case "Order_CashReceiptResultSet":
            case "Order_DivisionPayResultSet": {
                JsonObject p = new JsonObject();
                for (Map.Entry<String, String> e : r.args.entrySet()) if (!e.getKey().startsWith("__")) p.addProperty(e.getKey(), e.getValue());
                p.addProperty("order_id", r.l("order_id"));
                p.addProperty("pay_amount", r.i("pay_amount"));
                p.addProperty("state_cd", r.args.containsKey("state_cd") ? r.i("state_cd") : 0);
                p.addProperty("proc", r.proc);
                p.addProperty("reg_date", DataSet.date());
                data.addRow("payments", p);
                return ok(r.l("order_id"));
            }

            // ---- money
            case "Driver_CallMoneyGet": {
                JsonObject m = new JsonObject();
                m.addProperty("call_money", DataSet.i(d, "call_money"));
                m.addProperty("driver_money", DataSet.i(d, "call_money"));
                int count = 0;
                for (JsonObject o : data.rows("orders", "driver_id", me)) if (DataSet.i(o, "state_cd") == 6) count++;
                m.addProperty("today_done_count", count);
                return m;
            }
            case "Driver_CashPointList":
                return list(data.rows("ledger", "driver_id", me));
            case "CashPointRequest_Info": {
                JsonObject p = data.section("payment_info").deepCopy();
                p.addProperty("driver_money", DataSet.i(d, "call_money"));
                // The amount that has to stay after a payout, as the withdraw check below keeps it.
                p.addProperty("withdrawable_money", 10000);
                p.addProperty("account_onwer", DataSet.s(d, "driver_name"));
                return p;
            }
            case "CashPointRequest_ObjLoad":
                return list(data.rows("withdrawals", "driver_id", me));
            case "CashPointRequest_ObjSave2": {
                int amount = r.i("req_cash_point_amount");
                if (amount <= 0 || amount > DataSet.i(d, "call_money") - 10000) return result(0, 0, "amount exceeds the withdrawable money");
                long id = data.newId();
                JsonObject w = new JsonObject();
                w.addProperty("driver_id", me);
                w.addProperty("req_id", id);
                w.addProperty("account_info", r.a("account_bank_name") + " " + r.a("account_num") + " " + r.a("account_person_name"));
                w.addProperty("req_cash_point_amount", amount);
                w.addProperty("reg_date_time", DataSet.date());
                w.addProperty("proc_state", 0);
                w.addProperty("proc_memo", r.a("reg_memo"));
                data.addRow("withdrawals", w);
                return ok(id);
            }
            case "CashMisu_List":
                return list(data.rows("unpaid", "driver_id", me));
            case "SendCashToDriver2":
            case "SendMileageToDriver":
                return transfer(r, "driver", r.i("target_id"), r.i(r.args.containsKey("send_cash") ? "send_cash" : "send_mileage"));
            case "SendCashToShop2":
            case "SendMileageToShop":
                return transfer(r, "shop", r.i("shop_id"), r.i(r.args.containsKey("send_cash") ? "send_cash" : "send_mileage"));
            case "Driver_DailyReport4":
                return list(data.rows("daily_reports", "driver_id", me));
            case "Driver_GetDrivingStatisticsDoneOrderInfo": {
                // search_df..search_dt as yyyyMMdd; return_type 0 = a row per day, 1 = a row per month.
                Map<String, JsonObject> byDay = new java.util.TreeMap<>();
                for (JsonObject o : data.rows("orders", "driver_id", me)) {
                    if (DataSet.i(o, "state_cd") != 6) continue;
                    String day = DataSet.s(o, "done_date").isEmpty() ? DataSet.date().substring(0, 10) : DataSet.s(o, "done_date").substring(0, 10);
                    int ymd = Integer.parseInt(day.replace("-", ""));
                    if ((r.i("search_df") > 0 && ymd < r.i("search_df")) || (r.i("search_dt") > 0 && ymd > r.i("search_dt"))) continue;
                    if (r.i("return_type") == 1) day = day.substring(0, 7);
                    JsonObject s = byDay.computeIfAbsent(day, k -> { JsonObject n = new JsonObject(); n.addProperty("date", k); n.addProperty("total_order_cost", 0); n.addProperty("count", 0); return n; });
                    s.addProperty("total_order_cost", DataSet.l(s, "total_order_cost") + DataSet.i(o, "shop_cost"));
                    s.addProperty("count", DataSet.i(s, "count") + 1);
                }
                return list(byDay.values());
            }

            // ---- messages and notices
            case "SendMessageToCompany2":
            case "SendMessageToCompany":
            case "SendMessageToShop": {
                long nid = data.newId();
                JsonObject m = new JsonObject();
                m.addProperty("nid", nid);
                m.addProperty("driver_id", me);
                m.addProperty("to", r.proc.contains("Shop") ? "shop" : "company");
                m.addProperty("company_id", r.i("company_id") > 0 ? r.i("company_id") : DataSet.i(d, "company_id"));
                m.addProperty("target_id", r.i("target_id"));
                m.addProperty("msg_typ", r.i("msg_typ"));
                m.addProperty("msg_body", r.a("msg_body"));
                m.addProperty("reg_date", DataSet.date());
                data.addRow("sent_messages", m);
                return ok(nid);
            }
            case "RecvFromCompanyMessageGet":
            case "RecvFromShopMessageGet": {
                JsonObject m = data.row("messages", "nid", r.l("msg_id"));
                if (m == null) throw new Refused(404, "no such message");
                // For the app a received message's target is the party an answer goes to: its sender.
                JsonObject a = m.deepCopy();
                a.addProperty("target_user_id", DataSet.i(m, "user_id"));
                return a;
            }
            case "RecvMessageList3":
            case "RecvMessageList": {
                // The message box and a chat: messages to the driver (msg_type 0) and the driver's
                // own (msg_type 1); company_id/user_*/user_type (0 company, 1 shop) name the other
                // party. A company's user_id is its company id, a shop's its shop id.
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject m : data.rows("messages", "target_user_id", me)) {
                    boolean shop = DataSet.i(m, "msg_type") == 1;
                    int user = DataSet.i(m, "user_id");
                    int company = shop ? DataSet.i(data.row("shops", "shop_id", user), "company_id") : user;
                    rows.add(boxItem(DataSet.l(m, "nid"), company, user, shop ? 1 : 0, DataSet.s(m, "reg_prsn"), DataSet.s(m, "body"), DataSet.s(m, "reg_date"), 0));
                }
                for (JsonObject m : data.rows("sent_messages", "driver_id", me)) {
                    boolean shop = "shop".equals(DataSet.s(m, "to"));
                    int user = shop || DataSet.i(m, "target_id") > 0 ? DataSet.i(m, "target_id") : DataSet.i(m, "company_id");
                    JsonObject t = shop ? data.row("shops", "shop_id", user) : data.company(DataSet.i(m, "company_id"));
                    rows.add(boxItem(DataSet.l(m, "nid"), shop ? DataSet.i(t, "company_id") : DataSet.i(m, "company_id"), user, shop ? 1 : 0,
                            DataSet.s(t, shop ? "shop_name" : "company_name"), DataSet.s(m, "msg_body"), DataSet.s(m, "reg_date"), 1));
                }
                String type = r.a("target_user_type");
                if (type.equalsIgnoreCase("COM") || type.equalsIgnoreCase("SHP")) {
                    int want = type.equalsIgnoreCase("COM") ? 0 : 1;
                    rows.removeIf(x -> DataSet.i(x, "user_type") != want);
                }
                if (r.i("target_company_id") > 0) rows.removeIf(x -> DataSet.i(x, "company_id") != r.i("target_company_id"));
                if (r.i("target_user_id") > 0) rows.removeIf(x -> DataSet.i(x, "user_id") != r.i("target_user_id"));
                rows.sort(java.util.Comparator.comparing((JsonObject x) -> DataSet.s(x, "reg_date")).thenComparingLong(x -> DataSet.l(x, "id")));
                return list(rows);
            }
            case "MessageTargetUserList2": {
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                JsonObject c = data.company(DataSet.i(d, "company_id"));
                JsonObject t = new JsonObject();
                t.addProperty("target_user_type", "COM");
                t.addProperty("target_company_id", DataSet.i(c, "company_id"));
                t.addProperty("target_user_id", DataSet.i(c, "company_id"));
                t.addProperty("target_user_name", DataSet.s(c, "company_name"));
                rows.add(t);
                for (JsonObject s : data.rows("shops", "company_id", DataSet.i(d, "company_id"))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("target_user_type", "SHP");
                    x.addProperty("target_company_id", DataSet.i(s, "company_id"));
                    x.addProperty("target_user_id", DataSet.i(s, "shop_id"));
                    x.addProperty("target_user_name", DataSet.s(s, "shop_name"));
                    rows.add(x);
                }
                return list(rows);
            }
            case "SystemMessageToClient_ObjLoad": {
                JsonObject m = data.row("system_messages", "nid", r.l("nid"));
                if (m == null) throw new Refused(404, "no such message");
                return m.deepCopy();
            }
            case "NoticeBoard_List2":
                return list(data.rows("notices", null, null));
            case "NoticeBoard_ObjLoad": {
                JsonObject n = data.row("notices", "nid", r.l("nid"));
                if (n == null) {
                    for (JsonObject x : data.rows("notices", null, null)) if (!isRead(me, DataSet.l(x, "nid"))) n = x;
                }
                if (n == null) return new JsonObject();
                JsonObject c = n.deepCopy();
                c.addProperty("notice_last_nid", DataSet.l(n, "nid"));
                return c;
            }
            case "Notice_DetailGet": {
                JsonObject n = data.row("notices", "nid", r.l("notice_id"));
                if (n == null) throw new Refused(404, "no such notice");
                return n.deepCopy();
            }
            case "NoticeBoard_ReadList": {
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject x : data.rows("notice_reads", "driver_id", me)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("nid", DataSet.l(x, "nid"));
                    rows.add(n);
                }
                return list(rows);
            }
            case "NoticeBoard_ObjRead": {
                if (!isRead(me, r.l("notice_nid"))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("driver_id", me);
                    x.addProperty("nid", r.l("notice_nid"));
                    data.addRow("notice_reads", x);
                }
                return ok(r.l("notice_nid"));
            }
            case "NoticeBoard_ObjSkip2": {
                JsonObject x = new JsonObject();
                x.addProperty("driver_id", me);
                x.addProperty("reg_date", DataSet.date());
                data.addRow("notice_skips", x);
                return ok(0);
            }
            case "Chat_DataList":
            case "Chat_UserList": {
                long min = r.l("chat_min_nid"), max = r.args.containsKey("chat_max_nid") ? r.l("chat_max_nid") : -1;
                List<JsonObject> rows = data.rows("chat", "company_id", DataSet.i(d, "company_id"));
                // Paging back: the lines older than chat_min_nid; 0 asks for the latest.
                rows.removeIf(c -> (min > 0 && DataSet.l(c, "chat_nid") >= min) || (max >= 0 && DataSet.l(c, "chat_nid") > max));
                return list(rows);
            }
            case "StandardTextList2":
            case "StandardTextList":
                // Type 0 asks for every type (the app sorts them itself).
                return list(data.rows("standard_texts", "standard_type_cd", r.i("standard_type") == 0 ? null : r.i("standard_type")));

            // ---- driver, company, contacts
            case "Driver_InfoGet2":
                return d.getAsJsonObject("my_info").deepCopy();
            case "Help_InfoGet2":
                return data.section("help").deepCopy();
            case "Driver_List": {
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject x : data.rows("drivers", "company_id", DataSet.i(d, "company_id"))) rows.add(driverItem(x));
                return list(rows);
            }
            case "Driver_ControlList4":
            case "Driver_AroundLocateList": {
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                int company = r.args.containsKey("company_id") && r.i("company_id") > 0 ? r.i("company_id") : DataSet.i(d, "company_id");
                for (JsonObject x : data.rows("drivers", "company_id", company)) rows.add(controlItem(x));
                return list(rows);
            }
            case "Login_Shop_Contact": {
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                JsonObject s = data.row("shops", "shop_id", r.i("shop_id"));
                if (s != null) rows.add(contact(DataSet.s(s, "shop_name"), DataSet.s(s, "tel_num")));
                return list(rows);
            }
            case "Login_CompanyUser_Contact2":
            case "Login_CompanyUser_Contact": {
                JsonObject c = data.company(r.i("company_id") > 0 ? r.i("company_id") : DataSet.i(d, "company_id"));
                java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
                if (c != null) rows.add(contact(DataSet.s(c, "company_name"), DataSet.s(data.section("application"), "company_tel_num")));
                return list(rows);
            }
            case "DriverDeliveryLocateArea_ObjAdd": {
                long nid = r.l("nid");
                JsonObject a = nid > 0 ? data.row("areas", "nid", nid) : null;
                if (a == null) {
                    a = new JsonObject();
                    a.addProperty("nid", data.newId());
                    a.addProperty("driver_id", me);
                    data.addRow("areas", a);
                } else if (DataSet.i(a, "driver_id") != me) throw new Refused(403, "not your area");
                a.addProperty("arv_area_name", r.a("arv_area_name"));
                a.addProperty("arv_area_polygon_string", r.a("arv_area_polygon_string"));
                a.addProperty("arv_area_info_flag", r.i("arv_area_info_flag"));
                return ok(DataSet.l(a, "nid"));
            }
            case "DriverDeliveryLocateArea_ObjDel": {
                JsonObject a = data.row("areas", "nid", r.l("nid"));
                if (a == null || DataSet.i(a, "driver_id") != me) return result(0, 0, "no such area");
                data.removeRow("areas", "nid", r.l("nid"));
                return ok(r.l("nid"));
            }
            case "DriverDeliveryLocateArea_CopyFromOther": {
                int n = 0;
                for (JsonObject a : data.rows("areas", "driver_id", r.i("src_object_id"))) {
                    a.addProperty("nid", data.newId());
                    a.addProperty("driver_id", me);
                    data.addRow("areas", a);
                    n++;
                }
                return ok(n);
            }
            case "TcmAuthorityNumber_Request": {
                String num = String.format("%06d", new Random().nextInt(1_000_000));
                d.addProperty("authority_num", num);
                JsonObject res = ok(0);
                res.addProperty("ret_str", num);
                return res;
            }
            case "TcmAuthorityNumber_Confirm":
                return !DataSet.s(d, "authority_num").isEmpty() && DataSet.s(d, "authority_num").equals(r.a("authority_num"))
                        ? result(1, 1, DataSet.s(d, "mobile_num")) : result(0, 0, "authority number does not match");

            // ---- plain records (logs the operator reads)
            case "NaverMapCountSet":
            case "DriverApp_ErrorLog":
            case "DriverApp_RecvOrderLog":
            case "OrderDoneFailLog":
            case "Order_LocateRouteDone":
            case "Driver_Certify_Request": {
                JsonObject x = new JsonObject();
                x.addProperty("proc", r.proc);
                x.addProperty("driver_id", me);
                x.add("args", DataSet.GSON.toJsonTree(r.args));
                data.addRow("logs", x);
                return ok(0);
            }
            case "Order_LocateRouteList":
                return list(data.ordersFor(me));
            default:
                throw new Refused(404, "unknown procedure " + r.proc);
        }
    }

    private JsonObject login(Req r) {
        JsonObject d = r.driver;
        JsonObject app = data.section("application");
        JsonObject fail = new JsonObject();
        fail.addProperty("login_key", "");
        if (d == null) {
            fail.addProperty("result_msg", "unknown phone number");
            return fail;
        }
        for (JsonObject x : data.rows("drivers", "mobile_num", DataSet.s(d, "mobile_num"))) {
            if (DataSet.i(x, "company_id") == r.i("company_id")) d = data.driver(DataSet.i(x, "driver_id"));
        }
        if (r.i("company_id") != DataSet.i(d, "company_id")) {
            fail.addProperty("result_msg", "not a driver of this company");
            return fail;
        }
        if (r.i("app_version") < DataSet.i(app, "app_version") && DataSet.i(app, "is_allow_low_version") <= 0) {
            fail.addProperty("result_msg", "please update the app");
            return fail;
        }
        JsonObject brand = data.section("brand");
        if (!accepted(brand.getAsJsonArray("apk_hashes"), r.a("hash")) || !accepted(brand.getAsJsonArray("apk_certs"), r.a("cert"))) {
            fail.addProperty("result_msg", "this app is not the brand's release");
            return fail;
        }
        d.addProperty("device_unique_id", r.a("device_unique_id"));
        d.addProperty("fcm_token", r.a("fcm_token"));
        return loginInfo(d, data.login(d));
    }

    /** An empty list accepts any value; otherwise the value must be listed. */
    private static boolean accepted(JsonArray allowed, String value) {
        if (allowed == null || allowed.isEmpty()) return true;
        for (JsonElement e : allowed) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private JsonObject loginInfo(JsonObject d, String key) {
        JsonObject li = data.section("login_defaults").deepCopy();
        JsonObject c = data.company(DataSet.i(d, "company_id"));
        li.addProperty("login_key", key);
        li.addProperty("driver_key", DataSet.i(d, "driver_id"));
        li.addProperty("driver_name", DataSet.s(d, "driver_name"));
        li.addProperty("mobile_num", DataSet.s(d, "mobile_num"));
        li.addProperty("company_id", DataSet.i(d, "company_id"));
        li.addProperty("company_lev1_id", DataSet.i(c, "company_level_1_id"));
        li.addProperty("company_name", DataSet.s(c, "company_name"));
        li.addProperty("car_type_cd", DataSet.i(d, "car_type_cd"));
        li.addProperty("driver_attend", d.has("driver_attend") ? DataSet.i(d, "driver_attend") : DataSet.i(li, "driver_attend"));
        li.addProperty("locate_crypt_x", DataSet.d(d, "locate_crypt_x"));
        li.addProperty("locate_crypt_y", DataSet.d(d, "locate_crypt_y"));
        li.addProperty("locate_order_origin_x", DataSet.d(d, "locate_order_origin_x"));
        li.addProperty("locate_order_origin_y", DataSet.d(d, "locate_order_origin_y"));
        li.addProperty("sync_server_ip", data.syncHost);
        li.addProperty("sync_server_port", data.syncPort);
        li.addProperty("real_server_ip", data.realHost);
        li.addProperty("real_server_port", data.realPort);
        li.addProperty("driver_question_url", base + "/files/upload/help/question.html");
        li.addProperty("link_note_url", base + "/files/upload/note/link_note.html");
        return li;
    }

    private JsonObject orderOf(Req r, boolean mustOwn) {
        JsonObject o = data.order(r.l("order_id"));
        if (o == null || (mustOwn ? DataSet.i(o, "driver_id") != r.driverId() : !data.visibleTo(o, r.driver) && DataSet.i(o, "driver_id") != r.driverId()))
            throw new Refused(404, "no such order");
        return o.deepCopy();
    }

    private JsonObject ownOrder(Req r) { return orderOf(r, true); }

    private JsonObject changeOrder(Req r, String field, Object value) {
        ownOrder(r);
        JsonObject f = new JsonObject();
        f.add(field, DataSet.GSON.toJsonTree(value));
        data.updateOrder(r.l("order_id"), f);
        return ok(r.l("order_id"));
    }

    private static JsonElement number(String v) {
        try { return new com.google.gson.JsonPrimitive(Long.parseLong(v)); } catch (NumberFormatException e) { /* not whole */ }
        try { return new com.google.gson.JsonPrimitive(Double.parseDouble(v)); } catch (NumberFormatException e) { return new com.google.gson.JsonPrimitive(v); }
    }

    /** An order's answer names the order in ret_key (the order screen's handlers compare it). */
    private static JsonObject applied(String refusal, long orderId) {
        if (refusal != null) return result(0, 0, refusal);
        JsonObject o = ok(orderId);
        o.addProperty("ret_key", orderId);
        return o;
    }

    private boolean isRead(int driverId, long nid) {
        for (JsonObject x : data.rows("notice_reads", "driver_id", driverId)) if (DataSet.l(x, "nid") == nid) return true;
        return false;
    }

    private JsonObject transfer(Req r, String toKind, int toId, int amount) {
        JsonObject d = r.driver;
        if (amount <= 0 || amount > DataSet.i(d, "call_money")) return result(0, 0, "not enough money");
        JsonObject to = "driver".equals(toKind) ? data.driver(toId) : data.row("shops", "shop_id", toId);
        if (to == null) return result(0, 0, "no such " + toKind);
        synchronized (data) {
            d.addProperty("call_money", DataSet.i(d, "call_money") - amount);
            to.addProperty("call_money", DataSet.i(to, "call_money") + amount);
        }
        JsonObject led = new JsonObject();
        led.addProperty("driver_id", r.driverId());
        led.addProperty("type_name", "Send to " + toKind);
        led.addProperty("amount", -amount);
        led.addProperty("remain", DataSet.i(d, "call_money"));
        led.addProperty("memo", "driver".equals(toKind) ? DataSet.s(to, "driver_name") : DataSet.s(to, "shop_name"));
        led.addProperty("reg_date", DataSet.date());
        led.addProperty("departure", "");
        led.addProperty("arrive", "");
        data.addRow("ledger", led);
        if ("driver".equals(toKind)) {
            JsonObject in = led.deepCopy();
            in.addProperty("driver_id", toId);
            in.addProperty("type_name", "Received");
            in.addProperty("amount", amount);
            in.addProperty("remain", DataSet.i(to, "call_money"));
            in.addProperty("memo", DataSet.s(d, "driver_name"));
            data.addRow("ledger", in);
        }
        return ok(DataSet.i(d, "call_money"));
    }

    private JsonObject deliveryCost(Req r) {
        JsonObject rule = data.section("cost_rule");
        int dist = r.i("delivery_distance");
        if (dist <= 0) {
            double dx = (r.d("arv_locate_crypt_x") - r.d("dpt_locate_crypt_x")) * 88_000, dy = (r.d("arv_locate_crypt_y") - r.d("dpt_locate_crypt_y")) * 111_000;
            dist = (int) Math.sqrt(dx * dx + dy * dy);
        }
        int extraKm = (int) Math.ceil(Math.max(0, dist - DataSet.i(rule, "base_distance")) / 1000.0);
        int cost = DataSet.i(rule, "base_cost") + extraKm * DataSet.i(rule, "cost_per_km");
        JsonObject c = new JsonObject();
        c.addProperty("delivery_cost", cost);
        c.addProperty("delivery_cost_tax_amount", cost * DataSet.i(rule, "tax_percent") / 100);
        c.addProperty("delivery_distance", dist);
        c.addProperty("delivery_ratio_distance", dist);
        c.addProperty("cost_info_message", "base " + DataSet.i(rule, "base_cost") + " + " + extraKm + " km");
        return c;
    }

    private JsonObject pastOrders(int driverId) {
        java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
        int num = 0;
        for (JsonObject o : data.rows("orders", "driver_id", driverId)) {
            if (DataSet.i(o, "state_cd") < 6) continue;
            JsonObject p = new JsonObject();
            for (String k : new String[]{"order_id", "order_num", "state_cd", "shop_cost", "shop_cost_tax_amount", "shop_cost_fast_amount",
                    "customer_cost", "driver_order_fee", "driver_shop_cost_discount_amount", "customer_pay_type_cd", "shop_name",
                    "dpt_locate_name", "arv_locate_name", "req_time"}) if (o.has(k)) p.add(k, o.get(k));
            p.addProperty("date", DataSet.s(o, "done_date").isEmpty() ? DataSet.date().substring(0, 10) : DataSet.s(o, "done_date").substring(0, 10));
            p.addProperty("done_time", DataSet.s(o, "done_date"));
            p.addProperty("num", ++num);
            rows.add(p);
        }
        return list(rows);
    }

    private static JsonObject boxItem(long id, int companyId, int userId, int userType, String userName, String body, String date, int msgType) {
        JsonObject n = new JsonObject();
        n.addProperty("nid", id);
        n.addProperty("id", id);
        n.addProperty("company_id", companyId);
        n.addProperty("user_id", userId);
        n.addProperty("user_type", userType);
        n.addProperty("user_name", userName);
        n.addProperty("body", body);
        n.addProperty("reg_date", date);
        n.addProperty("msg_type", msgType);
        return n;
    }

    private static JsonObject driverItem(JsonObject x) {
        JsonObject n = new JsonObject();
        n.addProperty("driver_id", DataSet.i(x, "driver_id"));
        n.addProperty("driver_name", DataSet.s(x, "driver_name"));
        n.addProperty("driver_num", DataSet.s(x, "driver_num"));
        n.addProperty("driver_contact_num", DataSet.s(x, "mobile_num"));
        return n;
    }

    private JsonObject controlItem(JsonObject x) {
        JsonObject n = driverItem(x);
        int id = DataSet.i(x, "driver_id");
        n.addProperty("company_id", DataSet.i(x, "company_id"));
        n.addProperty("driver_device_num", DataSet.s(x, "device_unique_id"));
        n.addProperty("is_login", x.has("device_unique_id") ? 1 : 0);
        n.addProperty("locate_crypt_x", DataSet.d(x, "locate_crypt_x"));
        n.addProperty("locate_crypt_y", DataSet.d(x, "locate_crypt_y"));
        n.addProperty("locate_name", DataSet.s(x, "locate_name"));
        int[] counts = new int[7];
        for (JsonObject o : data.rows("orders", "driver_id", id)) counts[Math.min(6, DataSet.i(o, "state_cd"))]++;
        n.addProperty("baecha_count", counts[2] + counts[3]);
        n.addProperty("pickup_count", counts[4] + counts[5]);
        n.addProperty("done_count", counts[6]);
        n.addProperty("gps_time", DataSet.l(x, "gps_time"));
        JsonObject c = data.company(DataSet.i(x, "company_id"));
        n.addProperty("company_level_1_id", DataSet.i(c, "company_level_1_id"));
        return n;
    }

    private static JsonObject contact(String name, String tel) {
        JsonObject n = new JsonObject();
        n.addProperty("manager_name", name);
        n.addProperty("manager_contact_num", tel);
        return n;
    }

    // ---------------------------------------------------------------- other hosts

    /**
     * POST /rest/map/WebGeoAPIV2_1.aspx: finds shops and known addresses containing the text. The
     * body is JSON with Address, RoadAddress, Keyword (the one filled is the search text),
     * Longitude and Latitude.
     */
    private JsonElement locateSearch(Req r) {
        checkAppKey(r);
        String q = new String(r.body, StandardCharsets.UTF_8).trim();
        double lon = 0, lat = 0;
        try {
            JsonElement e = JsonParser.parseString(q);
            if (e.isJsonObject()) {
                q = "";
                for (String k : new String[]{"Keyword", "RoadAddress", "Address"}) if (q.isEmpty()) q = DataSet.s(e.getAsJsonObject(), k).trim();
                lon = DataSet.d(e.getAsJsonObject(), "Longitude");
                lat = DataSet.d(e.getAsJsonObject(), "Latitude");
            }
        } catch (RuntimeException ignored) { }
        String needle = q.toLowerCase();
        java.util.ArrayList<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject s : data.rows("shops", null, null)) add(rows, needle, DataSet.s(s, "shop_name"), DataSet.s(s, "address"), DataSet.d(s, "crypt_x"), DataSet.d(s, "crypt_y"));
        for (JsonObject o : data.rows("orders", null, null)) add(rows, needle, DataSet.s(o, "arv_locate_name"), DataSet.s(o, "arv_locate_address"), DataSet.d(o, "arv_locate_crypt_x"), DataSet.d(o, "arv_locate_crypt_y"));
        // A coordinate search (header __wt "coord") answers the known place nearest the point.
        if ("coord".equalsIgnoreCase(r.wt) && !rows.isEmpty()) {
            final double x = lon, y = lat;
            rows.sort(java.util.Comparator.comparingDouble(a -> Math.hypot(DataSet.d(a, "locate_crypt_x") - x, DataSet.d(a, "locate_crypt_y") - y)));
            rows.subList(1, rows.size()).clear();
        }
        return list(rows);
    }

    private static void add(List<JsonObject> rows, String needle, String name, String address, double x, double y) {
        if (!needle.isEmpty() && !name.toLowerCase().contains(needle) && !address.toLowerCase().contains(needle)) return;
        JsonObject a = new JsonObject();
        a.addProperty("locate_name", name);
        a.addProperty("address", address);
        a.addProperty("road_address", address);
        a.addProperty("locate_crypt_x", x);
        a.addProperty("locate_crypt_y", y);
        rows.add(a);
    }

    /**
     * POST /files/upload/<folder>/<page>.aspx. The body is TsUtil's upload layout: int32 driver id,
     * int32 image type, [int32 length + file name, order_done only], int32 length + extension,
     * int32 size + the picture. Stores the picture and answers its name (served back by GET).
     */
    private JsonElement upload(Req r) {
        checkAppKey(r);
        JsonObject d = data.sessionDriver(r.lk);
        if (d == null) throw new Refused(401, "login required");
        String folder = r.path.replaceAll("^/files/upload/([^/]+)/.*$", "$1");
        SyncServer.In in = new SyncServer.In(r.body);
        int driverId = in.i(), type = in.i();
        String name = folder.equals("order_done") ? in.plain() : "";
        String ext = in.plain();
        byte[] picture = in.raw(in.i());
        if (driverId != DataSet.i(d, "driver_id") || picture.length == 0) throw new Refused(400, "bad upload");
        String file = (name.isEmpty() ? folder + "_" + driverId + "_" + type + "_" + data.newId() : name) + "." + (ext.isEmpty() ? "jpeg" : ext);
        data.putFile(file, picture);
        JsonObject f = new JsonObject();
        f.addProperty("driver_id", driverId);
        f.addProperty("folder", folder);
        f.addProperty("image_type", type);
        f.addProperty("file_name", file);
        f.addProperty("url", base + "/files/upload/" + folder + "/files/" + file);
        data.addRow("uploads", f);
        JsonObject res = f.deepCopy();
        res.addProperty("return_code", 1);
        res.addProperty("return_value", type);
        res.addProperty("return_message", "");
        return res;
    }

    /**
     * The bank-name check (vaccount/bank_name_check.aspx): the body is
     * banktransferAgencyCd=..&bankName=..&accountNum=..&accountName=.. (Utility.checkBankUserNameFromKpn).
     * "0000" when the account exists and its holder has that name.
     */
    private JsonElement bankNameCheck(Req r) {
        Map<String, String> in = new HashMap<>(r.args);
        parse(new String(r.body, StandardCharsets.UTF_8).trim(), in);
        String num = in.getOrDefault("accountNum", "").replace("-", "");
        JsonObject acc = null;
        for (JsonObject a : data.rows("bank_accounts", null, null)) if (DataSet.s(a, "account_num").replace("-", "").equals(num)) acc = a;
        String code, msg;
        if (acc == null) { code = "1001"; msg = "no such account"; }
        else if (!DataSet.s(acc, "account_person_name").equals(in.getOrDefault("accountName", "").trim())) { code = "1002"; msg = "the account holder's name differs"; }
        else { code = "0000"; msg = "success"; }
        JsonObject v = new JsonObject();
        v.addProperty("result_code", code);
        v.addProperty("result_message", msg);
        v.addProperty("account_name", DataSet.s(acc, "account_person_name"));
        return v;
    }

    /**
     * GET /kosha/video/recommend?serviceKey=&lat=&lng=&type=json: the recommended-video list, in
     * the public API's response/body/items/item shape.
     */
    private JsonElement kosha(Req r) {
        if (r.a("serviceKey").isEmpty() || !r.args.containsKey("lat") || !r.args.containsKey("lng")) throw new Refused(400, "serviceKey, lat and lng required");
        JsonObject items = new JsonObject();
        JsonArray item = new JsonArray();
        for (JsonObject k : data.rows("kosha", null, null)) item.add(k);
        items.add("item", item);
        JsonObject body = new JsonObject();
        body.add("items", items);
        body.addProperty("numOfRows", item.size());
        body.addProperty("pageNo", 1);
        body.addProperty("totalCount", item.size());
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", "00");
        header.addProperty("resultMsg", "NORMAL SERVICE.");
        JsonObject response = new JsonObject();
        response.add("header", header);
        response.add("body", body);
        JsonObject o = new JsonObject();
        o.add("response", response);
        return o;
    }

    public void stop() { server.stop(0); }
}
