package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.Security;
import com.cyvilin.coreosandroidphone.data.stream.socket.ServerMessage;
import com.google.gson.internal.bind.TreeTypeAdapter;

import f.e.c.e0.y.b;
import f.e.c.f0.a;
import f.e.c.k_2;
import f.e.c.o;
import f.e.c.p;
import f.e.c.q;
import f.e.c.s;
import f.e.c.t;
import f.e.c.u;
import f.e.c.w;
import f.e.c.x;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The shape of the "data" payload depends on the "type" string.
 */
public class GsonServerMessageAdapter implements x<ServerMessage>, p<ServerMessage> {
    @Override
    public q serialize(ServerMessage src, Type typeOfSrc, w context) {
        k_2 gson = ((TreeTypeAdapter.b) context).this$0.c;
        q tree;
        // A null message becomes s.a instead of being passed on.
        if (src == null) {
            tree = s.a;
        } else {
            b writer = new b();
            gson.a(src, ServerMessage.class, writer);
            tree = writer.q();
        }
        return tree;
    }

    @Override
    public ServerMessage deserialize(q json, Type typeOfT, o context) throws u {
        ServerMessage serverEvent = new ServerMessage();
        t jsonObject =  json.a();
        String type = jsonObject.a("type").c();
        q data = jsonObject.a("data");
        serverEvent.setType(type);
        // Stays null for any type not listed below, so data is left unset.
        Type deserializType = null;

        // Only "ACC_UPDATE" (a list of Accessory) and "SECURITY_STATUS" (a Security) get typed
        // data. Any other type still returns a message carrying its type.
        switch (type) {
            case "ACC_UPDATE":
                // An anonymous subclass lets getType() see the List<Accessory> argument, which a
                // class literal cannot carry.
                deserializType = new a<List<Accessory>>() {}.getType();
                break;

            case "SECURITY_STATUS":
                deserializType = Security.class;
        }

        if (deserializType != null) {
            serverEvent.setData(((TreeTypeAdapter.b) context).a(data, deserializType));
        }
        return serverEvent;
    }
}
