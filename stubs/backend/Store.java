// Stand-in for the vendor's backend that runs on this machine: what it keeps (users, rows, files), in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Users, sign-in codes and tokens, rows per collection (each row a JSON object in the shape the app reads, with an
 * "owner" user id), and files by key. Seed catalogues (ads, fonts, models, industry templates...) come from seed.json.
 */
final class Store {
    static final class StoredFile {
        final byte[] bytes;

        StoredFile(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    String base;
    private final Path dataDir;
    private final Path seedDir;
    private JsonObject seed = new JsonObject();
    private final Map<String, List<JsonObject>> rows = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    final Map<String, String> codes = new HashMap<>();
    String lastCode;
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(Path dataDir) {
        this.dataDir = dataDir;
        String dir = System.getProperty("backend.dir");
        seedDir = dir != null ? Paths.get(dir) : Paths.get("stubs", "backend");
    }

    /** Reads seed.json (from -Dbackend.dir, stubs/backend/ or the class path), "{base}" standing for the base URL. */
    void loadSeed() {
        String text = null;
        try {
            Path f = seedDir.resolve("seed.json");
            if (Files.exists(f)) {
                text = Files.readString(f);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
                    if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        if (text == null) {
            throw new IllegalStateException("seed.json not found: run from the project root, set -Dbackend.dir=<dir>,"
                    + " or put backend/seed.json on the class path");
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    /** A fresh copy of a seed catalogue (an empty array when the seed has none). */
    JsonElement seed(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonArray() : e.deepCopy();
    }

    List<JsonObject> seedRows(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed(name);
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    // ---- users ----

    JsonObject userOrNull(BackendServer.Req r) {
        if (r.token != null && !r.token.isEmpty()) {
            JsonObject u = first("users", x -> r.token.equals(str(x, "token")));
            if (u == null) throw new BackendServer.Fail(201, "login expired");
            return u;
        }
        String id = r.get("user_id", "userId", "uid", "u_id");
        return id == null ? null : first("users", x -> id.equals(str(x, "userId")));
    }

    /** The signed-in user (Token header, else a known user_id), or code 201, the app's "log in again". */
    JsonObject user(BackendServer.Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) throw new BackendServer.Fail(201, "please log in");
        return u;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Makes and keeps a 6-digit code for an account (phone or e-mail); tests read it at /test/lastCode. */
    String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        lastCode = code;
        return code;
    }

    boolean takeCode(String account, String code) {
        if (code == null || !code.equals(codes.get(account))) return false;
        codes.remove(account);
        return true;
    }

    // ---- rows ----

    List<JsonObject> rows(String coll) {
        return rows.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    int newId() {
        return nextId++;
    }

    JsonObject add(String coll, JsonObject row) {
        rows(coll).add(row);
        return row;
    }

    JsonObject first(String coll, Predicate<JsonObject> p) {
        for (JsonObject o : rows(coll)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return rows(coll).stream().filter(p).collect(Collectors.toList());
    }

    /** The user's row whose idField equals id, or a 404 answer. */
    JsonObject mine(String coll, JsonObject user, String idField, String id) {
        JsonObject o = first(coll, x -> owns(user, x) && String.valueOf(id).equals(str(x, idField)));
        if (o == null) throw new BackendServer.Fail(404, "not found: " + coll + " " + id);
        return o;
    }

    List<JsonObject> mine(String coll, JsonObject user) {
        return where(coll, x -> owns(user, x));
    }

    static boolean owns(JsonObject user, JsonObject row) {
        return str(user, "userId").equals(str(row, "owner"));
    }

    /** Rows matching the request's search word (any text field), then its page/size window. */
    static JsonArray page(List<JsonObject> list, BackendServer.Req r) {
        String word = r.get("keyword", "key_word", "keywords", "search", "searchKey", "search_name");
        List<JsonObject> hits = list;
        if (word != null) {
            String w = word.toLowerCase(Locale.ROOT);
            hits = list.stream().filter(o -> o.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                    && !e.getValue().getAsString().startsWith("http")
                    && e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(w))).collect(Collectors.toList());
        }
        int size = r.num("size", r.num("limit", r.num("page_size", r.num("pageSize", 1000))));
        if (size <= 0) size = Integer.MAX_VALUE; // the goods library asks for page 0, size 0: the whole list
        int page = Math.max(1, r.num("page", r.num("pageIndex", 1)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) out.add(view(hits.get(i)));
        return out;
    }

    /** A row as the app sees it: without the fields kept only here (owner, password, token). */
    static JsonObject view(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("owner");
        o.remove("password");
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ---- files ----

    String uploadToken() {
        String t = "up-" + newToken();
        uploadTokens.add(t);
        return t;
    }

    /** The Qiniu stand-in's upload: multipart (file, key, token); the file is then served at base + "files/" + key. */
    synchronized JsonObject qiniuUpload(BackendServer.Req r) {
        JsonObject out = new JsonObject();
        BackendServer.Upload up = r.files.get("file");
        String token = r.get("token");
        if (token == null || !uploadTokens.contains(token) || up == null) {
            out.addProperty("error", token == null || !uploadTokens.contains(token) ? "bad token" : "no file");
            return out;
        }
        String key = r.get("key");
        if (key == null) key = md5(up.bytes);
        putFile(key, up.bytes);
        out.addProperty("key", key);
        out.addProperty("hash", md5(up.bytes));
        out.addProperty("url", fileUrl(key));
        return out;
    }

    String fileUrl(String key) {
        return base + "files/" + key;
    }

    synchronized void putFile(String key, byte[] bytes) {
        // stored as its URL path reads it back: a key "/file/a.xlsx" is served at files//file/a.xlsx = files/file/a.xlsx
        key = key.replaceAll("/+", "/").replaceFirst("^/", "");
        files.put(key, new StoredFile(bytes));
        if (dataDir != null) {
            try {
                Path f = dataDir.resolve("files").resolve(key).normalize();
                Files.createDirectories(f.getParent());
                Files.write(f, bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A kept file, else one shipped under stubs/backend/files/ (fonts, firmware), else one under the data dir. */
    synchronized StoredFile file(String key) {
        StoredFile f = files.get(key);
        if (f != null || key.contains("..")) return f;
        for (Path dir : new Path[] {seedDir.resolve("files"), dataDir == null ? null : dataDir.resolve("files")}) {
            if (dir == null) continue;
            Path p = dir.resolve(key);
            if (Files.isRegularFile(p)) {
                try {
                    return new StoredFile(Files.readAllBytes(p));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        try (InputStream in = Store.class.getResourceAsStream("/backend/files/" + key)) {
            return in == null ? null : new StoredFile(in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
