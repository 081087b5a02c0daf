// Stand-in for the PortSIP VoIP SDK (vendor library, not served): the engine's callback interface,
// with the 47 callbacks SIPManager implements. Tests raise them on the listener that
// PortSipSdk.setOnPortSIPEvent was given.
package com.portsip;

import java.util.Set;

public interface OnPortSIPEvent {
    void onRegisterSuccess(String s, int i, String s1);

    void onRegisterFailure(String s, int i, String s1);

    void onInviteIncoming(long sessionId, String callerDisplayName, String caller, String calleeDisplayName,
                          String callee, String audioCodecs, String videoCodecs, boolean existsAudio,
                          boolean existsVideo, String sipMessage);

    void onInviteTrying(long sessionId);

    void onInviteSessionProgress(long sessionId, String audioCodecs, String videoCodecs, boolean existsEarlyMedia,
                                 boolean existsAudio, boolean existsVideo, String sipMessage);

    void onInviteRinging(long sessionId, String statusText, int statusCode, String sipMessage);

    void onInviteAnswered(long sessionId, String callerDisplayName, String caller, String calleeDisplayName,
                          String callee, String audioCodecs, String videoCodecs, boolean existsAudio,
                          boolean existsVideo, String sipMessage);

    void onInviteFailure(long sessionId, String callerDisplayName, int code, String sipMessage);

    void onInviteUpdated(long sessionId, String audioCodecs, String videoCodecs, String screenCodecs,
                         boolean existsAudio, boolean existsVideo, boolean existsScreen, String sipMessage);

    void onInviteConnected(long sessionId);

    void onInviteClosed(long sessionId, String sipMessage);

    void onRemoteHold(long l);

    void onRemoteUnHold(long l, String s, String s1, boolean b, boolean b1);

    void onReceivedRefer(long referId, long sessionId, String to, String from, String sipMessage);

    void onReferAccepted(long sessionId);

    void onReferRejected(long sessionId, String reason, int code);

    void onTransferTrying(long sessionId);

    void onTransferRinging(long sessionId);

    void onInviteBeginingForward(String s);

    void onACTVTransferSuccess(long sessionId);

    void onACTVTransferFailure(long sessionId, String sipMessage, int code);

    void onReceivedSignaling(long l, String s);

    void onSendingSignaling(long l, String s);

    void onWaitingVoiceMessage(String s, int i, int i1, int i2, int i3);

    void onWaitingFaxMessage(String s, int i, int i1, int i2, int i3);

    void onRecvDtmfTone(long sessionId, int tone);

    void onRecvOptions(String rawMessage);

    void onRecvInfo(String rawMessage);

    void onPresenceRecvSubscribe(long l, String s, String s1, String s2);

    void onPresenceOnline(String from, String stateText, String contactURL);

    void onPresenceOffline(String from, String contactURL);

    void onRecvMessage(long sessionId, String mimeType, String subMimeType, byte[] messageData, int messageDataLength);

    void onRecvOutOfDialogMessage(String fromDisplayName, String from, String toDisplayName, String to,
                                  String mimeType, String subMimeType, byte[] messageData, int messageDataLength,
                                  String rawMsg);

    void onSendMessageSuccess(long sessionId, long messageId);

    void onSendMessageFailure(long sessionId, long messageId, String reason, int code);

    void onSendOutOfDialogMessageSuccess(long messageId, String fromDisplayName, String from, String toDisplayName,
                                         String to);

    void onSendOutOfDialogMessageFailure(long messageId, String fromDisplayName, String from, String toDisplayName,
                                         String to, String reason, int code);

    void onPlayAudioFileFinished(long l, String s);

    void onPlayVideoFileFinished(long l);

    void onRTPPacketCallback(long sessionId, int mediaType, int direction, byte[] rtpPacket, int packetSize);

    void onAudioRawCallback(long sessionId, int callbackType, byte[] data, int dataLength, int samplingFreqHz);

    void onVideoRawCallback(long l, int i, int i1, int i2, byte[] bytes, int i3);

    void onAudioDeviceChanged(PortSipEnumDefine.AudioDevice audioDevice, Set<PortSipEnumDefine.AudioDevice> set);

    void onSubscriptionFailure(long sessionId, int statusCode);

    void onSubscriptionTerminated(long sessionId);

    void onRecvNotifyOfSubscription(long sessionId, String mimeType, byte[] subscriptionData, int bufferSize);

    void onDialogStateUpdated(String sessionId, String who, String blfMonitoredUri, String blfDialogState);
}
