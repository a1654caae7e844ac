package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which is not served: a plain HTTP server on the loopback
 * interface (the JDK's com.sun.net.httpserver), state in memory, seeded from one data file
 * (stubs/server/seed.json). Every path under /api/
 * is routed by its exact text; replies use the envelope of notes/API.md 1.2, HTTP 200 always.
 * Files (apk, images, audio, stored objects) are served under /files/; a PUT there stores one.
 */
public class ApiServer {

    public interface Api {
        Object call(Req r);
    }

    /** A logical error: sent as rsphead.status with its msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply outside the envelope (redirect). */
    public static class Raw {
        final int status;
        final String location;

        Raw(int status, String location) {
            this.status = status;
            this.location = location;
        }
    }

    /** One request: its params (form, JSON or query) and headers. */
    public static class Req {
        public final Map<String, String> p;
        public final Map<String, String> headers = new HashMap<>();
        public final Store s;

        Req(Map<String, String> p, Store s) {
            this.p = p;
            this.s = s;
        }

        public String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        public boolean has(String k) {
            return !get(k).isEmpty();
        }

        public int num(String k) {
            try {
                return (int) Double.parseDouble(get(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The member of the token; 101 when it is missing or unknown. */
        public JSONObject member() {
            JSONObject m = s.memberByToken(get("token"));
            if (m == null) throw new Fail(101, "请先登录");
            return m;
        }

        /** The member of the token, null without a token; 101 for an unknown token. */
        public JSONObject memberOpt() {
            return has("token") ? member() : null;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Api> routes = new HashMap<>();
    private Store store;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::onApi);
        http.createContext("/files/", this::onFile);
        http.setExecutor(pool);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer srv = new ApiServer(port);
        try {
            srv.store = Store.load(srv.host());
        } catch (IOException | RuntimeException e) {
            srv.stop();
            throw e;
        }
        MemberApi.register(srv.routes);
        LessonApi.register(srv.routes);
        OrderApi.register(srv.routes);
        CloudApi.register(srv.routes);
        srv.http.start();
        return srv;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's root URL (http://127.0.0.1:PORT), which the stand-ins of outside services are pointed at. */
    public String host() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public String baseUrl() {
        return host() + "/api/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer srv = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(srv.baseUrl());
    }

    private void onApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Object data;
        int status = 200;
        String msg = "ok";
        try {
            Req r = new Req(params(ex), store);
            for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet())
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            Api api = routes.get(path);
            if (api == null) throw new Fail(515, "unknown path " + path);
            synchronized (store) {
                data = api.call(r);
            }
        } catch (Fail f) {
            data = "";
            status = f.code;
            msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            data = "";
            status = 500;
            msg = String.valueOf(e);
        }
        if (data instanceof Raw) {
            ex.getResponseHeaders().add("Location", ((Raw) data).location);
            ex.sendResponseHeaders(((Raw) data).status, -1);
            ex.close();
            return;
        }
        JSONObject head = new JSONObject(true);
        head.put("status", status);
        head.put("msg", msg);
        head.put("command", 0);
        JSONObject env = new JSONObject(true);
        env.put("rsphead", head);
        env.put("data", data == null ? "" : data);
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private void onFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        if ("PUT".equals(ex.getRequestMethod())) { // an object the storage stand-in stores
            body = readAll(ex.getRequestBody());
            synchronized (store) {
                store.files.put(name, body);
            }
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        synchronized (store) {
            body = store.file(name);
        }
        if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream", body);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query string plus the body read as JSON or form-urlencoded. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return p;
        if (type.toLowerCase().contains("json")) {
            JSONObject o = JSON.parseObject(text);
            for (String k : o.keySet()) p.put(k, o.get(k) == null ? "" : String.valueOf(o.get(k)));
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
