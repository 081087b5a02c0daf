package com.cyvilin.coreosandroidphone.data.stream.socket;

import java.net.URI;
import java.util.Map;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class WebClient extends WebSocketClient {
    public Listener listener;

    public WebClient ( URI serverUri, Map<String, String> httpHeaders, Listener listener ) {
        super( serverUri, new Draft_6455(), httpHeaders, 2000 );

        this.listener = listener;
    }

    @Override
    public void onOpen ( ServerHandshake handshakedata ) {
        if ( listener != null ) {
            listener.onConnected();
        }
    }

    @Override
    public void onMessage ( String message ) {
        if ( listener != null ) {
            listener.onMessage( message );
        }
    }

    @Override
    public void onClose ( int code, String reason, boolean remote ) {
        if ( listener != null ) {
            listener.onDisconnected();
        }
    }

    @Override
    public void onError ( Exception ex ) {
        if ( listener != null ) {
            listener.onError( ex );
        }
    }

    @Override
    public void onWebsocketPong ( WebSocket conn, Framedata f ) {
        super.onWebsocketPong( conn, f );

        if ( listener != null ) {
            listener.pongReceived();
        }
    }

    @Override
    public void onWebsocketPing ( WebSocket conn, Framedata f ) {
        super.onWebsocketPing( conn, f );

        if ( listener != null ) {
            listener.pingReceived();
        }
    }

    public interface Listener {
        void onMessage ( String message );

        void pongReceived ();

        void pingReceived ();

        void onConnected ();

        void onDisconnected ();

        void onError ( Exception e );
    }
}
