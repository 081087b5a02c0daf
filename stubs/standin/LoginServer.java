// Stand-in for the login server (https://login.example): a small working server. Users and their hubs come
// from stubs/data/login.json; each login makes a token that every later call must carry (X-User-Id and
// X-Auth-Token); profile, name, e-mail and password changes, forgot-password, push-token register/unregister,
// SIP users and the update list that the update check reads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

public class LoginServer {
    public final JsonArray users;
    /** The update list answered to {@code GET updates/{token}/{platform}}; tests may replace it. */
    public volatile JsonObject updates;
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> sipUsers = new ConcurrentHashMap<>();
    public final Set<String> pushTokens = ConcurrentHashMap.newKeySet();
    public final Set<String> resetRequests = ConcurrentHashMap.newKeySet();
    private HttpServer server;
    private ServerSocket tls;

    public LoginServer() throws Exception {
        JsonObject data = Http.load("login.json");
        users = data.getAsJsonArray("users");
        updates = data.getAsJsonObject("updates");
    }

    /**
     * The HTTP server listens on a free loopback port behind a TLS socket on the given port; the JDK's HttpsServer
     * resets the connections of the Conscrypt client that runs the app under Robolectric.
     */
    public void start(String host, int port, SSLContext ssl) throws Exception {
        server = Http.bind(HttpServer.create(), "127.0.0.1", 0);
        server.createContext("/", Http.json(this::route));
        server.start();
        tls = ssl.getServerSocketFactory().createServerSocket(port, 16, InetAddress.getByName(host));
        Thread acceptor = new Thread(() -> {
            while (!tls.isClosed()) {
                try {
                    Socket client = tls.accept();
                    Socket plain = new Socket("127.0.0.1", server.getAddress().getPort());
                    pump(client, plain);
                    pump(plain, client);
                } catch (IOException ignored) {
                }
            }
        }, "login-tls");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void pump(Socket from, Socket to) {
        Thread thread = new Thread(() -> {
            try (Socket in = from; Socket out = to) {
                in.getInputStream().transferTo(out.getOutputStream());
            } catch (IOException ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() throws IOException {
        if (tls != null) tls.close();
        if (server != null) server.stop(0);
    }

    JsonObject user(String field, String value) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get(field).getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    /** The user whose token the request carries, or null. */
    public JsonObject caller(HttpExchange exchange) {
        String userId = exchange.getRequestHeaders().getFirst("X-User-Id");
        String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
        return token != null && userId != null && userId.equals(tokens.get(token)) ? user("userId", userId) : null;
    }

    private Object route(HttpExchange exchange, String[] path) throws Exception {
        if (path[0].equals("updates")) return updates;
        String call = String.join("/", path).replaceFirst("^api/v1/", "");
        Map<String, String> form = Http.params(exchange.getRequestMethod().equals("POST") ? Http.body(exchange) : null);
        if (call.equals("login")) {
            JsonObject user = user("username", form.getOrDefault("username", ""));
            if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
                return Http.fail("Wrong username or password");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.get("userId").getAsString());
            JsonObject info = profile(user);
            info.addProperty("authenticationToken", token);
            return Http.ok(info);
        }
        if (call.startsWith("password/forgot/")) {
            String email = path[path.length - 1];
            if (user("email", email) == null) return Http.fail("Unknown e-mail address");
            resetRequests.add(email);
            return Http.ok("sent");
        }
        JsonObject user = caller(exchange);
        if (user == null) return 401;
        String last = path[path.length - 1];
        if (call.equals("profile")) return Http.ok(profile(user));
        if (call.equals("devices")) return Http.ok(user.get("devices"));
        if (call.startsWith("profile/change-name/")) {
            user.addProperty("displayName", last);
            return Http.ok("changed");
        }
        if (call.equals("profile/change-email")) {
            if (!user.get("email").getAsString().equals(form.get("oldEmail"))) return Http.fail("E-mail does not match");
            user.addProperty("email", form.get("newEmail"));
            return Http.ok("changed");
        }
        if (call.equals("password/change")) {
            user.addProperty("password", form.get("password"));
            return Http.ok("changed");
        }
        if (call.equals("notification/register")) {
            pushTokens.add(form.get("token"));
            return Http.ok("registered");
        }
        if (call.equals("notification/unregister")) {
            pushTokens.remove(form.get("token"));
            return Http.ok("unregistered");
        }
        if (call.equals("sip/create")) {
            JsonObject sipUser = new JsonObject();
            sipUser.addProperty("username", form.get("username"));
            sipUser.addProperty("userId", user.get("userId").getAsString());
            sipUser.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
            sipUser.addProperty("DTMFCode", "#");
            sipUsers.put(form.get("username"), sipUser);
            return Http.ok(sipUser);
        }
        if (call.startsWith("sip/user/")) {
            JsonObject found = sipUsers.get(last);
            return found == null ? Http.fail("No SIP user") : Http.ok(found);
        }
        return 404;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userId", "displayName", "email", "ipAddress"}) info.add(key, user.get(key));
        return info;
    }
}
