// Part of the stand-in servers (not the app): small HTTP helpers shared by the login, hub, helpdesk and
// weather stand-ins, on the JDK's com.sun.net.httpserver.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Route {
        Object handle(HttpExchange exchange, String[] path) throws Exception;
    }

    private Http() {
    }

    static HttpServer bind(HttpServer server, String host, int port) throws IOException {
        server.bind(new InetSocketAddress(host, port), 16);
        return server;
    }

    /** Answers every request with the route's result as JSON; an exception answers 500. */
    static HttpHandler json(Route route) {
        return exchange -> {
            try {
                String[] path = exchange.getRequestURI().getPath().replaceFirst("^/", "").split("/");
                Object result = route.handle(exchange, path);
                if (result instanceof Integer) {
                    send(exchange, (Integer) result, "{}");
                } else {
                    send(exchange, 200, GSON.toJson(result));
                }
            } catch (Exception e) {
                send(exchange, 500, GSON.toJson(envelope(1, "error", e.toString())));
            } finally {
                exchange.close();
            }
        };
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves a file of stubs/data/files by the last segment of the request's path. */
    static void file(HttpExchange exchange) throws IOException {
        java.nio.file.Path path = Paths.get(System.getProperty("standin.data", "stubs/data"), "files",
                Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.exists(path)) {
            send(exchange, 404, "{}");
        } else {
            exchange.sendResponseHeaders(200, Files.size(path));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(path, out);
            }
        }
        exchange.close();
    }

    static Map<String, Object> envelope(int code, String status, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("status", status);
        map.put("data", data);
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(0, "success", data);
    }

    static Map<String, Object> fail(String message) {
        return envelope(1, "fail", message);
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Form fields of a url-encoded body, or the query string's parameters. */
    static Map<String, String> params(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without = maps its key to an empty string: a&b=2 gives a to empty and b to 2.
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static Map<String, String> query(HttpExchange exchange) {
        return params(exchange.getRequestURI().getRawQuery());
    }

    static JsonObject load(String name) throws IOException {
        String dir = System.getProperty("standin.data", "stubs/data");
        return GSON.fromJson(Files.readString(Paths.get(dir, name)), JsonElement.class).getAsJsonObject();
    }
}
