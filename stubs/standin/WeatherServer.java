// Stand-in for the weather service that the com.core.weather client calls (http://weather.example): answers
// /forecast?location=... with that location's current observation from stubs/data/weather.json (an unknown
// location gets 404) and serves its icons.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

public class WeatherServer {
    /** The current observation per location; tests may change it. */
    public final JsonObject locations;
    private HttpServer server;

    public WeatherServer() throws Exception {
        locations = Http.load("weather.json").getAsJsonObject("locations");
    }

    public void start(String host, int port) throws Exception {
        server = Http.bind(HttpServer.create(), host, port);
        server.createContext("/forecast", Http.json((exchange, path) -> {
            JsonObject observation = locations.getAsJsonObject(Http.query(exchange).getOrDefault("location", ""));
            return observation == null ? (Object) 404 : observation;
        }));
        server.createContext("/icons/", Http::file);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }
}
