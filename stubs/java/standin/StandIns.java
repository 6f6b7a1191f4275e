/*
 * Starts and stops all the stand-in servers of the dispatch service (HttpHosts: bootstrap, REST,
 * files, bank-name check, KOSHA; SyncServer; RealServer) on free loopback ports, over one
 * DataSet. start() also sets the app's address settings (system properties BOOTSTRAP_PROPERTY,
 * KOSHA_PROPERTY, FILES_PROPERTY) to the stand-ins; every other address the app learns from the
 * stand-ins' answers. main() runs them until killed and prints the addresses.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StandIns {

    /** The system property the app reads its bootstrap base URL from (di/NetworkModule). */
    public static final String BOOTSTRAP_PROPERTY = "norsaria.bootstrap.url";
    /** The system property the app reads the KOSHA API base URL from (di/NetworkModule). */
    public static final String KOSHA_PROPERTY = "norsaria.kosha.url";
    /** The system property the order photo screen reads the file host's base URL from (ui/orderImage). */
    public static final String FILES_PROPERTY = "norsaria.files.url";

    private static StandIns running;

    public final DataSet data;
    public final HttpHosts http;
    public final SyncServer sync;
    public final RealServer real;

    private StandIns() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        data = DataSet.load("http://127.0.0.1:" + server.getAddress().getPort());
        http = new HttpHosts(server, data);
        sync = new SyncServer(data);
        real = new RealServer(data);
        server.start();
    }

    /** Starts the stand-ins (once per process; a second call returns the running ones). */
    public static synchronized StandIns start() {
        if (running == null) {
            try {
                running = new StandIns();
            } catch (IOException e) {
                throw new IllegalStateException("stand-ins did not start", e);
            }
            System.setProperty(BOOTSTRAP_PROPERTY, running.http.bootstrapUrl());
            System.setProperty(KOSHA_PROPERTY, running.http.koshaUrl());
            System.setProperty(FILES_PROPERTY, running.http.base() + "/files/");
        }
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop();
        running.sync.stop();
        running.real.stop();
        System.clearProperty(BOOTSTRAP_PROPERTY);
        System.clearProperty(KOSHA_PROPERTY);
        System.clearProperty(FILES_PROPERTY);
        running = null;
    }

    /** The running stand-ins, or null. */
    public static synchronized StandIns get() { return running; }

    /** The seeded brand code a new user types on the brand-code screen. */
    public String brandCode() { return data.brandCode(); }

    /**
     * Adds an open order for a shop while the app runs; it is pushed as ORDER_ADD. The office's
     * address lookup places the customer a short ride (about 830 m) north-east of the shop.
     */
    public long addOrder(int shopId, String arriveName, String arriveAddress, int customerCost) {
        JsonObject o = new JsonObject();
        JsonObject shop = data.row("shops", "shop_id", shopId);
        o.addProperty("shop_id", shopId);
        o.addProperty("arv_locate_name", arriveName);
        o.addProperty("arv_locate_address", arriveAddress);
        o.addProperty("arv_locate_crypt_x", DataSet.d(shop, "crypt_x") + 0.008);
        o.addProperty("arv_locate_crypt_y", DataSet.d(shop, "crypt_y") + 0.004);
        o.addProperty("order_distance", 830);
        o.addProperty("customer_cost", customerCost);
        o.addProperty("shop_cost", 4500);
        o.addProperty("customer_pay_type_cd", 1);
        return data.addOrder(o);
    }

    /** Sends a message from the company to a driver while the app runs (COMMON_PACKET type 0). */
    public long addMessage(int driverId, String body) {
        return data.addMessage(driverId, DataSet.MSG_FROM_COMPANY, "Company", body);
    }

    public static void main(String[] args) throws InterruptedException {
        StandIns s = start();
        System.out.println("bootstrap " + s.http.bootstrapUrl() + "  (-D" + BOOTSTRAP_PROPERTY + "=...)");
        System.out.println("rest      " + s.http.base() + "/rest");
        System.out.println("sync      127.0.0.1:" + s.sync.port() + "   real 127.0.0.1:" + s.real.port());
        System.out.println("brand code " + s.brandCode());
        Thread.currentThread().join();
    }
}
