/*
 * Factory methods that build a new Gson or OkHttpClient on every call; the module keeps no state
 * of its own.
 */
package com.cyvilin.coreosandroidphone.di.modules;

import com.cyvilin.coreosandroidphone.data.GsonAccessoryAdapter;
import com.cyvilin.coreosandroidphone.data.GsonServerMessageAdapter;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.stream.socket.ServerMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

/**
 * Provides the app-wide Gson (with the accessory and server-message adapters) and OkHttpClient.
 */
public class AppProvideModule {

    /**
     * The two registered adapters take over serialization for HCAccessory and ServerMessage; other
     * types use Gson's default reflection.
     */
    public Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(HCAccessory.class, new GsonAccessoryAdapter())
                .registerTypeAdapter(ServerMessage.class, new GsonServerMessageAdapter())
                .create();
    }

    /**
     * Builder defaults apply, with no interceptors or timeouts set here.
     */
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
