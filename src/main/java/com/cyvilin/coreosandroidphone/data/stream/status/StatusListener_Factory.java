/*
 * Builds StatusListener instances from three providers for Dagger. get pulls one value from each
 * provider and passes them to newInstance, so each call yields a new StatusListener with no
 * caching here. create is the static way to build the factory itself.
 */
package com.cyvilin.coreosandroidphone.data.stream.status;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.repos.StatusRepository;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusListener_Factory implements Factory<StatusListener> {
    public final Provider<HomeHub> homeHubProvider;
    public final Provider<StatusRepository> statusRepositoryProvider;
    public final Provider<AccessoryMapper> accessoryMapperProvider;

    public StatusListener_Factory(Provider<HomeHub> homeHubProvider,
        Provider<StatusRepository> statusRepositoryProvider,
        Provider<AccessoryMapper> accessoryMapperProvider) {
        this.homeHubProvider = homeHubProvider;
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.accessoryMapperProvider = accessoryMapperProvider;
    }

    @Override
    public StatusListener get() {
        // Provider order matches the StatusListener constructor: hub, repository, mapper.
        return newInstance(homeHubProvider.get(), statusRepositoryProvider.get(), accessoryMapperProvider.get());
    }

    public static StatusListener_Factory create(Provider<HomeHub> homeHubProvider,
        Provider<StatusRepository> statusRepositoryProvider,
        Provider<AccessoryMapper> accessoryMapperProvider) {
        return new StatusListener_Factory(homeHubProvider, statusRepositoryProvider, accessoryMapperProvider);
    }

    /**
     * Also usable directly when the three dependencies are already at hand, bypassing the
     * providers.
     */
    public static StatusListener newInstance(HomeHub homeHub, StatusRepository statusRepository,
        AccessoryMapper accessoryMapper) {
        return new StatusListener(homeHub, statusRepository, accessoryMapper);
    }
}
