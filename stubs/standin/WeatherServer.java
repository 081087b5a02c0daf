// Stand-in for the weather service that the com.core.weather client calls (http://weather.example): answers
// /forecast with the current observation of stubs/data/weather.json and serves its icons.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

public class WeatherServer {
    public volatile JsonObject observation;
    private HttpServer server;

    public WeatherServer() throws Exception {
        observation = Http.load("weather.json");
    }

    public void start(String host, int port) throws Exception {
        server = Http.bind(HttpServer.create(), host, port);
        server.createContext("/forecast", Http.json((exchange, path) -> observation));
        server.createContext("/icons/", Http::file);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }
}
