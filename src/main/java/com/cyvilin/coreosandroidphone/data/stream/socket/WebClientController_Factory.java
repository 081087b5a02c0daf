package com.cyvilin.coreosandroidphone.data.stream.socket;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientController_Factory implements Factory<WebClientController> {
  public final Provider<HomeHub> homeHubProvider;

  public final Provider<UserManager> userManagerProvider;

  public final Provider<DeviceManager> deviceManagerProvider;

  public final Provider<AccessoryMapper> accessoryMapperProvider;

  public final Provider<Gson> gsonProvider;

  public WebClientController_Factory(Provider<HomeHub> homeHubProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccessoryMapper> accessoryMapperProvider, Provider<Gson> gsonProvider) {
    this.homeHubProvider = homeHubProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.accessoryMapperProvider = accessoryMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebClientController get() {
    return newInstance(
        homeHubProvider.get(),
        userManagerProvider.get(),
        deviceManagerProvider.get(),
        accessoryMapperProvider.get(),
        gsonProvider.get());
  }

  public static WebClientController_Factory create(Provider<HomeHub> homeHubProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccessoryMapper> accessoryMapperProvider, Provider<Gson> gsonProvider) {
    return new WebClientController_Factory(
        homeHubProvider,
        userManagerProvider,
        deviceManagerProvider,
        accessoryMapperProvider,
        gsonProvider);
  }

  public static WebClientController newInstance(HomeHub hubProvider, UserManager userProvider,
      DeviceManager deviceProvider, AccessoryMapper accessoryMapper, Gson gson) {
    return new WebClientController(
        hubProvider, userProvider, deviceProvider, accessoryMapper, gson);
  }
}
