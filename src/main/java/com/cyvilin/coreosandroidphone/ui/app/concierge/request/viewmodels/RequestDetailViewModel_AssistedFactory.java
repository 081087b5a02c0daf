/*
 * Builds RequestDetailViewModel for Hilt's assisted ViewModel creation by taking a
 * ConciergeManager and a ConciergeSyncronizer from their providers. The SavedStateHandle passed to
 * create is not used.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import javax.inject.Provider;

public final class RequestDetailViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<ConciergeManager> conciergeManager;

  public final Provider<ConciergeSyncronizer> conciergeSyncronizer;

  public RequestDetailViewModel_AssistedFactory(
      Provider<ConciergeManager> conciergeManager,
      Provider<ConciergeSyncronizer> conciergeSyncronizer) {
    this.conciergeManager = conciergeManager;
    this.conciergeSyncronizer = conciergeSyncronizer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each create call asks both providers again, so every ViewModel gets whatever instances the
    // providers return at that moment.
    return new RequestDetailViewModel(conciergeManager.get(), conciergeSyncronizer.get());
  }
}
