/*
 * Builds a forecast URL for one location, sends it asynchronously through the shared OkHttp client
 * and reports the outcome to the callback. A transport failure, a non-2xx status, a missing or
 * empty body and malformed JSON all end in onError. Only a parsed, non-null Weather reaches
 * onSuccess. Both callbacks run on OkHttp's thread, so UI work must be posted elsewhere.
 */
package com.core.weather;

import com.core.weather.model.Weather;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the current weather for a location from the weather service and hands the parsed
 * result to a WeatherCallback on OkHttp's worker thread.
 */
public class WeatherClient {
    public static final String BASE_URL = "http://weather.example/";

    public final OkHttpClient okHttpClient = new OkHttpClient();
    public final Gson gson = new Gson();

    /**
     * GET {BASE_URL}forecast?location=..., parsed into Weather.
     */
    public void getWeather(String location, WeatherCallback callback) {
        // addQueryParameter percent-encodes the location, so "New York" is sent as
        // location=New%20York.
        HttpUrl url = HttpUrl.get(BASE_URL).newBuilder()
                .addPathSegment("forecast")
                .addQueryParameter("location", location)
                .build();
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early error
                // return, so the connection goes back to the pool.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // The body is never read here; a 404, for example, is reported as "HTTP
                        // 404".
                        callback.onError("HTTP " + response.code());
                        return;
                    }
                    Weather weather = gson.fromJson(body.charStream(), Weather.class);
                    // Gson returns null for an empty document, so an empty 200 reply is reported
                    // rather than passed on as null.
                    if (weather == null) {
                        callback.onError("Empty response");
                    } else {
                        callback.onSuccess(weather);
                    }
                } catch (JsonParseException e) {
                    // This branch handles malformed JSON, and Gson's message may be null.
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
