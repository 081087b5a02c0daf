/*
 * Turns socket messages of the form {"type": ..., "data": ...} into ServerMessage objects and
 * back. deserialize records the type string first, then picks the Java type for data from it: a
 * list of Accessory for ACC_UPDATE, a Security for SECURITY_STATUS. Any other type leaves data
 * unset, so callers see the type but no payload.
 */
package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.Security;
import com.cyvilin.coreosandroidphone.data.stream.socket.ServerMessage;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonServerMessageAdapter implements JsonSerializer<ServerMessage>, JsonDeserializer<ServerMessage> {
    @Override
    public JsonElement serialize(ServerMessage src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement tree;
        // A null message becomes JsonNull.INSTANCE instead of being passed on.
        if (src == null) {
            tree = JsonNull.INSTANCE;
        } else {
            // A new default Gson is used instead of context, so this adapter is not entered again
            // for ServerMessage, and adapters registered on the calling Gson do not apply to the
            // message's fields.
            tree = new Gson().toJsonTree(src, ServerMessage.class);
        }
        return tree;
    }

    @Override
    public ServerMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ServerMessage serverEvent = new ServerMessage();
        JsonObject jsonObject =  json.getAsJsonObject();
        String type = jsonObject.get("type").getAsString();
        JsonElement data = jsonObject.get("data");
        serverEvent.setType(type);
        Type deserializType = null;

        switch (type) {
            case "ACC_UPDATE":
                // The anonymous TypeToken keeps the List element type, so entries come back as
                // Accessory objects rather than raw maps.
                deserializType = new TypeToken<List<Accessory>>() {}.getType();
                break;

            case "SECURITY_STATUS":
                deserializType = Security.class;
        }

        if (deserializType != null) {
            serverEvent.setData(context.deserialize(data, deserializType));
        }
        return serverEvent;
    }
}
