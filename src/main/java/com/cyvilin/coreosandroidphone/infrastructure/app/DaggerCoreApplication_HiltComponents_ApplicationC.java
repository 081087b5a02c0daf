/*
 * Builds and hands out the app's object graph. One application-wide holder creates managers,
 * repositories, Retrofit service clients and UI helpers on first request and keeps each in a
 * field. Nested retained, activity, fragment, view and service holders inject UI classes and
 * view-model factories from it. Requests flow downward: an inner holder reaches app-wide objects
 * through its enclosing instances, and numbered SwitchingProvider objects turn a deferred request
 * into a call to the matching getter. Managers that need each other receive Lazy or Provider
 * handles instead of instances, so each constructor finishes before the cycle closes.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.TypeConverter;
import com.cyvilin.coreosandroidphone.data.repos.ActionRepository;
import com.cyvilin.coreosandroidphone.data.repos.DeviceRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.data.service.DownloadServer;
import com.cyvilin.coreosandroidphone.data.service.DownloadService;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.data.service.UpdateServer;
import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.data.stream.socket.WebClientController;
import com.cyvilin.coreosandroidphone.data.stream.status.StatusListener;
import com.cyvilin.coreosandroidphone.di.modules.AppProvideModule;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.domain.repos.AccessoryRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.AccountRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.ActionRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.AnnouncementRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.AuthenticationRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.ConciergeMessageRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.ConciergeRequestRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.DeviceRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.ProfileRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.ProjectRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.PushRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.RoomsRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.SceneRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.SipActionRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.SipUserRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.StaticMenuRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.repos.StatusRepositoryImpl;
import com.cyvilin.coreosandroidphone.domain.usecase.AccessoryListUserCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AccountBalanceUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AccountStatementListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ActionUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AnnouncementListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AnnouncementUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangeDisplayNameUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangeEmailUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangePasswordUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessageCreateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessageListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessagesUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestCreateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.CreateSipUserUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.DeviceInfoUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.DeviceListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ForgotPasswordUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.GetSipUserUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.LoginUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.RegisterPushTokenUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ResidenceUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.RoomsListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.SceneListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.SipActionListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.UnregisterPushTokenUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.UserProfileUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.navigation.NavigationController;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.infrastructure.ui.FontManager;
import com.cyvilin.coreosandroidphone.infrastructure.ui.WidgetHelper;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogAdapter;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreEditText;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.AudioFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels.AudioViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels.PopupViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.CameraFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels.CameraViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.viewmodels.DimmerViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels.SwitchViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.BrightnessFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.ColorFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels.RGBWDimmerViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.ShutterFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels.ShutterViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.StatusDisplayFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels.StatusDisplayViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ModesFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.TemperatureFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters.ModesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.common.CountDownPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.ConciergeFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.ConciergeAccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels.AccountViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementDetailPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementsFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.ImageViewerPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.PDFViewerPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels.AnnouncementsViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.NewRequestPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestDetailPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestsFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters.MessageListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestDetailViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestsViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.DashboardFragment;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.OverviewBuilder;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardAccessoriesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardRoomAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardSceneAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardSecurityAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.OverviewAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels.DashboardViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesByRoomFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.adapters.DevicesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesByRoomViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.main.MenuAdapter;
import com.cyvilin.coreosandroidphone.ui.app.main.MenuController;
import com.cyvilin.coreosandroidphone.ui.app.main.viewmodels.MainViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.scenes.ScenesFragment;
import com.cyvilin.coreosandroidphone.ui.app.scenes.adapters.SceneAdapter;
import com.cyvilin.coreosandroidphone.ui.app.scenes.viewmodels.SceneViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.AlarmPanelFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.adapters.SensorAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels.AlarmViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.CamerasFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters.CameraAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels.CamerasViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.DoorLocksFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters.DoorLockAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels.DoorLocksViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.settings.SettingsFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.AccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.SecurityPanelFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels.SecurityPanelViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.CallForwardingFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.viewmodels.CallForwardingViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity;
import com.cyvilin.coreosandroidphone.ui.app.sip.SipActionViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.UserDevicesFragment;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.adapters.UserDevicesAdapter;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels.UserDevicesViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels.LoginViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashViewModel_AssistedFactory;
import com.cyvilin.coreosandroidphone.viewmodels.SecurityViewModel_AssistedFactory;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-level holder. One instance owns every app-wide object below. The nested holders are
 * inner classes, so they call its getters and read its fields directly instead of receiving them
 * as arguments.
 */
public final class DaggerCoreApplication_HiltComponents_ApplicationC extends CoreApplication_HiltComponents$ApplicationC {
  /**
   * Each Provider field starts null and is filled the first time a getter or static accessor needs
   * it. Each holds a SwitchingProvider whose id picks the getter it forwards to; for example,
   * deviceManagerProvider gets id 0, whose case calls getDeviceManager().
   */
  public volatile Provider<AccessoryMapper> accessoryMapperProvider;
  public volatile Provider<ChangeDisplayNameUseCase> changeDisplayNameUseCaseProvider;
  public volatile Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;
  public volatile Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
  public volatile Provider<ConciergeManager> conciergeManagerProvider;
  public volatile Provider<ConciergeSyncronizer> conciergeSyncronizerProvider;
  public volatile Provider<DeviceManager> deviceManagerProvider;
  public volatile Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;
  public volatile Provider<HomeHub> homeHubProvider;
  public volatile Provider<PreferencesManager> preferencesManagerProvider;
  /**
   * Provider id 18 returns the module's Context on every get(), so this field only caches the
   * provider object, never the Context.
   */
  public volatile Provider<Context> provideContextProvider;
  public volatile Provider<RegisterPushTokenUseCase> registerPushTokenUseCaseProvider;
  public volatile Provider<SIPManager> sIPManagerProvider;
  public volatile Provider<SipDomain> sipDomainProvider;
  public volatile Provider<StaticMenuRepositoryImpl> staticMenuRepositoryImplProvider;
  public volatile Provider<StatusListener> statusListenerProvider;
  public volatile Provider<UnregisterPushTokenUseCase> unregisterPushTokenUseCaseProvider;
  public volatile Provider<UpdateManager> updateManagerProvider;
  public volatile Provider<UserManager> userManagerProvider;
  public volatile Provider<UserProfileUseCase> userProfileUseCaseProvider;
  public volatile Provider<WebClientController> webClientControllerProvider;
  /**
   * Each Object field starts as its own MemoizedSentinel and is replaced by the built instance on
   * first use. The sentinel doubles as that field's lock, so locks are per field: building one
   * object only makes callers of the same getter wait, plus any getters it calls on the way.
   */
  public volatile Object preferencesManager = new MemoizedSentinel();
  public volatile Object sIPManager = new MemoizedSentinel();
  public volatile Object okHttpClient = new MemoizedSentinel();
  public volatile Object gson = new MemoizedSentinel();
  public volatile Object authenticationServer = new MemoizedSentinel();
  public volatile Object authenticationRepositoryImpl = new MemoizedSentinel();
  public volatile Object pushRepositoryImpl = new MemoizedSentinel();
  public volatile Object profileRepositoryImpl = new MemoizedSentinel();
  public volatile Object userManager = new MemoizedSentinel();
  public volatile Object relayServer = new MemoizedSentinel();
  public volatile Object deviceRepository = new MemoizedSentinel();
  public volatile Object accessoryRepositoryImpl = new MemoizedSentinel();
  public volatile Object roomsRepositoryImpl = new MemoizedSentinel();
  public volatile Object sceneRepositoryImpl = new MemoizedSentinel();
  public volatile Object deviceManager = new MemoizedSentinel();
  public volatile Object webClientController = new MemoizedSentinel();
  public volatile Object statusRepositoryImpl = new MemoizedSentinel();
  public volatile Object actionRepository = new MemoizedSentinel();
  public volatile Object homeHub = new MemoizedSentinel();
  public volatile Object conciergeServer = new MemoizedSentinel();
  public volatile Object accountRepositoryImpl = new MemoizedSentinel();
  public volatile Object announcementRepositoryImpl = new MemoizedSentinel();
  public volatile Object conciergeMessageRepositoryImpl = new MemoizedSentinel();
  public volatile Object conciergeRequestRepositoryImpl = new MemoizedSentinel();
  public volatile Object projectRepositoryImpl = new MemoizedSentinel();
  public volatile Object conciergeManager = new MemoizedSentinel();
  public volatile Object conciergeSyncronizer = new MemoizedSentinel();
  public volatile Object sipUserRepositoryImpl = new MemoizedSentinel();
  public volatile Object sipActionRepositoryImpl = new MemoizedSentinel();
  public volatile Object sipDomain = new MemoizedSentinel();
  public volatile Object staticMenuRepositoryImpl = new MemoizedSentinel();
  public volatile Object updateServer = new MemoizedSentinel();
  public volatile Object updateManager = new MemoizedSentinel();
  public volatile Object downloadServer = new MemoizedSentinel();
  public volatile Object widgetHelper = new MemoizedSentinel();
  public volatile Object fontManager = new MemoizedSentinel();
  /**
   * Supplied once at construction: the context module yields the Context and Application, and the
   * provide module yields the Gson and OkHttpClient used by the network clients.
   */
  public final ApplicationContextModule applicationContextModule;
  public final AppProvideModule appProvideModule;

  /**
   * Only stores the two modules; no dependency is built until a getter or provider is first
   * called. The marker argument is never read, and the nested builders pass null for their own
   * marker.
   */
  public DaggerCoreApplication_HiltComponents_ApplicationC(AppProvideModule appProvideModule,
      ApplicationContextModule applicationContextModule, DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {
    this.applicationContextModule = applicationContextModule;
    this.appProvideModule = appProvideModule;
  }

  /**
   * Static accessor that inner holders use to get the shared provider for id 13, which calls
   * getHomeHub(). The null check is unlocked, so two racing threads may each create and store a
   * provider; both forward to the same memoized getter and still reach one HomeHub.
   */
  public static Provider getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC component) {
    Provider homeHubProvider = component.homeHubProvider;
    if (homeHubProvider == null) {
      homeHubProvider = component.new SwitchingProvider<>(13);
      component.homeHubProvider = homeHubProvider;
    }
    return homeHubProvider;
  }

  /**
   * Same accessor pattern for id 17, which resolves to the memoized PreferencesManager.
   */
  public static Provider getPreferencesManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC component) {
    Provider preferencesManagerProvider = component.preferencesManagerProvider;
    if (preferencesManagerProvider == null) {
      preferencesManagerProvider = component.new SwitchingProvider<>(17);
      component.preferencesManagerProvider = preferencesManagerProvider;
    }
    return preferencesManagerProvider;
  }

  /**
   * Accessor for id 18; the provider it returns asks the context module afresh on each get()
   * rather than caching a Context.
   */
  public static Provider getProvideContextProvider(DaggerCoreApplication_HiltComponents_ApplicationC component) {
    Provider provideContextProvider = component.provideContextProvider;
    if (provideContextProvider == null) {
      provideContextProvider = component.new SwitchingProvider<>(18);
      component.provideContextProvider = provideContextProvider;
    }
    return provideContextProvider;
  }

  /**
   * Accessor for id 12, which forwards to getConciergeManager(); view-model factories take this
   * provider so that creating the factory does not build the manager.
   */
  public static Provider getConciergeManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC component) {
    Provider conciergeManagerProvider = component.conciergeManagerProvider;
    if (conciergeManagerProvider == null) {
      conciergeManagerProvider = component.new SwitchingProvider<>(12);
      component.conciergeManagerProvider = conciergeManagerProvider;
    }
    return conciergeManagerProvider;
  }

  /**
   * Accessor for id 2, which forwards to getUserManager(). Several view-model factories receive
   * it, and so does the Lazy inside the authentication repository.
   */
  public static Provider getUserManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC component) {
    Provider userManagerProvider = component.userManagerProvider;
    if (userManagerProvider == null) {
      userManagerProvider = component.new SwitchingProvider<>(2);
      component.userManagerProvider = userManagerProvider;
    }
    return userManagerProvider;
  }

  /**
   * Returns the one ActionRepositoryImpl, built over the shared RelayServer and UserManager. The
   * unlocked first read serves every call after the first. The second read, inside the lock, keeps
   * two threads racing on the first call from building two repositories.
   */
  public final ActionRepository getActionRepository() {
    Object local = this.actionRepository;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel currently in the field, which no other field shares.
      synchronized (local) {
        local = this.actionRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ActionRepositoryImpl(getRelayServer(), getUserManager());
          // Throws IllegalStateException if building the repository re-entered this getter and
          // already stored a different instance; the alternative would be silently keeping two.
          DoubleCheck.reentrantCheck(this.actionRepository, local);
          this.actionRepository = local;
        }
      }
    }
    return (ActionRepository) local;
  }

  /**
   * Gives the repository only a Lazy of UserManager. getUserManager() itself builds LoginUseCase
   * over this repository, so a direct UserManager argument would re-enter this getter while its
   * field still holds the sentinel.
   */
  public final AuthenticationRepositoryImpl getAuthenticationRepositoryImpl() {
    Object local = this.authenticationRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.authenticationRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          AuthenticationServer authenticationServer = getAuthenticationServer();
          Provider userManagerProvider = this.userManagerProvider;
          if (userManagerProvider == null) {
            userManagerProvider = new SwitchingProvider<>(2);
            this.userManagerProvider = userManagerProvider;
          }
          // DoubleCheck.lazy caches the first get() result inside the Lazy. Provider id 2 forwards
          // to the memoized getUserManager(), so the repository ends up with the same UserManager
          // as the rest of the app.
          Lazy lazyUserManager = DoubleCheck.lazy(userManagerProvider);
          local = new AuthenticationRepositoryImpl(authenticationServer, lazyUserManager);
          DoubleCheck.reentrantCheck(this.authenticationRepositoryImpl, local);
          this.authenticationRepositoryImpl = local;
        }
      }
    }
    return (AuthenticationRepositoryImpl) local;
  }

  /**
   * One Retrofit proxy for the AuthenticationServer interface. It is shared by the authentication,
   * device, profile, push and SIP user repositories, all of which call this getter.
   */
  public final AuthenticationServer getAuthenticationServer() {
    Object local = this.authenticationServer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.authenticationServer;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = getAuthenticationServerRetrofitClientRetrofit();
          local = (AuthenticationServer) retrofit.create(AuthenticationServer.class);
          // If create ever yielded null, this throws a NullPointerException carrying the message,
          // rather than caching null in the field.
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.authenticationServer, local);
          this.authenticationServer = local;
        }
      }
    }
    return (AuthenticationServer) local;
  }

  /**
   * Builds a new Retrofit on every call, but always over the memoized OkHttpClient and Gson. It is
   * reached from getAuthenticationServer inside that getter's lock, so on that path it runs once.
   */
  public final Retrofit getAuthenticationServerRetrofitClientRetrofit() {
    OkHttpClient okHttpClient = getOkHttpClient();
    Gson gson = getGson();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("https://login.example");
    // Response and request bodies go through the shared Gson, so any type adapters set up in the
    // provide module apply to this client as well.
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  /**
   * Collects every concierge use case into one manager. Each use case is a new object, but the
   * repository getters are memoized, so the three message use cases share one
   * ConciergeMessageRepositoryImpl, and all five repositories share one ConciergeServer. HomeHub
   * and UserManager are passed directly, so the first build here also builds both if they are
   * still absent.
   */
  public final ConciergeManager getConciergeManager() {
    Object local = this.conciergeManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.conciergeManager;
        if (local instanceof MemoizedSentinel) {
          local = new ConciergeManager(getHomeHub(), getUserManager(),
              new AccountBalanceUseCase(getAccountRepositoryImpl()),
              new AccountStatementListUseCase(getAccountRepositoryImpl()),
              new AnnouncementListUseCase(getAnnouncementRepositoryImpl()),
              new AnnouncementUpdateUseCase(getAnnouncementRepositoryImpl()),
              new ConciergeMessageCreateUseCase(getConciergeMessageRepositoryImpl()),
              new ConciergeMessageListUseCase(getConciergeMessageRepositoryImpl()),
              new ConciergeMessagesUpdateUseCase(getConciergeMessageRepositoryImpl()),
              new ConciergeRequestCreateUseCase(getConciergeRequestRepositoryImpl()),
              new ConciergeRequestListUseCase(getConciergeRequestRepositoryImpl()),
              new ConciergeRequestUpdateUseCase(getConciergeRequestRepositoryImpl()),
              new ResidenceUseCase(getProjectRepositoryImpl()));
          DoubleCheck.reentrantCheck(this.conciergeManager, local);
          this.conciergeManager = local;
        }
      }
    }
    return (ConciergeManager) local;
  }

  /**
   * One ConciergeServer proxy, shared by the account, announcement, message, request and project
   * repositories.
   */
  public final ConciergeServer getConciergeServer() {
    Object local = this.conciergeServer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.conciergeServer;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = getConciergeServerRetrofitClientRetrofit();
          local = (ConciergeServer) retrofit.create(ConciergeServer.class);
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.conciergeServer, local);
          this.conciergeServer = local;
        }
      }
    }
    return (ConciergeServer) local;
  }

  /**
   * Differs from the authentication client only in its fixed base URL. It reuses the shared
   * OkHttpClient and Gson, so whatever the provide module configured on them applies to concierge
   * calls too.
   */
  public final Retrofit getConciergeServerRetrofitClientRetrofit() {
    OkHttpClient okHttpClient = getOkHttpClient();
    Gson gson = getGson();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("http://helpdesk.example:35870");
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  /**
   * Builds the device manager with its direct dependencies first. getSIPManager() and getHomeHub()
   * may build those objects now. HomeHub in turn receives DeviceManager only as a Lazy through
   * provider id 0, so building HomeHub from here does not loop back.
   */
  public final DeviceManager getDeviceManager() {
    Object local = this.deviceManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.deviceManager;
        if (local instanceof MemoizedSentinel) {
          // The Context comes straight from the module each time; there is no memoized Context
          // field.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          SIPManager sipManager = getSIPManager();
          HomeHub homeHub = getHomeHub();
          // DeviceListUseCase and DeviceInfoUseCase are separate objects over the same memoized
          // DeviceRepository. Getting that repository may first build UserManager.
          DeviceListUseCase deviceListUseCase = new DeviceListUseCase(getDeviceRepository());
          AccessoryListUserCase accessoryListUseCase = new AccessoryListUserCase(getAccessoryRepositoryImpl());
          RoomsListUseCase roomsListUseCase = new RoomsListUseCase(getRoomsRepositoryImpl());
          DeviceInfoUseCase deviceInfoUseCase = new DeviceInfoUseCase(getDeviceRepository());
          SceneListUseCase sceneListUseCase = new SceneListUseCase(getSceneRepositoryImpl());
          // Push registration is deferred. RegisterPushTokenUseCase reaches PushRepositoryImpl,
          // whose constructor calls getDeviceManager(), so building it here would re-enter this
          // getter before its field is set. The user-profile use case below is likewise held as a
          // Lazy.
          Provider registerPushTokenUseCaseProvider = this.registerPushTokenUseCaseProvider;
          if (registerPushTokenUseCaseProvider == null) {
            registerPushTokenUseCaseProvider = new SwitchingProvider<>(8);
            this.registerPushTokenUseCaseProvider = registerPushTokenUseCaseProvider;
          }
          // Providers 8 and 7 build a new use case on every get(). The Lazy wrapper is what keeps
          // DeviceManager on a single instance of each.
          Lazy lazyRegisterPushToken = DoubleCheck.lazy(registerPushTokenUseCaseProvider);
          Provider userProfileUseCaseProvider = this.userProfileUseCaseProvider;
          if (userProfileUseCaseProvider == null) {
            userProfileUseCaseProvider = new SwitchingProvider<>(7);
            this.userProfileUseCaseProvider = userProfileUseCaseProvider;
          }
          Lazy lazyUserProfile = DoubleCheck.lazy(userProfileUseCaseProvider);
          // AccessoryMapper must be deferred as well, because getAccessoryMapper() passes
          // getDeviceManager() into the mapper's constructor.
          Provider accessoryMapperProvider = this.accessoryMapperProvider;
          if (accessoryMapperProvider == null) {
            accessoryMapperProvider = new SwitchingProvider<>(9);
            this.accessoryMapperProvider = accessoryMapperProvider;
          }
          // Provider 9 calls the unmemoized getAccessoryMapper(). This Lazy therefore holds
          // DeviceManager's own mapper, separate from the ones WebClientController and
          // StatusListener each get.
          Lazy lazyAccessoryMapper = DoubleCheck.lazy(accessoryMapperProvider);
          PreferencesManager preferencesManager = getPreferencesManager();
          local = new DeviceManager(context, sipManager, homeHub, deviceListUseCase, accessoryListUseCase,
              roomsListUseCase, deviceInfoUseCase, sceneListUseCase, lazyRegisterPushToken, lazyUserProfile,
              lazyAccessoryMapper, preferencesManager);
          DoubleCheck.reentrantCheck(this.deviceManager, local);
          this.deviceManager = local;
        }
      }
    }
    return (DeviceManager) local;
  }

  /**
   * Single DeviceRepositoryImpl. Arguments are evaluated left to right, so getUserManager() runs
   * first; building UserManager also builds the authentication repository and its server. The
   * following getAuthenticationServer() call then just returns that cached proxy.
   */
  public final DeviceRepository getDeviceRepository() {
    Object local = this.deviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.deviceRepository;
        if (local instanceof MemoizedSentinel) {
          local = new DeviceRepositoryImpl(getUserManager(), getAuthenticationServer(), getRelayServer());
          DoubleCheck.reentrantCheck(this.deviceRepository, local);
          this.deviceRepository = local;
        }
      }
    }
    return (DeviceRepository) local;
  }

  /**
   * Builds its own Retrofit inline, with the shared OkHttpClient and no converter factory.
   * DownloadServer calls therefore get no Gson mapping and are limited to the body types Retrofit
   * handles on its own.
   */
  public final DownloadServer getDownloadServer() {
    Object local = this.downloadServer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.downloadServer;
        if (local instanceof MemoizedSentinel) {
          OkHttpClient okHttpClient = getOkHttpClient();
          getGson();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl("http://localhost/");
          builder.client(okHttpClient);
          // The same null check as the other clients guards the built Retrofit before create runs
          // on it.
          Retrofit retrofit = builder.build();
          Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
          local = (DownloadServer) retrofit.create(DownloadServer.class);
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.downloadServer, local);
          this.downloadServer = local;
        }
      }
    }
    return (DownloadServer) local;
  }

  /**
   * Takes DeviceManager, WebClientController and StatusListener only as Lazy handles, because
   * building each of them calls getHomeHub(). DeviceManager and WebClientController do this in
   * their getters, and StatusListener does it in provider case 11. Passing them directly would
   * recurse into this getter before its field is set.
   */
  public final HomeHub getHomeHub() {
    Object local = this.homeHub;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.homeHub;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // getDeviceManagerProvider() creates or reuses provider id 0. The Lazy defers
          // getDeviceManager() until HomeHub first calls get() on it.
          Lazy lazyDeviceManager = DoubleCheck.lazy(getDeviceManagerProvider());
          Provider webClientControllerProvider = this.webClientControllerProvider;
          if (webClientControllerProvider == null) {
            webClientControllerProvider = new SwitchingProvider<>(10);
            this.webClientControllerProvider = webClientControllerProvider;
          }
          // Provider id 10 forwards to the memoized getWebClientController(), so this Lazy and any
          // direct caller see the same controller.
          Lazy lazyWebClientController = DoubleCheck.lazy(webClientControllerProvider);
          Provider statusListenerProvider = this.statusListenerProvider;
          if (statusListenerProvider == null) {
            statusListenerProvider = new SwitchingProvider<>(11);
            this.statusListenerProvider = statusListenerProvider;
          }
          // Provider id 11 builds a new StatusListener on each get(). This Lazy calls it at most
          // once and keeps the result for HomeHub.
          Lazy lazyStatusListener = DoubleCheck.lazy(statusListenerProvider);
          // Passed directly: ActionRepository needs only RelayServer and UserManager, and neither
          // of those getters calls getHomeHub().
          ActionRepository actionRepository = getActionRepository();
          local = new HomeHub(context, lazyDeviceManager, lazyWebClientController, lazyStatusListener,
              actionRepository);
          DoubleCheck.reentrantCheck(this.homeHub, local);
          this.homeHub = local;
        }
      }
    }
    return (HomeHub) local;
  }

  /**
   * One RelayServer proxy, shared by the action, device, accessory, rooms, scene, SIP action and
   * status repositories.
   */
  public final RelayServer getRelayServer() {
    Object local = this.relayServer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.relayServer;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = getRelayServerRetrofitClientRetrofit();
          local = (RelayServer) retrofit.create(RelayServer.class);
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.relayServer, local);
          this.relayServer = local;
        }
      }
    }
    return (RelayServer) local;
  }

  /**
   * Same construction as the authentication client, with the shared OkHttpClient and Gson, but
   * with the relay base URL.
   */
  public final Retrofit getRelayServerRetrofitClientRetrofit() {
    OkHttpClient okHttpClient = getOkHttpClient();
    Gson gson = getGson();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("http://hub-gateway.example:8080");
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  /**
   * Builds the SIP domain object over HomeHub and UserManager plus four use cases. The two SIP
   * user use cases share one SipUserRepositoryImpl, and the ActionUseCase wraps the same
   * ActionRepository instance that HomeHub holds.
   */
  public final SipDomain getSipDomain() {
    Object local = this.sipDomain;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sipDomain;
        if (local instanceof MemoizedSentinel) {
          local = new SipDomain(getHomeHub(), getUserManager(),
              new GetSipUserUseCase(getSipUserRepositoryImpl()),
              new CreateSipUserUseCase(getSipUserRepositoryImpl()),
              new SipActionListUseCase(getSipActionRepositoryImpl()),
              new ActionUseCase(getActionRepository()));
          DoubleCheck.reentrantCheck(this.sipDomain, local);
          this.sipDomain = local;
        }
      }
    }
    return (SipDomain) local;
  }

  /**
   * One UpdateServer proxy, which backs the single UpdateManager.
   */
  public final UpdateServer getUpdateServer() {
    Object local = this.updateServer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.updateServer;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = getUpdateServerRetrofitClientRetrofit();
          local = (UpdateServer) retrofit.create(UpdateServer.class);
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(this.updateServer, local);
          this.updateServer = local;
        }
      }
    }
    return (UpdateServer) local;
  }

  /**
   * Uses the same base URL string as the authentication client, but this is a separate Retrofit
   * instance with its own UpdateServer proxy.
   */
  public final Retrofit getUpdateServerRetrofitClientRetrofit() {
    OkHttpClient okHttpClient = getOkHttpClient();
    Gson gson = getGson();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("https://login.example");
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  /**
   * Builds UserManager with most collaborators deferred. The display-name, email and profile use
   * cases go through ProfileRepositoryImpl, and push unregistration goes through
   * PushRepositoryImpl. Both repository constructors call getUserManager(), so building them here
   * would re-enter this getter. DeviceManager is deferred for the same reason: its device
   * repository needs UserManager.
   */
  public final UserManager getUserManager() {
    Object local = this.userManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.userManager;
        if (local instanceof MemoizedSentinel) {
          Provider forgotPasswordUseCaseProvider = this.forgotPasswordUseCaseProvider;
          if (forgotPasswordUseCaseProvider == null) {
            forgotPasswordUseCaseProvider = new SwitchingProvider<>(1);
            this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
          }
          // Forgot-password and change-password use cases come from providers 1 and 6, which build
          // a new use case per get(). Each Lazy keeps the first one.
          Lazy lazyForgotPassword = DoubleCheck.lazy(forgotPasswordUseCaseProvider);
          Provider unregisterPushTokenUseCaseProvider = this.unregisterPushTokenUseCaseProvider;
          if (unregisterPushTokenUseCaseProvider == null) {
            unregisterPushTokenUseCaseProvider = new SwitchingProvider<>(3);
            this.unregisterPushTokenUseCaseProvider = unregisterPushTokenUseCaseProvider;
          }
          Lazy lazyUnregisterPushToken = DoubleCheck.lazy(unregisterPushTokenUseCaseProvider);
          // Passed directly: SIPManager needs only PreferencesManager, which does not depend on
          // UserManager.
          SIPManager sipManager = getSIPManager();
          Provider changeDisplayNameUseCaseProvider = this.changeDisplayNameUseCaseProvider;
          if (changeDisplayNameUseCaseProvider == null) {
            changeDisplayNameUseCaseProvider = new SwitchingProvider<>(4);
            this.changeDisplayNameUseCaseProvider = changeDisplayNameUseCaseProvider;
          }
          Lazy lazyChangeDisplayName = DoubleCheck.lazy(changeDisplayNameUseCaseProvider);
          Provider changeEmailUseCaseProvider = this.changeEmailUseCaseProvider;
          if (changeEmailUseCaseProvider == null) {
            changeEmailUseCaseProvider = new SwitchingProvider<>(5);
            this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
          }
          Lazy lazyChangeEmail = DoubleCheck.lazy(changeEmailUseCaseProvider);
          // Provider id 0 again; UserManager and HomeHub hold separate Lazy objects but both
          // resolve to the one memoized DeviceManager.
          Lazy lazyDeviceManager = DoubleCheck.lazy(getDeviceManagerProvider());
          Provider changePasswordUseCaseProvider = this.changePasswordUseCaseProvider;
          if (changePasswordUseCaseProvider == null) {
            changePasswordUseCaseProvider = new SwitchingProvider<>(6);
            this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
          }
          Lazy lazyChangePassword = DoubleCheck.lazy(changePasswordUseCaseProvider);
          // Built eagerly. Its repository receives UserManager only through a Lazy, so no loop
          // forms. The memoized repository it gets is the same one the forgot-password and
          // change-password use cases later use.
          LoginUseCase loginUseCase = new LoginUseCase(getAuthenticationRepositoryImpl());
          // Reuses provider id 7 if DeviceManager already created it. Both managers' Lazy handles
          // then call the same provider, but each Lazy caches its own UserProfileUseCase.
          Provider userProfileUseCaseProvider = this.userProfileUseCaseProvider;
          if (userProfileUseCaseProvider == null) {
            userProfileUseCaseProvider = new SwitchingProvider<>(7);
            this.userProfileUseCaseProvider = userProfileUseCaseProvider;
          }
          Lazy lazyUserProfile = DoubleCheck.lazy(userProfileUseCaseProvider);
          PreferencesManager preferencesManager = getPreferencesManager();
          local = new UserManager(lazyForgotPassword, lazyUnregisterPushToken, sipManager, lazyChangeDisplayName,
              lazyChangeEmail, lazyDeviceManager, lazyChangePassword, loginUseCase, lazyUserProfile,
              preferencesManager);
          DoubleCheck.reentrantCheck(this.userManager, local);
          this.userManager = local;
        }
      }
    }
    return (UserManager) local;
  }

  /**
   * Fills the Application's fields. The SIPManager assigned here was built from
   * getPreferencesManager(), so it holds the same PreferencesManager that is assigned next.
   */
  @Override
  public void injectCoreApplication(CoreApplication application) {
    application.sipManager = getSIPManager();
    application.preferencesManager = getPreferencesManager();
  }

  /**
   * The receiver gets the app-wide SIPManager, the same instance CoreApplication and
   * PhoneCallActivity receive.
   */
  @Override
  public void injectIncomingCallReceiver(IncomingCallReceiver receiver) {
    receiver.sipManager = getSIPManager();
  }

  /**
   * Not memoized: every call builds a new mapper, with a fresh TypeConverter, around the shared
   * DeviceManager and Gson. Because it calls getDeviceManager(), DeviceManager itself reaches it
   * only through a Lazy.
   */
  public final AccessoryMapper getAccessoryMapper() {
    return new AccessoryMapper(getDeviceManager(), new TypeConverter(), getGson());
  }

  /**
   * One repository over UserManager and RelayServer; the AccessoryListUserCase built in
   * getDeviceManager reads through it.
   */
  public final AccessoryRepositoryImpl getAccessoryRepositoryImpl() {
    Object local = this.accessoryRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.accessoryRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AccessoryRepositoryImpl(getUserManager(), getRelayServer());
          DoubleCheck.reentrantCheck(this.accessoryRepositoryImpl, local);
          this.accessoryRepositoryImpl = local;
        }
      }
    }
    return (AccessoryRepositoryImpl) local;
  }

  /**
   * Both the account balance and the account statement use cases in getConciergeManager receive
   * this instance.
   */
  public final AccountRepositoryImpl getAccountRepositoryImpl() {
    Object local = this.accountRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.accountRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AccountRepositoryImpl(getUserManager(), getConciergeServer());
          DoubleCheck.reentrantCheck(this.accountRepositoryImpl, local);
          this.accountRepositoryImpl = local;
        }
      }
    }
    return (AccountRepositoryImpl) local;
  }

  /**
   * Shared by the announcement list and announcement update use cases.
   */
  public final AnnouncementRepositoryImpl getAnnouncementRepositoryImpl() {
    Object local = this.announcementRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.announcementRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AnnouncementRepositoryImpl(getUserManager(), getConciergeServer());
          DoubleCheck.reentrantCheck(this.announcementRepositoryImpl, local);
          this.announcementRepositoryImpl = local;
        }
      }
    }
    return (AnnouncementRepositoryImpl) local;
  }

  /**
   * Shared by the create, list and update message use cases.
   */
  public final ConciergeMessageRepositoryImpl getConciergeMessageRepositoryImpl() {
    Object local = this.conciergeMessageRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.conciergeMessageRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ConciergeMessageRepositoryImpl(getUserManager(), getConciergeServer());
          DoubleCheck.reentrantCheck(this.conciergeMessageRepositoryImpl, local);
          this.conciergeMessageRepositoryImpl = local;
        }
      }
    }
    return (ConciergeMessageRepositoryImpl) local;
  }

  /**
   * Shared by the create, list and update request use cases.
   */
  public final ConciergeRequestRepositoryImpl getConciergeRequestRepositoryImpl() {
    Object local = this.conciergeRequestRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.conciergeRequestRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ConciergeRequestRepositoryImpl(getUserManager(), getConciergeServer());
          DoubleCheck.reentrantCheck(this.conciergeRequestRepositoryImpl, local);
          this.conciergeRequestRepositoryImpl = local;
        }
      }
    }
    return (ConciergeRequestRepositoryImpl) local;
  }

  /**
   * Built over the memoized ConciergeManager, so the first call may build the manager and
   * everything it needs. MainActivity receives this instance directly, and provider id 14 hands it
   * to the announcements and request-detail view-model factories.
   */
  public final ConciergeSyncronizer getConciergeSyncronizer() {
    Object local = this.conciergeSyncronizer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.conciergeSyncronizer;
        if (local instanceof MemoizedSentinel) {
          local = new ConciergeSyncronizer(getConciergeManager());
          DoubleCheck.reentrantCheck(this.conciergeSyncronizer, local);
          this.conciergeSyncronizer = local;
        }
      }
    }
    return (ConciergeSyncronizer) local;
  }

  /**
   * Instance-method counterpart of the static provider accessors, for id 0. HomeHub, UserManager
   * and several view-model factories use it to defer getDeviceManager().
   */
  public final Provider<DeviceManager> getDeviceManagerProvider() {
    Provider deviceManagerProvider = this.deviceManagerProvider;
    if (deviceManagerProvider == null) {
      deviceManagerProvider = new SwitchingProvider<>(0);
      this.deviceManagerProvider = deviceManagerProvider;
    }
    return deviceManagerProvider;
  }

  /**
   * One FontManager over the application Context. It is shared by every CoreButton, CoreEditText,
   * CoreSwitch and CoreTextView injected through the view holder.
   */
  public final FontManager getFontManager() {
    Object local = this.fontManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.fontManager;
        if (local instanceof MemoizedSentinel) {
          local = new FontManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(this.fontManager, local);
          this.fontManager = local;
        }
      }
    }
    return (FontManager) local;
  }

  /**
   * The first call asks the provide module; later calls return that same Gson. It is shared by
   * every Retrofit client that adds a converter, every AccessoryMapper and the
   * WebClientController.
   */
  public final Gson getGson() {
    Object local = this.gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.gson;
        if (local instanceof MemoizedSentinel) {
          local = appProvideModule.provideGson();
          DoubleCheck.reentrantCheck(this.gson, local);
          this.gson = local;
        }
      }
    }
    return (Gson) local;
  }

  /**
   * A single client from the provide module, passed to all five Retrofit builders, so they share
   * its configuration and its connection handling.
   */
  public final OkHttpClient getOkHttpClient() {
    Object local = this.okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = appProvideModule.provideOkHttpClient();
          DoubleCheck.reentrantCheck(this.okHttpClient, local);
          this.okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Built from the application Context. SIPManager, UserManager, DeviceManager,
   * PushRepositoryImpl, DownloadService and several activities and factories all receive this one
   * instance.
   */
  public final PreferencesManager getPreferencesManager() {
    Object local = this.preferencesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.preferencesManager;
        if (local instanceof MemoizedSentinel) {
          local = new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(this.preferencesManager, local);
          this.preferencesManager = local;
        }
      }
    }
    return (PreferencesManager) local;
  }

  /**
   * Backs the display-name, email and user-profile use cases. Its constructor takes
   * getUserManager() directly, which is why UserManager holds those use cases only as Lazy
   * handles.
   */
  public final ProfileRepositoryImpl getProfileRepositoryImpl() {
    Object local = this.profileRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.profileRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ProfileRepositoryImpl(getUserManager(), getAuthenticationServer());
          DoubleCheck.reentrantCheck(this.profileRepositoryImpl, local);
          this.profileRepositoryImpl = local;
        }
      }
    }
    return (ProfileRepositoryImpl) local;
  }

  /**
   * Backs the ResidenceUseCase inside ConciergeManager.
   */
  public final ProjectRepositoryImpl getProjectRepositoryImpl() {
    Object local = this.projectRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.projectRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ProjectRepositoryImpl(getUserManager(), getConciergeServer());
          DoubleCheck.reentrantCheck(this.projectRepositoryImpl, local);
          this.projectRepositoryImpl = local;
        }
      }
    }
    return (ProjectRepositoryImpl) local;
  }

  /**
   * Needs DeviceManager and UserManager directly. Both managers therefore reach it through Lazy
   * push-token handles; building it while either manager's getter is still running would re-enter
   * that getter.
   */
  public final PushRepositoryImpl getPushRepositoryImpl() {
    Object local = this.pushRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.pushRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new PushRepositoryImpl(getAuthenticationServer(), getDeviceManager(), getUserManager(),
              getPreferencesManager());
          DoubleCheck.reentrantCheck(this.pushRepositoryImpl, local);
          this.pushRepositoryImpl = local;
        }
      }
    }
    return (PushRepositoryImpl) local;
  }

  /**
   * Backs the rooms list use case in DeviceManager.
   */
  public final RoomsRepositoryImpl getRoomsRepositoryImpl() {
    Object local = this.roomsRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.roomsRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new RoomsRepositoryImpl(getUserManager(), getRelayServer());
          DoubleCheck.reentrantCheck(this.roomsRepositoryImpl, local);
          this.roomsRepositoryImpl = local;
        }
      }
    }
    return (RoomsRepositoryImpl) local;
  }

  /**
   * A single SIPManager over the shared PreferencesManager. CoreApplication, the call receiver,
   * PhoneCallActivity, UserManager and DeviceManager receive it directly, and the call-forwarding
   * factory receives it through provider id 15.
   */
  public final SIPManager getSIPManager() {
    Object local = this.sIPManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sIPManager;
        if (local instanceof MemoizedSentinel) {
          local = new SIPManager(getPreferencesManager());
          DoubleCheck.reentrantCheck(this.sIPManager, local);
          this.sIPManager = local;
        }
      }
    }
    return (SIPManager) local;
  }

  /**
   * Backs the scene list use case in DeviceManager. Unlike most repositories here, it takes the
   * relay server first and UserManager second.
   */
  public final SceneRepositoryImpl getSceneRepositoryImpl() {
    Object local = this.sceneRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sceneRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SceneRepositoryImpl(getRelayServer(), getUserManager());
          DoubleCheck.reentrantCheck(this.sceneRepositoryImpl, local);
          this.sceneRepositoryImpl = local;
        }
      }
    }
    return (SceneRepositoryImpl) local;
  }

  /**
   * Backs the SIP action list use case in SipDomain.
   */
  public final SipActionRepositoryImpl getSipActionRepositoryImpl() {
    Object local = this.sipActionRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sipActionRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SipActionRepositoryImpl(getUserManager(), getRelayServer());
          DoubleCheck.reentrantCheck(this.sipActionRepositoryImpl, local);
          this.sipActionRepositoryImpl = local;
        }
      }
    }
    return (SipActionRepositoryImpl) local;
  }

  /**
   * Both SIP user use cases in getSipDomain share this instance.
   */
  public final SipUserRepositoryImpl getSipUserRepositoryImpl() {
    Object local = this.sipUserRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sipUserRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SipUserRepositoryImpl(getAuthenticationServer(), getUserManager());
          DoubleCheck.reentrantCheck(this.sipUserRepositoryImpl, local);
          this.sipUserRepositoryImpl = local;
        }
      }
    }
    return (SipUserRepositoryImpl) local;
  }

  /**
   * Has no dependencies. MainViewModel's factory reaches it through provider id 19.
   */
  public final StaticMenuRepositoryImpl getStaticMenuRepositoryImpl() {
    Object local = this.staticMenuRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.staticMenuRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new StaticMenuRepositoryImpl();
          DoubleCheck.reentrantCheck(this.staticMenuRepositoryImpl, local);
          this.staticMenuRepositoryImpl = local;
        }
      }
    }
    return (StaticMenuRepositoryImpl) local;
  }

  /**
   * Feeds StatusListener, which provider id 11 builds fresh on each get(); all those listeners
   * share this repository.
   */
  public final StatusRepositoryImpl getStatusRepositoryImpl() {
    Object local = this.statusRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.statusRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new StatusRepositoryImpl(getRelayServer(), getUserManager());
          DoubleCheck.reentrantCheck(this.statusRepositoryImpl, local);
          this.statusRepositoryImpl = local;
        }
      }
    }
    return (StatusRepositoryImpl) local;
  }

  /**
   * Wraps the UpdateServer. The splash view-model factory reaches it through provider id 20, so
   * creating that factory does not build the update client.
   */
  public final UpdateManager getUpdateManager() {
    Object local = this.updateManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.updateManager;
        if (local instanceof MemoizedSentinel) {
          local = new UpdateManager(getUpdateServer());
          DoubleCheck.reentrantCheck(this.updateManager, local);
          this.updateManager = local;
        }
      }
    }
    return (UpdateManager) local;
  }

  /**
   * Needs HomeHub, UserManager, DeviceManager and a new AccessoryMapper directly. HomeHub holds it
   * through the Lazy from provider id 10, so HomeHub itself can be built before this controller
   * exists.
   */
  public final WebClientController getWebClientController() {
    Object local = this.webClientController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.webClientController;
        if (local instanceof MemoizedSentinel) {
          local = new WebClientController(getHomeHub(), getUserManager(), getDeviceManager(),
              getAccessoryMapper(), getGson());
          DoubleCheck.reentrantCheck(this.webClientController, local);
          this.webClientController = local;
        }
      }
    }
    return (WebClientController) local;
  }

  /**
   * No dependencies; one instance is shared by every UserDevicesAdapter.
   */
  public final WidgetHelper getWidgetHelper() {
    Object local = this.widgetHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.widgetHelper;
        if (local instanceof MemoizedSentinel) {
          local = new WidgetHelper();
          DoubleCheck.reentrantCheck(this.widgetHelper, local);
          this.widgetHelper = local;
        }
      }
    }
    return (WidgetHelper) local;
  }

  /**
   * Each call returns a new builder. Each build() creates a separate retained holder with its own
   * NavigationController and MenuController.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(null);
  }

  /**
   * Each call returns a new builder for a per-service holder.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(null);
  }

  /**
   * Maps a numeric id to one binding, so a single class serves every deferred dependency at
   * application level. Ids 0, 2, 10, 12 to 17, 19 and 20 forward to memoized getters and return
   * one shared object. Ids 1, 3 to 9 and 11 build a new object on every get(), and id 18 asks the
   * module each time; wrap these in DoubleCheck.lazy when one instance must be kept.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // The id is fixed at construction, so a given provider always yields the same kind of
      // object.
      switch (id) {
        case 0:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getDeviceManager();
        case 1: {
          // Captures the outer holder so the use case's repository comes from its memoized getter.
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new ForgotPasswordUseCase(component.getAuthenticationRepositoryImpl());
        }
        case 2:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getUserManager();
        case 3: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new UnregisterPushTokenUseCase(component.getPushRepositoryImpl());
        }
        case 4: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          // A new use case per get(), but it reuses the memoized ProfileRepositoryImpl and the one
          // UserManager.
          return (T) new ChangeDisplayNameUseCase(component.getProfileRepositoryImpl(), component.getUserManager());
        }
        case 5: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new ChangeEmailUseCase(component.getProfileRepositoryImpl(), component.getUserManager());
        }
        case 6: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new ChangePasswordUseCase(component.getAuthenticationRepositoryImpl());
        }
        case 7: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new UserProfileUseCase(component.getProfileRepositoryImpl());
        }
        case 8: {
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new RegisterPushTokenUseCase(component.getPushRepositoryImpl());
        }
        case 9:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getAccessoryMapper();
        case 10:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getWebClientController();
        case 11: {
          // A new StatusListener per get(), each with its own fresh AccessoryMapper, over the
          // shared HomeHub and status repository.
          DaggerCoreApplication_HiltComponents_ApplicationC component = DaggerCoreApplication_HiltComponents_ApplicationC.this;
          return (T) new StatusListener(component.getHomeHub(), component.getStatusRepositoryImpl(),
              component.getAccessoryMapper());
        }
        case 12:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeManager();
        case 13:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getHomeHub();
        case 14:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeSyncronizer();
        case 15:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getSIPManager();
        case 16:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getSipDomain();
        case 17:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getPreferencesManager();
        case 18:
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCoreApplication_HiltComponents_ApplicationC.this.applicationContextModule);
        case 19:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getStaticMenuRepositoryImpl();
        case 20:
          return (T) DaggerCoreApplication_HiltComponents_ApplicationC.this.getUpdateManager();
        // An id with no case throws AssertionError. Adding a binding therefore needs both a new
        // case and the code that creates a provider with that id.
        default:
          throw new AssertionError(id);
      }
    }

    public SwitchingProvider(int id) {
      this.id = id;
    }
  }

  /**
   * Service-level holder. It keeps no state and takes everything from the application holder.
   */
  public final class ServiceCImpl extends CoreApplication_HiltComponents$ServiceC {
    /**
     * The service argument is not stored.
     */
    public ServiceCImpl(Service service) {}

    /**
     * Gives the messaging service the app-wide PreferencesManager.
     */
    @Override
    public void injectCoreMessagingService(CoreMessagingService service) {
      service.preferencesManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getPreferencesManager();
    }
  }

  /**
   * Collects the Service and then builds the service holder. service() rejects null with a
   * NullPointerException, and build() throws IllegalStateException if service() was never called.
   */
  public final class ServiceCBuilder implements CoreApplication_HiltComponents$ServiceC.Builder {
    public Service service;

    public ServiceCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CoreApplication_HiltComponents$ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds the NavigationController and MenuController for every activity holder created from it.
   * It uses the same sentinel double check as the application holder.
   */
  public final class ActivityRetainedCImpl extends CoreApplication_HiltComponents$ActivityRetainedC {
    public volatile Object navigationController = new MemoizedSentinel();
    public volatile Object menuController = new MemoizedSentinel();

    public ActivityRetainedCImpl(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

    /**
     * A new activity builder per call; each activity holder built from it shares this retained
     * holder's controllers.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(null);
    }

    /**
     * No dependencies. MainActivity's menuController field and its MenuAdapter both receive this
     * same instance.
     */
    public final MenuController getMenuController() {
      Object local = this.menuController;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = this.menuController;
          if (local instanceof MemoizedSentinel) {
            local = new MenuController();
            DoubleCheck.reentrantCheck(this.menuController, local);
            this.menuController = local;
          }
        }
      }
      return (MenuController) local;
    }

    /**
     * Shared by MainActivity and SplashActivity when both are injected under this retained holder.
     */
    public final NavigationController getNavigationController() {
      Object local = this.navigationController;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = this.navigationController;
          if (local instanceof MemoizedSentinel) {
            local = new NavigationController();
            DoubleCheck.reentrantCheck(this.navigationController, local);
            this.navigationController = local;
          }
        }
      }
      return (NavigationController) local;
    }

    /**
     * Per-activity holder. It caches the view-model factory providers and the MenuAdapter, and it
     * builds the view-model factory set for the activity and for its fragments.
     */
    public final class ActivityCImpl extends CoreApplication_HiltComponents$ActivityC {
      /**
       * Providers for assisted view-model factories, created the first time the map is built.
       * Keeping them in fields means later map builds reuse them instead of allocating new ones.
       */
      public volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;
      /**
       * Holds the factory for the settings-package AccountViewModel; the field above holds the
       * concierge-package one.
       */
      public volatile Provider<com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels.AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider2;
      public volatile Provider<AlarmViewModel_AssistedFactory> alarmViewModel_AssistedFactoryProvider;
      public volatile Provider<AnnouncementsViewModel_AssistedFactory> announcementsViewModel_AssistedFactoryProvider;
      public volatile Provider<AudioViewModel_AssistedFactory> audioViewModel_AssistedFactoryProvider;
      public volatile Provider<CallForwardingViewModel_AssistedFactory> callForwardingViewModel_AssistedFactoryProvider;
      public volatile Provider<CameraViewModel_AssistedFactory> cameraViewModel_AssistedFactoryProvider;
      public volatile Provider<CamerasViewModel_AssistedFactory> camerasViewModel_AssistedFactoryProvider;
      public volatile Provider<DashboardViewModel_AssistedFactory> dashboardViewModel_AssistedFactoryProvider;
      public volatile Provider<DevicesByRoomViewModel_AssistedFactory> devicesByRoomViewModel_AssistedFactoryProvider;
      public volatile Provider<DevicesViewModel_AssistedFactory> devicesViewModel_AssistedFactoryProvider;
      public volatile Provider<DimmerViewModel_AssistedFactory> dimmerViewModel_AssistedFactoryProvider;
      public volatile Provider<DoorLocksViewModel_AssistedFactory> doorLocksViewModel_AssistedFactoryProvider;
      public volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;
      public volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;
      /**
       * Provider id 9 for OverviewBuilder. The dashboard factory uses it; it is not placed in the
       * map.
       */
      public volatile Provider<OverviewBuilder> overviewBuilderProvider;
      public volatile Provider<PopupViewModel_AssistedFactory> popupViewModel_AssistedFactoryProvider;
      public volatile Provider<RGBWDimmerViewModel_AssistedFactory> rGBWDimmerViewModel_AssistedFactoryProvider;
      public volatile Provider<RequestDetailViewModel_AssistedFactory> requestDetailViewModel_AssistedFactoryProvider;
      public volatile Provider<RequestsViewModel_AssistedFactory> requestsViewModel_AssistedFactoryProvider;
      public volatile Provider<SceneViewModel_AssistedFactory> sceneViewModel_AssistedFactoryProvider;
      public volatile Provider<SecurityPanelViewModel_AssistedFactory> securityPanelViewModel_AssistedFactoryProvider;
      public volatile Provider<SecurityViewModel_AssistedFactory> securityViewModel_AssistedFactoryProvider;
      public volatile Provider<SelectionDialogViewModel_AssistedFactory> selectionDialogViewModel_AssistedFactoryProvider;
      public volatile Provider<ShutterViewModel_AssistedFactory> shutterViewModel_AssistedFactoryProvider;
      public volatile Provider<SipActionViewModel_AssistedFactory> sipActionViewModel_AssistedFactoryProvider;
      public volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;
      public volatile Provider<StatusDisplayViewModel_AssistedFactory> statusDisplayViewModel_AssistedFactoryProvider;
      public volatile Provider<SwitchViewModel_AssistedFactory> switchViewModel_AssistedFactoryProvider;
      public volatile Provider<ThermostatViewModel_AssistedFactory> thermostatViewModel_AssistedFactoryProvider;
      public volatile Provider<UserDevicesViewModel_AssistedFactory> userDevicesViewModel_AssistedFactoryProvider;
      /**
       * Sentinel until the first getMenuAdapter() call, after which it holds this activity's
       * adapter.
       */
      public volatile Object menuAdapter = new MemoizedSentinel();
      public final Activity activity;

      public ActivityCImpl(Activity activity, DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {
        this.activity = activity;
      }

      /**
       * Builds the single factory for this activity's view models. HiltViewModelFactory looks up
       * the requested class name in the assisted-factory map and falls back to the
       * SavedStateViewModelFactory for names it does not find. Both factories are seeded with the
       * launching intent's extras as default arguments.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        Activity activity = this.activity;
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCoreApplication_HiltComponents_ApplicationC.this.applicationContextModule);
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        Map viewModelFactories = getMapOfStringAndProviderOfViewModelAssistedFactoryOf();
        // The cast throws ClassCastException for an Activity that is not a ComponentActivity; the
        // saved-state factories need it as their owner.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // A null intent gives null extras, which both factories take as no default arguments.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
        HiltViewModelFactory hiltFactory = new HiltViewModelFactory(componentActivity, extras, savedStateFactory, viewModelFactories);
        Preconditions.checkNotNull(hiltFactory, "Cannot return null from a non-@Nullable @Provides method");
        // A singleton set: exactly one factory serves the activity.
        return Collections.singleton(hiltFactory);
      }

      /**
       * Maps each view model's fully qualified class name to the provider of its assisted factory.
       * The map is rebuilt on every call, but the providers are cached in fields, so all maps from
       * one activity holder share them.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        // Sized for the 30 entries: 30 / 0.75 = 40, plus 1 gives 41, so the 30 puts fit under the
        // default load factor without a resize.
        Map map = new LinkedHashMap<>((int) (30 / 0.75F + 1.0F));
        Provider accountViewModel_AssistedFactoryProvider = this.accountViewModel_AssistedFactoryProvider;
        if (accountViewModel_AssistedFactoryProvider == null) {
          accountViewModel_AssistedFactoryProvider = new SwitchingProvider<>(0);
          this.accountViewModel_AssistedFactoryProvider = accountViewModel_AssistedFactoryProvider;
        }
        // Two AccountViewModel classes share a simple name, so only the package part of these two
        // keys tells them apart.
        map.put("com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels.AccountViewModel",
            accountViewModel_AssistedFactoryProvider);
        Provider accountViewModel_AssistedFactoryProvider2 = this.accountViewModel_AssistedFactoryProvider2;
        if (accountViewModel_AssistedFactoryProvider2 == null) {
          accountViewModel_AssistedFactoryProvider2 = new SwitchingProvider<>(1);
          this.accountViewModel_AssistedFactoryProvider2 = accountViewModel_AssistedFactoryProvider2;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels.AccountViewModel",
            accountViewModel_AssistedFactoryProvider2);
        Provider alarmViewModel_AssistedFactoryProvider = this.alarmViewModel_AssistedFactoryProvider;
        if (alarmViewModel_AssistedFactoryProvider == null) {
          alarmViewModel_AssistedFactoryProvider = new SwitchingProvider<>(2);
          this.alarmViewModel_AssistedFactoryProvider = alarmViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels.AlarmViewModel",
            alarmViewModel_AssistedFactoryProvider);
        Provider announcementsViewModel_AssistedFactoryProvider = this.announcementsViewModel_AssistedFactoryProvider;
        if (announcementsViewModel_AssistedFactoryProvider == null) {
          announcementsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(3);
          this.announcementsViewModel_AssistedFactoryProvider = announcementsViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels.AnnouncementsViewModel",
            announcementsViewModel_AssistedFactoryProvider);
        Provider audioViewModel_AssistedFactoryProvider = this.audioViewModel_AssistedFactoryProvider;
        if (audioViewModel_AssistedFactoryProvider == null) {
          audioViewModel_AssistedFactoryProvider = new SwitchingProvider<>(4);
          this.audioViewModel_AssistedFactoryProvider = audioViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels.AudioViewModel",
            audioViewModel_AssistedFactoryProvider);
        Provider callForwardingViewModel_AssistedFactoryProvider = this.callForwardingViewModel_AssistedFactoryProvider;
        if (callForwardingViewModel_AssistedFactoryProvider == null) {
          callForwardingViewModel_AssistedFactoryProvider = new SwitchingProvider<>(5);
          this.callForwardingViewModel_AssistedFactoryProvider = callForwardingViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.settings.sip.viewmodels.CallForwardingViewModel",
            callForwardingViewModel_AssistedFactoryProvider);
        Provider cameraViewModel_AssistedFactoryProvider = this.cameraViewModel_AssistedFactoryProvider;
        if (cameraViewModel_AssistedFactoryProvider == null) {
          cameraViewModel_AssistedFactoryProvider = new SwitchingProvider<>(6);
          this.cameraViewModel_AssistedFactoryProvider = cameraViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels.CameraViewModel",
            cameraViewModel_AssistedFactoryProvider);
        Provider camerasViewModel_AssistedFactoryProvider = this.camerasViewModel_AssistedFactoryProvider;
        if (camerasViewModel_AssistedFactoryProvider == null) {
          camerasViewModel_AssistedFactoryProvider = new SwitchingProvider<>(7);
          this.camerasViewModel_AssistedFactoryProvider = camerasViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels.CamerasViewModel",
            camerasViewModel_AssistedFactoryProvider);
        Provider dashboardViewModel_AssistedFactoryProvider = this.dashboardViewModel_AssistedFactoryProvider;
        if (dashboardViewModel_AssistedFactoryProvider == null) {
          dashboardViewModel_AssistedFactoryProvider = new SwitchingProvider<>(8);
          this.dashboardViewModel_AssistedFactoryProvider = dashboardViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels.DashboardViewModel",
            dashboardViewModel_AssistedFactoryProvider);
        // Id 9 is skipped here because that id builds OverviewBuilder for the dashboard factory,
        // not a view-model factory.
        Provider devicesByRoomViewModel_AssistedFactoryProvider = this.devicesByRoomViewModel_AssistedFactoryProvider;
        if (devicesByRoomViewModel_AssistedFactoryProvider == null) {
          devicesByRoomViewModel_AssistedFactoryProvider = new SwitchingProvider<>(10);
          this.devicesByRoomViewModel_AssistedFactoryProvider = devicesByRoomViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesByRoomViewModel",
            devicesByRoomViewModel_AssistedFactoryProvider);
        Provider devicesViewModel_AssistedFactoryProvider = this.devicesViewModel_AssistedFactoryProvider;
        if (devicesViewModel_AssistedFactoryProvider == null) {
          devicesViewModel_AssistedFactoryProvider = new SwitchingProvider<>(11);
          this.devicesViewModel_AssistedFactoryProvider = devicesViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesViewModel",
            devicesViewModel_AssistedFactoryProvider);
        Provider dimmerViewModel_AssistedFactoryProvider = this.dimmerViewModel_AssistedFactoryProvider;
        if (dimmerViewModel_AssistedFactoryProvider == null) {
          dimmerViewModel_AssistedFactoryProvider = new SwitchingProvider<>(12);
          this.dimmerViewModel_AssistedFactoryProvider = dimmerViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.viewmodels.DimmerViewModel",
            dimmerViewModel_AssistedFactoryProvider);
        Provider doorLocksViewModel_AssistedFactoryProvider = this.doorLocksViewModel_AssistedFactoryProvider;
        if (doorLocksViewModel_AssistedFactoryProvider == null) {
          doorLocksViewModel_AssistedFactoryProvider = new SwitchingProvider<>(13);
          this.doorLocksViewModel_AssistedFactoryProvider = doorLocksViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels.DoorLocksViewModel",
            doorLocksViewModel_AssistedFactoryProvider);
        Provider loginViewModel_AssistedFactoryProvider = this.loginViewModel_AssistedFactoryProvider;
        if (loginViewModel_AssistedFactoryProvider == null) {
          loginViewModel_AssistedFactoryProvider = new SwitchingProvider<>(14);
          this.loginViewModel_AssistedFactoryProvider = loginViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels.LoginViewModel",
            loginViewModel_AssistedFactoryProvider);
        Provider mainViewModel_AssistedFactoryProvider = this.mainViewModel_AssistedFactoryProvider;
        if (mainViewModel_AssistedFactoryProvider == null) {
          mainViewModel_AssistedFactoryProvider = new SwitchingProvider<>(15);
          this.mainViewModel_AssistedFactoryProvider = mainViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.main.viewmodels.MainViewModel",
            mainViewModel_AssistedFactoryProvider);
        Provider popupViewModel_AssistedFactoryProvider = this.popupViewModel_AssistedFactoryProvider;
        if (popupViewModel_AssistedFactoryProvider == null) {
          popupViewModel_AssistedFactoryProvider = new SwitchingProvider<>(16);
          this.popupViewModel_AssistedFactoryProvider = popupViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels.PopupViewModel",
            popupViewModel_AssistedFactoryProvider);
        Provider rGBWDimmerViewModel_AssistedFactoryProvider = this.rGBWDimmerViewModel_AssistedFactoryProvider;
        if (rGBWDimmerViewModel_AssistedFactoryProvider == null) {
          rGBWDimmerViewModel_AssistedFactoryProvider = new SwitchingProvider<>(17);
          this.rGBWDimmerViewModel_AssistedFactoryProvider = rGBWDimmerViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels.RGBWDimmerViewModel",
            rGBWDimmerViewModel_AssistedFactoryProvider);
        Provider requestDetailViewModel_AssistedFactoryProvider = this.requestDetailViewModel_AssistedFactoryProvider;
        if (requestDetailViewModel_AssistedFactoryProvider == null) {
          requestDetailViewModel_AssistedFactoryProvider = new SwitchingProvider<>(18);
          this.requestDetailViewModel_AssistedFactoryProvider = requestDetailViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestDetailViewModel",
            requestDetailViewModel_AssistedFactoryProvider);
        Provider requestsViewModel_AssistedFactoryProvider = this.requestsViewModel_AssistedFactoryProvider;
        if (requestsViewModel_AssistedFactoryProvider == null) {
          requestsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(19);
          this.requestsViewModel_AssistedFactoryProvider = requestsViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestsViewModel",
            requestsViewModel_AssistedFactoryProvider);
        Provider sceneViewModel_AssistedFactoryProvider = this.sceneViewModel_AssistedFactoryProvider;
        if (sceneViewModel_AssistedFactoryProvider == null) {
          sceneViewModel_AssistedFactoryProvider = new SwitchingProvider<>(20);
          this.sceneViewModel_AssistedFactoryProvider = sceneViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.scenes.viewmodels.SceneViewModel",
            sceneViewModel_AssistedFactoryProvider);
        Provider securityPanelViewModel_AssistedFactoryProvider = this.securityPanelViewModel_AssistedFactoryProvider;
        if (securityPanelViewModel_AssistedFactoryProvider == null) {
          securityPanelViewModel_AssistedFactoryProvider = new SwitchingProvider<>(21);
          this.securityPanelViewModel_AssistedFactoryProvider = securityPanelViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels.SecurityPanelViewModel",
            securityPanelViewModel_AssistedFactoryProvider);
        Provider securityViewModel_AssistedFactoryProvider = this.securityViewModel_AssistedFactoryProvider;
        if (securityViewModel_AssistedFactoryProvider == null) {
          securityViewModel_AssistedFactoryProvider = new SwitchingProvider<>(22);
          this.securityViewModel_AssistedFactoryProvider = securityViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.viewmodels.SecurityViewModel",
            securityViewModel_AssistedFactoryProvider);
        Provider selectionDialogViewModel_AssistedFactoryProvider = this.selectionDialogViewModel_AssistedFactoryProvider;
        if (selectionDialogViewModel_AssistedFactoryProvider == null) {
          selectionDialogViewModel_AssistedFactoryProvider = new SwitchingProvider<>(23);
          this.selectionDialogViewModel_AssistedFactoryProvider = selectionDialogViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogViewModel",
            selectionDialogViewModel_AssistedFactoryProvider);
        Provider shutterViewModel_AssistedFactoryProvider = this.shutterViewModel_AssistedFactoryProvider;
        if (shutterViewModel_AssistedFactoryProvider == null) {
          shutterViewModel_AssistedFactoryProvider = new SwitchingProvider<>(24);
          this.shutterViewModel_AssistedFactoryProvider = shutterViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels.ShutterViewModel",
            shutterViewModel_AssistedFactoryProvider);
        Provider sipActionViewModel_AssistedFactoryProvider = this.sipActionViewModel_AssistedFactoryProvider;
        if (sipActionViewModel_AssistedFactoryProvider == null) {
          sipActionViewModel_AssistedFactoryProvider = new SwitchingProvider<>(25);
          this.sipActionViewModel_AssistedFactoryProvider = sipActionViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.sip.SipActionViewModel",
            sipActionViewModel_AssistedFactoryProvider);
        Provider splashViewModel_AssistedFactoryProvider = this.splashViewModel_AssistedFactoryProvider;
        if (splashViewModel_AssistedFactoryProvider == null) {
          splashViewModel_AssistedFactoryProvider = new SwitchingProvider<>(26);
          this.splashViewModel_AssistedFactoryProvider = splashViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashViewModel",
            splashViewModel_AssistedFactoryProvider);
        Provider statusDisplayViewModel_AssistedFactoryProvider = this.statusDisplayViewModel_AssistedFactoryProvider;
        if (statusDisplayViewModel_AssistedFactoryProvider == null) {
          statusDisplayViewModel_AssistedFactoryProvider = new SwitchingProvider<>(27);
          this.statusDisplayViewModel_AssistedFactoryProvider = statusDisplayViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels.StatusDisplayViewModel",
            statusDisplayViewModel_AssistedFactoryProvider);
        Provider switchViewModel_AssistedFactoryProvider = this.switchViewModel_AssistedFactoryProvider;
        if (switchViewModel_AssistedFactoryProvider == null) {
          switchViewModel_AssistedFactoryProvider = new SwitchingProvider<>(28);
          this.switchViewModel_AssistedFactoryProvider = switchViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels.SwitchViewModel",
            switchViewModel_AssistedFactoryProvider);
        Provider thermostatViewModel_AssistedFactoryProvider = this.thermostatViewModel_AssistedFactoryProvider;
        if (thermostatViewModel_AssistedFactoryProvider == null) {
          thermostatViewModel_AssistedFactoryProvider = new SwitchingProvider<>(29);
          this.thermostatViewModel_AssistedFactoryProvider = thermostatViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel",
            thermostatViewModel_AssistedFactoryProvider);
        Provider userDevicesViewModel_AssistedFactoryProvider = this.userDevicesViewModel_AssistedFactoryProvider;
        if (userDevicesViewModel_AssistedFactoryProvider == null) {
          userDevicesViewModel_AssistedFactoryProvider = new SwitchingProvider<>(30);
          this.userDevicesViewModel_AssistedFactoryProvider = userDevicesViewModel_AssistedFactoryProvider;
        }
        map.put("com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels.UserDevicesViewModel",
            userDevicesViewModel_AssistedFactoryProvider);
        // The thirty puts above always run, so the size test is always true and callers get an
        // unmodifiable view of the map.
        return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      }

      /**
       * One adapter per activity holder, built over the activity and the retained MenuController.
       * An adapter created for a new activity instance therefore still drives the same controller.
       */
      public final MenuAdapter getMenuAdapter() {
        Object local = this.menuAdapter;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.menuAdapter;
            if (local instanceof MemoizedSentinel) {
              local = new MenuAdapter(activity, ActivityRetainedCImpl.this.getMenuController());
              DoubleCheck.reentrantCheck(this.menuAdapter, local);
              this.menuAdapter = local;
            }
          }
        }
        return (MenuAdapter) local;
      }

      /**
       * The activity's menuController and its adapter's controller are the same retained instance.
       * The ConciergeSyncronizer is application-wide, so every MainActivity sees one synchronizer.
       */
      @Override
      public void injectMainActivity(MainActivity activity) {
        activity.navigationController = ActivityRetainedCImpl.this.getNavigationController();
        activity.menuAdapter = getMenuAdapter();
        activity.menuController = ActivityRetainedCImpl.this.getMenuController();
        activity.mConciergeSyncronizer = DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeSyncronizer();
      }

      /**
       * The SIPManager assigned here was built over the same PreferencesManager that is assigned
       * to mPreferences.
       */
      @Override
      public void injectPhoneCallActivity(PhoneCallActivity activity) {
        activity.mPreferences = DaggerCoreApplication_HiltComponents_ApplicationC.this.getPreferencesManager();
        activity.sipManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getSIPManager();
      }

      /**
       * Only the navigation controller is filled. It is the same one MainActivity gets under this
       * retained holder.
       */
      @Override
      public void injectSplashActivity(SplashActivity activity) {
        activity.navigationController = ActivityRetainedCImpl.this.getNavigationController();
      }

      /**
       * A new fragment builder per call; each fragment holder reads this activity holder's factory
       * map.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(null);
      }

      /**
       * A new view builder per call, for widgets that ask for injection.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(null);
      }

      /**
       * Activity-level counterpart of the application SwitchingProvider. Ids 0 to 30 each build an
       * assisted view-model factory, except id 9, which builds OverviewBuilder. Every get() builds
       * a new object. Factories receive application-level providers rather than instances, so
       * calling get() here builds no manager, except in case 9, which calls getHomeHub() at once.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0: {
              // The static accessor creates or reuses the application-level provider id 12 for
              // ConciergeManager.
              Provider conciergeManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getConciergeManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new AccountViewModel_AssistedFactory(conciergeManagerProvider);
            }
            case 1: {
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels.AccountViewModel_AssistedFactory(userManagerProvider);
            }
            case 2: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new AlarmViewModel_AssistedFactory(homeHubProvider);
            }
            case 3: {
              // retainedComponent().applicationComponent() reaches the same application holder as
              // the outer-this path used in other cases, so the two paths are interchangeable.
              ActivityCImpl impl = ActivityCImpl.this;
              Provider conciergeManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getConciergeManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              // Inline form of the accessor pattern for application provider id 14, which resolves
              // to the ConciergeSyncronizer and has no static accessor.
              Provider conciergeSyncronizerProvider = component.conciergeSyncronizerProvider;
              if (conciergeSyncronizerProvider == null) {
                conciergeSyncronizerProvider = component.new SwitchingProvider<>(14);
                component.conciergeSyncronizerProvider = conciergeSyncronizerProvider;
              }
              return (T) new AnnouncementsViewModel_AssistedFactory(conciergeManagerProvider, conciergeSyncronizerProvider);
            }
            case 4: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new AudioViewModel_AssistedFactory(homeHubProvider);
            }
            case 5: {
              ActivityCImpl impl = ActivityCImpl.this;
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              // Application provider id 15 resolves to the shared SIPManager, and id 16, below, to
              // the shared SipDomain.
              Provider sIPManagerProvider = component.sIPManagerProvider;
              if (sIPManagerProvider == null) {
                sIPManagerProvider = component.new SwitchingProvider<>(15);
                component.sIPManagerProvider = sIPManagerProvider;
              }
              Provider sipDomainProvider = component.sipDomainProvider;
              if (sipDomainProvider == null) {
                sipDomainProvider = component.new SwitchingProvider<>(16);
                component.sipDomainProvider = sipDomainProvider;
              }
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(component);
              Provider preferencesManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getPreferencesManagerProvider(component);
              return (T) new CallForwardingViewModel_AssistedFactory(sIPManagerProvider,
                  sipDomainProvider, userManagerProvider, preferencesManagerProvider);
            }
            case 6: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new CameraViewModel_AssistedFactory(homeHubProvider);
            }
            case 7: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new CamerasViewModel_AssistedFactory(homeHubProvider);
            }
            case 8: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              // Cached on this activity holder, so every dashboard factory built here shares one
              // OverviewBuilder provider; that provider still builds a new OverviewBuilder on each
              // get().
              Provider overviewBuilderProvider = impl.overviewBuilderProvider;
              if (overviewBuilderProvider == null) {
                overviewBuilderProvider = new SwitchingProvider<>(9);
                impl.overviewBuilderProvider = overviewBuilderProvider;
              }
              return (T) new DashboardViewModel_AssistedFactory(homeHubProvider, deviceManagerProvider,
                  overviewBuilderProvider);
            }
            case 9: {
              ActivityCImpl impl = ActivityCImpl.this;
              // Builds immediately over the Context and the HomeHub, so a get() here may build
              // HomeHub and everything it needs.
              return (T) new OverviewBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(impl.retainedComponent().applicationComponent().applicationContextModule),
                  impl.retainedComponent().applicationComponent().getHomeHub());
            }
            case 10: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider contextProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getProvideContextProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new DevicesByRoomViewModel_AssistedFactory(contextProvider, homeHubProvider);
            }
            case 11: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new DevicesViewModel_AssistedFactory(homeHubProvider);
            }
            case 12: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new DimmerViewModel_AssistedFactory(homeHubProvider);
            }
            case 13: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new DoorLocksViewModel_AssistedFactory(homeHubProvider);
            }
            case 14: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              // Login's factory takes the device manager, user manager and preferences providers,
              // so none of them is built when the factory is created.
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider preferencesManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getPreferencesManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new LoginViewModel_AssistedFactory(deviceManagerProvider, userManagerProvider,
                  preferencesManagerProvider);
            }
            case 15: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              Provider staticMenuRepositoryImplProvider = component.staticMenuRepositoryImplProvider;
              if (staticMenuRepositoryImplProvider == null) {
                // Application provider id 19 resolves to the static menu repository.
                staticMenuRepositoryImplProvider = component.new SwitchingProvider<>(19);
                component.staticMenuRepositoryImplProvider = staticMenuRepositoryImplProvider;
              }
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new MainViewModel_AssistedFactory(userManagerProvider, staticMenuRepositoryImplProvider,
                  deviceManagerProvider, homeHubProvider);
            }
            case 16: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new PopupViewModel_AssistedFactory(homeHubProvider);
            }
            case 17: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new RGBWDimmerViewModel_AssistedFactory(homeHubProvider);
            }
            case 18: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider conciergeManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getConciergeManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              Provider conciergeSyncronizerProvider = component.conciergeSyncronizerProvider;
              if (conciergeSyncronizerProvider == null) {
                conciergeSyncronizerProvider = component.new SwitchingProvider<>(14);
                component.conciergeSyncronizerProvider = conciergeSyncronizerProvider;
              }
              return (T) new RequestDetailViewModel_AssistedFactory(conciergeManagerProvider, conciergeSyncronizerProvider);
            }
            case 19: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider contextProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getProvideContextProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider conciergeManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getConciergeManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new RequestsViewModel_AssistedFactory(contextProvider, conciergeManagerProvider);
            }
            case 20: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new SceneViewModel_AssistedFactory(homeHubProvider);
            }
            case 21: {
              Provider preferencesManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getPreferencesManagerProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new SecurityPanelViewModel_AssistedFactory(preferencesManagerProvider);
            }
            case 22: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new SecurityViewModel_AssistedFactory(homeHubProvider);
            }
            case 23:
              // This factory takes no dependencies.
              return (T) new SelectionDialogViewModel_AssistedFactory();
            case 24: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new ShutterViewModel_AssistedFactory(homeHubProvider);
            }
            case 25: {
              ActivityCImpl impl = ActivityCImpl.this;
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              Provider sipDomainProvider = component.sipDomainProvider;
              if (sipDomainProvider == null) {
                sipDomainProvider = component.new SwitchingProvider<>(16);
                component.sipDomainProvider = sipDomainProvider;
              }
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider preferencesManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getPreferencesManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new SipActionViewModel_AssistedFactory(sipDomainProvider,
                  deviceManagerProvider, userManagerProvider, preferencesManagerProvider);
            }
            case 26: {
              ActivityCImpl impl = ActivityCImpl.this;
              DaggerCoreApplication_HiltComponents_ApplicationC component = impl.retainedComponent().applicationComponent();
              Provider updateManagerProvider = component.updateManagerProvider;
              if (updateManagerProvider == null) {
                // Application provider id 20 resolves to UpdateManager, so creating the splash
                // factory does not build the update client.
                updateManagerProvider = component.new SwitchingProvider<>(20);
                component.updateManagerProvider = updateManagerProvider;
              }
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider preferencesManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getPreferencesManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new SplashViewModel_AssistedFactory(updateManagerProvider,
                  deviceManagerProvider, userManagerProvider, preferencesManagerProvider);
            }
            case 27: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new StatusDisplayViewModel_AssistedFactory(homeHubProvider);
            }
            case 28: {
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(DaggerCoreApplication_HiltComponents_ApplicationC.this);
              return (T) new SwitchViewModel_AssistedFactory(homeHubProvider);
            }
            case 29: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider contextProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getProvideContextProvider(impl.retainedComponent()
                  .applicationComponent());
              Provider homeHubProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getHomeHubProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new ThermostatViewModel_AssistedFactory(contextProvider, homeHubProvider);
            }
            case 30: {
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<DeviceManager> deviceManagerProvider = impl.retainedComponent().applicationComponent()
                  .getDeviceManagerProvider();
              Provider userManagerProvider = DaggerCoreApplication_HiltComponents_ApplicationC.getUserManagerProvider(impl.retainedComponent()
                  .applicationComponent());
              return (T) new UserDevicesViewModel_AssistedFactory(deviceManagerProvider, userManagerProvider);
            }
            // An unknown id throws AssertionError, as in the application-level provider.
            default:
              throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }

      /**
       * Per-view holder. The text widgets receive the app-wide FontManager, while CoreImageView
       * and CoreRecyclerView have nothing to set.
       */
      public final class ViewCImpl extends CoreApplication_HiltComponents$ViewC {
        /**
         * The view argument is not stored.
         */
        public ViewCImpl(View view) {}

        @Override
        public void injectCoreButton(CoreButton button) {
          button.fontManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getFontManager();
        }

        @Override
        public void injectCoreEditText(CoreEditText editText) {
          editText.fontManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getFontManager();
        }

        @Override
        public void injectCoreSwitch(CoreSwitch coreSwitch) {
          coreSwitch.fontManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getFontManager();
        }

        @Override
        public void injectCoreTextView(CoreTextView view) {
          view.fontManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getFontManager();
        }

        @Override
        public void injectCoreImageView(CoreImageView view) {}

        @Override
        public void injectCoreRecyclerView(CoreRecyclerView view) {}
      }

      /**
       * Requires view() before build(). A null view is rejected with a NullPointerException, and a
       * missing one with IllegalStateException.
       */
      public final class ViewCBuilder implements CoreApplication_HiltComponents$ViewC.Builder {
        public View view;

        public ViewCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public CoreApplication_HiltComponents$ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment holder under an activity holder. Its adapters are built over the activity,
       * not the fragment. UserDevicesAdapter is the only object cached per fragment holder; the
       * rest are created on each inject.
       */
      public final class FragmentCImpl extends CoreApplication_HiltComponents$FragmentC {
        public volatile Object userDevicesAdapter = new MemoizedSentinel();
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment, DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {
          this.fragment = fragment;
        }

        /**
         * Same scheme as the activity factory, but the fragment is the saved-state owner and its
         * arguments bundle, possibly null, supplies the default values. The assisted-factory map
         * comes from the enclosing activity holder, so the fragments and their activity share the
         * same factory providers.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          Fragment fragment = this.fragment;
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCoreApplication_HiltComponents_ApplicationC.this.applicationContextModule);
          Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
          Map viewModelFactories = ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf();
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
          HiltViewModelFactory hiltFactory = new HiltViewModelFactory(fragment, arguments, savedStateFactory, viewModelFactories);
          Preconditions.checkNotNull(hiltFactory, "Cannot return null from a non-@Nullable @Provides method");
          return Collections.singleton(hiltFactory);
        }

        /**
         * Built over the activity, the shared DeviceManager and the shared WidgetHelper. It is
         * cached per fragment holder, so injecting again through the same holder reuses it.
         */
        public final UserDevicesAdapter getUserDevicesAdapter() {
          Object local = this.userDevicesAdapter;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = this.userDevicesAdapter;
              if (local instanceof MemoizedSentinel) {
                local = new UserDevicesAdapter(ActivityCImpl.this.activity,
                    DaggerCoreApplication_HiltComponents_ApplicationC.this.getDeviceManager(),
                    DaggerCoreApplication_HiltComponents_ApplicationC.this.getWidgetHelper());
                DoubleCheck.reentrantCheck(this.userDevicesAdapter, local);
                this.userDevicesAdapter = local;
              }
            }
          }
          return (UserDevicesAdapter) local;
        }

        /**
         * Each inject gives the fragment a fresh SensorAdapter bound to the activity.
         */
        @Override
        public void injectAlarmPanelFragment(AlarmPanelFragment fragment) {
          fragment.adapter = new SensorAdapter(ActivityCImpl.this.activity);
        }

        /**
         * The popup gets the app-wide ConciergeManager.
         */
        @Override
        public void injectAnnouncementDetailPopup(AnnouncementDetailPopup popup) {
          popup.conciergeManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeManager();
        }

        @Override
        public void injectCameraFragment(CameraFragment fragment) {
          // The fragment gets the app-wide HomeHub directly, not through a provider.
          fragment.homeHub = DaggerCoreApplication_HiltComponents_ApplicationC.this.getHomeHub();
        }

        @Override
        public void injectCamerasFragment(CamerasFragment fragment) {
          // A new CameraAdapter per inject, over the activity and the shared HomeHub.
          fragment.cameraAdapter = new CameraAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
        }

        /**
         * Five new adapters per injection. Only the accessories and security adapters also receive
         * the shared HomeHub.
         */
        @Override
        public void injectDashboardFragment(DashboardFragment fragment) {
          fragment.overviewAdapter = new OverviewAdapter(ActivityCImpl.this.activity);
          fragment.scenesAdapter = new DashboardSceneAdapter(ActivityCImpl.this.activity);
          fragment.accessoriesAdapter = new DashboardAccessoriesAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
          fragment.securityAdapter = new DashboardSecurityAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
          fragment.roomAdapter = new DashboardRoomAdapter(ActivityCImpl.this.activity);
        }

        @Override
        public void injectDevicesByRoomFragment(DevicesByRoomFragment fragment) {
          // A new DevicesAdapter per inject, over the activity and the shared HomeHub.
          fragment.adapter = new DevicesAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
        }

        @Override
        public void injectDoorLocksFragment(DoorLocksFragment fragment) {
          fragment.doorLockAdapter = new DoorLockAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
        }

        @Override
        public void injectModesFragment(ModesFragment fragment) {
          fragment.adapter = new ModesAdapter(ActivityCImpl.this.activity);
        }

        @Override
        public void injectNewRequestPopup(NewRequestPopup popup) {
          popup.conciergeManager = DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeManager();
        }

        /**
         * DownloadService is new for each popup, but it and the popup's own mDownloadServer field
         * reference the same memoized DownloadServer.
         */
        @Override
        public void injectPDFViewerPopup(PDFViewerPopup popup) {
          popup.mDownloadService = new DownloadService(DaggerCoreApplication_HiltComponents_ApplicationC.this.getDownloadServer(),
              DaggerCoreApplication_HiltComponents_ApplicationC.this.getPreferencesManager());
          popup.mDownloadServer = DaggerCoreApplication_HiltComponents_ApplicationC.this.getDownloadServer();
        }

        @Override
        public void injectRequestDetailPopup(RequestDetailPopup popup) {
          // A new MessageListAdapter over the shared HomeHub.
          popup.mMessageListAdapter = new MessageListAdapter(DaggerCoreApplication_HiltComponents_ApplicationC.this.getHomeHub());
          DaggerCoreApplication_HiltComponents_ApplicationC.this.getConciergeManager();
        }

        @Override
        public void injectScenesFragment(ScenesFragment fragment) {
          fragment.sceneAdapter = new SceneAdapter(ActivityCImpl.this.activity,
              ActivityCImpl.this.retainedComponent().applicationComponent().getHomeHub());
        }

        @Override
        public void injectSelectionDialogFragment(SelectionDialogFragment fragment) {
          fragment.adapter = new SelectionDialogAdapter(ActivityCImpl.this.activity);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
          fragment.homeHub = DaggerCoreApplication_HiltComponents_ApplicationC.this.getHomeHub();
        }

        @Override
        public void injectUserDevicesFragment(UserDevicesFragment fragment) {
          // Uses the cached adapter, so repeated injection through the same fragment holder keeps
          // one UserDevicesAdapter.
          fragment.adapter = getUserDevicesAdapter();
        }

        /**
         * This fragment and the ones after it have no fields to fill here, so these calls are
         * no-ops.
         */
        @Override
        public void injectAccountFragment(AccountFragment fragment) {}

        @Override
        public void injectAnnouncementsFragment(AnnouncementsFragment fragment) {}

        @Override
        public void injectAudioFragment(AudioFragment fragment) {}

        @Override
        public void injectBrightnessFragment(BrightnessFragment fragment) {}

        @Override
        public void injectCallForwardingFragment(CallForwardingFragment fragment) {}

        @Override
        public void injectColorFragment(ColorFragment fragment) {}

        @Override
        public void injectConciergeAccountFragment(ConciergeAccountFragment fragment) {}

        @Override
        public void injectConciergeFragment(ConciergeFragment fragment) {}

        @Override
        public void injectCountDownPopup(CountDownPopup popup) {}

        @Override
        public void injectDevicesFragment(DevicesFragment fragment) {}

        @Override
        public void injectDimmerFragment(DimmerFragment fragment) {}

        @Override
        public void injectImageViewerPopup(ImageViewerPopup popup) {}

        @Override
        public void injectRGBWDimmerFragment(RGBWDimmerFragment fragment) {}

        @Override
        public void injectRequestsFragment(RequestsFragment fragment) {}

        @Override
        public void injectSecurityFragment(SecurityFragment fragment) {}

        @Override
        public void injectSecurityPanelFragment(SecurityPanelFragment fragment) {}

        @Override
        public void injectShutterFragment(ShutterFragment fragment) {}

        @Override
        public void injectStatusDisplayFragment(StatusDisplayFragment fragment) {}

        @Override
        public void injectSwitchFragment(SwitchFragment fragment) {}

        @Override
        public void injectTemperatureFragment(TemperatureFragment fragment) {}

        @Override
        public void injectThermostatFragment(ThermostatFragment fragment) {}

        /**
         * Overload for the thermostat fragment from the basic package, a different class from the
         * advanced one above; it is also a no-op.
         */
        @Override
        public void injectThermostatFragment(
            com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment fragment) {}

        /**
         * A new builder per call for views bound to this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(null);
        }

        /**
         * Holder for fragment-bound views; nothing is injected through it, and the view is not
         * stored.
         */
        public final class ViewWithFragmentCImpl extends CoreApplication_HiltComponents$ViewWithFragmentC {
          public ViewWithFragmentCImpl(View view) {}
        }

        /**
         * Requires view() before build(), with the same null and missing-value checks as the plain
         * view builder.
         */
        public final class ViewWithFragmentCBuilder
            implements CoreApplication_HiltComponents$ViewWithFragmentC.Builder {
          public View view;

          public ViewWithFragmentCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public CoreApplication_HiltComponents$ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      /**
       * Requires fragment() before build() and passes null for the unused marker.
       */
      public final class FragmentCBuilder implements CoreApplication_HiltComponents$FragmentC.Builder {
        public Fragment fragment;

        public FragmentCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public CoreApplication_HiltComponents$FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment, null);
        }
      }

      /**
       * Returns the enclosing retained holder; the factory cases use it to step up to the
       * application holder.
       */
      final ActivityRetainedCImpl retainedComponent() {
        return ActivityRetainedCImpl.this;
      }
    }

    /**
     * Requires activity() before build(). The Activity is stored in the new holder and later
     * drives its intent extras and its adapters.
     */
    public final class ActivityCBuilder implements CoreApplication_HiltComponents$ActivityC.Builder {
      public Activity activity;

      public ActivityCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public CoreApplication_HiltComponents$ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity, null);
      }
    }

    /**
     * Returns the enclosing application holder for the activity-level providers and inject
     * methods.
     */
    final DaggerCoreApplication_HiltComponents_ApplicationC applicationComponent() {
      return DaggerCoreApplication_HiltComponents_ApplicationC.this;
    }
  }

  /**
   * Needs no inputs. Each build() yields a new retained holder whose controllers are not yet
   * built.
   */
  public final class ActivityRetainedCBuilder implements CoreApplication_HiltComponents$ActivityRetainedC.Builder {
    public ActivityRetainedCBuilder(DaggerCoreApplication_HiltComponents_ApplicationC$1 marker) {}

    @Override
    public CoreApplication_HiltComponents$ActivityRetainedC build() {
      return new ActivityRetainedCImpl(null);
    }
  }
}
