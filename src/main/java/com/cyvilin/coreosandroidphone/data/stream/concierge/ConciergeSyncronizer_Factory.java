package com.cyvilin.coreosandroidphone.data.stream.concierge;

import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConciergeSyncronizer_Factory implements Factory<ConciergeSyncronizer> {
  public final Provider<ConciergeManager> conciergeManagerProvider;

  public ConciergeSyncronizer_Factory(Provider<ConciergeManager> conciergeManagerProvider) {
    this.conciergeManagerProvider = conciergeManagerProvider;
  }

  @Override
  public ConciergeSyncronizer get() {
    return newInstance(conciergeManagerProvider.get());
  }

  public static ConciergeSyncronizer_Factory create(
      Provider<ConciergeManager> conciergeManagerProvider) {
    return new ConciergeSyncronizer_Factory(conciergeManagerProvider);
  }

  public static ConciergeSyncronizer newInstance(ConciergeManager conciergeManager) {
    return new ConciergeSyncronizer(conciergeManager);
  }
}
