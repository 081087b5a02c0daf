/*
 * Converts HCAccessory subclasses to and from a wrapper object of the form {"type": simple class
 * name, "properties": the object's own fields}. serialize records the runtime class name.
 * deserialize uses that name to pick the concrete subclass in the accessory model package, then
 * hands the properties back to Gson for that class.
 */
package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GsonAccessoryAdapter implements JsonSerializer<HCAccessory>, JsonDeserializer<HCAccessory> {
    public static final String PREFFIX = "HC";

    @Override
    public JsonElement serialize(HCAccessory src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        obj.add("type", new JsonPrimitive(src.getClass().getSimpleName()));
        Class srcClass = src.getClass();
        // Serializing with the concrete runtime class captures the subclass fields, not just those
        // declared on HCAccessory.
        JsonElement properties = context.serialize(src, srcClass);
        // properties is never stored as a Java null; JsonNull.INSTANCE takes its place.
        obj.add("properties", properties == null ? JsonNull.INSTANCE : properties);
        return obj;
    }

    @Override
    public HCAccessory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject =  json.getAsJsonObject();
        String type = jsonObject.get("type").getAsString();
        JsonElement properties = jsonObject.get("properties");

        try {
            // A type without the prefix has its first two characters replaced by it, e.g.
            // "XYLight" becomes "HCLight"; a type that already starts with it is kept as is.
            if (!type.startsWith(PREFFIX)) {
                type = PREFFIX + type.substring(2);
            }
            return (HCAccessory) context.deserialize(properties, Class.forName("com.cyvilin.coreosandroidphone.data.model.accessory." + type));
        } catch (ClassNotFoundException cnfe) {
            // A name with no matching class in the accessory package ends here, and the message
            // carries the resolved name.
            throw new JsonParseException("Unknown element type: " + typeOfT + ", " + type, cnfe);
        }
    }
}
