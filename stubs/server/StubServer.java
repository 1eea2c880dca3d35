// Stands in for the three outside services the program calls: the account backend, an Xtream-style
// IPTV server (player_api.php and stream URLs) and TMDB. One in-process HTTP server on 127.0.0.1 that
// computes its answers from the request and from one data file, stubs/server/data.json.
// Paths: /backend/... (device_info, edit_playlist, delete_playlist), /xtream/... (player_api.php,
// live|movie|series|timeshift streams as small HLS playlists), /tmdb/... (movie/{id}, movie/{id}/credits,
// person/{id}/movie_credits). "{base}" in the data is replaced by this server's address.
// The backend answers unpaid; only setPaid (a test's own call) makes the account paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StubServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    private static StubServer instance;

    public final HttpServer server;
    /** http://127.0.0.1:port/ */
    public final String base;
    private JsonObject data;
    private boolean paid;

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
    }

    /** The running server (started on the first call), its data as in the file and unpaid. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) instance = new StubServer();
        instance.reset();
        return instance;
    }

    /** Reads the data file again (undoing edits and deletes) and makes the account unpaid. */
    public synchronized void reset() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        paid = false;
    }

    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The data as served now (tests may read or change it). */
    public synchronized JsonObject data() {
        return data;
    }

    public String backendUrl() {
        return base + "backend/";
    }

    public String tmdbUrl() {
        return base + "tmdb/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String[] parts = path.substring(1).split("/");
        String body = null;
        int status = 200;
        try {
            if (parts[0].equals("backend")) {
                body = backend(parts[parts.length - 1], params);
            } else if (parts[0].equals("xtream") && parts.length == 2 && parts[1].equals("player_api.php")) {
                body = xtream(params);
            } else if (parts[0].equals("xtream") && parts.length >= 5) {
                body = stream(parts[1], parts[2], parts[3], parts[parts.length - 1]);
                if (body != null && body.isEmpty()) {
                    status = 401;
                }
            } else if (parts[0].equals("tmdb")) {
                body = tmdb(parts);
            }
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) status = 404;
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // The account backend: the account as an ApiResponse {data, id}.

    private String backend(String action, Map<String, String> params) {
        JsonObject account = data.getAsJsonObject("account");
        JsonArray playlists = account.getAsJsonArray("playlists");
        JsonObject entry = null;
        for (JsonElement element : playlists) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(params.get("playlist_id"))) {
                entry = element.getAsJsonObject();
            }
        }
        if (action.equals("edit_playlist")) {
            entry.addProperty("playlist_name", params.get("playlist_name"));
            entry.addProperty("url", params.get("url"));
            entry.addProperty("username", params.get("username"));
            entry.addProperty("password", params.get("password"));
        } else if (action.equals("delete_playlist")) {
            playlists.remove(entry);
        } else if (!action.equals("device_info")) {
            return null;
        }
        JsonObject answer = account.deepCopy();
        answer.addProperty("mac_address", params.get("mac_address"));
        answer.addProperty("is_paid", paid);
        JsonObject response = new JsonObject();
        response.addProperty("data", encode(answer.toString()));
        response.addProperty("id", params.get("mac_address"));
        return response.toString();
    }

    /**
     * The encoding ApiResponse.getJSON reads: Base64 with j filler characters put in at index i,
     * then the letters that stand for i and j.
     */
    static String encode(String json) {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        String base64 = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        int i = json.length() % 10;
        int j = 1 + json.length() % 5;
        return base64.substring(0, i) + "#####".substring(0, j) + base64.substring(i) + alphabet.charAt(i) + alphabet.charAt(j);
    }

    // The Xtream-style server.

    private JsonObject user(String username, String password) {
        JsonObject users = data.getAsJsonObject("xtream").getAsJsonObject("users");
        JsonObject user = username == null ? null : users.getAsJsonObject(username);
        return user != null && user.get("password").getAsString().equals(password) ? user : null;
    }

    private String xtream(Map<String, String> params) {
        JsonObject xtream = data.getAsJsonObject("xtream");
        JsonObject user = user(params.get("username"), params.get("password"));
        String action = params.get("action");
        if (action == null || user == null) {
            // The login answer; wrong credentials give auth 0 (and any action the same).
            JsonObject info = new JsonObject();
            info.addProperty("auth", user == null ? 0 : 1);
            if (user != null) {
                info.addProperty("username", params.get("username"));
                info.addProperty("status", "Active");
                info.add("exp_date", user.get("exp_date"));
            }
            JsonObject serverInfo = new JsonObject();
            serverInfo.addProperty("url", base);
            serverInfo.addProperty("time_now", System.currentTimeMillis() / 1000);
            JsonObject answer = new JsonObject();
            answer.add("user_info", info);
            answer.add("server_info", serverInfo);
            return answer.toString();
        }
        switch (action) {
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
            case "get_live_streams":
            case "get_vod_streams":
            case "get_series":
                return xtream.get(action.substring(4)).toString();
            case "get_series_info":
                return xtream.getAsJsonObject("series_info").get(params.get("series_id")).toString();
            case "get_simple_data_table":
            case "get_short_epg":
                return epg(xtream.getAsJsonObject("epg").getAsJsonArray(params.get("stream_id")));
            default:
                return null;
        }
    }

    /** The EPG entries of a channel; their start and stop in the data are minutes from the current hour. */
    private static String epg(JsonArray entries) {
        long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
        long now = System.currentTimeMillis() / 1000;
        JsonArray listings = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            long start = hour + entry.remove("start").getAsLong() * 60;
            long stop = hour + entry.remove("stop").getAsLong() * 60;
            entry.addProperty("start_timestamp", start);
            entry.addProperty("stop_timestamp", stop);
            entry.addProperty("now_playing", start <= now && now < stop ? 1 : 0);
            listings.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer.toString();
    }

    /**
     * A stream URL /xtream/kind/user/pass/id.ext (timeshift: /xtream/timeshift/user/pass/minutes/start/id.ts has
     * more parts and is taken from the end): a master playlist with the data's RESOLUTION and a live stream's
     * "audio" and "subtitles" renditions (the first the default), whose variant id-media.m3u8 is a short media
     * playlist (live ones without an end, read again every target duration). Wrong credentials: "" (401).
     */
    private String stream(String kind, String username, String password, String file) {
        JsonObject xtream = data.getAsJsonObject("xtream");
        if (user(username, password) == null) return "";
        String id = file.replaceAll("(-media)?\\.[a-z0-9]+$", "");
        if (!streamExists(kind, id)) return null;
        if (!file.contains("-media.")) {
            StringBuilder media = new StringBuilder();
            for (JsonElement stream : kind.equals("live") ? xtream.getAsJsonArray("live_streams") : new JsonArray()) {
                JsonObject entry = stream.getAsJsonObject();
                for (String type : new String[]{"audio", "subtitles"}) {
                    JsonArray renditions = entry.getAsJsonArray(type);
                    for (int i = 0; entry.get("stream_id").getAsString().equals(id) && renditions != null && i < renditions.size(); i++) {
                        JsonObject rendition = renditions.get(i).getAsJsonObject();
                        media.append("#EXT-X-MEDIA:TYPE=" + type.toUpperCase(Locale.ROOT) + ",GROUP-ID=\"" + type + "\",NAME=\""
                                + rendition.get("name").getAsString() + "\",LANGUAGE=\"" + rendition.get("language").getAsString()
                                + "\",DEFAULT=" + (i == 0 ? "YES" : "NO") + "\n");
                    }
                }
            }
            return "#EXTM3U\n" + media + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=" + xtream.get("resolution").getAsString()
                    + "\n" + id + "-media.m3u8\n";
        }
        // Live playlists list the same two segments on every read, where a real live stream keeps
        // adding new ones. A segment name such as 7-0.ts strips to 7-0, which is then looked up as
        // a stream id, so unless a stream has that id, segment requests answer 404 and no media is
        // served.
        return "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n" + id + "-0.ts\n#EXTINF:2.0,\n" + id + "-1.ts\n"
                + (kind.equals("live") ? "" : "#EXT-X-ENDLIST\n");
    }

    private boolean streamExists(String kind, String id) {
        JsonObject xtream = data.getAsJsonObject("xtream");
        if (kind.equals("series")) {
            for (Map.Entry<String, JsonElement> info : xtream.getAsJsonObject("series_info").entrySet()) {
                for (Map.Entry<String, JsonElement> season : info.getValue().getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                    for (JsonElement episode : season.getValue().getAsJsonArray()) {
                        if (episode.getAsJsonObject().get("id").getAsString().equals(id)) return true;
                    }
                }
            }
            return false;
        }
        String list = kind.equals("movie") ? "vod_streams" : kind.equals("live") || kind.equals("timeshift") ? "live_streams" : "";
        if (list.isEmpty()) return false;
        for (JsonElement stream : xtream.getAsJsonArray(list)) {
            if (stream.getAsJsonObject().get("stream_id").getAsString().equals(id)) return true;
        }
        return false;
    }

    // TMDB: movie/{id}, movie/{id}/credits, person/{id}/movie_credits.

    private String tmdb(String[] parts) {
        // All query parameters, api_key among them, are ignored, so any key is accepted, where
        // TMDB answers 401 without a valid one; an unknown id gives an empty 404 here, where TMDB
        // sends a JSON error body.
        JsonObject tmdb = data.getAsJsonObject("tmdb");
        String key = parts.length == 4 ? parts[3] : "details";
        JsonElement answer = tmdb.getAsJsonObject(parts[1]).getAsJsonObject(parts[2]).get(key);
        return answer == null ? null : answer.toString();
    }
}
