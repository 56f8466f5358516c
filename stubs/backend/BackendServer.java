// Stand-in for the app's PHP backend (backend.example, api.example, rewards.example), which cannot be had here:
// a small HTTPS server on 127.0.0.1:443 that answers every endpoint the app calls, by the endpoint's file name
// (the folders app/, api/, rewards/, kingearn/, service/ differ between callers). Users, crash reports, like
// and click counters and completed offers live in its store while it runs; links, games, banners and offers
// come from data.json beside it, and pages (the privacy policy) from the .html files there. Hosts and trust
// come from the JVM settings that the README names.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    public final List<Map<String, String>> crashReports = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final Map<String, Integer> likes = new ConcurrentHashMap<>();
    public final Map<String, Integer> bannerClicks = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> completedOffers = new ConcurrentHashMap<>();
    public final List<String> calls = new ArrayList<>();
    private final JsonObject data;
    private final File dataDir;
    private HttpsServer server;

    public BackendServer(String dataFile) throws IOException {
        dataDir = new File(dataFile).getParentFile();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** Starts on 127.0.0.1:443 with the key in the given PKCS12 file. */
    public BackendServer start(String keyStoreFile, String password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> p = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            p.putAll(form(query));
        }
        File page = new File(dataDir, endpoint);
        if (endpoint.endsWith(".html") && page.isFile()) {
            // pages such as the privacy policy are served as they lie beside data.json
            byte[] html = Files.readAllBytes(page.toPath());
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
            return;
        }
        String body;
        synchronized (this) {
            calls.add(exchange.getRequestHeaders().getFirst("Host") + path);
            body = answer(endpoint, p);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body.startsWith("{") ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o.toString();
    }

    private Map<String, String> userByCode(String code) {
        for (Map<String, String> user : users.values()) {
            if (user.get("referralCode").equals(code)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject userJson(Map<String, String> user, String... numbers) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : user.entrySet()) {
            if (List.of(numbers).contains(e.getKey())) {
                o.addProperty(e.getKey(), Integer.parseInt(e.getValue()));
            } else {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static String found(String arrayName, List<JsonObject> rows, String empty) {
        JsonObject o = new JsonObject();
        o.addProperty("message", rows.isEmpty() ? empty : "Found");
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        rows.forEach(array::add);
        o.add(arrayName, array);
        return o.toString();
    }

    private String answer(String endpoint, Map<String, String> p) {
        String[] numbers = {"coins", "lifeTimeEarning", "loginCount", "disabled", "referred"};
        switch (endpoint) {
            case "checkEmail.php":
                return message(users.containsKey(p.get("email")) ? "Found" : "Not Found");
            case "register.php": {
                if (users.containsKey(p.get("email"))) {
                    return message("Email Already Registered");
                }
                Map<String, String> user = new LinkedHashMap<>();
                for (String key : new String[] {"name", "email", "coins", "uid", "lifeTimeEarning", "loginCount", "disabled",
                        "referred", "date", "time", "referredBy", "referralCode"}) {
                    user.put(key, p.getOrDefault(key, ""));
                }
                users.put(p.get("email"), user);
                return message("Success");
            }
            case "check_ReferralCode.php":
                return message(userByCode(p.get("referralCode")) != null ? "Referral Code Found" : "No Referral Code Found");
            case "fetchDataReferral.php": {
                Map<String, String> referrer = userByCode(p.get("code"));
                List<JsonObject> rows = new ArrayList<>();
                if (referrer != null) {
                    rows.add(userJson(referrer, numbers));
                }
                return found("Data", rows, "Not Found");
            }
            case "updateCoinsRefer.php": {
                Map<String, String> referrer = userByCode(p.get("code"));
                if (referrer == null) {
                    return message("Not Found");
                }
                referrer.put("coins", p.get("coins"));
                referrer.put("lifeTimeEarning", p.get("lifeTimeEarning"));
                return message("Updated Successfully");
            }
            case "fetchData.php": {
                Map<String, String> user = users.get(p.get("email"));
                List<JsonObject> rows = new ArrayList<>();
                if (user != null) {
                    rows.add(userJson(user, numbers));
                }
                return found("Data", rows, "Not Found");
            }
            case "updateCoins.php": {
                Map<String, String> user = users.get(p.get("email"));
                if (user == null) {
                    return message("Not Found");
                }
                user.put("coins", p.get("coins"));
                user.put("lifeTimeEarning", p.get("lifeTimeEarning"));
                return message("Updated Successfully");
            }
            case "list_ReferredFriends.php": {
                List<JsonObject> rows = new ArrayList<>();
                for (Map<String, String> user : users.values()) {
                    if (user.get("referredBy").equals(p.get("referralCode"))) {
                        JsonObject friend = userJson(user, numbers);
                        rows.add(friend);
                    }
                }
                return found("Friends", rows, "Empty");
            }
            case "getLinks.php":
                return data.getAsJsonObject("links").toString();
            case "updateAll.php":
                reports.add(p);
                return message("Updated Successfully");
            case "reportCrash.php":
                crashReports.add(p);
                return message("Success");
            case "updateLikes.php":
                likes.merge(p.getOrDefault("id", ""), 1, Integer::sum);
                return message("Updated Successfully");
            case "updateBannerClicks.php":
                bannerClicks.merge(p.getOrDefault("id", ""), 1, Integer::sum);
                return message("Updated Successfully");
            case "getAllGame.php": {
                JsonObject o = new JsonObject();
                o.add("Data", data.get("games"));
                return o.toString();
            }
            case "getBanner.php": {
                JsonObject o = new JsonObject();
                o.addProperty("message", "Banner");
                o.add("Data", data.get("banners"));
                return o.toString();
            }
            case "get_offers.php": {
                JsonObject o = new JsonObject();
                o.add("Data", data.get("offers"));
                return o.toString();
            }
            case "get_offer_hidden.php": {
                JsonObject o = new JsonObject();
                o.addProperty("hidden", data.get("offersHidden").getAsString());
                return o.toString();
            }
            case "insert_completed.php":
            case "edit_offer_completed.php": {
                String key = p.get("id") + "/" + p.get("offer_id");
                Map<String, String> record = completedOffers.computeIfAbsent(key, k -> new LinkedHashMap<>());
                record.put("id", p.get("offer_id"));
                record.putAll(p);
                record.put("id", p.get("offer_id"));
                // stored as the PHP backend's numeric column holds it: "1" when completed, else "0"
                record.put("completed", "1".equals(p.get("completed")) ? "1" : "0");
                return message(endpoint.startsWith("insert") ? "Inserted" : "Updated");
            }
            case "get_offer_completed.php": {
                Map<String, String> record = completedOffers.get(p.get("id") + "/" + p.get("offer_id"));
                if (record == null) {
                    return message("Not Found");
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", p.get("offer_id"));
                o.addProperty("completed", record.getOrDefault("completed", "0"));
                o.addProperty("timeStamp", Long.parseLong(record.getOrDefault("timeStamp", "0")));
                return o.toString();
            }
            default:
                return "Not Found";
        }
    }
}
