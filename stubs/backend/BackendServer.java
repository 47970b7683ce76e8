// Stand-in for the app's backend, which can't be had: one local server that keeps its own state
// (Store) and computes each reply from the request and that state. Every host the app names is
// pointed here by a hosts file; HTTPS on 443 with its own certificate, HTTP on 80 and 8899.
// Routes are keyed by path (service/index.php by path, controller and action); each area's class registers its own.
// Run: java -cp <classes>:<gson> backend.BackendServer <keystore.p12> <loopback address>
package backend;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class BackendServer {
    public interface Handler {
        /** The reply: an object sent as JSON, a String sent as text, or an Image. */
        Object handle(Req req) throws Exception;
    }

    public static class Image {
        final String type;
        final byte[] bytes;

        public Image(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Map<String, Handler> routes = new HashMap<>();
    private static final Gson gson = new Gson();

    public static void main(String[] args) throws Exception {
        Store.seed();
        CodeApi.register(routes);
        LoginApi.register(routes);
        AccountApi.register(routes);
        AddressApi.register(routes);
        PayApi.register(routes);
        CouponApi.register(routes);
        PointsApi.register(routes);
        CentreApi.register(routes);
        DetailApi.register(routes);
        OrderApi.register(routes);
        FavoriteApi.register(routes);
        ShopOwnerApi.register(routes);
        ShopApi.register(routes);
        HomeApi.register(routes);
        routes.put("/_standin/state", req -> stateOf());

        InetAddress local = InetAddress.getByName(args[1]);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[0])));
        start(https);
        start(HttpServer.create(new InetSocketAddress(local, 80), 0));
        start(HttpServer.create(new InetSocketAddress(local, 8899), 0));
        System.out.println("backend ready");
    }

    private static Object stateOf() {
        Map<String, Object> m = new HashMap<>();
        synchronized (Store.class) {
            m.put("members", Store.members);
            m.put("tokens", Store.tokens);
            m.put("captchas", Store.captchas);
            m.put("smsCodes", Store.smsCodes);
            m.put("images", Store.images.keySet());
            m.put("shops", Store.shops);
            m.put("categories", Store.categories);
            m.put("goods", Store.goods);
            m.put("coupons", Store.coupons);
            m.put("memberCoupons", Store.memberCoupons);
            m.put("pointsGoods", Store.pointsGoods);
            m.put("pointsRecords", Store.pointsRecords);
            m.put("exchanges", Store.exchanges);
            m.put("orders", Store.orders);
            m.put("payments", Store.payments);
            m.put("groups", Store.groups);
            m.put("reviews", Store.reviews);
            m.put("messages", Store.messages);
            m.put("feedbacks", Store.feedbacks);
            m.put("offers", Store.offers);
            m.put("settlements", Store.settlements);
            m.put("events", Store.events);
            return gson.toJson(m);
        }
    }

    private static void start(HttpServer server) {
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private static void serve(HttpExchange ex) {
        try {
            Req req = new Req(ex);
            Handler handler = routes.get(req.path);
            // the old PHP entry (service/index.php?controller=X[&action=Y]) is routed by controller and action
            if (handler == null && !req.param("controller").isEmpty()) {
                String c = req.path + "?controller=" + req.param("controller");
                handler = routes.get(req.param("action").isEmpty() ? c : c + "&action=" + req.param("action"));
                if (handler == null) handler = routes.get(c);
            }
            byte[] image = Store.images.get(req.path);
            Object reply;
            if (handler != null) {
                synchronized (Store.class) {
                    reply = handler.handle(req);
                }
            } else if (image != null) {
                reply = new Image("image/jpeg", image);
            } else {
                send(ex, 404, "text/plain", ("no route " + req.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (reply instanceof Image) {
                send(ex, 200, ((Image) reply).type, ((Image) reply).bytes);
            } else if (reply instanceof String) {
                send(ex, 200, "application/json; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static SSLContext sslContext(String keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
