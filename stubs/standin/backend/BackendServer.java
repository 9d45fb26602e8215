/*
 * Stand-in for the app maker's backend (a sign-in service at OneApp.apiUrl): an HTTPS server
 * (TLS 1.2 only) on 127.0.0.1 answering POST oauth/token, POST users, GET users/{id}/appConfigs
 * (per device: app_configs_by_device, else app_config) and GET users/{id}/fixtures from a JSON data
 * file (backend-data.json beside this file), in the shapes the app's models read; every reply is
 * wrapped in {"data": ...}.
 * Settings (Java system properties): onplayer.clientId and onplayer.clientSecret (the only client
 * accepted by oauth/token; the native stand-in hands the same values to the app),
 * onplayer.backend.keyStore and onplayer.backend.keyStorePassword (PKCS12 file holding the
 * server's key, made by the build with keytool; the app trusts it through javax.net.ssl.trustStore).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class BackendServer implements AutoCloseable {
    public static final Path DEFAULT_DATA = Paths.get("stubs/standin/backend/backend-data.json");
    private static final Set<String> IN_PLAY = Set.of("1H", "HT", "2H", "ET", "BT", "P", "LIVE");

    private final HttpsServer server;
    private final JsonObject data;
    private final String clientId = System.getProperty("onplayer.clientId");
    private final String clientSecret = System.getProperty("onplayer.clientSecret");
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> userByMac = new ConcurrentHashMap<>();
    private final Map<String, String> macByUser = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port, Path dataFile) throws IOException, GeneralSecurityException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("onplayer.backend.keyStorePassword", "").toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("onplayer.backend.keyStore")))) {
            keyStore.load(in, password);
        }
        // Default providers: under Robolectric that is Conscrypt, which the app's OkHttp uses too
        // (the JDK's own TLS fails there once Conscrypt is installed first).
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLSv1.2");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters ssl = tls.getDefaultSSLParameters();
                ssl.setProtocols(new String[]{"TLSv1.2"});
                params.setSSLParameters(ssl);
            }
        });
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = an ephemeral port) with the given data file. */
    public static BackendServer start(int port, Path dataFile) throws IOException, GeneralSecurityException {
        return new BackendServer(port, dataFile);
    }

    /** The base URL to give the app as OneApp.apiUrl (ends with '/'). */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registered devices: user unique id to mac_address. */
    public Map<String, String> users() {
        return new HashMap<>(macByUser);
    }

    /** Requests received, as "METHOD /path?query". */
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
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path + (query == null ? "" : "?" + query));
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        boolean authorized = bearer != null && bearer.startsWith("Bearer ") && tokens.contains(bearer.substring(7));
        if (method.equals("POST") && path.equals("/oauth/token")) {
            Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (clientId == null || clientSecret == null || !clientId.equals(form.get("client_id"))
                    || !clientSecret.equals(form.get("client_secret")) || !"client_credentials".equals(form.get("grant_type"))) {
                reply(exchange, 401, message("invalid_client"));
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject body = new JsonObject();
            body.addProperty("token_type", "Bearer");
            body.add("expires_in", data.get("expires_in"));
            body.addProperty("access_token", token);
            body.addProperty("refresh_token", "");
            reply(exchange, 200, body);
        } else if (!authorized) {
            reply(exchange, 401, message("unauthenticated"));
        } else if (method.equals("POST") && path.equals("/users")) {
            String mac = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("mac_address");
            if (mac == null || mac.isEmpty()) {
                reply(exchange, 422, message("mac_address is required"));
                return;
            }
            String id = userByMac.computeIfAbsent(mac, m -> UUID.randomUUID().toString());
            macByUser.put(id, mac);
            JsonObject user = new JsonObject();
            user.addProperty("unique_id", id);
            user.addProperty("mac_address", mac);
            reply(exchange, 200, user);
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("users") && macByUser.containsKey(parts[1])) {
            if (parts[2].equals("appConfigs")) {
                // A device listed under app_configs_by_device has its own config; others get app_config.
                JsonObject byDevice = data.getAsJsonObject("app_configs_by_device");
                String mac = macByUser.get(parts[1]);
                JsonObject config = (byDevice != null && byDevice.has(mac) ? byDevice.getAsJsonObject(mac)
                        : data.getAsJsonObject("app_config")).deepCopy();
                config.addProperty("unique_id", parts[1]);
                reply(exchange, 200, config);
            } else if (parts[2].equals("fixtures")) {
                reply(exchange, 200, fixtures(decode(query == null ? "" : query)));
            } else {
                reply(exchange, 404, message("not found"));
            }
        } else {
            reply(exchange, 404, message("not found"));
        }
    }

    /**
     * The fixtures of the queried date (yyyy-MM-dd; "now" = today's fixtures in play) in the
     * queried timezone. A fixture of the data file has "date" (yyyy-MM-dd) or "day" (days from
     * today) and "time" (HH:mm, local to the queried timezone); date_time, timestamp and timezone
     * are filled in from them.
     */
    private JsonArray fixtures(Map<String, String> query) {
        ZoneId zone;
        try {
            zone = ZoneId.of(query.getOrDefault("timezone", "UTC"));
        } catch (RuntimeException e) {
            zone = ZoneId.of("UTC");
        }
        LocalDate today = LocalDate.now(zone);
        String date = query.getOrDefault("date", "now");
        boolean now = date.equals("now");
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("fixtures")) {
            JsonObject fixture = element.getAsJsonObject().deepCopy();
            JsonElement day = fixture.remove("day");
            JsonElement fixed = fixture.remove("date");
            LocalDate on = fixed != null ? LocalDate.parse(fixed.getAsString()) : today.plusDays(day == null ? 0 : day.getAsLong());
            ZonedDateTime kickOff = ZonedDateTime.of(on, LocalTime.parse(fixture.remove("time").getAsString()), zone);
            boolean inPlay = IN_PLAY.contains(fixture.getAsJsonObject("status").get("short_name").getAsString());
            if (now ? on.equals(today) && inPlay : on.toString().equals(date)) {
                fixture.addProperty("timezone", zone.getId());
                fixture.addProperty("date_time", kickOff.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                fixture.addProperty("timestamp", kickOff.toEpochSecond());
                result.add(fixture);
            }
        }
        return result;
    }

    /** A form body or URL query (application/x-www-form-urlencoded) as a map, in order. */
    public static Map<String, String> decode(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        JsonElement sent = body;
        if (status == 200) {
            JsonObject envelope = new JsonObject();
            envelope.add("data", body);
            sent = envelope;
        }
        byte[] bytes = new Gson().toJson(sent).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: java standin.backend.BackendServer [port [data-file]]. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        System.out.println(backend.url());
    }
}
