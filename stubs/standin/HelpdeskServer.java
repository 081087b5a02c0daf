// Stand-in for the concierge server (http://helpdesk.example:35870): a small working server. Residence, balance,
// statements, announcements, requests and messages per hub come from stubs/data/helpdesk.json and are kept in
// memory; it also serves the attachment files of stubs/data/files under /files/.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

/**
 * Routes each /api/v1/ call, after the shared LoginServer accepts the caller, to one JSON tree
 * loaded once from the data file. GET calls read a hub's lists, picked by the last path segment.
 * Posts add records with a fresh UUID and timestamp, or set read and status flags in place, so
 * later GETs see the change.
 */
public class HelpdeskServer {
    public final JsonObject data;
    private final LoginServer login;
    private HttpServer server;

    /** The time as the data file writes it, in UTC with milliseconds. */
    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    public HelpdeskServer(LoginServer login) throws Exception {
        this.login = login;
        data = Http.load("helpdesk.json");
    }

    public void start(String host, int port) throws Exception {
        server = Http.bind(HttpServer.create(), host, port);
        server.createContext("/api/v1/", Http.json(this::route));
        server.createContext("/files/", Http::file);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public JsonObject hub(String deviceId) {
        return data.getAsJsonObject("hubs").getAsJsonObject(deviceId);
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private Object route(HttpExchange exchange, String[] path) throws Exception {
        if (login.caller(exchange) == null) return 401;
        String call = String.join("/", path).replaceFirst("^api/v1/", "");
        String last = path[path.length - 1];
        String method = exchange.getRequestMethod();
        if (call.equals("project")) return Http.ok(data.get("project"));
        if (method.equals("GET") && call.startsWith("request/message/list/")) {
            JsonArray messages = new JsonArray();
            for (JsonElement message : data.getAsJsonArray("messages")) {
                if (message.getAsJsonObject().get("requestId").getAsString().equals(last)) messages.add(message);
            }
            return Http.ok(messages);
        }
        if (method.equals("GET")) {
            JsonObject hub = hub(last);
            if (hub == null) return Http.fail("Unknown hub");
            // Strips the trailing deviceId and its slash: for residence/info/hub7, last is hub7
            // and the switch sees residence/info.
            switch (call.substring(0, call.length() - last.length() - 1)) {
                case "residence/info": return Http.ok(hub.get("residence"));
                case "account/balance": return Http.ok(hub.get("balance"));
                case "account/statement": return Http.ok(hub.get("statements"));
                case "announcement/list": return Http.ok(hub.get("announcements"));
                case "request/list": return Http.ok(hub.get("requests"));
                default: return 404;
            }
        }
        String body = Http.body(exchange);
        if (call.equals("announcement")) {
            Map<String, String> form = Http.params(body);
            JsonObject announcement = find(hub(form.get("deviceId")).getAsJsonArray("announcements"), form.get("announcementId"));
            if (announcement == null) return Http.fail("Unknown announcement");
            announcement.addProperty("read", true);
            return Http.ok("read");
        }
        if (call.equals("request") && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject hub = hub(request.get("from").getAsString());
            if (hub == null) return Http.fail("Unknown hub");
            request.addProperty("_id", UUID.randomUUID().toString());
            request.addProperty("createdAt", now());
            hub.getAsJsonArray("requests").add(request);
            return Http.ok(request.get("_id").getAsString());
        }
        if (call.equals("request/status")) {
            Map<String, String> form = Http.params(body);
            JsonObject request = find(hub(form.get("from")).getAsJsonArray("requests"), form.get("_id"));
            if (request == null) return Http.fail("Unknown request");
            request.addProperty("status", form.get("status"));
            return Http.ok("changed");
        }
        if (call.equals("request/message") && method.equals("POST")) {
            JsonObject message = JsonParser.parseString(body).getAsJsonObject();
            message.addProperty("_id", UUID.randomUUID().toString());
            message.addProperty("createdAt", now());
            data.getAsJsonArray("messages").add(message);
            return Http.ok(message.get("_id").getAsString());
        }
        if (call.equals("request/message")) {
            for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject message = find(data.getAsJsonArray("messages"), id.getAsString());
                if (message != null) message.addProperty("read", true);
            }
            return Http.ok("read");
        }
        return 404;
    }
}
