package com.cyvilin.coreosandroidphone.data.stream.socket;

/**
 * WebSocket message of the hub: type ("ACC_UPDATE", "SECURITY_STATUS", ...) and its data, typed by
 * GsonServerMessageAdapter.
 */
public class ServerMessage {
    public String type;
    public Object data;

    public ServerMessage() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
