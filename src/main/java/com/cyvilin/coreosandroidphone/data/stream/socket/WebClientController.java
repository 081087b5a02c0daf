package com.cyvilin.coreosandroidphone.data.stream.socket;

import android.util.Log;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.model.Security;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import com.google.gson.Gson;

import java.net.URI;
import java.util.List;

public class WebClientController implements WebClient.Listener {
    public static final String TAG = "WebClientController";
    public static final int RETRY_WAIT = 5000;

    public static final Object lockObject = new Object();
    public static final Object aliveLock = new Object();

    public Gson gson;
    public volatile boolean connected = false;
    public volatile boolean reconnecting = false;
    public volatile boolean intentionalDisconnect = false;
    public volatile boolean pingReceived = false;

    public DeviceManager deviceManager;
    public UserManager   userManager;
    public HomeHub       homeHub;

    public WebClient    webClient;
    public AccessoryMapper accessoryMapper;
    public Thread       serverAliveCheckThread;

    public WebClientController(HomeHub hubProvider, UserManager userProvider, DeviceManager deviceProvider, AccessoryMapper accessoryMapper, Gson gson ) {
        this.homeHub = hubProvider;
        this.userManager = userProvider;
        this.deviceManager = deviceProvider;

        this.accessoryMapper = accessoryMapper;

        this.gson = gson;
    }

    private void createClient () {
        URI address = URI.create( String.format( "%s%s/client", "ws://relay.example:8080/", deviceManager.selectedDevice.getValue().getDeviceId() ) );
        webClient = new WebClient( address, userManager.getAuthenticationHeaders(), this );
    }

    private void reconnect () {
        synchronized ( lockObject ) {
            if ( !reconnecting ) {
                reconnecting = true;

                new Thread(() -> {
                    try { Thread.sleep( RETRY_WAIT );
                        createClient();
                        webClient.connectBlocking();
                    } catch ( Exception e ) {
                    }

                    synchronized ( lockObject ) {
                        reconnecting = false;
                    }

                    if ( !connected ) {
                        reconnect();
                    }
                }).start();
            }
        }
    }

    public void connect (boolean forceReconnect) {
        if ( forceReconnect && connected ) {
            intentionalDisconnect = true;
            try {
                webClient.closeBlocking();
            } catch ( InterruptedException e ) {
                Thread.currentThread().interrupt();
            }
        }

        if ( !connected && !reconnecting ) {
            intentionalDisconnect = false;
            createClient();
            webClient.connect();
        }
    }

    public void disconnect () {
        if ( webClient != null && webClient.isOpen() ) {
            intentionalDisconnect = true;
            webClient.close();
        }
    }

    @Override
    public void onMessage ( String message ) {
        Log.i( TAG, message );

        ServerMessage serverMessage = gson.fromJson( message, ServerMessage.class );

        if ( serverMessage != null && serverMessage.getType() != null ) {
            switch ( serverMessage.getType() ) {
                case "ACC_UPDATE":
                    List updatedAccessories = ( List ) serverMessage.getData();
                    if ( updatedAccessories != null ) {
                        List<HCAccessory> mappedAccessories = accessoryMapper.map( updatedAccessories );
                        homeHub.postUpdate(mappedAccessories);
                    }
                    break;

                case "SECURITY_STATUS":
                    Security securityInfo = ( Security ) serverMessage.getData();
                    homeHub.updateSecurityInfo( securityInfo );
                    break;
            }
        }
    }

    @Override
    public void onConnected () {
        connected = true;
        intentionalDisconnect = false;

        // Pings the device every few seconds; a missing pong marks it offline.
        if ( serverAliveCheckThread != null ) {
            serverAliveCheckThread.interrupt();
        }
        serverAliveCheckThread = new Thread( () -> {
            try {
                while ( connected ) {
                    synchronized ( aliveLock ) {
                        pingReceived = false;
                    }

                    webClient.sendPing();
                    Thread.sleep( 3000 );

                    if ( !pingReceived ) {
                        homeHub.setDeviceStatus( HomeHub.DeviceStatus.Offline );
                    } else {
                        homeHub.setDeviceStatus( HomeHub.DeviceStatus.Online );
                    }
                }
            } catch ( Exception e ) {
            }
        } );
        serverAliveCheckThread.start();

        Log.d( TAG, "Connected" );
    }

    @Override
    public void pongReceived () {
        synchronized ( aliveLock ) {
            pingReceived = true;
            Log.i( TAG, "Pong received from device" );
        }
    }

    @Override
    public void pingReceived () {

    }

    @Override
    public void onDisconnected () {
        connected = false;

        Log.d( TAG, "Disconnected" );

        if ( !intentionalDisconnect ) {
            homeHub.setDeviceStatus( HomeHub.DeviceStatus.Offline );

            reconnect();
        }
    }

    @Override
    public void onError ( Exception e ) {
        Log.e( TAG, "Error", e );

        if ( !webClient.isOpen() ) {
            connected = false;

            homeHub.setDeviceStatus( HomeHub.DeviceStatus.Offline );

            if ( !intentionalDisconnect ) {
                reconnect();
            }
        }
    }
}
