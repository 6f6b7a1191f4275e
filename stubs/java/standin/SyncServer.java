/*
 * Stands in for the dispatch "sync" TCP server (protocol_sync, socket/SyncSocketClient.kt,
 * server/ModelSyncServer.java). Framing: 8-byte little-endian header of int16 soh=-3299,
 * key=-19823, cmd, body length; strings are int32 length + bytes XOR-ed with (byte) length.
 * It logs drivers in with the key the REST login handed out, answers ALIVE and sends one itself
 * every standin.aliveSeconds (30 s), applies take/run/hold/done requests to the DataSet and
 * answers them, and pushes ORDER_ADD (v2, 1103), ORDER_DEL, COMMON_PACKET and SHUTDOWN when the
 * data set changes. Every packet it sends has a body (the client drops a link on an empty one).
 */
package standin;

import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Accepts loopback TCP connections on a daemon thread and gives each one a Session that reads
 * frames on its own thread, skipping bytes until the two-byte marker lines up, then reading the
 * command and a body of up to 65535 bytes. Nothing past LOGIN_REQ and ALIVE is handled until a
 * login key resolves to a driver through DataSet.sessionDriver. Requests for orders and locations
 * change the shared DataSet under its lock. Each change then returns through the Listener
 * callbacks, which fan out to every logged-in session. While answer() runs, pushes raised on the
 * requesting session's own thread are held in a list and sent after that session's reply, so the
 * client gets its answer first.
 */
public final class SyncServer implements DataSet.Listener {

    static final short LOGIN_REQ = 1001, LOGIN_RES = 1002, ORDER_ADD_V2 = 1103, ORDER_DEL = 1102,
            DENY_REQ = 1202, DENY_RES = 1203, BAECHA_RES = 1212, BAECHA_CANCEL = 1213, BAECHA_REQ = 1216,
            RUN_RES = 1222, RUN_REQ = 1226, HOLD_REQ = 1231, HOLD_RES = 1232, DONE_REQ = 1241, DONE_RES = 1242,
            PICK_UP_CANCEL = 1233, DONE_TO_PICK_UP_REQ = 1243,
            STATE_INFO_REQ = 1301, STATE_INFO_RES = 1302, COMMON = 1401, ALIVE = 7001, LOCATE = 7012,
            LOCATE2 = 7013, LOCATE_ORDER_ORIGIN = 7021, SHUTDOWN = 9091;

    /** Little-endian body writer; enc = the sync protocol's XOR strings, plain = the real protocol's. */
    static final class Out {
        final ByteBuffer b = ByteBuffer.allocate(16 * 1024).order(ByteOrder.LITTLE_ENDIAN);
        Out i(int v) { b.putInt(v); return this; }
        Out l(long v) { b.putLong(v); return this; }
        Out d(double v) { b.putDouble(v); return this; }
        Out enc(String s) {
            byte[] x = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
            byte k = (byte) x.length;
            b.putInt(x.length);
            for (byte c : x) b.put((byte) (c ^ k));
            return this;
        }
        Out plain(String s) {
            byte[] x = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
            b.putInt(x.length).put(x);
            return this;
        }
        byte[] bytes() { return java.util.Arrays.copyOf(b.array(), b.position()); }
    }

    /** Little-endian body reader. */
    static final class In {
        final ByteBuffer b;
        In(byte[] body) { b = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN); }
        int i() { return b.remaining() >= 4 ? b.getInt() : 0; }
        long l() { return b.remaining() >= 8 ? b.getLong() : 0; }
        double d() { return b.remaining() >= 8 ? b.getDouble() : 0; }
        String enc() {
            byte[] x = raw(i());
            for (int n = 0; n < x.length; n++) x[n] ^= (byte) x.length;
            return new String(x, StandardCharsets.UTF_8);
        }
        String plain() { return new String(raw(i()), StandardCharsets.UTF_8); }
        byte[] raw(int n) {
            byte[] x = new byte[Math.max(0, Math.min(n, b.remaining()))];
            b.get(x);
            return x;
        }
    }

    private final DataSet data;
    private final ServerSocket server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService alive = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-sync-alive");
        t.setDaemon(true);
        return t;
    });

    public SyncServer(DataSet data) throws IOException {
        this.data = data;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        data.syncPort = server.getLocalPort();
        data.addListener(this);
        Thread t = new Thread(this::accept, "standin-sync");
        t.setDaemon(true);
        t.start();
        long every = Long.getLong("standin.aliveSeconds", 30);
        alive.scheduleAtFixedRate(() -> {
            for (Session s : sessions) if (s.driverId > 0) s.send(ALIVE, new Out().i(132).i(992));
        }, every, every, TimeUnit.SECONDS);
    }

    public int port() { return server.getLocalPort(); }

    /** Drivers now logged in on the sync socket. */
    public List<Integer> loggedIn() {
        List<Integer> ids = new java.util.ArrayList<>();
        for (Session s : sessions) if (s.driverId > 0) ids.add(s.driverId);
        return ids;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Session s = new Session(server.accept());
                sessions.add(s);
                Thread t = new Thread(s::run, "standin-sync-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void stop() {
        alive.shutdownNow();
        data.removeListener(this);
        try { server.close(); } catch (IOException ignored) { }
        for (Session s : sessions) s.close();
    }

    // ---------------------------------------------------------------- pushes from the data set

    @Override
    public void orderChanged(JsonObject order, int oldDriverId) {
        for (Session s : sessions) {
            if (s.driverId <= 0) continue;
            if (data.visibleTo(order, data.driver(s.driverId))) s.push(ORDER_ADD_V2, orderBody(order));
            else s.push(ORDER_DEL, new Out().l(DataSet.l(order, "order_id")).i(DataSet.i(order, "driver_id")).i(DataSet.i(order, "state_cd")));
        }
    }

    @Override
    public void common(int driverId, int type, long key, String text) {
        Out o = new Out().i(type).l(key);
        for (int n = 0; n < 10; n++) o.i(0);
        o.enc(text);
        for (Session s : sessions) if (s.driverId > 0 && (driverId == 0 || driverId == s.driverId)) s.send(COMMON, o);
    }

    @Override
    public void shutdown(int driverId, String head, String body) {
        for (Session s : sessions) {
            if (s.driverId > 0 && (driverId == 0 || driverId == s.driverId)) s.send(SHUTDOWN, new Out().enc(s.key).enc(head).enc(body));
        }
    }

    @Override
    public void chat(JsonObject chat) { }

    /** ORDER_ADD v2 body, in the field order PK_ORDER_ADD.parsingNetBuffer reads. */
    static Out orderBody(JsonObject o) {
        Out b = new Out();
        b.l(DataSet.l(o, "order_id")).i(DataSet.i(o, "order_type_cd")).i(DataSet.i(o, "order_flag")).enc(DataSet.s(o, "order_num"))
                .i(DataSet.i(o, "state_cd")).i(DataSet.i(o, "state_flag"))
                .i(DataSet.i(o, "driver_id")).i(DataSet.i(o, "company_company_level_1_id")).i(DataSet.i(o, "company_company_level_2_id"))
                .i(DataSet.i(o, "company_id")).l(DataSet.l(o, "bind_order_id")).i(DataSet.i(o, "obtain_company_id"))
                .enc(DataSet.s(o, "shop_name")).enc(DataSet.s(o, "customer_name"))
                .i(DataSet.i(o, "shop_request_option")).i(DataSet.i(o, "shop_request_time"))
                .i(DataSet.i(o, "customer_request_option")).i(DataSet.i(o, "customer_request_time"))
                .i(DataSet.i(o, "shop_cost")).i(DataSet.i(o, "shop_cost_tax_amount")).i(DataSet.i(o, "shop_cost_pay_type_cd"))
                .i(DataSet.i(o, "shop_order_fee")).i(DataSet.i(o, "shop_cost_company_support_amount"))
                .i(DataSet.i(o, "shop_cost_company_take_flag")).i(DataSet.i(o, "shop_cost_company_take_amount"))
                .i(DataSet.i(o, "shop_cost_company_take_additional_amount"))
                .i(DataSet.i(o, "shop_cost_fast_amount")).i(DataSet.i(o, "shop_cost_fast_time"))
                .i(DataSet.i(o, "customer_cost")).i(DataSet.i(o, "customer_additional_cost")).i(DataSet.i(o, "customer_additional_cost_flag"))
                .enc(DataSet.s(o, "customer_additional_cost_memo")).i(DataSet.i(o, "customer_cost_tax_amount"))
                .i(DataSet.i(o, "customer_pay_type_cd")).enc(DataSet.s(o, "customer_pay_step_memo"))
                .i(DataSet.i(o, "driver_order_fee")).i(DataSet.i(o, "driver_shop_cost_discount_amount"))
                .enc(DataSet.s(o, "dpt_locate_name")).enc(DataSet.s(o, "dpt_locate_address")).enc(DataSet.s(o, "dpt_locate_alternative_address"))
                .d(DataSet.d(o, "dpt_locate_crypt_x")).d(DataSet.d(o, "dpt_locate_crypt_y"))
                .enc(DataSet.s(o, "dpt_locate_memo")).enc(DataSet.s(o, "shop_request_memo")).enc(DataSet.s(o, "dpt_person_tel_num"))
                .enc(DataSet.s(o, "arv_locate_name")).enc(DataSet.s(o, "arv_locate_address")).enc(DataSet.s(o, "arv_locate_alternative_address"))
                .d(DataSet.d(o, "arv_locate_crypt_x")).d(DataSet.d(o, "arv_locate_crypt_y"))
                .enc(DataSet.s(o, "arv_locate_memo")).enc(DataSet.s(o, "arv_person_memo")).enc(DataSet.s(o, "arv_person_tel_num"))
                .i(DataSet.i(o, "date_2_ticks_sec")).i(DataSet.i(o, "date_4_ticks_sec")).i(DataSet.i(o, "date_5_ticks_sec")).i(DataSet.i(o, "date_6_ticks_sec"))
                .enc(DataSet.s(o, "driver_memo")).enc(DataSet.s(o, "order_memo")).enc(DataSet.s(o, "notify_memo"))
                .i(DataSet.i(o, "locate_route_count")).i(DataSet.i(o, "order_distance"))
                .i(DataSet.i(o, "extra_flag")).i(DataSet.i(o, "driver_order_flag"))
                .i(0).i(0).i(0).enc("")
                .i(DataSet.i(o, "assign_step")).i(DataSet.i(o, "assign_step_data"));
        return b;
    }

    // ---------------------------------------------------------------- one connection

    private final class Session {
        final Socket socket;
        OutputStream out;
        volatile int driverId;
        String key = "";
        /** Pushes caused by this session's own request, sent after its answer. */
        List<Object[]> held;

        Session(Socket socket) { this.socket = socket; }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                byte[] head = new byte[8];
                while (true) {
                    in.readFully(head, 0, 2);
                    while ((short) ((head[0] & 0xFF) | (head[1] << 8)) != -3299) {
                        head[0] = head[1];
                        head[1] = in.readByte();
                    }
                    in.readFully(head, 2, 6);
                    ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    short cmd = h.getShort(4);
                    byte[] body = new byte[h.getShort(6) & 0xFFFF];
                    in.readFully(body);
                    handle(cmd, new In(body));
                }
            } catch (IOException e) {
                // link closed
            } finally {
                close();
            }
        }

        void handle(short cmd, In in) {
            switch (cmd) {
                case LOGIN_REQ: {
                    key = in.enc();
                    JsonObject d = data.sessionDriver(key);
                    Out res = new Out();
                    if (d == null) {
                        send(LOGIN_RES, res.i(0).i(0).i(DataSet.now()).i(0).i(0).i(0).i(0).enc("Login").enc("Your login has expired. Please log in again."));
                        close();
                        return;
                    }
                    driverId = DataSet.i(d, "driver_id");
                    Thread.currentThread().setName("standin-sync-session-" + driverId);
                    send(LOGIN_RES, res.i(1).i(0).i(DataSet.now()).i(30).i(DataSet.i(d, "company_id")).i(0).i(0).enc("").enc(""));
                    return;
                }
                case ALIVE:
                    send(ALIVE, new Out().i(in.i()).i(in.i()));
                    return;
                default:
            }
            if (driverId <= 0) return;
            switch (cmd) {
                case BAECHA_REQ:
                    answer(BAECHA_RES, in.l(), 3);
                    break;
                case RUN_REQ: {
                    long id = in.l();
                    int minutes = in.i(); // the pickup the driver planned, 0 when none
                    if (answer(RUN_RES, id, 4) && minutes > 0) {
                        JsonObject plan = new JsonObject();
                        plan.addProperty("pickup_plan_time_tick", DataSet.now() + minutes * 60);
                        data.updateOrder(id, plan);
                    }
                    break;
                }
                case HOLD_REQ:
                    answer(HOLD_RES, in.l(), 5);
                    break;
                case DONE_REQ:
                    answer(DONE_RES, in.l(), 6);
                    break;
                case DENY_REQ:
                    answer(DENY_RES, in.l(), 1);
                    break;
                case BAECHA_CANCEL:
                    data.changeState(in.l(), driverId, -1, 1);
                    break;
                case PICK_UP_CANCEL:
                    data.changeState(in.l(), driverId, 5, 4);
                    break;
                case DONE_TO_PICK_UP_REQ:
                    data.changeState(in.l(), driverId, 6, 5);
                    break;
                case STATE_INFO_REQ: {
                    int[] count = new int[7];
                    for (JsonObject o : data.rows("orders", "driver_id", driverId)) count[Math.min(6, DataSet.i(o, "state_cd"))]++;
                    send(STATE_INFO_RES, new Out().i(DataSet.i(data.driver(driverId), "call_money"))
                            .i(count[2] + count[3]).i(count[4] + count[5]).i(count[6]).i(count[2] + count[3] + count[4] + count[5] + count[6]).i(0).i(0));
                    break;
                }
                case LOCATE:
                case LOCATE2:
                case LOCATE_ORDER_ORIGIN: {
                    in.i();
                    in.i();
                    in.i();
                    double x = in.d(), y = in.d();
                    JsonObject d = data.driver(driverId);
                    synchronized (data) {
                        d.addProperty(cmd == LOCATE_ORDER_ORIGIN ? "locate_order_origin_x" : "locate_crypt_x", x);
                        d.addProperty(cmd == LOCATE_ORDER_ORIGIN ? "locate_order_origin_y" : "locate_crypt_y", y);
                        d.addProperty("gps_time", System.currentTimeMillis());
                    }
                    break;
                }
                default:
            }
        }

        /** Applies a request to the data set and answers it: result 1 (true), or 0 with the reason. */
        boolean answer(short resCmd, long orderId, int newState) {
            held = new java.util.ArrayList<>();
            String refused = data.changeState(orderId, driverId, -1, newState);
            send(resCmd, new Out().l(orderId).i(refused == null ? 1 : 0).enc(refused == null ? "" : "Order").enc(refused == null ? "" : refused));
            List<Object[]> later = held;
            held = null;
            for (Object[] p : later) send((Short) p[0], (Out) p[1]);
            return refused == null;
        }

        void push(short cmd, Out body) {
            List<Object[]> h = held;
            if (h != null && Thread.currentThread().getName().equals("standin-sync-session-" + driverId)) h.add(new Object[]{cmd, body});
            else send(cmd, body);
        }

        synchronized void send(short cmd, Out body) {
            if (out == null) return;
            byte[] b = body.bytes();
            ByteBuffer p = ByteBuffer.allocate(8 + b.length).order(ByteOrder.LITTLE_ENDIAN);
            p.putShort((short) -3299).putShort((short) -19823).putShort(cmd).putShort((short) b.length).put(b);
            try {
                out.write(p.array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            try { socket.close(); } catch (IOException ignored) { }
        }
    }
}
