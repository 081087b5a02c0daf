// Stand-in for the PortSIP VoIP SDK (vendor library, not served): the SDK's enum holder, with the
// AudioDevice enum that OnPortSIPEvent.onAudioDeviceChanged names.
package com.portsip;

public class PortSipEnumDefine {
    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }
}
