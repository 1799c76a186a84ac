// Stand-in for the vendor's backend that runs on this machine: a small HTTP server on loopback (JDK HttpServer, gson).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's business paths (Url.businessUrl + "/api/..." and "/openapi/..."), the distData gateway, the Qiniu
 * upload stand-in ("/qiniu/upload") and the files it keeps ("/files/<key>"). Every reply is the app's envelope
 * {"code":200,"message":"...","data":...}. Test helpers live under "/test/".
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request's parts: path, merged query/body parameters, uploaded files and the token header. */
    static final class Req {
        String method;
        String path;
        String token;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String get(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String... names) {
            String v = get(names);
            if (v == null) throw new Fail(400, "missing parameter " + names[0]);
            return v;
        }

        int num(String name, int dflt) {
            try {
                return Integer.parseInt(p.get(name).trim());
            } catch (RuntimeException e) {
                return dflt;
            }
        }
    }

    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** An error answer: the envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A whole reply body, for the few operations whose reply is not the common envelope. */
    static final class Raw {
        final JsonElement body;

        Raw(JsonElement body) {
            this.body = body;
        }
    }

    /** The old gateway envelope {"ResultCode":200,"Reason":"success","Data":...} (AtlasResponse, FeedbackHistoryResponse). */
    static Raw atlas(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", 200);
        o.addProperty("Reason", "success");
        o.add("Data", data);
        return new Raw(o);
    }

    interface Op {
        Object run(Req r);
    }

    private final HttpServer http;
    private final String base;
    final Store store;
    private final Map<String, Op> ops = new HashMap<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store.base = base;
        store.loadSeed();
        StartOps.register(this);
        UserOps.register(this);
        TemplateOps.register(this);
        CloudOps.register(this);
        GoodsOps.register(this);
        JobOps.register(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port), keeping data in memory. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** As start(port); uploaded files are also written under dataDir when it is given. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return new BackendServer(http, new Store(dataDir));
    }

    /** The base URL, "http://127.0.0.1:<port>/"; the app's "net_url" preference takes it without the last slash. */
    public String baseUrl() {
        return base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Start command: java backend.BackendServer [port, default 8006] [data dir]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8006;
        BackendServer s = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    /** Registers an operation under a path ("/api/...") or a gateway name ("User.newLogin"). */
    void on(String key, Op op) {
        ops.put(key.toLowerCase(Locale.ROOT), op);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            if (r.path.startsWith("/files/")) {
                Store.StoredFile f = store.file(r.path.substring("/files/".length()));
                String rangeHeader = ex.getRequestHeaders().getFirst("Range");
                Matcher range = rangeHeader == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(rangeHeader.trim());
                if (f == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else if (range != null && range.matches() && Long.parseLong(range.group(1)) < f.bytes.length) {
                    // A byte range, as a downloader's trial and its blocks ask: 206 with Content-Range.
                    int from = Integer.parseInt(range.group(1));
                    int to = range.group(2).isEmpty() ? f.bytes.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), f.bytes.length - 1);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + f.bytes.length);
                    send(ex, 206, "application/octet-stream", Arrays.copyOfRange(f.bytes, from, to + 1));
                } else {
                    send(ex, 200, "application/octet-stream", f.bytes);
                }
                return;
            }
            if (r.path.equals("/qiniu/upload")) {
                // Like Qiniu: 200 with {key, hash, url}; 401 for an unknown token, 400 without a file.
                JsonObject up = store.qiniuUpload(r);
                int status = !up.has("error") ? 200 : "bad token".equals(up.get("error").getAsString()) ? 401 : 400;
                send(ex, status, "application/json", GSON.toJson(up).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = r.path.toLowerCase(Locale.ROOT);
            // TemplateService's relative "api/tem.app_public/getCidTempList" lands under the Retrofit base path.
            int api = key.indexOf("/api/");
            if (api > 0) key = key.substring(api);
            if (key.equals("/api/tem.distinterface/distdata")) {
                key = r.get("requestType") + "." + r.get("fun");
            }
            Op op = ops.get(key.toLowerCase(Locale.ROOT));
            JsonObject env = new JsonObject();
            if (op == null) {
                env.addProperty("code", 404);
                env.addProperty("message", "unknown operation " + key);
                env.add("data", null);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = op.run(r);
                    }
                    if (data instanceof Raw) {
                        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(((Raw) data).body).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    env.addProperty("code", 200);
                    env.addProperty("message", "success");
                    env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("message", f.getMessage());
                    env.add("data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        // Read from the raw request target: "//api/..." (a base URL ending in "/") would parse as a host.
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        r.path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/+", "/");
        r.token = ex.getRequestHeaders().getFirst("Token");
        form(q < 0 ? null : target.substring(q + 1), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            } else if (text.startsWith("[")) {
                r.p.put("_body", text);
            } else {
                form(text, r.p);
            }
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
