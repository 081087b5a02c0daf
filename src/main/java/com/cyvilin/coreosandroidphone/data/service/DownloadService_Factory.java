/*
 * Dagger factory that builds a DownloadService from a DownloadServer provider and a
 * PreferencesManager provider. get asks both providers on every call and passes the results to the
 * constructor, so each call returns a new DownloadService. newInstance does the same with
 * ready-made arguments, and create only wraps the two providers.
 */
package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
    public final Provider<DownloadServer> downloadServerProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;

    public DownloadService_Factory(Provider<DownloadServer> downloadServerProvider,
                                   Provider<PreferencesManager> preferencesManagerProvider) {
        this.downloadServerProvider = downloadServerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public DownloadService get() {
        return newInstance(downloadServerProvider.get(), preferencesManagerProvider.get());
    }

    public static DownloadService_Factory create(Provider<DownloadServer> downloadServerProvider,
                                                 Provider<PreferencesManager> preferencesManagerProvider) {
        return new DownloadService_Factory(downloadServerProvider, preferencesManagerProvider);
    }

    public static DownloadService newInstance(DownloadServer downloadServer, PreferencesManager preferencesManager) {
        return new DownloadService(downloadServer, preferencesManager);
    }
}
