/*
 * Dagger Hilt component for one fragment: each injector interface it extends lets it fill one
 * fragment's injected fields, covering the accessory controls (audio, camera, dimmer, switch, RGBW
 * brightness and colour, shutter, status display, thermostat modes and temperature), the concierge
 * screens and popups, the dashboard, devices, scenes, security, settings, onboarding devices, the
 * selection dialog and the countdown popup. Two fragments share the simple name
 * ThermostatFragment, one in the advanced and one in the basic package, so the basic one's
 * injector is written with its full package name to avoid a clash.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.AudioFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.CameraFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.BrightnessFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.ColorFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.ShutterFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.StatusDisplayFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ModesFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.TemperatureFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.common.CountDownPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.ConciergeFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.ConciergeAccountFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementDetailPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementsFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.ImageViewerPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.PDFViewerPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.NewRequestPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestDetailPopup_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestsFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.DashboardFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesByRoomFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.scenes.ScenesFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.AlarmPanelFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.CamerasFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.DoorLocksFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.settings.SettingsFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.AccountFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.SecurityPanelFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.CallForwardingFragment_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.UserDevicesFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$FragmentC
implements SelectionDialogFragment_GeneratedInjector,
    AudioFragment_GeneratedInjector,
    CameraFragment_GeneratedInjector,
    DimmerFragment_GeneratedInjector,
    SwitchFragment_GeneratedInjector,
    BrightnessFragment_GeneratedInjector,
    ColorFragment_GeneratedInjector,
    RGBWDimmerFragment_GeneratedInjector,
    ShutterFragment_GeneratedInjector,
    StatusDisplayFragment_GeneratedInjector,
    ModesFragment_GeneratedInjector,
    TemperatureFragment_GeneratedInjector,
    ThermostatFragment_GeneratedInjector,
    com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment_GeneratedInjector,
    CountDownPopup_GeneratedInjector,
    ConciergeFragment_GeneratedInjector,
    ConciergeAccountFragment_GeneratedInjector,
    AnnouncementDetailPopup_GeneratedInjector,
    AnnouncementsFragment_GeneratedInjector,
    ImageViewerPopup_GeneratedInjector,
    PDFViewerPopup_GeneratedInjector,
    NewRequestPopup_GeneratedInjector,
    RequestDetailPopup_GeneratedInjector,
    RequestsFragment_GeneratedInjector,
    DashboardFragment_GeneratedInjector,
    DevicesByRoomFragment_GeneratedInjector,
    DevicesFragment_GeneratedInjector,
    ScenesFragment_GeneratedInjector,
    SecurityFragment_GeneratedInjector,
    AlarmPanelFragment_GeneratedInjector,
    CamerasFragment_GeneratedInjector,
    DoorLocksFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector,
    AccountFragment_GeneratedInjector,
    SecurityPanelFragment_GeneratedInjector,
    CallForwardingFragment_GeneratedInjector,
    UserDevicesFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // The parent activity component uses this builder to create one instance for each fragment, with
  // that fragment bound into it before it is built.
  public interface Builder extends FragmentComponentBuilder {}
}
