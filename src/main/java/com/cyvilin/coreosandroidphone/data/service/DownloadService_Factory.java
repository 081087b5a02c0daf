package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import g.c.b;

import h.a.a;

/**
 * Builds DownloadService from two providers.
 */
public final class DownloadService_Factory implements b<DownloadService> {
    public final a<DownloadServer> downloadServerProvider;
    public final a<PreferencesManager> preferencesManagerProvider;

    public DownloadService_Factory(a<DownloadServer> downloadServerProvider,
                                   a<PreferencesManager> preferencesManagerProvider) {
        this.downloadServerProvider = downloadServerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public DownloadService get() {
        // Every get() calls newInstance, so each call yields a new DownloadService. Nothing here
        // caches one.
        return newInstance(downloadServerProvider.get(), preferencesManagerProvider.get());
    }

    public static DownloadService_Factory create(a<DownloadServer> downloadServerProvider,
                                                 a<PreferencesManager> preferencesManagerProvider) {
        return new DownloadService_Factory(downloadServerProvider, preferencesManagerProvider);
    }

    /**
     * Lets callers build the service directly from ready instances, bypassing the providers.
     */
    public static DownloadService newInstance(DownloadServer downloadServer, PreferencesManager preferencesManager) {
        return new DownloadService(downloadServer, preferencesManager);
    }
}
