package com.cyvilin.coreosandroidphone.data.stream.status;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.repos.StatusRepository;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import g.c.b;

import h.a.a;

/**
 * Builds StatusListener instances from three injected fields.
 */
public final class StatusListener_Factory implements b<StatusListener> {
    public final a<HomeHub> homeHubProvider;
    public final a<StatusRepository> statusRepositoryProvider;
    public final a<AccessoryMapper> accessoryMapperProvider;

    public StatusListener_Factory(a<HomeHub> homeHubProvider,
        a<StatusRepository> statusRepositoryProvider,
        a<AccessoryMapper> accessoryMapperProvider) {
        this.homeHubProvider = homeHubProvider;
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.accessoryMapperProvider = accessoryMapperProvider;
    }

    @Override
    public StatusListener get() {
        // Each call builds a new StatusListener from fresh values of the three fields.
        return newInstance(homeHubProvider.get(), statusRepositoryProvider.get(), accessoryMapperProvider.get());
    }

    public static StatusListener_Factory create(a<HomeHub> homeHubProvider,
        a<StatusRepository> statusRepositoryProvider,
        a<AccessoryMapper> accessoryMapperProvider) {
        return new StatusListener_Factory(homeHubProvider, statusRepositoryProvider, accessoryMapperProvider);
    }

    /**
     * Static path that builds a StatusListener directly from given values.
     */
    public static StatusListener newInstance(HomeHub homeHub, StatusRepository statusRepository,
        AccessoryMapper accessoryMapper) {
        return new StatusListener(homeHub, statusRepository, accessoryMapper);
    }
}
