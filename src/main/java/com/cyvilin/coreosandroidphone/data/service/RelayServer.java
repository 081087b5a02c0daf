package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.DeviceInfo;
import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.cyvilin.coreosandroidphone.data.model.Status;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RelayServer {

    @GET ( "api/v1/relay/{deviceId}?method=getRooms" )
    Call<ServerResponse<List<Room>>> getRooms ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId );

    @GET ( "api/v1/relay/{deviceId}?method=getAccessories" )
    Call<ServerResponse<List<Accessory>>> getAccessories ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId );

    @GET ( "api/v1/relay/{deviceId}?method=sendCommand" )
    Call<ServerResponse<String>> executeAction ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId, @QueryMap Map<String, String> parameters );

    @GET ( "api/v1/relay/{deviceId}?method=getStatus" )
    Call<ServerResponse<Status>> getStatus ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId );

    @GET ( "api/v1/relay/{deviceId}?method=getDeviceInfo" )
    Call<ServerResponse<DeviceInfo>> getDeviceInfo ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId );

    @GET ( "api/v1/relay/{deviceId}?method=getSipActions" )
    Call<ServerResponse<List<SipAction>>> getSipActions ( @HeaderMap Map<String, String> authHeaders, @Path("deviceId")String deviceId, @Query( "sipAddress" )String sipAddress );

    @GET ( "api/v1/relay/{deviceId}?method=getScenes" )
    Call<ServerResponse<List<Scene>>> getScenes ( @HeaderMap Map<String, String> authHeaders, @Path ( "deviceId" ) String deviceId );

}
