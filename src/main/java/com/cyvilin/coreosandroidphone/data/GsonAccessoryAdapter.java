package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.google.gson.internal.bind.TreeTypeAdapter;

import f.e.c.e0.y.b;
import f.e.c.k_2;
import f.e.c.o;
import f.e.c.p;
import f.e.c.q;
import f.e.c.s;
import f.e.c.t;
import f.e.c.u;
import f.e.c.v;
import f.e.c.w;
import f.e.c.x;

import java.lang.reflect.Type;

/**
 * Writes an accessory as an envelope with "type" set to its simple class name and "properties" set
 * to its fields. Reading resolves the class by that name inside the accessory model package.
 */
public class GsonAccessoryAdapter implements x<HCAccessory>, p<HCAccessory> {
    public static final String PREFFIX = "HC";

    @Override
    public q serialize(HCAccessory src, Type typeOfSrc, w context) {
        t obj = new t();
        // Only the simple name is stored, so every accessory class must live in the
        // model.accessory package for deserialize to find it.
        obj.a.put("type", new v(src.getClass().getSimpleName()));
        Class srcClass = src.getClass();
        k_2 gson = ((TreeTypeAdapter.b) context).this$0.c;
        b writer = new b();
        gson.a(src, srcClass, writer);
        q properties = writer.q();
        // properties is never stored as a Java null; s.a takes its place.
        obj.a.put("properties", properties == null ? s.a : properties);
        return obj;
    }

    @Override
    public HCAccessory deserialize(q json, Type typeOfT, o context) throws u {
        t jsonObject =  json.a();
        String type = jsonObject.a("type").c();
        q properties = jsonObject.a("properties");

        try {
            // A name not starting with "HC" has its first two characters replaced, e.g. "XYLight"
            // becomes "HCLight". A type under two characters throws
            // StringIndexOutOfBoundsException, which this catch does not handle.
            if (!type.startsWith(PREFFIX)) {
                type = PREFFIX + type.substring(2);
            }
            return (HCAccessory) ((TreeTypeAdapter.b) context).a(properties, Class.forName("com.cyvilin.coreosandroidphone.data.model.accessory." + type));
        } catch (ClassNotFoundException cnfe) {
            throw new u("Unknown element type: " + typeOfT + ", " + type, cnfe);
        }
    }
}
