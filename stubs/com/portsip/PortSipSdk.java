// Stand-in for the PortSIP VoIP SDK (vendor library, not served): the engine class with the members
// SIPManager and PhoneCallActivity call. It runs no SIP stack: each method records its arguments or
// state and answers 0 (success). setLicenseKey always answers -60086, the refusal SIPManager checks
// for, so SIP setup stops at the licence check. The listener given to setOnPortSIPEvent is kept so
// tests can raise the engine's callbacks.
package com.portsip;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PortSipSdk {
    public static final int LICENSE_REFUSED = -60086;

    private OnPortSIPEvent listener;

    /** Every call made on this engine, in order, as "method(arg, ...)". */
    public final List<String> calls = new ArrayList<>();

    public boolean callManagerCreated;
    public boolean initialized;
    public String licenseKey;
    public String instanceId;
    public String userName;
    public String sipServer;
    public int sipServerPort;
    public boolean registered;
    public int refreshExpires;
    public final List<Integer> audioCodecs = new ArrayList<>();
    public final List<Integer> videoCodecs = new ArrayList<>();
    public final List<String> sipMessageHeaders = new ArrayList<>();
    public boolean aecEnabled;
    public boolean reliableProvisional;
    public boolean videoNack;
    public int videoDeviceId;
    public int videoWidth;
    public int videoHeight;
    public final Map<Long, PortSIPVideoRenderer> remoteVideoWindows = new LinkedHashMap<>();
    public final Map<Long, Boolean> sendingVideo = new LinkedHashMap<>();
    public final Map<Long, Integer> outputVolumeScaling = new LinkedHashMap<>();
    public final List<Long> answeredSessions = new ArrayList<>();
    public final Map<Long, Integer> rejectedSessions = new LinkedHashMap<>();
    public final List<Long> hungUpSessions = new ArrayList<>();
    public final List<Long> mutedSessions = new ArrayList<>();

    public PortSipSdk() {
    }

    private void record(String method, Object... args) {
        StringBuilder text = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(args[i]);
        }
        calls.add(text.append(')').toString());
    }

    public void setOnPortSIPEvent(OnPortSIPEvent listener) {
        record("setOnPortSIPEvent", listener);
        this.listener = listener;
    }

    /** The listener given to setOnPortSIPEvent, for raising the engine's callbacks. */
    public OnPortSIPEvent getOnPortSIPEvent() {
        return listener;
    }

    public void CreateCallManager(Context context) {
        record("CreateCallManager", context);
        callManagerCreated = true;
    }

    public void DeleteCallManager() {
        record("DeleteCallManager");
        callManagerCreated = false;
        initialized = false;
        registered = false;
    }

    public int initialize(int transport, String localIp, int localSipPort, int logLevel, String logFilePath,
                          int maxLines, String agent, int audioDeviceLayer, int videoDeviceLayer,
                          String tlsCertificatesRootPath, String tlsCipherList, boolean verifyTlsCertificate,
                          String dnsServers) {
        record("initialize", transport, localIp, localSipPort, logLevel, logFilePath, maxLines, agent,
                audioDeviceLayer, videoDeviceLayer, tlsCertificatesRootPath, tlsCipherList, verifyTlsCertificate,
                dnsServers);
        initialized = true;
        return 0;
    }

    /** Always refuses: no key is accepted by this stand-in. */
    public int setLicenseKey(String key) {
        record("setLicenseKey", key);
        licenseKey = key;
        return LICENSE_REFUSED;
    }

    public int setInstanceId(String instanceId) {
        record("setInstanceId", instanceId);
        this.instanceId = instanceId;
        return 0;
    }

    public int setUser(String userName, String displayName, String authName, String password, String userDomain,
                       String sipServer, int sipServerPort, String stunServer, int stunServerPort,
                       String outboundServer, int outboundServerPort) {
        record("setUser", userName, displayName, authName, password, userDomain, sipServer, sipServerPort, stunServer,
                stunServerPort, outboundServer, outboundServerPort);
        this.userName = userName;
        this.sipServer = sipServer;
        this.sipServerPort = sipServerPort;
        return 0;
    }

    /**
     * Here registered turns true at once and no onRegisterSuccess or onRegisterFailure is raised;
     * the real SDK reports the outcome of a registration through those callbacks.
     */
    public int registerServer(int expires, int retryTimes) {
        record("registerServer", expires, retryTimes);
        registered = true;
        return 0;
    }

    public int unRegisterServer() {
        record("unRegisterServer");
        registered = false;
        return 0;
    }

    public int refreshRegistration(int expires) {
        record("refreshRegistration", expires);
        refreshExpires = expires;
        return 0;
    }

    public int addAudioCodec(int codec) {
        record("addAudioCodec", codec);
        audioCodecs.add(codec);
        return 0;
    }

    public void clearAudioCodec() {
        record("clearAudioCodec");
        audioCodecs.clear();
    }

    public int addVideoCodec(int codec) {
        record("addVideoCodec", codec);
        videoCodecs.add(codec);
        return 0;
    }

    public void clearVideoCodec() {
        record("clearVideoCodec");
        videoCodecs.clear();
    }

    public void enableAEC(boolean enable) {
        record("enableAEC", enable);
        aecEnabled = enable;
    }

    public void enableReliableProvisional(boolean enable) {
        record("enableReliableProvisional", enable);
        reliableProvisional = enable;
    }

    public int setVideoDeviceId(int deviceId) {
        record("setVideoDeviceId", deviceId);
        videoDeviceId = deviceId;
        return 0;
    }

    public int setVideoResolution(int width, int height) {
        record("setVideoResolution", width, height);
        videoWidth = width;
        videoHeight = height;
        return 0;
    }

    public void setVideoNackStatus(boolean enable) {
        record("setVideoNackStatus", enable);
        videoNack = enable;
    }

    public int setRemoteVideoWindow(long sessionId, PortSIPVideoRenderer renderer) {
        record("setRemoteVideoWindow", sessionId, renderer);
        remoteVideoWindows.put(sessionId, renderer);
        return 0;
    }

    public int sendVideo(long sessionId, boolean send) {
        record("sendVideo", sessionId, send);
        sendingVideo.put(sessionId, send);
        return 0;
    }

    public int answerCall(long sessionId, boolean videoCall) {
        record("answerCall", sessionId, videoCall);
        answeredSessions.add(sessionId);
        return 0;
    }

    public int rejectCall(long sessionId, int code) {
        record("rejectCall", sessionId, code);
        rejectedSessions.put(sessionId, code);
        return 0;
    }

    public int hangUp(long sessionId) {
        record("hangUp", sessionId);
        hungUpSessions.add(sessionId);
        return 0;
    }

    public int muteSession(long sessionId, boolean muteIncomingAudio, boolean muteOutgoingAudio,
                           boolean muteIncomingVideo, boolean muteOutgoingVideo) {
        record("muteSession", sessionId, muteIncomingAudio, muteOutgoingAudio, muteIncomingVideo, muteOutgoingVideo);
        mutedSessions.add(sessionId);
        return 0;
    }

    public int setChannelOutputVolumeScaling(long sessionId, int scaling) {
        record("setChannelOutputVolumeScaling", sessionId, scaling);
        outputVolumeScaling.put(sessionId, scaling);
        return 0;
    }

    public long addSipMessageHeader(long sessionId, String methodName, int msgType, String headerName,
                                    String headerValue) {
        record("addSipMessageHeader", sessionId, methodName, msgType, headerName, headerValue);
        sipMessageHeaders.add(headerName + ": " + headerValue);
        return sipMessageHeaders.size();
    }

    public int clearAddedSipMessageHeaders() {
        record("clearAddedSipMessageHeaders");
        sipMessageHeaders.clear();
        return 0;
    }
}
