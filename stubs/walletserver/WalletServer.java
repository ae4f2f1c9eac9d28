/*
 * Stand-in for the app's two servers, for tests and for trying the app by hand:
 * - the wallet server, https://wallet-api.example:18010/ (HTTPS, 127.0.0.1): the JSON API of
 *   ApiService (see WalletApi), bank logos, face photos and the pay page;
 * - the update server, https://update.example:8060/ (HTTPS, 127.0.0.1): kbUpdate/checkNew
 *   and the release's APK file.
 * System properties: wallet.server.keystore (PKCS12, password "changeit", default
 * target/server.p12), wallet.server.data (default stubs/walletserver/data) and wallet.server.log
 * (default target/wallet-server.log), which gets one line per request and one line
 * "SMS <phone> <authType> <code>" per auth code sent.
 */
package walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WalletServer {

    static final String BASE_URL = "https://wallet-api.example:18010";
    static final int API_PORT = 18010;
    static final int UPDATE_PORT = 8060;
    private static final char[] KEY_PASSWORD = "changeit".toCharArray();
    private static final Pattern FILE_NAME = Pattern.compile("^[A-Za-z0-9_-][A-Za-z0-9_.-]*$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOG_LOCK = new Object();

    private static HttpsServer apiServer;
    private static Store store;
    private static WalletApi api;

    /** Starts both servers once per JVM; returns quietly when a port is taken (e.g. by another class loader). */
    public static synchronized void start() {
        if (apiServer != null) {
            return;
        }
        try {
            Store s = new Store(new File(System.getProperty("wallet.server.data", "stubs/walletserver/data")));
            SSLContext ssl = sslContext(System.getProperty("wallet.server.keystore", "target/server.p12"));
            InetAddress loopback = InetAddress.getByName(System.getProperty("wallet.server.address", "127.0.0.1"));
            HttpsServer walletHttps;
            HttpsServer updateHttps;
            try {
                walletHttps = HttpsServer.create(new InetSocketAddress(loopback, API_PORT), 0);
            } catch (BindException e) {
                return;
            }
            try {
                updateHttps = HttpsServer.create(new InetSocketAddress(loopback, UPDATE_PORT), 0);
            } catch (BindException e) {
                walletHttps.stop(0);
                return;
            }
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "wallet-server");
                t.setDaemon(true);
                return t;
            });
            walletHttps.setHttpsConfigurator(new HttpsConfigurator(ssl));
            updateHttps.setHttpsConfigurator(new HttpsConfigurator(ssl));
            walletHttps.createContext("/", WalletServer::serveWallet);
            walletHttps.setExecutor(pool);
            updateHttps.createContext("/", WalletServer::serveUpdate);
            updateHttps.setExecutor(pool);
            store = s;
            api = new WalletApi(s);
            walletHttps.start();
            updateHttps.start();
            apiServer = walletHttps;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("wallet server did not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        if (apiServer == null) {
            System.err.println("wallet server: port " + API_PORT + " or " + UPDATE_PORT + " is in use");
            System.exit(1);
        }
        System.out.println("wallet server: " + BASE_URL + "/ on 127.0.0.1:" + API_PORT);
        System.out.println("update server: https://update.example:" + UPDATE_PORT + "/ on 127.0.0.1:" + UPDATE_PORT);
        System.out.println("log: " + logFile().getAbsolutePath());
        new CountDownLatch(1).await();
    }

    private static SSLContext sslContext(String keyStorePath) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            ks.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEY_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---- wallet server (HTTPS)

    private static void serveWallet(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/app/")) {
                serveApi(ex, path);
            } else if (path.startsWith("/static/logo/")) {
                String name = path.substring("/static/logo/".length());
                File f = new File(new File(store.dataDir, "logo"), name);
                if (FILE_NAME.matcher(name).matches() && f.isFile()) {
                    reply(ex, path, 200, "image/png", Files.readAllBytes(f.toPath()));
                } else {
                    notFound(ex, path);
                }
            } else if (path.startsWith("/static/face/")) {
                String key = path.substring("/static/face/".length()).replace(".jpg", "");
                Store.User u;
                synchronized (store) {
                    u = store.faces.get(key);
                }
                if (u != null) {
                    reply(ex, path, 200, "image/jpeg", u.face);
                } else {
                    notFound(ex, path);
                }
            } else if (path.startsWith("/pay/")) {
                String page = payPage(path.substring("/pay/".length()));
                if (page != null) {
                    reply(ex, path, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                } else {
                    notFound(ex, path);
                }
            } else {
                notFound(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, path, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One API call: always HTTP 200 with the envelope {success, code, message, data}. */
    private static void serveApi(HttpExchange ex, String path) throws IOException {
        WalletApi.Handler handler = api.routes.get(path);
        if (handler == null || !"POST".equals(ex.getRequestMethod())) {
            notFound(ex, path);
            return;
        }
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> envelope;
        try {
            JsonObject body = new JsonObject();
            if (contentType == null || !contentType.startsWith("multipart/")) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = text.isEmpty() ? body : new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(Fail.PARAM, "请求格式错误");
                }
            }
            WalletApi.Call call = api.new Call(body, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("token"), raw, contentType);
            Object data;
            if (WalletApi.UPLOAD.equals(path)) {
                data = handler.handle(call); // locks by itself around the slow OCR
            } else {
                synchronized (store) {
                    data = handler.handle(call);
                }
            }
            envelope = WalletApi.map("success", 1, "code", "0", "message", "成功", "data", data);
        } catch (Fail f) {
            envelope = WalletApi.map("success", 0, "code", f.code, "message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope = WalletApi.map("success", 0, "code", "9999", "message", "服务器繁忙,请稍后重试");
        }
        byte[] json = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json;charset=UTF-8", json);
        log(ex.getRequestMethod() + " " + path + " -> " + envelope.get("success") + "/" + envelope.get("code"));
    }

    /** The page payUrl opens: the order's result (a right trade code has already paid it). */
    private static String payPage(String orderNo) {
        Store.Order o;
        synchronized (store) {
            o = store.order(orderNo);
        }
        if (o == null) {
            return null;
        }
        String status = o.status == 1 ? "收款成功" : o.status == 3 ? "收款失败" : "处理中";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>收款结果</title></head><body style=\"font-family:sans-serif;text-align:center\">"
                + "<h2>" + status + "</h2>"
                + "<p>收款金额 " + o.amount.toPlainString() + " 元</p>"
                + "<p>到账金额 " + o.actualAmount.toPlainString() + " 元</p>"
                + "<p>订单号 " + o.orderNo + "</p>"
                + "<p>" + o.createTime + "</p></body></html>";
    }

    // ---- update server (HTTPS)

    private static void serveUpdate(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Store.Release r = store.release;
            String apk = r.url.substring(r.url.lastIndexOf('/') + 1);
            File f = new File(store.dataDir, apk);
            if (!"GET".equals(ex.getRequestMethod())) {
                notFound(ex, path);
            } else if ("/kbUpdate/checkNew".equals(path)) {
                byte[] json = GSON.toJson(WalletApi.map("vercode", r.vercode, "remark", r.remark,
                        "url", r.url, "beforce", r.beforce)).getBytes(StandardCharsets.UTF_8);
                reply(ex, path, 200, "application/json;charset=UTF-8", json);
            } else if (("/kbUpdate/" + apk).equals(path) && f.isFile()) {
                reply(ex, path, 200, "application/vnd.android.package-archive", Files.readAllBytes(f.toPath()));
            } else {
                notFound(ex, path);
            }
        } finally {
            ex.close();
        }
    }

    // ---- plumbing

    private static void notFound(HttpExchange ex, String path) throws IOException {
        reply(ex, path, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, String path, int status, String type, byte[] body) throws IOException {
        send(ex, status, type, body);
        log(ex.getRequestMethod() + " " + path + " -> " + status);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static File logFile() {
        return new File(System.getProperty("wallet.server.log", "target/wallet-server.log"));
    }

    /** Appends one line to the server log (also the tests' SMS inbox). */
    static void log(String line) {
        synchronized (LOG_LOCK) {
            File f = logFile();
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(f, true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                System.err.println("wallet server: cannot write " + f + ": " + e);
            }
        }
    }
}
