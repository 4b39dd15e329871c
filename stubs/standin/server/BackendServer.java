// Stand-in for the SDK's back-end servers, which cannot be had on this machine: licence/login (AUTH_URL),
// map data (POSITIONING_DATA_URL), file storage (FILE_DATA_URL), calibration and data capture
// (CALIBRATION_DATA_URL), analytics (ANALYTICS_DATA_URL), the CMS geo-api and the campaign service.
// Listens on 127.0.0.1 only, answers from its data folder (re-read on every request) and keeps uploads in
// memory (GET /uploads/<service>/<path> reads them back). Licence-key calls are always refused.
// Run: java -cp gson.jar stubs/standin/server/BackendServer.java [port (18080; 0 = any)] [data dir]
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    public static final Path DEFAULT_DATA = Paths.get("stubs/standin/server/data");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8", BYTES = "application/octet-stream";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path data;
    private final Map<String, List<Upload>> uploads = new ConcurrentHashMap<>();

    private record Upload(byte[] body, boolean json) {}
    private record Reply(int code, String type, byte[] body) {}
    private static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port, Path dataDir) throws IOException { return new BackendServer(port, dataDir); }

    public static BackendServer start(int port) throws IOException { return start(port, DEFAULT_DATA); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Bodies posted to e.g. "analytics/Analytics/PostAnalyticsPackage", gzip bodies unpacked, oldest first. */
    public List<byte[]> uploads(String path) {
        return uploads.getOrDefault(path, List.of()).stream().map(Upload::body).collect(Collectors.toList());
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        System.out.println("Stand-in back end on http://127.0.0.1:" + s.port() + "/ serving " + s.data.toAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            r = route(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes());
        } catch (HttpError e) {
            r = json(e.code, message(e.getMessage()));
        } catch (Exception e) {
            r = json(500, message(e.toString()));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] body) throws IOException {
        String[] s = path.split("/", 2);
        String svc = s[0], p = s.length > 1 ? s[1] : "";
        boolean post = method.equals("POST");
        if (!post && !method.equals("GET")) throw new HttpError(405, method);
        switch (svc) {
            case "auth":
                need(post);
                // Licence keys are never issued nor validated: the licence server always refuses.
                if (p.equals("api/sdk/licence/v2/Calibration/SDKValidation") || p.equals("api/sdk/licence/v2/SDKValidate"))
                    return new Reply(403, JSON, new byte[0]);
                if (p.equals("api/sdk/licence/v2/Calibration/Login")) return login(obj(body));
                if (p.equals("account/login")) return accountLogin(obj(body));
                break;
            case "positioning":
                need(post);
                if (p.equals("MapData/PropertyList")) return json(200, propertyList(obj(body)));
                if (p.equals("MapData/PropertyFiles")) return json(200, propertyFiles(obj(body)));
                if (p.equals("MapData/BuildingListFiles")) return json(200, buildingListFiles(obj(body)));
                break;
            case "files":
                need(!post);
                if (p.equals("storage/fileset")) return new Reply(200, "application/zip", fileset(q.getOrDefault("id", "")));
                if (p.equals("storage")) {
                    Path f = file(q.getOrDefault("id", ""));
                    return new Reply(200, guessType(f), Files.readAllBytes(f));
                }
                break;
            case "calibration":
                if (p.equals("Calibration/GetCalibrationHexGrid")) {
                    need(!post);
                    return new Reply(200, BYTES, gzip(Files.readAllBytes(file("hexgrid-" + q.get("buildingId")))));
                }
                need(post);
                if (p.equals("DataCapture/GetPackageList")) return json(200, dataCaptures(obj(body)));
                if (p.equals("DataCapture/PostPackage") || p.equals("Calibration/PostByPathPackage")) return store(path, gunzip(body), false);
                break;
            case "analytics":
                need(post);
                if (p.startsWith("Analytics/") || p.startsWith("MobileAnalytics/")) return store(path, gunzip(body), false);
                if (p.equals("analytics/PostUserLivePosition")) return storeJson(path, body, "UserUID", "Position");
                if (p.equals("firebase/PostUserFirebaseToken")) return storeJson(path, body, "UserUID", "FirebaseToken");
                break;
            case "geo-api":
                return cms(p, q, post);
            case "campaign-service":
                if (p.startsWith("api/v2/notify/campaign/")) {
                    need(post);
                    return json(200, campaigns(Integer.parseInt(p.substring(p.lastIndexOf('/') + 1))));
                }
                break;
            case "uploads":
                need(!post);
                JsonArray a = new JsonArray();
                for (Upload u : uploads.getOrDefault(p, List.of())) {
                    if (u.json) { a.add(JsonParser.parseString(new String(u.body, StandardCharsets.UTF_8))); continue; }
                    JsonObject o = new JsonObject();
                    o.addProperty("size", u.body.length);
                    o.addProperty("base64", Base64.getEncoder().encodeToString(u.body));
                    a.add(o);
                }
                return json(200, a);
        }
        throw new HttpError(404, "no endpoint " + method + " /" + path);
    }

    // ---- login ----

    private JsonObject account(JsonObject req) throws IOException {
        for (JsonElement e : load("accounts.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("email").getAsString().equalsIgnoreCase(str(req, "email")) && a.get("passwordHash").getAsString().equals(str(req, "passwordHash")))
                return a;
        }
        return null;
    }

    private Reply login(JsonObject req) throws IOException {
        JsonObject a = account(req);
        if (a == null) return json(401, message("wrong email or password"));
        if (!a.get("sdkAccess").getAsBoolean()) return json(403, message("account has no SDK access"));
        JsonObject o = new JsonObject();
        o.add("licenceId", a.get("licenceId"));
        o.add("expiry", a.get("expiry"));
        return json(200, o);
    }

    private Reply accountLogin(JsonObject req) throws IOException {
        JsonObject a = account(req);
        if (a == null) return json(401, message("wrong email or password"));
        if (a.getAsJsonArray("properties").isEmpty()) return json(403, message("account has no property access"));
        JsonObject o = new JsonObject();
        o.add("properties", a.get("properties"));
        return json(200, o);
    }

    // ---- map data and files ----

    private JsonObject propertyList(JsonObject req) throws IOException {
        JsonObject account = null;
        for (JsonElement e : load("accounts.json").getAsJsonArray())
            if (e.getAsJsonObject().get("licenceId").getAsString().equals(str(req, "licenceId"))) account = e.getAsJsonObject();
        if (account == null) throw new HttpError(403, "unknown licence id");
        if (!account.get("sdkAccess").getAsBoolean() || account.get("expiry").getAsLong() * 1000 < System.currentTimeMillis())
            throw new HttpError(403, "licence blocked or expired");
        Set<String> wanted = new HashSet<>();
        for (String f : new String[]{"Navigation", "Wayfinding", "Calibration", "Testing"})
            if (req.has("request" + f) && req.get("request" + f).getAsBoolean()) wanted.add(f.toLowerCase(Locale.ROOT));
        JsonObject maps = load("properties.json").getAsJsonObject(), map = new JsonObject();
        for (JsonElement e : maps.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean offered = false;
            for (JsonElement sv : p.getAsJsonArray("services")) offered |= wanted.contains(sv.getAsString());
            if (!offered || !account.getAsJsonArray("properties").contains(p.get("propertyId"))) continue;
            for (String k : new String[]{"services", "version", "files"}) p.remove(k);
            for (Map.Entry<String, JsonElement> b : p.getAsJsonObject("buildingInfoMap").entrySet()) {
                b.getValue().getAsJsonObject().remove("version");
                b.getValue().getAsJsonObject().remove("files");
            }
            map.add(p.get("propertyId").getAsString(), p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("licenceId", account.get("licenceId").getAsString());
        if (maps.has("baseMapTiles")) o.add("baseMapTiles", maps.get("baseMapTiles"));
        if (maps.has("baseMapStyle")) o.add("baseMapStyle", maps.get("baseMapStyle"));
        o.add("propertyMap", map);
        return o;
    }

    private JsonObject mapProperty(int id) throws IOException {
        for (JsonElement e : load("properties.json").getAsJsonObject().getAsJsonArray("properties"))
            if (e.getAsJsonObject().get("propertyId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private int sizeKb(String filerId) throws IOException { return (int) ((Files.size(file(filerId)) + 1023) / 1024); }

    private JsonObject propertyFiles(JsonObject req) throws IOException {
        int id = req.get("mapDataId").getAsInt();
        JsonObject p = mapProperty(id);
        if (p == null) throw new HttpError(404, "no property " + id);
        int version = p.get("version").getAsInt(), total = 0;
        JsonArray items = new JsonArray();
        if (!req.has("currentVersion") || req.get("currentVersion").getAsInt() < version) {
            for (JsonElement f : p.getAsJsonArray("files")) {
                String filerId = f.getAsJsonObject().get("filerId").getAsString();
                int kb = sizeKb(filerId);
                JsonObject i = new JsonObject();
                i.add("itemDataType", f.getAsJsonObject().get("itemDataType"));
                i.addProperty("dataId", filerId);
                i.addProperty("itemDataVersion", version);
                i.addProperty("sizeKb", kb);
                i.addProperty("totalDownloadSize", kb);
                i.addProperty("mapDataId", id);
                items.add(i);
                total += kb;
            }
        }
        JsonObject o = new JsonObject();
        o.add("dataItems", items);
        o.addProperty("mapDataId", id);
        o.addProperty("version", version);
        o.addProperty("totalDownloadSize", total);
        return o;
    }

    private JsonObject buildingListFiles(JsonObject req) throws IOException {
        Map<Integer, JsonObject> buildings = new HashMap<>();
        for (JsonElement e : load("properties.json").getAsJsonObject().getAsJsonArray("properties"))
            for (Map.Entry<String, JsonElement> b : e.getAsJsonObject().getAsJsonObject("buildingInfoMap").entrySet())
                buildings.put(b.getValue().getAsJsonObject().get("buildingId").getAsInt(), b.getValue().getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("Buildings")) {
            int id = e.getAsJsonObject().get("Id").getAsInt();
            JsonObject b = buildings.get(id);
            if (b == null) continue;
            int version = b.get("version").getAsInt(), total = 0;
            JsonArray items = new JsonArray();
            if (e.getAsJsonObject().get("Version").getAsInt() < version) {
                for (JsonElement f : b.getAsJsonArray("files")) {
                    JsonObject i = f.getAsJsonObject().deepCopy();
                    i.addProperty("sizeKb", sizeKb(i.get("filerId").getAsString()));
                    total += i.get("sizeKb").getAsInt();
                    items.add(i);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("buildingId", id);
            d.addProperty("version", version);
            d.addProperty("totalSizeKb", total);
            d.add("dataItems", items);
            out.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("buildingDataItems", out);
        return o;
    }

    /** The file in data/files whose name without its extension is the id; ids never reach the path unchecked. */
    private Path file(String id) throws IOException {
        File[] found = data.resolve("files").toFile().listFiles(f -> f.isFile() && f.getName().replaceFirst("\\.[^.]*$", "").equals(id));
        if (found == null || found.length == 0) throw new HttpError(404, "no file " + id);
        return found[0].toPath();
    }

    /** A zip of the files, each gzip-compressed as the SDK keeps map data. */
    private byte[] fileset(String ids) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String id : ids.split("\\|")) {
                Path f = file(id);
                zip.putNextEntry(new ZipEntry(f.getFileName().toString()));
                zip.write(gzip(Files.readAllBytes(f)));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private JsonArray dataCaptures(JsonObject req) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : load("datacaptures.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, JsonElement> f : req.entrySet()) {
                if (f.getValue().isJsonNull() || f.getKey().equals("customHostUrl")) continue;
                if (f.getKey().equals("dataCaptureIds")) keep &= f.getValue().getAsJsonArray().contains(c.get("dataCaptureId"));
                else if (f.getKey().equals("minDuration")) keep &= c.get("duration").getAsDouble() >= f.getValue().getAsDouble();
                else keep &= f.getValue().equals(c.get(f.getKey()));
            }
            if (keep) out.add(c);
        }
        return out;
    }

    // ---- uploads ----

    private Reply store(String path, byte[] body, boolean json) {
        uploads.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(new Upload(body, json));
        JsonObject o = new JsonObject();
        o.addProperty("received", body.length);
        return json(200, o);
    }

    private Reply storeJson(String path, byte[] body, String... required) {
        JsonObject o = obj(body);
        for (String k : required) if (!o.has(k) || o.get(k).isJsonNull()) throw new HttpError(400, "missing " + k);
        return store(path, body, true);
    }

    // ---- CMS geo-api ----

    private Reply cms(String p, Map<String, String> q, boolean post) throws IOException {
        JsonObject cms = load("cms.json").getAsJsonObject();
        String[] s = p.split("/");
        String lang = q.getOrDefault("language", "en");
        if (p.equals("v1/cms/search")) {
            need(post);
            JsonArray out = new JsonArray();
            for (JsonObject e : search(cms, ints(q.get("properties")), q, twice(q.get("lookup")), lang)) {
                e.remove("keywordMatched");
                out.add(e);
            }
            return json(200, out);
        }
        if (p.equals("v1/search/keywords")) {
            need(!post);
            JsonArray out = new JsonArray();
            for (JsonObject e : search(cms, ints(q.get("property")), q, twice(q.get("text")), lang)) out.add(e);
            JsonObject o = new JsonObject();
            o.add("entities", out);
            return json(200, o);
        }
        if (p.equals("v1/cms/categories")) { need(post); return json(200, categories(cms, ints(q.get("properties")))); }
        if (p.equals("v3/cms/sync") || p.equals("v3/cms/settings")) {
            need(!post);
            JsonArray out = new JsonArray();
            for (int id : ints(q.get("properties"))) {
                JsonObject prop = cmsProperty(cms, id), o = new JsonObject();
                o.addProperty("propertyId", id);
                if (p.endsWith("sync")) o.addProperty("syncId", syncId(cms, id));
                else o.add("propertySettings", prop.get("settings"));
                out.add(o);
            }
            return json(200, out);
        }
        if (s.length >= 4 && s[1].equals("cms") && s[2].equals("property")) {
            int id = Integer.parseInt(s[3]);
            JsonObject prop = cmsProperty(cms, id);
            if (s[0].equals("v3") && s.length == 5 && s[4].equals("categories")) { need(!post); return json(200, categories(cms, List.of(id))); }
            if (!s[0].equals("v1")) throw new HttpError(404, p);
            JsonObject o = new JsonObject();
            if (s.length == 4) {
                need(post);
                o.addProperty("syncId", syncId(cms, id));
                o.add("info", prop.get("info"));
                o.add("entities", entities(cms, id, e -> e.get("floorId").getAsInt() == -1));
                o.add("timezone", prop.get("timezone"));
                return json(200, o);
            }
            if (s.length == 5 && s[4].equals("sync")) {
                need(post);
                o.addProperty("propertyId", id);
                o.addProperty("syncId", syncId(cms, id));
                return json(200, o);
            }
            if (s.length == 5 && s[4].equals("settings")) { need(!post); return json(200, prop.get("settings")); }
            if (s.length == 6 && s[4].equals("building")) {
                need(post);
                int b = Integer.parseInt(s[5]);
                JsonArray info = entities(cms, id, e -> e.get("buildingId").getAsInt() == b && e.get("floorId").getAsInt() == -1);
                if (info.isEmpty()) throw new HttpError(404, "no building " + b);
                o.addProperty("syncId", syncId(cms, id));
                o.add("info", info.get(0));
                o.add("entities", entities(cms, id, e -> e.get("buildingId").getAsInt() == b && e.get("floorId").getAsInt() != -1));
                return json(200, o);
            }
        }
        if (p.startsWith("v1/instructions/") && s.length == 3) {
            need(!post);
            int id = Integer.parseInt(s[2]);
            JsonObject o = new JsonObject();
            o.addProperty("PropertyId", id);
            o.add("BuildingRoutingMessages", cmsProperty(cms, id).get("instructions"));
            return json(200, o);
        }
        throw new HttpError(404, "no endpoint /geo-api/" + p);
    }

    private static JsonObject cmsProperty(JsonObject cms, int id) {
        for (JsonElement e : cms.getAsJsonArray("properties"))
            if (e.getAsJsonObject().get("propertyId").getAsInt() == id) return e.getAsJsonObject();
        throw new HttpError(404, "no property " + id);
    }

    private static Map<String, JsonObject> categoryMap(JsonObject cms) {
        Map<String, JsonObject> m = new HashMap<>();
        for (JsonElement c : cms.getAsJsonArray("categories")) m.put(c.getAsJsonObject().get("categoryId").getAsString(), c.getAsJsonObject());
        return m;
    }

    /** The property's entities that pass the filter, with category ids replaced by the category objects. */
    private static JsonArray entities(JsonObject cms, int propertyId, Predicate<JsonObject> filter) {
        cmsProperty(cms, propertyId);
        Map<String, JsonObject> cats = categoryMap(cms);
        JsonArray out = new JsonArray();
        for (JsonElement el : cms.getAsJsonArray("entities")) {
            JsonObject e = el.getAsJsonObject().deepCopy();
            for (String k : new String[]{"buildingId", "floorId"}) if (!e.has(k)) e.addProperty(k, -1);
            if (e.get("propertyId").getAsInt() != propertyId || !filter.test(e)) continue;
            if (e.has("category")) e.add("category", cats.getOrDefault(e.get("category").getAsString(), new JsonObject()));
            if (e.has("subCategories")) {
                JsonArray subs = new JsonArray();
                for (JsonElement id : e.getAsJsonArray("subCategories")) if (cats.containsKey(id.getAsString())) subs.add(cats.get(id.getAsString()));
                e.add("subCategories", subs);
            }
            out.add(e);
        }
        return out;
    }

    /** Changes whenever the property's record or any of its entities changes. */
    private static String syncId(JsonObject cms, int id) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(cmsProperty(cms, id).toString().getBytes(StandardCharsets.UTF_8));
            sha.update(entities(cms, id, e -> true).toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder h = new StringBuilder();
            for (byte b : Arrays.copyOf(sha.digest(), 8)) h.append(String.format("%02x", b));
            return h.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Categories used by the properties' entities, with their ancestors; roots are those no category lists as a sub-category. */
    private static JsonObject categories(JsonObject cms, List<Integer> propertyIds) {
        Map<String, JsonObject> all = categoryMap(cms);
        Set<String> used = new HashSet<>();
        for (int id : propertyIds)
            for (JsonElement e : entities(cms, id, x -> true)) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("category") && c.getAsJsonObject("category").has("categoryId")) used.add(c.getAsJsonObject("category").get("categoryId").getAsString());
                if (c.has("subCategories")) for (JsonElement sc : c.getAsJsonArray("subCategories")) used.add(sc.getAsJsonObject().get("categoryId").getAsString());
            }
        addAncestors(used, all);
        JsonArray cats = new JsonArray(), roots = new JsonArray();
        for (JsonElement el : cms.getAsJsonArray("categories")) {
            JsonObject c = el.getAsJsonObject();
            if (!used.contains(c.get("categoryId").getAsString())) continue;
            cats.add(c);
            boolean isChild = false;
            for (JsonObject parent : all.values()) isChild |= parent.getAsJsonArray("subCategories").contains(c.get("categoryId"));
            if (!isChild) roots.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("syncId", Integer.toHexString(cats.toString().hashCode()));
        o.add("categories", cats);
        o.add("roots", roots);
        return o;
    }

    /** Entities of the properties that match the lookup (names, keywords, category names), the category filter and the radius. */
    private static List<JsonObject> search(JsonObject cms, List<Integer> propertyIds, Map<String, String> q, String lookup, String lang) {
        List<String> cats = q.containsKey("categories") ? Arrays.asList(q.get("categories").toLowerCase(Locale.ROOT).split(",")) : List.of();
        Map<String, JsonObject> all = categoryMap(cms);
        List<JsonObject> out = new ArrayList<>();
        for (int id : propertyIds)
            for (JsonElement el : entities(cms, id, e -> true)) {
                JsonObject e = el.getAsJsonObject();
                Set<String> names = categoryNames(e, all);
                String matched = match(e, names, lookup.toLowerCase(Locale.ROOT), lang);
                if (matched == null || !cats.isEmpty() && names.stream().noneMatch(cats::contains)) continue;
                if (q.containsKey("radius") && !within(e, lang, Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("long")), Double.parseDouble(q.get("radius"))))
                    continue;
                e.addProperty("keywordMatched", matched);
                out.add(e);
            }
        return out;
    }

    private static String match(JsonObject e, Set<String> categoryNames, String lookup, String lang) {
        if (lookup.isEmpty()) return "";
        for (String field : new String[]{"longName", "shortName", "keywords"})
            for (String l : new String[]{lang, "en"}) {
                String v = e.has(field) ? str(e.getAsJsonObject(field), l) : null;
                if (v != null) for (String term : v.split(",")) if (term.trim().toLowerCase(Locale.ROOT).contains(lookup)) return term.trim();
            }
        for (String name : categoryNames) if (name.contains(lookup)) return name;
        return null;
    }

    private static void addAncestors(Set<String> ids, Map<String, JsonObject> all) {
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : all.values())
                for (JsonElement sub : c.getAsJsonArray("subCategories"))
                    if (ids.contains(sub.getAsString())) grew |= ids.add(c.get("categoryId").getAsString());
        }
    }

    /** Ids and names of the entity's categories and of their ancestors, lower case. */
    private static Set<String> categoryNames(JsonObject e, Map<String, JsonObject> all) {
        Set<String> ids = new HashSet<>(), names = new HashSet<>();
        if (e.has("category") && e.getAsJsonObject("category").has("categoryId")) ids.add(e.getAsJsonObject("category").get("categoryId").getAsString());
        if (e.has("subCategories")) e.getAsJsonArray("subCategories").forEach(c -> ids.add(c.getAsJsonObject().get("categoryId").getAsString()));
        addAncestors(ids, all);
        for (String id : ids) {
            names.add(id.toLowerCase(Locale.ROOT));
            if (all.containsKey(id)) all.get(id).getAsJsonObject("name").entrySet().forEach(n -> names.add(n.getValue().getAsString().toLowerCase(Locale.ROOT)));
        }
        return names;
    }

    /** Entity location is its icon (else text) style's [lon, lat]; an entity with no location is outside any radius. */
    private static boolean within(JsonObject e, String lang, double lat, double lon, double radiusM) {
        for (String style : new String[]{"iconStyle", "textStyle"}) {
            if (!e.has(style)) continue;
            JsonObject st = e.getAsJsonObject(style);
            JsonObject s = st.has(lang) ? st.getAsJsonObject(lang) : st.has("en") ? st.getAsJsonObject("en") : null;
            if (s == null || !s.has("location")) continue;
            double eLon = s.getAsJsonArray("location").get(0).getAsDouble(), eLat = s.getAsJsonArray("location").get(1).getAsDouble();
            double dLat = Math.toRadians(eLat - lat), dLon = Math.toRadians(eLon - lon);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(eLat)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h)) <= radiusM;
        }
        return false;
    }

    // ---- campaigns ----

    /** Campaigns not yet ended whose home entities or trigger entities lie in the property. */
    private JsonArray campaigns(int propertyId) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement el : load("campaigns.json").getAsJsonArray()) {
            JsonObject c = el.getAsJsonObject();
            JsonObject schedule = c.getAsJsonObject("schedule");
            if (schedule != null && schedule.has("end") && !schedule.get("end").isJsonNull()
                    && Instant.parse(schedule.get("end").getAsString()).isBefore(Instant.now())) continue;
            List<JsonElement> places = new ArrayList<>();
            if (c.has("homeEntities")) c.getAsJsonArray("homeEntities").forEach(places::add);
            if (c.has("triggers"))
                for (JsonElement t : c.getAsJsonArray("triggers")) {
                    JsonObject loc = t.getAsJsonObject().getAsJsonObject("location");
                    if (loc != null && loc.has("entities")) loc.getAsJsonArray("entities").forEach(places::add);
                }
            if (places.stream().anyMatch(x -> x.getAsJsonObject().has("propertyId") && x.getAsJsonObject().get("propertyId").getAsInt() == propertyId))
                out.add(c);
        }
        return out;
    }

    // ---- helpers ----

    private JsonElement load(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    private static void need(boolean ok) { if (!ok) throw new HttpError(405, "method not allowed"); }

    private static JsonObject obj(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "body is not a JSON object");
        }
    }

    private static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private static JsonObject message(String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return o; }

    private static Reply json(int code, JsonElement body) { return new Reply(code, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8)); }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        return q;
    }

    /** The search text arrives URL-encoded twice (URLEncoder, then the query builder). */
    private static String twice(String v) { return v == null ? "" : URLDecoder.decode(v, StandardCharsets.UTF_8); }

    private static List<Integer> ints(String csv) {
        if (csv == null || csv.isBlank()) throw new HttpError(400, "no property ids");
        return Arrays.stream(csv.split(",")).map(String::trim).map(Integer::valueOf).collect(Collectors.toList());
    }

    private static byte[] gunzip(byte[] body) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new HttpError(400, "body is not gzip");
        }
    }

    private static byte[] gzip(byte[] body) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(b)) { out.write(body); }
        return b.toByteArray();
    }

    private static String guessType(Path f) throws IOException {
        String t = Files.probeContentType(f);
        return t != null ? t : BYTES;
    }
}
