/*
 * Dagger factory that builds an AccessoryMapper from three providers. Each get call asks every
 * provider for a value and constructs a new mapper, so the factory keeps no mapper between calls.
 * Whether the providers hand back shared instances is up to them.
 */
package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessoryMapper_Factory implements Factory<AccessoryMapper> {
  public final Provider<DeviceManager> deviceManagerProvider;

  public final Provider<TypeConverter> typeConverterProvider;

  public final Provider<Gson> gsonProvider;

  public AccessoryMapper_Factory(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TypeConverter> typeConverterProvider,
      Provider<Gson> gsonProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.typeConverterProvider = typeConverterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccessoryMapper get() {
    return newInstance(
        deviceManagerProvider.get(), typeConverterProvider.get(), gsonProvider.get());
  }

  public static AccessoryMapper_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TypeConverter> typeConverterProvider,
      Provider<Gson> gsonProvider) {
    return new AccessoryMapper_Factory(deviceManagerProvider, typeConverterProvider, gsonProvider);
  }

  /**
   * Direct construction path that takes ready values instead of providers; get delegates to it.
   */
  public static AccessoryMapper newInstance(
      DeviceManager deviceManager, TypeConverter typeConverter, Gson gson) {
    return new AccessoryMapper(deviceManager, typeConverter, gson);
  }
}
