// Plain stand-in for the hub (a device that commands other machines, not rebuilt): the relay
// (http://hub-gateway.example:8080/api/v1/relay/{deviceId}?method=...) and the live-status socket
// (ws://relay.example:8080/{deviceId}/client). Rooms, accessories, scenes, device info and SIP actions (per caller)
// come from stubs/data/hub.json and are kept in memory; sendCommand changes the accessory or the security mode and
// pushes ACC_UPDATE / SECURITY_STATUS on the socket, and refuses an unknown accessory or scene; getStatus answers
// from the same state.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Holds the devices of one JSON file in memory and serves them two ways. route answers relay calls
 * after the LoginServer check. command changes accessory or security state and pushes the change
 * to each open socket whose attachment is that deviceId. That attachment is set at open, once the
 * X-Auth-Token is known and the device exists. A change of security mode with an exit delay is
 * finished by a single-thread timer, and commands, methods and refused record traffic for tests to
 * read.
 */
public class HubServer {
    public final JsonObject devices;
    /** Every sendCommand received, with its query parameters (method left out), oldest first. */
    public final List<Map<String, String>> commands = Collections.synchronizedList(new ArrayList<>());
    /** The method of every relay request received, oldest first. */
    public final List<String> methods = Collections.synchronizedList(new ArrayList<>());
    /** While false the socket ignores the app's pings, as a hub that stopped answering would. */
    public volatile boolean answerPings = true;
    /** While true the socket refuses the app's handshakes, as a hub that is down would; refused has their tokens. */
    public volatile boolean refuseSockets = false;
    public final List<String> refused = Collections.synchronizedList(new ArrayList<>());
    private final LoginServer login;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> arming;
    private HttpServer relay;
    private WebSocketServer socket;

    public HubServer(LoginServer login) throws Exception {
        this.login = login;
        devices = Http.load("hub.json").getAsJsonObject("devices");
    }

    public void start(String relayHost, String socketHost, int port) throws Exception {
        relay = Http.bind(HttpServer.create(), relayHost, port);
        relay.createContext("/api/v1/relay/", Http.json(this::route));
        relay.start();
        socket = new WebSocketServer(new InetSocketAddress(socketHost, port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                String[] path = handshake.getResourceDescriptor().replaceFirst("^/", "").split("/");
                if (!login.tokens.containsKey(handshake.getFieldValue("X-Auth-Token")) || !devices.has(path[0])) {
                    conn.close();
                } else {
                    conn.setAttachment(path[0]);
                }
            }

            @Override
            public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
                if (refuseSockets) {
                    refused.add(request.getFieldValue("X-Auth-Token"));
                    throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "hub down");
                }
                return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata frame) {
                if (answerPings) super.onWebsocketPing(conn, frame);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        socket.setReuseAddr(true);
        socket.start();
    }

    public void stop() throws InterruptedException {
        if (relay != null) relay.stop(0);
        if (socket != null) socket.stop(1000);
        timer.shutdownNow();
    }

    public JsonObject device(String deviceId) {
        return devices.getAsJsonObject(deviceId);
    }

    public JsonObject accessory(String deviceId, int id) {
        return find(deviceId, "accessories", String.valueOf(id));
    }

    /** The entry of the device's list (accessories or scenes) with that id, or null. */
    private JsonObject find(String deviceId, String list, String id) {
        for (JsonElement element : device(deviceId).getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private Object route(HttpExchange exchange, String[] path) {
        if (login.caller(exchange) == null) return 401;
        String deviceId = path[path.length - 1];
        JsonObject device = device(deviceId);
        if (device == null) return Http.fail("Unknown device");
        Map<String, String> query = Http.query(exchange);
        methods.add(query.getOrDefault("method", ""));
        switch (query.getOrDefault("method", "")) {
            case "getRooms":
                return Http.ok(device.get("rooms"));
            case "getAccessories":
                return Http.ok(device.get("accessories"));
            case "getScenes":
                return Http.ok(device.get("scenes"));
            case "getSipActions":
                JsonElement actions = device.getAsJsonObject("sipActions").get(query.getOrDefault("sipAddress", ""));
                return Http.ok(actions == null ? new JsonArray() : actions);
            case "getDeviceInfo":
                JsonObject info = new JsonObject();
                info.add("deviceName", device.get("deviceName"));
                info.add("location", device.get("location"));
                info.add("securityMode", device.getAsJsonObject("security").get("mode"));
                return Http.ok(info);
            case "getStatus":
                JsonObject status = new JsonObject();
                status.add("deviceName", device.get("deviceName"));
                status.add("location", device.get("location"));
                status.add("security", device.get("security"));
                status.add("accessories", device.get("accessories"));
                return Http.ok(status);
            case "sendCommand":
                query.remove("method");
                commands.add(query);
                return command(deviceId, query) ? Http.ok("executed") : Http.fail("Unknown accessory or scene");
            default:
                return 404;
        }
    }

    /** Runs a command as the relay does; tests also use it for a change made at the hub itself. */
    public synchronized boolean command(String deviceId, Map<String, String> args) {
        String action = args.get("action");
        JsonElement value = value(args.get("newTargetValue"));
        JsonObject security = device(deviceId).getAsJsonObject("security");
        switch (action) {
            case "changeSecurityMode":
                int mode = Integer.parseInt(args.get("securityMode"));
                int delay = device(deviceId).get("exitDelay").getAsInt();
                if (arming != null) arming.cancel(false);
                // Mode 2 or a zero exitDelay applies at once. Otherwise the old mode stays with
                // countDownStatus 1 and timer set to the delay, and the timer applies the new mode
                // after that many seconds unless a later change cancels it first.
                if (mode == 2 || delay == 0) {
                    setSecurity(deviceId, mode, 0, -1);
                } else {
                    setSecurity(deviceId, security.get("mode").getAsInt(), 1, delay);
                    arming = timer.schedule(() -> setSecurity(deviceId, mode, 0, -1), delay, TimeUnit.SECONDS);
                }
                return true;
            case "cancelChangeSecurityMode":
                if (arming != null) arming.cancel(false);
                setSecurity(deviceId, security.get("mode").getAsInt(), 0, -1);
                return true;
            case "runScene":
                return find(deviceId, "scenes", args.get("id")) != null;
            case "runSipAction":
                return true;
        }
        JsonObject accessory = args.containsKey("id") ? accessory(deviceId, Integer.parseInt(args.get("id"))) : null;
        if (accessory == null) return false;
        JsonObject params = accessory.getAsJsonObject("params");
        switch (action) {
            case "setOn":
                params.add("powerOn", value);
                break;
            case "actionOn":
            case "actionOff":
                boolean on = action.equals("actionOn");
                if (params.has("onStatus")) {
                    params.addProperty("onStatus", on);
                    params.addProperty("offStatus", !on);
                } else {
                    params.addProperty("powerOn", on);
                }
                break;
            case "setDeviceLevel":
                params.add("level", value);
                if (params.has("powerOn")) params.addProperty("powerOn", value.getAsInt() > 0);
                break;
            case "setRGB":
                params.add("rgb", value);
                break;
            case "setWhite":
                params.add("white", value);
                break;
            case "setWindowCoveringAction":
                params.add("actionMode", value);
                // Open and close run the shutter to its end; stop leaves it where it is.
                if (value.getAsString().equals("actionOpen")) params.addProperty("level", 100);
                if (value.getAsString().equals("actionClose")) params.addProperty("level", 0);
                break;
            case "setSlatLevel":
                params.add("slat", value);
                break;
            case "setThermoMode":
                params.add("thermoMode", value);
                break;
            case "setTemperature":
                params.add("thermoModeCool".equals(args.get("targetMode")) ? "coolSetPoint" : "heatSetPoint", value);
                break;
            case "setTargetPoint":
                params.add("targetSetPoint", value);
                break;
            case "setComponentMode":
                JsonArray components = JsonParser.parseString(params.get("components").getAsString()).getAsJsonArray();
                for (JsonElement component : components) {
                    JsonArray modes = component.getAsJsonObject().getAsJsonArray("modes");
                    boolean owns = false;
                    // Only components that list the target mode among their modes change; in each
                    // such component that mode becomes selected and the others unselected.
                    for (JsonElement m : modes) owns |= m.getAsJsonObject().get("type").getAsString().equals(args.get("targetMode"));
                    if (!owns) continue;
                    for (JsonElement m : modes) {
                        m.getAsJsonObject().addProperty("selected", m.getAsJsonObject().get("type").getAsString().equals(args.get("targetMode")));
                    }
                }
                params.addProperty("components", components.toString());
                break;
            case "runPlaybackAction":
                playback(params, args.get("targetMode"), value);
                break;
            case "punch":
                break;
            default:
                return false;
        }
        broadcast(deviceId, "ACC_UPDATE", wrap(accessory));
        return true;
    }

    private static void playback(JsonObject params, String mode, JsonElement value) {
        switch (mode) {
            case "play":
                params.addProperty("playing", value.getAsInt() == 1);
                break;
            case "mute":
            case "repeat":
            case "shuffle":
                params.addProperty(mode, value.getAsInt() == 1);
                break;
            case "volume":
                params.add("volume", value);
                break;
            default:
                JsonArray tracks = params.getAsJsonArray("tracks");
                if (tracks == null || tracks.size() == 0) return;
                int index = 0;
                for (int i = 0; i < tracks.size(); i++) {
                    if (tracks.get(i).getAsString().equals(params.get("currentTrack").getAsString())) index = i;
                }
                // Steps one track forward for next and one back for any other mode by adding
                // size-1: with three tracks and the current at index 0, back gives (0+2)%3 = 2,
                // the last track.
                index = (index + (mode.equals("next") ? 1 : tracks.size() - 1)) % tracks.size();
                params.add("currentTrack", tracks.get(index));
        }
    }

    private void setSecurity(String deviceId, int mode, int countDownStatus, int timerValue) {
        JsonObject security = device(deviceId).getAsJsonObject("security");
        security.addProperty("mode", mode);
        security.addProperty("countDownStatus", countDownStatus);
        security.addProperty("timer", timerValue);
        broadcast(deviceId, "SECURITY_STATUS", security);
    }

    private static JsonArray wrap(JsonObject accessory) {
        JsonArray array = new JsonArray();
        array.add(accessory);
        return array;
    }

    /** Goes down as a hub that restarts: drops the open sockets and refuses new ones until back up. */
    public void down(boolean down) {
        refuseSockets = down;
        if (down) for (WebSocket conn : socket.getConnections()) conn.close();
    }

    /** Sends one server message to every socket of the device. */
    public void broadcast(String deviceId, String type, JsonElement data) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("data", data);
        String text = Http.GSON.toJson(message);
        if (socket == null) return;
        for (WebSocket conn : socket.getConnections()) {
            if (deviceId.equals(conn.getAttachment())) conn.send(text);
        }
    }

    private static JsonElement value(String text) {
        if (text == null) return new JsonPrimitive("");
        if (text.equals("true") || text.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(text));
        try {
            double number = Double.parseDouble(text);
            // Whole numbers written without a dot become longs and others doubles: 5 gives 5, 5.0
            // stays 5.0, and 1e3 gives 1000.
            return number == Math.rint(number) && !text.contains(".") ? new JsonPrimitive((long) number) : new JsonPrimitive(number);
        } catch (NumberFormatException e) {
            return new JsonPrimitive(text);
        }
    }
}
