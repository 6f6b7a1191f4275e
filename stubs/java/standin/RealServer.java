/*
 * Stands in for the "real" TCP server (protocol_real, socket/RealSocketClient.kt): other drivers'
 * locations and the drivers' chat. Framing: 16-byte little-endian header of int32 soh=5507,
 * key=5120, cmd, body length; strings are int32 length + plain bytes. It logs drivers in with the
 * REST login key, tells the company's other drivers of logins and logouts, keeps each driver's
 * reported location in the DataSet and sends the locate list to drivers that asked for it
 * (BEGIN/END), and relays chat lines (stored in the DataSet) to the company's drivers.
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RealServer implements DataSet.Listener {

    static final int LOGIN = 1201, LOGIN_RESULT = 1203, DRIVER_LOGIN = 1211, DRIVER_LOGOUT = 1212,
            CHAT_TO_SERVER = 1221, CHAT_TO_CLIENT = 1222, LOCATE_TO_SERVER = 1232, LOCATE_LIST = 1233,
            LOCATE_SIMPLE = 1234, LOCATE_BEGIN = 1241, LOCATE_END = 1242;

    private final DataSet data;
    private final ServerSocket server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    public RealServer(DataSet data) throws IOException {
        this.data = data;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        data.realPort = server.getLocalPort();
        data.addListener(this);
        Thread t = new Thread(this::accept, "standin-real");
        t.setDaemon(true);
        t.start();
    }

    public int port() { return server.getLocalPort(); }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Session s = new Session(server.accept());
                sessions.add(s);
                Thread t = new Thread(s::run, "standin-real-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void stop() {
        data.removeListener(this);
        try { server.close(); } catch (IOException ignored) { }
        for (Session s : sessions) s.close();
    }

    @Override
    public void orderChanged(JsonObject order, int oldDriverId) { }

    @Override
    public void common(int driverId, int type, long key, String text) { }

    @Override
    public void shutdown(int driverId, String head, String body) { }

    /** A stored chat line goes to every logged-in driver of its company. */
    @Override
    public void chat(JsonObject c) {
        SyncServer.Out o = new SyncServer.Out().l(DataSet.l(c, "chat_nid")).i(DataSet.i(c, "company_id"))
                .i(DataSet.i(c, "chat_user_id")).i(DataSet.i(c, "chat_user_type_cd"))
                .plain(DataSet.s(c, "chat_user_name")).plain(DataSet.s(c, "chat_user_num"))
                .plain(DataSet.s(c, "chat_user_contact_num")).plain(DataSet.s(c, "chat_data")).i(DataSet.i(c, "chat_flag"));
        for (Session s : sessions) if (s.companyId == DataSet.i(c, "company_id")) s.send(CHAT_TO_CLIENT, o);
    }

    private SyncServer.Out locateList(int companyId) {
        List<JsonObject> drivers = data.rows("drivers", "company_id", companyId);
        SyncServer.Out o = new SyncServer.Out().i(drivers.size());
        JsonObject c = data.company(companyId);
        for (JsonObject d : drivers) {
            int id = DataSet.i(d, "driver_id");
            int[] count = new int[7];
            for (JsonObject x : data.rows("orders", "driver_id", id)) count[Math.min(6, DataSet.i(x, "state_cd"))]++;
            o.i(id).i(0).i(DataSet.i(c, "company_level_1_id")).i(0).i(0).i(0).i(0).i(companyId).i(online(id) ? 1 : 0)
                    .i(count[2] + count[3]).i(count[4] + count[5]).i(count[6])
                    .d(DataSet.d(d, "locate_crypt_x")).d(DataSet.d(d, "locate_crypt_y")).plain(DataSet.s(d, "locate_name"))
                    .l(DataSet.l(d, "gps_time")).i(DataSet.i(d, "locate_flag"))
                    .plain(DataSet.s(d, "driver_name")).plain(DataSet.s(d, "driver_num")).plain(DataSet.s(d, "mobile_num"));
        }
        return o;
    }

    private boolean online(int driverId) {
        for (Session s : sessions) if (s.driverId == driverId) return true;
        return false;
    }

    private final class Session {
        final Socket socket;
        OutputStream out;
        volatile int driverId, companyId;
        volatile boolean wantsLocates;

        Session(Socket socket) { this.socket = socket; }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                byte[] head = new byte[16];
                while (true) {
                    in.readFully(head, 0, 4);
                    while (ByteBuffer.wrap(head, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() != 5507) {
                        System.arraycopy(head, 1, head, 0, 3);
                        head[3] = in.readByte();
                    }
                    in.readFully(head, 4, 12);
                    ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    int cmd = h.getInt(8);
                    int len = h.getInt(12);
                    if (len < 0 || len > 64 * 1024) throw new IOException("bad length");
                    byte[] body = new byte[len];
                    in.readFully(body);
                    handle(cmd, new SyncServer.In(body));
                }
            } catch (IOException e) {
                // link closed
            } finally {
                close();
            }
        }

        void handle(int cmd, SyncServer.In in) {
            if (cmd == LOGIN) {
                JsonObject d = data.sessionDriver(in.plain());
                if (d == null) {
                    send(LOGIN_RESULT, new SyncServer.Out().i(0).i(0).i(0).plain("Login").plain("Your login has expired. Please log in again."));
                    close();
                    return;
                }
                driverId = DataSet.i(d, "driver_id");
                companyId = DataSet.i(d, "company_id");
                send(LOGIN_RESULT, new SyncServer.Out().i(1).i(0).i(0).plain("").plain(""));
                for (Session s : sessions) {
                    if (s == this || s.companyId != companyId || s.driverId <= 0) continue;
                    s.send(DRIVER_LOGIN, loginBody(d));
                    send(DRIVER_LOGIN, loginBody(data.driver(s.driverId)));
                }
                return;
            }
            if (driverId <= 0) return;
            switch (cmd) {
                case LOCATE_TO_SERVER: {
                    in.i();
                    in.i();
                    in.i();
                    in.i();
                    in.i();
                    in.i();
                    double x = in.d(), y = in.d();
                    String name = in.plain();
                    long gps = in.l();
                    int flag = in.i();
                    JsonObject d = data.driver(driverId);
                    synchronized (data) {
                        d.addProperty("locate_crypt_x", x);
                        d.addProperty("locate_crypt_y", y);
                        d.addProperty("locate_name", name);
                        d.addProperty("gps_time", gps);
                        d.addProperty("locate_flag", flag);
                    }
                    SyncServer.Out simple = new SyncServer.Out().i(1).i(driverId).d(x).d(y);
                    for (Session s : sessions) if (s.wantsLocates && s.companyId == companyId) s.send(LOCATE_SIMPLE, simple);
                    break;
                }
                case LOCATE_BEGIN:
                    wantsLocates = true;
                    send(LOCATE_LIST, locateList(companyId));
                    break;
                case LOCATE_END:
                    wantsLocates = false;
                    break;
                case CHAT_TO_SERVER: {
                    in.i();
                    String text = in.plain();
                    int flag = in.i();
                    JsonObject d = data.driver(driverId);
                    data.addChat(companyId, driverId, 2, DataSet.s(d, "driver_name"), DataSet.s(d, "driver_num"), DataSet.s(d, "mobile_num"), text, flag);
                    break;
                }
                default:
            }
        }

        SyncServer.Out loginBody(JsonObject d) {
            return new SyncServer.Out().i(DataSet.i(d, "driver_id")).i(DataSet.i(d, "company_id")).plain(DataSet.s(d, "driver_name"))
                    .plain(DataSet.s(d, "driver_num")).plain(DataSet.s(d, "mobile_num")).plain(DataSet.s(d, "device_unique_id"));
        }

        synchronized void send(int cmd, SyncServer.Out body) {
            if (out == null) return;
            byte[] b = body.bytes();
            ByteBuffer p = ByteBuffer.allocate(16 + b.length).order(ByteOrder.LITTLE_ENDIAN);
            p.putInt(5507).putInt(5120).putInt(cmd).putInt(b.length).put(b);
            try {
                out.write(p.array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (!sessions.remove(this)) return;
            try { socket.close(); } catch (IOException ignored) { }
            if (driverId > 0 && !online(driverId)) {
                SyncServer.Out bye = new SyncServer.Out().i(driverId).i(companyId);
                for (Session s : sessions) if (s.companyId == companyId) s.send(DRIVER_LOGOUT, bye);
            }
        }
    }
}
