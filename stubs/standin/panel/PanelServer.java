/*
 * Stand-in for an IPTV panel (Xtream-style player_api.php account server, the URL a profile stores):
 * a plain HTTP server on 127.0.0.1 that answers player_api.php from a JSON data file
 * (panel-data.json beside this file) and serves stream bytes at the URLs the app builds:
 * /live/{user}/{pass}/{stream_id}.ts|.m3u8, /movie/{user}/{pass}/{stream_id}.{ext} and
 * /series/{user}/{pass}/{episode_id}.{ext}. Without an action it answers the account's user info;
 * a wrong username or password gets {"user_info":{"auth":0}} for every action and 403 for streams.
 * A stream is "stream_seconds" x 1,000 bytes (the player stand-ins count 1,000 bytes as a second).
 */
package standin.panel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.backend.BackendServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class PanelServer implements AutoCloseable {
    public static final Path DEFAULT_DATA = Paths.get("stubs/standin/panel/panel-data.json");

    private final HttpServer server;
    private final JsonObject data;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private PanelServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Each request on its own (daemon) thread: a player reading a stream doesn't hold up the others.
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = an ephemeral port) with the given data file. */
    public static PanelServer start(int port, Path dataFile) throws IOException {
        return new PanelServer(port, dataFile);
    }

    /** The panel URL a profile stores (no trailing '/'). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Requests received, as "/path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + query));
        String[] parts = path.substring(1).split("/");
        if (parts.length == 4 && (parts[0].equals("live") || parts[0].equals("movie") || parts[0].equals("series"))) {
            stream(exchange, parts);
            return;
        }
        if (!path.equals("/player_api.php")) {
            reply(exchange, 404, "{}");
            return;
        }
        Map<String, String> params = query == null ? Map.of() : BackendServer.decode(query);
        JsonObject account = account(params.get("username"), params.get("password"));
        if (account == null) {
            JsonObject info = new JsonObject();
            info.addProperty("auth", 0);
            JsonObject body = new JsonObject();
            body.add("user_info", info);
            reply(exchange, 200, body.toString());
            return;
        }
        String action = params.getOrDefault("action", "");
        JsonElement body;
        switch (action) {
            case "":
                JsonObject info = account.deepCopy();
                info.addProperty("auth", 1);
                JsonObject full = new JsonObject();
                full.add("user_info", info);
                body = full;
                break;
            case "get_live_categories":
                body = data.get("live_categories");
                break;
            case "get_live_streams":
                body = filter(data.getAsJsonArray("live_streams"), "category_id", params.get("category_id"));
                break;
            case "get_vod_categories":
                body = data.get("vod_categories");
                break;
            case "get_vod_streams":
                body = filter(data.getAsJsonArray("vod_streams"), "category_id", params.get("category_id"));
                break;
            case "get_vod_info":
                body = data.getAsJsonObject("vod_info").get(String.valueOf(params.get("vod_id")));
                break;
            case "get_series_categories":
                body = data.get("series_categories");
                break;
            case "get_series":
                body = filter(data.getAsJsonArray("series"), "category_id", params.get("category_id"));
                break;
            case "get_series_info":
                body = data.getAsJsonObject("series_info").get(String.valueOf(params.get("series_id")));
                break;
            default:
                body = null;
        }
        if (body == null) {
            reply(exchange, 200, "[]");
        } else {
            reply(exchange, 200, body.toString());
        }
    }

    /** Serves the bytes of a live channel, a movie or an episode that exists for a right account. */
    private void stream(HttpExchange exchange, String[] parts) throws IOException {
        String file = parts[3];
        int dot = file.lastIndexOf('.');
        // The extension is cut off here and never checked, so .ts, .m3u8 and any movie or episode
        // extension all get the same byte stream; a real panel answers a live .m3u8 URL with an
        // HLS playlist that points to the segments, not with the stream's bytes.
        String id = dot < 0 ? file : file.substring(0, dot);
        if (account(parts[1], parts[2]) == null) {
            reply(exchange, 403, "{}");
            return;
        }
        boolean found;
        if (parts[0].equals("live")) {
            found = !filter(data.getAsJsonArray("live_streams"), "stream_id", id).isEmpty();
        } else if (parts[0].equals("movie")) {
            found = !filter(data.getAsJsonArray("vod_streams"), "stream_id", id).isEmpty();
        } else {
            found = episodeExists(id);
        }
        if (!found) {
            reply(exchange, 404, "{}");
            return;
        }
        long length = data.get("stream_seconds").getAsLong() * 1000L;
        exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
        exchange.sendResponseHeaders(200, length);
        // The body is zero-filled padding of the computed length and carries no media data, and it
        // is labelled video/mp2t whatever the URL's extension; a real panel sends the channel's or
        // file's encoded content with a type that matches it.
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = length; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        } catch (IOException closedByPlayer) {
            // The player stopped reading; nothing more to send.
        }
    }

    private boolean episodeExists(String id) {
        for (Map.Entry<String, JsonElement> series : data.getAsJsonObject("series_info").entrySet()) {
            JsonObject episodes = series.getValue().getAsJsonObject().getAsJsonObject("episodes");
            for (Map.Entry<String, JsonElement> season : episodes.entrySet()) {
                if (!filter(season.getValue().getAsJsonArray(), "id", id).isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject account(String username, String password) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(username)
                    && account.get("password").getAsString().equals(password)) {
                return account;
            }
        }
        return null;
    }

    /** The items whose field equals value (compared as text); all items when value is null. */
    private static JsonArray filter(JsonArray items, String field, String value) {
        if (value == null) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement got = item.getAsJsonObject().get(field);
            if (got != null && got.getAsString().equals(value)) {
                out.add(item);
            }
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
